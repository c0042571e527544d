/*
 * Sealed states of the article search screen: idle, loading, no results, a result carrying its
 * head, or an app error.
 */
package digital.riag.appsolution.articlesearch.presentation

import digital.riag.appsolution.articlepage.data.model.SearchHead
import digital.riag.appsolution.common.exceptions.AppException

sealed class SearchState {
  object Idle : SearchState()
  object Loading : SearchState()
  object Empty : SearchState()
  data class Success(val head: SearchHead) : SearchState()
  data class Error(val error: AppException) : SearchState()
}
