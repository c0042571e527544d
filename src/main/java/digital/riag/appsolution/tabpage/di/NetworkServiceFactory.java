/*
 * Provides a TabPageApi by calling provideTabPageApi on the held TabPageModule with a Retrofit
 * taken from its provider. get() resolves Retrofit on each call. provideTabPageService turns a
 * null result from the module into a NullPointerException through Dagger's Preconditions.
 */
package digital.riag.appsolution.tabpage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.tabpage.network.TabPageApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceFactory implements Factory<TabPageApi> {
    public final TabPageModule tabPageModule;

    public final Provider<Retrofit> retrofitProvider;

    public NetworkServiceFactory(TabPageModule tabPageModule, Provider<Retrofit> retrofitProvider) {
        this.tabPageModule = tabPageModule;
        this.retrofitProvider = retrofitProvider;
    }

    public static NetworkServiceFactory create(TabPageModule tabPageModule, Provider<Retrofit> retrofitProvider) {
        return new NetworkServiceFactory(tabPageModule, retrofitProvider);
    }

    public static TabPageApi provideTabPageService(TabPageModule tabPageModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(tabPageModule.provideTabPageApi(retrofit));
    }

    @Override
    public TabPageApi get() {
        // Nothing is cached here; the component wraps this factory in DoubleCheck to reuse one
        // TabPageApi.
        return provideTabPageService(tabPageModule, retrofitProvider.get());
    }
}
