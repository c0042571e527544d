package digital.riag.appsolution.joelogin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.joelogin.data.network.JoeApi;

import javax.inject.Provider;

import retrofit2.t;

/**
 * Asks the module for the API on each get(). Sharing happens only through the c.a wrapper in the
 * component.
 */
public final class JoeLoginNetworkFactory implements Factory<JoeApi> {
    public final JoeApiModule module;
    public final Provider<t> retrofitProvider;

    public JoeLoginNetworkFactory(JoeApiModule module, Provider<t> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static JoeLoginNetworkFactory create(JoeApiModule module, Provider<t> retrofitProvider) {
        return new JoeLoginNetworkFactory(module, retrofitProvider);
    }

    public static JoeApi provideNetwork(JoeApiModule module, t retrofit) {
        // The value returned by the module is passed through Preconditions.e before it is handed
        // back.
        return Preconditions.e(module.provideJoeApi(retrofit));
    }

    @Override // javax.inject.Provider
    public JoeApi get() {
        return provideNetwork(this.module, this.retrofitProvider.get());
    }
}
