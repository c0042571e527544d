/*
 * States the article page screen renders: loading, empty, idle, an error, or success with the
 * title, the display options and the active filters held as a map from a key to a list of values.
 */
package digital.riag.appsolution.articlepage.presentation

import digital.riag.appsolution.articlepage.data.model.DisplayOptions
import digital.riag.appsolution.common.exceptions.AppException

sealed class ArticlePageUiState {

    object Loading : ArticlePageUiState()

    object Empty : ArticlePageUiState()

    object Idle : ArticlePageUiState()

    data class Success(
        val title: String,
        val activeFilters: Map<String, List<String>>,
        val displayOptions: DisplayOptions
    ) : ArticlePageUiState()

    data class Error(val error: AppException) : ArticlePageUiState()
}
