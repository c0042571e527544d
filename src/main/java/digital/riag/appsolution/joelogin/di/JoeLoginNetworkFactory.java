package digital.riag.appsolution.joelogin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.joelogin.data.network.JoeApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Asks the module for the API on each get(). Sharing happens only through the DoubleCheck.provider wrapper in the
 * component.
 */
public final class JoeLoginNetworkFactory implements Factory<JoeApi> {
    public final JoeApiModule module;
    public final Provider<Retrofit> retrofitProvider;

    public JoeLoginNetworkFactory(JoeApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static JoeLoginNetworkFactory create(JoeApiModule module, Provider<Retrofit> retrofitProvider) {
        return new JoeLoginNetworkFactory(module, retrofitProvider);
    }

    public static JoeApi provideNetwork(JoeApiModule module, Retrofit retrofit) {
        // The value returned by the module is passed through Preconditions.checkNotNullFromProvides before it is handed
        // back.
        return Preconditions.checkNotNullFromProvides(module.provideJoeApi(retrofit));
    }

    @Override // javax.inject.Provider
    public JoeApi get() {
        return provideNetwork(this.module, this.retrofitProvider.get());
    }
}
