/*
 * Builds a StoreFinderViewModel from four dependencies: a GetStoresUseCase, a
 * StorefinderConfigRepo, a StoreUiModelMapper and a StoreFilterMapper. The constructor and create
 * only keep their providers. get() resolves all four and passes them to newInstance in a fixed
 * order, which must match the StoreFinderViewModel constructor. Every get() builds a new view
 * model with freshly resolved dependencies.
 */
package digital.riag.appsolution.storefinder.ui;

import javax.inject.Provider;

import dagger.internal.Factory;

import digital.riag.appsolution.storefinder.data.StoreFilterMapper;
import digital.riag.appsolution.storefinder.data.StorefinderConfigRepo;
import digital.riag.appsolution.storefinder.domain.GetStoresUseCase;

public final class StoreFinderViewModelFactory implements Factory<StoreFinderViewModel> {
    public final Provider<GetStoresUseCase> searchUseCaseProvider;
    public final Provider<StorefinderConfigRepo> storeDataSourceProvider;
    public final Provider<StoreUiModelMapper> uiStateProvider;
    public final Provider<StoreFilterMapper> localDataSourceProvider;

    public StoreFinderViewModelFactory(Provider<GetStoresUseCase> searchUseCaseProvider, Provider<StorefinderConfigRepo> storeDataSourceProvider, Provider<StoreUiModelMapper> uiStateProvider, Provider<StoreFilterMapper> localDataSourceProvider) {
        this.searchUseCaseProvider = searchUseCaseProvider;
        this.storeDataSourceProvider = storeDataSourceProvider;
        this.uiStateProvider = uiStateProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static StoreFinderViewModelFactory create(Provider<GetStoresUseCase> searchUseCaseProvider, Provider<StorefinderConfigRepo> storeDataSourceProvider, Provider<StoreUiModelMapper> uiStateProvider, Provider<StoreFilterMapper> localDataSourceProvider) {
        return new StoreFinderViewModelFactory(searchUseCaseProvider, storeDataSourceProvider, uiStateProvider, localDataSourceProvider);
    }

    public static StoreFinderViewModel newInstance(GetStoresUseCase searchUseCase, StorefinderConfigRepo storeDataSource, StoreUiModelMapper uiState, StoreFilterMapper localDataSource) {
        return new StoreFinderViewModel(searchUseCase, storeDataSource, uiState, localDataSource);
    }

    @Override
    public StoreFinderViewModel get() {
        // Each provider is queried once per call, in parameter order. A provider that creates new
        // instances, such as StoreFinderUiStateFactory, gives each view model its own mapper.
        return newInstance(searchUseCaseProvider.get(), storeDataSourceProvider.get(), uiStateProvider.get(), localDataSourceProvider.get());
    }
}
