/*
 * Supplies a ShoppingListDao to Dagger by asking ShoppingListModule for one, built from a
 * ShoppingListDb fetched through a provider when a DAO is requested. get() delegates to the static
 * provideShoppingListDao, which rejects a null result.
 */
package digital.riag.appsolution.common.shoppinglist.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.common.shoppinglist.db.ShoppingListDao;
import digital.riag.appsolution.common.shoppinglist.db.ShoppingListDb;

public final class ShoppingListDaoFactory implements Factory<ShoppingListDao> {
    public final ShoppingListModule module;

    public final Provider<ShoppingListDb> dbProvider;

    public ShoppingListDaoFactory(
            final ShoppingListModule module, final Provider<ShoppingListDb> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    public static ShoppingListDaoFactory create(
            final ShoppingListModule module, final Provider<ShoppingListDb> dbProvider) {
        return new ShoppingListDaoFactory(module, dbProvider);
    }

    /**
     * Static, so the module method can be called without a factory instance.
     * checkNotNullFromProvides throws if the module returns null.
     */
    public static ShoppingListDao provideShoppingListDao(final ShoppingListModule instance, final ShoppingListDb db) {
        return Preconditions.checkNotNullFromProvides(instance.provideShoppingListDao(db));
    }

    @Override
    public ShoppingListDao get() {
        // Resolves the database on every call, and this class keeps no DAO instance of its own.
        return provideShoppingListDao(module, dbProvider.get());
    }
}
