/*
 * Holds this feature's Dagger component. createComponent builds it through the generated
 * DaggerOrderPlasticCardComponent builder and wires in the shared app component fetched for the
 * given context.
 */
package digital.riag.appsolution.orderplasticcard.di

import android.content.Context
import digital.riag.appsolution.common.dagger.CommonComponentAccessor
import digital.riag.appsolution.common.dagger.ComponentHolder

object OrderPlasticCardComponentProvider : ComponentHolder<OrderPlasticCardComponent>() {

    override fun createComponent(context: Context): OrderPlasticCardComponent {
        return DaggerOrderPlasticCardComponent.builder()
            .setAppComponent(CommonComponentAccessor.getInstance(context))
            .build()
    }
}
