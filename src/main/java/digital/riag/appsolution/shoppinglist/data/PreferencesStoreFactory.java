/*
 * Supplies a SearchSuggestionsLocalDataSource built on SharedPreferences drawn from the provider
 * at each get(). The factory keeps no instance, so each call returns a new data source.
 */
package digital.riag.appsolution.shoppinglist.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesStoreFactory implements Factory<SearchSuggestionsLocalDataSource> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesStoreFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SearchSuggestionsLocalDataSource get() {
    // SharedPreferences is resolved here rather than in the constructor, so the provider is not
    // touched until the first get().
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PreferencesStoreFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesStoreFactory(sharedPreferencesProvider);
  }

  public static SearchSuggestionsLocalDataSource newInstance(SharedPreferences sharedPreferences) {
    return new SearchSuggestionsLocalDataSource(sharedPreferences);
  }
}
