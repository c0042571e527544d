package digital.riag.appsolution.shoppinglist.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import digital.riag.appsolution.shoppinglist.db.categories.CategoriesDb
import digital.riag.appsolution.shoppinglist.db.categories.CategoryConverters
import digital.riag.appsolution.shoppinglist.network.ShoppingListApi
import retrofit2.Retrofit

/**
 * Dagger ShoppingListModule.
 */
@Module
class ShoppingListModule() {

    /**
     * Returns the categories database
     * @param[applicationContext] application context
     * @param[moshi] moshi instance used by the type converters
     * @return[CategoriesDb] database
     */
    @Provides
    @DaggerShoppingList
    fun provideDatabase(applicationContext: Context, moshi: Moshi): CategoriesDb =
        Room.databaseBuilder(
            applicationContext,
            CategoriesDb::class.java, "Categories.db"
        ).addTypeConverter(CategoryConverters(moshi)).build()

    /**
     * Returns CategoriesDao
     * @param[db] categories database
     * @return[CategoriesDao]
     */
    @Provides
    @DaggerShoppingList
    fun provideCategoriesDao(db: CategoriesDb) = db.categoriesDao()

    /**
     * Returns Shared Preferences for categories
     * @param[application] current application instance
     * @return[SharedPreferences]
     */
    @Provides
    @DaggerShoppingList
    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(
            "SHOPPING_LIST_INFORMATION",
            Context.MODE_PRIVATE
        )

    @Provides
    @DaggerShoppingList
    fun provideShoppingListApi(retrofit: Retrofit): ShoppingListApi =
        retrofit.create(ShoppingListApi::class.java)

}
