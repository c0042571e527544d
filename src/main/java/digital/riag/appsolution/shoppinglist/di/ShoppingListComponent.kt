package digital.riag.appsolution.shoppinglist.di

import dagger.Component
import digital.riag.appsolution.common.dagger.CommonComponent
import digital.riag.appsolution.shoppinglist.presentation.ShoppingListFragment
import digital.riag.appsolution.shoppinglist.presentation.categories.CategoriesFragment
import digital.riag.appsolution.shoppinglist.presentation.search.SearchFragment

/**
 * Dagger ShoppingListComponent holding the modules, injects the necessary dependencies in the fragment
 *
 * @see [ShoppingListModule]
 */
@DaggerShoppingList
@Component(
    modules = [ShoppingListModule::class],
    dependencies = [CommonComponent::class]
)
/**
 * Provides the Dagger component for the shopping list fragments; CommonComponent supplies the
 * shared dependencies such as Moshi and Retrofit.
 */
interface ShoppingListComponent {

    /**
     * Injects ShoppingListFragment
     * @param[fragment] ShoppingListFragment instance in need of injection
     */
    fun inject(fragment: ShoppingListFragment)

    /**
     * Injects SearchFragment
     * @param[fragment] SearchFragment instance in need of injection
     */
    fun injectSearch(fragment: SearchFragment)

    /**
     * Injects CategoriesFragment
     * @param[fragment] CategoriesFragment instance in need of injection
     */
    fun injectCategories(fragment: CategoriesFragment)
}
