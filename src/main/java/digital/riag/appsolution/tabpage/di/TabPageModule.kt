/*
 * Supplies the tab page API by letting Retrofit generate an implementation of that interface.
 */
package digital.riag.appsolution.tabpage.di

import dagger.Module
import dagger.Provides
import digital.riag.appsolution.tabpage.network.TabPageApi
import retrofit2.Retrofit

@Module
class TabPageModule {

    @Provides
    fun provideTabPageApi(retrofit: Retrofit): TabPageApi {
        return retrofit.create(TabPageApi::class.java)
    }

}
