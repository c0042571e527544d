/*
 * Builds the Dagger app component, passing it the CommonComponent instance for the given context
 * as its dependency.
 */
package digital.riag.appsolution.dagger

import android.content.Context
import digital.riag.appsolution.common.dagger.CommonComponentAccessor
import digital.riag.appsolution.common.dagger.ComponentHolder

object AppComponentFactory: ComponentHolder<AppComponent>() {
    override fun createComponent(context: Context): AppComponent =
        DaggerAppComponent.builder()
            .commonComponent(CommonComponentAccessor.getInstance(context))
            .build()
}
