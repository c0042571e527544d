/*
 * Builds the store finder Dagger component from a context, handing the builder the shared common
 * component so dependencies can be supplied from there.
 */
package digital.riag.appsolution.storefinder.dagger

import android.content.Context
import digital.riag.appsolution.common.dagger.CommonComponentAccessor
import digital.riag.appsolution.common.dagger.ComponentHolder

object StorefinderComponentFactory : ComponentHolder<StorefinderComponent>() {

    override fun createComponent(context: Context): StorefinderComponent =
        DaggerStoreFinderComponent.builder()
            .commonComponent(CommonComponentAccessor.getInstance(context))
            .build()
}
