/*
 * Models the three states the tab page screen renders: loading, a loaded page, or a failure
 * holding an AppException.
 */
package digital.riag.appsolution.tabpage.presentation

import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.models.response.TabPageDTO

sealed class TabPageState {
    object Loading : TabPageState()

    data class Success(val tabPage: TabPageDTO) : TabPageState()

    data class Error(val exception: AppException) : TabPageState()
}
