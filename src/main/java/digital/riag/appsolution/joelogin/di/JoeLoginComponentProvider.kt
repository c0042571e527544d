/*
 * Singleton that ComponentHolder asks to build the login component; each build wires in the
 * CommonComponentAccessor obtained from the given context as the component's dependency.
 */
package digital.riag.appsolution.joelogin.di

import android.content.Context
import digital.riag.appsolution.common.dagger.CommonComponentAccessor
import digital.riag.appsolution.common.dagger.ComponentHolder

object JoeLoginComponentProvider : ComponentHolder<JoeLoginComponent>() {

    override fun createComponent(context: Context): JoeLoginComponent =
            DaggerJoeLoginComponent
                    .builder()
                    .commonComponent(CommonComponentAccessor.getInstance(context))
                    .build()
}
