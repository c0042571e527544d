package digital.riag.appsolution.shoppinglist.di

import android.annotation.SuppressLint
import android.content.Context
import digital.riag.appsolution.common.dagger.CommonComponentAccessor
import digital.riag.appsolution.common.dagger.ComponentHolder

/**
 * Keeper for the dagger ShoppingListComponent.
 * It makes sure that the component exists once per application and provides it if necessary
 */
@SuppressLint("StaticFieldLeak")
object ShoppingListComponentProvider : ComponentHolder<ShoppingListComponent>() {

    /**
     * generates the Dagger ShoppingListComponent and returns it.
     * This method is only called internally! Please use [getInstance] to get the component
     * @return ShoppingListComponent
     */
    override fun createComponent(context: Context): ShoppingListComponent {
        // Dagger generates DaggerShoppingListComponent from the @Component interface. The
        // CommonComponent must be passed in because it is declared as a dependency, and build()
        // fails without it.
        return ShoppingListDagger.builder()
            .setDependencies(CommonComponentAccessor.getInstance(context))
            .build()
    }
}
