/*
 * Builds the shopping list database from the application context and a Moshi instance, then hands
 * out its DAO, so the database has to be provided before the DAO.
 */
package digital.riag.appsolution.common.shoppinglist.di

import android.content.Context
import com.squareup.moshi.Moshi
import digital.riag.appsolution.common.shoppinglist.db.ShoppingListDao
import digital.riag.appsolution.common.shoppinglist.db.ShoppingListDb

class ShoppingListModule {

    fun provideShoppingListDao(
        db: ShoppingListDb,
    ): ShoppingListDao {
        return db.getDao()
    }

    fun provideShoppingListDb(
        applicationContext: Context,
        moshi: Moshi,
    ): ShoppingListDb {
        return ShoppingListDb.createDatabase(applicationContext, moshi)
    }
}
