/*
 * Supplies a ShoppingListRepo backed by a ShoppingListDao. get resolves the DAO from the held
 * provider and passes it to newInstance, which builds a new repository on each call around
 * whatever DAO the provider yields.
 */
package digital.riag.appsolution.common.shoppinglist;

import digital.riag.appsolution.common.shoppinglist.db.ShoppingListDao;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShoppingListFactory implements Factory<ShoppingListRepo> {
  public final Provider<ShoppingListDao> dbProvider;

  public ShoppingListFactory(Provider<ShoppingListDao> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ShoppingListFactory create(Provider<ShoppingListDao> dbProvider) {
    return new ShoppingListFactory(dbProvider);
  }

  public static ShoppingListRepo newInstance(ShoppingListDao db) {
    return new ShoppingListRepo(db);
  }

  @Override
  public ShoppingListRepo get() {
    return newInstance(dbProvider.get());
  }
}
