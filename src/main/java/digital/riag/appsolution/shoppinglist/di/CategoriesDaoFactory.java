/*
 * Supplies a CategoriesDao by taking a CategoriesDb from its provider on each get() and passing it
 * to ShoppingListModule.provideCategoriesDao. The static create and provideCategoriesDao let
 * ShoppingListDagger build the factory and reach the module call directly. Caching is left to the
 * caller, which wraps this factory in DoubleCheck.
 */
package digital.riag.appsolution.shoppinglist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.shoppinglist.db.categories.CategoriesDao;
import digital.riag.appsolution.shoppinglist.db.categories.CategoriesDb;

import javax.inject.Provider;

public final class CategoriesDaoFactory implements Factory<CategoriesDao> {
    public final ShoppingListModule module;

    public final Provider<CategoriesDb> categoriesDbProvider;

    public CategoriesDaoFactory(
            ShoppingListModule module, Provider<CategoriesDb> categoriesDbProvider) {
        this.module = module;
        this.categoriesDbProvider = categoriesDbProvider;
    }

    public static CategoriesDaoFactory create(
            ShoppingListModule module, Provider<CategoriesDb> categoriesDbProvider) {
        return new CategoriesDaoFactory(module, categoriesDbProvider);
    }

    public static CategoriesDao provideCategoriesDao(ShoppingListModule instance,
            CategoriesDb categoriesDb) {
        // Throws NullPointerException if the module returns null, so a null DAO never reaches
        // callers.
        return Preconditions.checkNotNullFromProvides(instance.provideCategoriesDao(categoriesDb));
    }

    @Override
    public CategoriesDao get() {
        return provideCategoriesDao(module, categoriesDbProvider.get());
    }
}
