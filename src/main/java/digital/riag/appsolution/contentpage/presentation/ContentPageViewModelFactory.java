package digital.riag.appsolution.contentpage.presentation;

import dagger.internal.d;

import digital.riag.appsolution.common.ConnectivityFlow;
import digital.riag.appsolution.common.data.ConfigRepository;
import digital.riag.appsolution.common.network.LogoutApi;
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo;
import digital.riag.appsolution.common.shoppingcart.data.CartManager;
import digital.riag.appsolution.common.usecases.DeleteUserDataUseCase;
import digital.riag.appsolution.contentpage.data.ContentPageRepo;
import digital.riag.appsolution.library.user.AppAccountManager;

/**
 * Holds one provider per ContentPageViewModel dependency and builds a fresh view model from them
 * on every get().
 */
public final class ContentPageViewModelFactory implements d<ContentPageViewModel> {
    public final javax.inject.a<ContentPageRepo> contentPageRepository;
    public final javax.inject.a<ConfigRepository> dataStore;
    public final javax.inject.a<ConnectivityFlow> appUtils;
    public final javax.inject.a<LogoutApi> networkClient;
    public final javax.inject.a<AppAccountManager> userRepository;
    public final javax.inject.a<DeleteUserDataUseCase> useCases;
    public final javax.inject.a<CartManager> shoppingCartRepository;
    public final javax.inject.a<ShoppingListRepo> shoppingListRepository;

    /**
     * Arguments arrive in the ContentPageViewModel constructor order, not field order. Fields are
     * paired by type: networkClient holds the LogoutApi provider, dataStore the ConfigRepository
     * one and appUtils the ConnectivityFlow one. Nothing is null-checked here, so a null provider
     * fails only when get() dereferences it.
     */
    public ContentPageViewModelFactory(javax.inject.a<ContentPageRepo> contentPageRepository, javax.inject.a<LogoutApi> networkClient, javax.inject.a<DeleteUserDataUseCase> useCases, javax.inject.a<ShoppingListRepo> shoppingListRepository, javax.inject.a<ConfigRepository> dataStore, javax.inject.a<CartManager> shoppingCartRepository, javax.inject.a<AppAccountManager> userRepository, javax.inject.a<ConnectivityFlow> appUtils) {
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
     * Same argument order as the constructor, which it calls unchanged.
     */
    public static ContentPageViewModelFactory create(javax.inject.a<ContentPageRepo> contentPageRepository, javax.inject.a<LogoutApi> networkClient, javax.inject.a<DeleteUserDataUseCase> useCases, javax.inject.a<ShoppingListRepo> shoppingListRepository, javax.inject.a<ConfigRepository> dataStore, javax.inject.a<CartManager> shoppingCartRepository, javax.inject.a<AppAccountManager> userRepository, javax.inject.a<ConnectivityFlow> appUtils) {
        return new ContentPageViewModelFactory(contentPageRepository, networkClient, useCases, shoppingListRepository, dataStore, shoppingCartRepository, userRepository, appUtils);
    }

    /**
     * Argument order must follow the ContentPageViewModel constructor. All eight types differ, so
     * a swapped pair does not compile.
     */
    public static ContentPageViewModel newInstance(ContentPageRepo contentPageRepo, LogoutApi logoutClient, DeleteUserDataUseCase deleteUserDataUseCase, ShoppingListRepo shoppingListRepo, ConfigRepository configRepository, CartManager cartManager, AppAccountManager appAccountManager, ConnectivityFlow connectivityFlow) {
        return new ContentPageViewModel(contentPageRepo, logoutClient, deleteUserDataUseCase, shoppingListRepo, configRepository, cartManager, appAccountManager, connectivityFlow);
    }

    /**
     * Every call asks each provider again. Whether view models share a dependency depends on how
     * that provider is scoped.
     */
    @Override // javax.inject.a
    public ContentPageViewModel get() {
        return newInstance(this.contentPageRepository.get(), this.networkClient.get(), this.useCases.get(), this.shoppingListRepository.get(), this.dataStore.get(), this.shoppingCartRepository.get(), this.userRepository.get(), this.appUtils.get());
    }
}
