package digital.riag.appsolution.articledetail.presentation

import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.common.model.ArticleDetail

/**
 * The state of the article detail screen.
 */
sealed class ArticleDetailState {

    /**
     * Loading.
     */
    object Loading : ArticleDetailState()

    /**
     * Success.
     */
    data class Success(
        val article: ArticleDetail,
        val isShoppingListEnabled: Boolean,
        val isShoppingCartEnabled: Boolean
    ) : ArticleDetailState()

    /**
     * Error with the exception that occurred.
     */
    data class Error(val error: AppException) : ArticleDetailState()

}
