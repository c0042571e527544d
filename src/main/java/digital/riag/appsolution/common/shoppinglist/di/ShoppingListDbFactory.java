/*
 * Supplies a ShoppingListDb to Dagger by passing an Android Context and a Moshi instance, each
 * fetched from its provider, to ShoppingListModule. get() funnels into the static
 * provideShoppingListDb, which throws if the module yields null.
 */
package digital.riag.appsolution.common.shoppinglist.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.common.shoppinglist.db.ShoppingListDb;

public final class ShoppingListDbFactory implements Factory<ShoppingListDb> {
    public final ShoppingListModule module;

    public final Provider<Context> contextProvider;

    public final Provider<Moshi> moshiProvider;

    public ShoppingListDbFactory(
            final ShoppingListModule module, final Provider<Context> contextProvider, final Provider<Moshi> moshiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.moshiProvider = moshiProvider;
    }

    public static ShoppingListDbFactory create(
            final ShoppingListModule module, final Provider<Context> contextProvider, final Provider<Moshi> moshiProvider) {
        return new ShoppingListDbFactory(module, contextProvider, moshiProvider);
    }

    /**
     * Callable directly with arguments that are already resolved. The null check turns a null
     * module result into an immediate NullPointerException rather than a later failure.
     */
    public static ShoppingListDb provideShoppingListDb(final ShoppingListModule instance, final Context context, final Moshi moshi) {
        return Preconditions.checkNotNullFromProvides(instance.provideShoppingListDb(context, moshi));
    }

    @Override
    public ShoppingListDb get() {
        // Context is fetched before Moshi, because Java evaluates arguments left to right. No
        // result is cached here, so each call goes back to the module.
        return provideShoppingListDb(module, contextProvider.get(), moshiProvider.get());
    }
}
