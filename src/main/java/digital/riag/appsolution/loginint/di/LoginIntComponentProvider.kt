/*
 * Supplies the login component through ComponentHolder. It builds the component from the
 * CommonComponent obtained for the given Context, using the builder Dagger generates from
 * LoginIntComponent.
 */
package digital.riag.appsolution.loginint.di

import android.content.Context
import digital.riag.appsolution.common.dagger.CommonComponentAccessor
import digital.riag.appsolution.common.dagger.ComponentHolder

internal object LoginIntComponentProvider : ComponentHolder<LoginIntComponent>() {

    override fun createComponent(context: Context): LoginIntComponent =
        DaggerLoginIntComponent.builder()
            .commonComponent(CommonComponentAccessor.getInstance(context))
            .build()
}
