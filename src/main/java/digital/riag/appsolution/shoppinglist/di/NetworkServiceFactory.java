/*
 * Turns the Retrofit from its provider into a ShoppingListApi through
 * ShoppingListModule.provideShoppingListApi each time get() is called, and reads the Retrofit only
 * at that moment. The static create and provideNetworkService mirror the constructor and get(), so
 * the component can call them directly.
 */
package digital.riag.appsolution.shoppinglist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.shoppinglist.network.ShoppingListApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceFactory implements Factory<ShoppingListApi> {
    public final ShoppingListModule module;

    public final Provider<Retrofit> retrofitProvider;

    public NetworkServiceFactory(ShoppingListModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static NetworkServiceFactory create(ShoppingListModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkServiceFactory(module, retrofitProvider);
    }

    public static ShoppingListApi provideNetworkService(ShoppingListModule instance, Retrofit retrofit) {
        // Rejects a null API from the module with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideShoppingListApi(retrofit));
    }

    @Override
    public ShoppingListApi get() {
        return provideNetworkService(module, retrofitProvider.get());
    }
}
