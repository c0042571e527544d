/*
 * Builds a CategoriesDb through ShoppingListModule.provideDatabase, passing a Context and a Moshi
 * taken from their providers on each get(). Neither provider is read until get() runs, so building
 * the factory needs no Context or Moshi yet. Caching is left to the caller; ShoppingListDagger
 * wraps this factory in DoubleCheck.
 */
package digital.riag.appsolution.shoppinglist.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.shoppinglist.db.categories.CategoriesDb;

import javax.inject.Provider;

public final class CategoriesDbFactory implements Factory<CategoriesDb> {

    public final ShoppingListModule module;

    public final Provider<Context> contextProvider;

    public final Provider<Moshi> moshiProvider;

    public CategoriesDbFactory(
            ShoppingListModule module,
            Provider<Context> contextProvider,
            Provider<Moshi> moshiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.moshiProvider = moshiProvider;
    }

    public static CategoriesDbFactory create(
            ShoppingListModule module,
            Provider<Context> contextProvider,
            Provider<Moshi> moshiProvider) {
        return new CategoriesDbFactory(module, contextProvider, moshiProvider);
    }

    public static CategoriesDb provideCategoriesDb(
            ShoppingListModule instance, Context context, Moshi moshi) {
        // A null from provideDatabase fails here with NullPointerException instead of propagating.
        return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context, moshi));
    }

    @Override
    public CategoriesDb get() {
        return provideCategoriesDb(module, contextProvider.get(), moshiProvider.get());
    }
}
