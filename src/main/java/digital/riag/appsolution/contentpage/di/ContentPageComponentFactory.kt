/*
 * Supplies ContentPageComponent to ComponentHolder, building it with the common component looked
 * up from the given Context as its dependency.
 */
package digital.riag.appsolution.contentpage.di

import android.content.Context
import digital.riag.appsolution.common.dagger.CommonComponentAccessor
import digital.riag.appsolution.common.dagger.ComponentHolder

object ContentPageComponentFactory : ComponentHolder<ContentPageComponent>() {
    override fun createComponent(context: Context) = DaggerContentPageComponent.builder()
            .appComponent(CommonComponentAccessor.getInstance(context))
            .build()
}
