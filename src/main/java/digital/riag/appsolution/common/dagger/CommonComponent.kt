/*
 * Declares the application-wide objects that feature code reads from one shared component:
 * networking, storage, a coroutine scope, the account manager and repositories. The nested builder
 * takes the config, app info provider, country code, Application and base URL provider from
 * outside the graph, and build() returns the finished component. Each setter returns the builder
 * for chaining.
 */
package digital.riag.appsolution.common.dagger

import android.app.Application
import android.content.Context
import com.squareup.moshi.Moshi
import digital.riag.appsolution.common.ConnectivityFlow
import digital.riag.appsolution.common.Labeled
import digital.riag.appsolution.common.data.ConfigRepository
import digital.riag.appsolution.common.data.CurrentTimeProvider
import digital.riag.appsolution.common.data.UrlListModule
import digital.riag.appsolution.common.debuginformation.AppInfoProvider
import digital.riag.appsolution.common.featureflag.FeatureFlagRepo
import digital.riag.appsolution.common.network.BaseUrlProvider
import digital.riag.appsolution.common.network.LogoutApi
import digital.riag.appsolution.common.shoppingcart.data.CartManager
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo
import digital.riag.appsolution.library.user.AppAccountManager
import kotlinx.coroutines.CoroutineScope
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Exposes the application-wide dependencies.
 */
interface CommonComponent {
    val retrofit: Retrofit
    val okHttpClient: OkHttpClient
    /**
     * Long-lived scope for work not tied to any screen; its SupervisorJob keeps one failed job
     * from cancelling the others.
     */
    val applicationScope: CoroutineScope

    val config: UrlListModule

    val context: Context
    val application: Application

    // json serializer
    val moshi: Moshi

    val permissionsStore: ConfigRepository

    val cartDataSource: CartManager

    val baseUrlProvider: BaseUrlProvider

    val countryCode: Labeled

    val apiService: LogoutApi

    val dataStoreManager: CurrentTimeProvider

    val appStorage: ConnectivityFlow

    val okHttpCache: Cache

    val userSession: AppAccountManager

    val featureFlagStore: FeatureFlagRepo

    val shoppingListComponent: ShoppingListRepo

    interface ComponentBuilder {

        fun build(): CommonComponent

        fun setConfig(config: UrlListModule): ComponentBuilder

        /**
         * AppInfoProvider is accepted here but not exposed as a property, so only bindings inside
         * the graph can use it.
         */
        fun setAppInfoProvider(appInfoProvider: AppInfoProvider): ComponentBuilder

        fun setCountryCode(country: Labeled): ComponentBuilder

        fun setApplication(app: Application): ComponentBuilder

        fun setBaseUrlProvider(baseUrlProvider: BaseUrlProvider): ComponentBuilder
    }
}
