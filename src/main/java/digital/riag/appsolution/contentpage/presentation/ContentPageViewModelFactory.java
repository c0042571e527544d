/*
 * Builds ContentPageViewModel instances for Dagger from eight providers. The generated graph calls
 * create (or the constructor) once with the providers, and each later get() pulls one value from
 * every provider and passes them to newInstance, which calls the view-model constructor. The
 * constructor, create and newInstance take their parameters in one shared order, which differs
 * from the order the fields are declared in. Any new view-model dependency must be added in the
 * same position in all three signatures and in get().
 */
package digital.riag.appsolution.contentpage.presentation;

import dagger.internal.Factory;

import digital.riag.appsolution.common.ConnectivityFlow;
import digital.riag.appsolution.common.data.ConfigRepository;
import digital.riag.appsolution.common.network.LogoutApi;
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo;
import digital.riag.appsolution.common.shoppingcart.data.CartManager;
import digital.riag.appsolution.common.usecases.DeleteUserDataUseCase;
import digital.riag.appsolution.contentpage.data.ContentPageRepo;
import digital.riag.appsolution.library.user.AppAccountManager;

public final class ContentPageViewModelFactory implements Factory<ContentPageViewModel> {
    /**
     * These hold providers, not values, so nothing is resolved until get() runs. Several field
     * names differ from their types, for example dataStore for ConfigRepository; the mapping is
     * fixed by the types.
     */
    public final javax.inject.Provider<ContentPageRepo> contentPageRepository;
    public final javax.inject.Provider<ConfigRepository> dataStore;
    public final javax.inject.Provider<ConnectivityFlow> appUtils;
    public final javax.inject.Provider<LogoutApi> networkClient;
    public final javax.inject.Provider<AppAccountManager> userRepository;
    public final javax.inject.Provider<DeleteUserDataUseCase> useCases;
    public final javax.inject.Provider<CartManager> shoppingCartRepository;
    public final javax.inject.Provider<ShoppingListRepo> shoppingListRepository;

    /**
     * Stores each provider without calling it, so building the factory resolves no dependency. The
     * parameter order must match create and the call sites that use it.
     */
    public ContentPageViewModelFactory(javax.inject.Provider<ContentPageRepo> contentPageRepository, javax.inject.Provider<LogoutApi> networkClient, javax.inject.Provider<DeleteUserDataUseCase> useCases, javax.inject.Provider<ShoppingListRepo> shoppingListRepository, javax.inject.Provider<ConfigRepository> dataStore, javax.inject.Provider<CartManager> shoppingCartRepository, javax.inject.Provider<AppAccountManager> userRepository, javax.inject.Provider<ConnectivityFlow> appUtils) {
        this.contentPageRepository = contentPageRepository;
        this.networkClient = networkClient;
        this.useCases = useCases;
        this.shoppingListRepository = shoppingListRepository;
        this.dataStore = dataStore;
        this.shoppingCartRepository = shoppingCartRepository;
        this.userRepository = userRepository;
        this.appUtils = appUtils;
    }

    /**
     * Static entry point with the constructor's parameter order; it adds nothing beyond
     * constructing the factory.
     */
    public static ContentPageViewModelFactory create(javax.inject.Provider<ContentPageRepo> contentPageRepository, javax.inject.Provider<LogoutApi> networkClient, javax.inject.Provider<DeleteUserDataUseCase> useCases, javax.inject.Provider<ShoppingListRepo> shoppingListRepository, javax.inject.Provider<ConfigRepository> dataStore, javax.inject.Provider<CartManager> shoppingCartRepository, javax.inject.Provider<AppAccountManager> userRepository, javax.inject.Provider<ConnectivityFlow> appUtils) {
        return new ContentPageViewModelFactory(contentPageRepository, networkClient, useCases, shoppingListRepository, dataStore, shoppingCartRepository, userRepository, appUtils);
    }

    /**
     * Builds the view model from already-resolved values. Its order (repo, logout client, delete
     * use case, shopping list, config, cart, account manager, connectivity) must match the
     * ContentPageViewModel constructor exactly.
     */
    public static ContentPageViewModel newInstance(ContentPageRepo contentPageRepo, LogoutApi logoutClient, DeleteUserDataUseCase deleteUserDataUseCase, ShoppingListRepo shoppingListRepo, ConfigRepository configRepository, CartManager cartManager, AppAccountManager appAccountManager, ConnectivityFlow connectivityFlow) {
        return new ContentPageViewModel(contentPageRepo, logoutClient, deleteUserDataUseCase, shoppingListRepo, configRepository, cartManager, appAccountManager, connectivityFlow);
    }

    @Override // javax.inject.Provider
    public ContentPageViewModel get() {
        // Every call resolves all eight providers again and returns a new view model. Java
        // evaluates the arguments left to right, so contentPageRepository is resolved first and
        // appUtils last. Whether the dependencies are shared between calls depends on how each
        // provider is bound.
        return newInstance(this.contentPageRepository.get(), this.networkClient.get(), this.useCases.get(), this.shoppingListRepository.get(), this.dataStore.get(), this.shoppingCartRepository.get(), this.userRepository.get(), this.appUtils.get());
    }
}
