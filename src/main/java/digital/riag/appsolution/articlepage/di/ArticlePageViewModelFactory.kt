/*
 * ViewModelProvider.Factory that builds ArticlePageViewModel from the injected repositories, the
 * cart manager and the Application. It also passes in the slug and codename supplied at runtime
 * through ArticlePageComponentFactory.
 */
package digital.riag.appsolution.articlepage.di

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import digital.riag.appsolution.articlepage.data.ArticlePageRepo
import digital.riag.appsolution.articlepage.presentation.ArticlePageViewModel
import digital.riag.appsolution.common.shoppingcart.data.CartManager
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo

class ArticlePageViewModelFactory @AssistedInject constructor(
    val articlePageRepo: ArticlePageRepo,
    val shoppingListRepo: ShoppingListRepo,
    val cartManager: CartManager,
    val application: Application,
    @Assisted("slug") val slug: String?,
    @Assisted("codename") val codename: String?
): ViewModelProvider.Factory {

    /**
     * The match uses exact class equality, so a subclass or any other ViewModel type reaches the
     * exception. The unchecked cast to T relies on that check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == ArticlePageViewModel::class.java) {
            ArticlePageViewModel(
                articlePageRepo,
                shoppingListRepo,
                cartManager,
                application,
                slug,
                codename
            ) as T
        } else {
            throw IllegalArgumentException("ArticlePageViewModelFactory can only create instances of ArticlePageViewModel")
        }
    }

}
