/*
 * Dagger factory producing a JoeLoginRepository from an AppAccountManager and a JoeApi. get()
 * resolves both providers and delegates to newInstance, which calls the repository constructor, so
 * each call builds a new repository; DaggerJoeLoginComponent wraps this factory in DoubleCheck to
 * share one.
 */
package digital.riag.appsolution.joelogin.data;

import dagger.internal.Factory;

import digital.riag.appsolution.joelogin.data.network.JoeApi;
import digital.riag.appsolution.library.user.AppAccountManager;

import javax.inject.Provider;

public final class JoeLoginRepositoryFactory implements Factory<JoeLoginRepository> {
    public final Provider<JoeApi> networkProvider;
    public final Provider<AppAccountManager> userProvider;

    /**
     * Takes the account manager first and the API second, the same order used by create and
     * newInstance.
     */
    public JoeLoginRepositoryFactory(Provider<AppAccountManager> userProvider, Provider<JoeApi> networkProvider) {
        this.userProvider = userProvider;
        this.networkProvider = networkProvider;
    }

    public static JoeLoginRepositoryFactory create(Provider<AppAccountManager> userProvider, Provider<JoeApi> networkProvider) {
        return new JoeLoginRepositoryFactory(userProvider, networkProvider);
    }

    public static JoeLoginRepository newInstance(AppAccountManager appAccountManager, JoeApi joeApi) {
        return new JoeLoginRepository(appAccountManager, joeApi);
    }

    @Override // javax.inject.Provider
    public JoeLoginRepository get() {
        return newInstance(this.userProvider.get(), this.networkProvider.get());
    }
}
