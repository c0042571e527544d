/*
 * Builds the tab page dependency graph on top of the common component, which is obtained from the
 * given context.
 */
package digital.riag.appsolution.tabpage.di

import android.content.Context
import digital.riag.appsolution.common.dagger.CommonComponentAccessor
import digital.riag.appsolution.common.dagger.ComponentHolder

object TabPageComponentFactory : ComponentHolder<TabPageComponent>() {

    /**
     * Each component built here depends on the common component for this context.
     */
    override fun createComponent(context: Context): TabPageComponent {
        return TabPageDaggerComponent.builder()
            .dependencies(CommonComponentAccessor.getInstance(context))
            .build()
    }

}
