/*
 * Models the states of loading a content page: a loaded page, a failure carrying its AppException,
 * loading in progress, and empty.
 */
package digital.riag.appsolution.contentpage.presentation

import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.contentpage.data.model.ContentPage

sealed class ContentPageState {
    data class Success(val contentPage: ContentPage) : ContentPageState()
    data class Error(val exception: AppException) : ContentPageState()
    object Loading : ContentPageState()
    object Empty : ContentPageState()
}
