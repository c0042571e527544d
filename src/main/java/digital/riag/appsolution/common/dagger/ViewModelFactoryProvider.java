/*
 * Supplies a ViewModelFactory built around a map from each ViewModel class to a provider of that
 * ViewModel. get() resolves the map from its provider on every call and constructs a new
 * ViewModelFactory with it in newInstance. Unlike the other factories here, it has no module
 * method and no null check. Since nothing here caches the result, each get() returns a fresh
 * ViewModelFactory.
 */
package digital.riag.appsolution.common.dagger;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

  public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    this.viewModelProvidersProvider = viewModelProvidersProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(viewModelProvidersProvider.get());
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    return new ViewModelFactoryProvider(viewModelProvidersProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
    return new ViewModelFactory(viewModelProviders);
  }
}
