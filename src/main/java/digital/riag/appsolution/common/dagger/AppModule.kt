/*
 * Builds the app's shared networking and storage objects for Dagger. Moshi is set up with
 * polymorphic and date adapters and passed, with the OkHttp client and base URL, to Retrofit,
 * which generates the ConfigApi, LogoutApi and NetworkMarker service interfaces. It also opens two
 * Preferences DataStore files, a 25 MiB HTTP cache, the connectivity flow and the account manager.
 * Every binding is @Reusable, so Dagger may reuse an instance but does not promise a single one
 * per component.
 */
package digital.riag.appsolution.common.dagger

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.Reusable
import digital.riag.appsolution.common.ConnectivityFlow
import digital.riag.appsolution.common.data.UnknownContentPageItem
import digital.riag.appsolution.common.network.BaseUrlProvider
import digital.riag.appsolution.common.network.ConfigApi
import digital.riag.appsolution.common.network.LogoutApi
import digital.riag.appsolution.common.network.NetworkMarker
import digital.riag.appsolution.common.network.calladapter.ResultCallAdapterFactory
import digital.riag.appsolution.common.network.moshi.MoshiLocalDateAdapter
import digital.riag.appsolution.common.network.moshi.MoshiLocalDateTimeAdapter
import digital.riag.appsolution.library.user.AppAccountManager
import digital.riag.appsolution.models.response.AccountWidgetLoggedInDTO
import digital.riag.appsolution.models.response.AccountWidgetLoggedOutDTO
import digital.riag.appsolution.models.response.ArticleListDTO
import digital.riag.appsolution.models.response.ContentCardContainerDTO
import digital.riag.appsolution.models.response.ContentItemTypes
import digital.riag.appsolution.models.response.ContentPageButtonDTO
import digital.riag.appsolution.models.response.ContentPageItemDTO
import digital.riag.appsolution.models.response.ContentPageTextDTO
import digital.riag.appsolution.models.response.HeadlineDTO
import digital.riag.appsolution.models.response.ImageSliderDTO
import digital.riag.appsolution.models.response.InfoBodyImageHorizontalList
import digital.riag.appsolution.models.response.InfoBodyImageText
import digital.riag.appsolution.models.response.InfoBodyItem
import digital.riag.appsolution.models.response.InfoBodyList
import digital.riag.appsolution.models.response.InfoBodyTable
import digital.riag.appsolution.models.response.InfoBodyText
import digital.riag.appsolution.models.response.InfoBodyTitle
import digital.riag.appsolution.models.response.InfoBodyType
import digital.riag.appsolution.models.response.JoeCoinWidgetLoggedInDTO
import digital.riag.appsolution.models.response.JoeCoinWidgetLoggedOutDTO
import digital.riag.appsolution.models.response.LoyaltyCardLoggedInDTO
import digital.riag.appsolution.models.response.LoyaltyCardLoggedOutDTO
import digital.riag.appsolution.models.response.MenuItemDTO
import digital.riag.appsolution.models.response.PointsCollectorLoggedInDTO
import digital.riag.appsolution.models.response.PointsCollectorLoggedOutDTO
import digital.riag.appsolution.models.response.SpacerDTO
import digital.riag.appsolution.models.response.VoucherListDTO
import java.time.LocalDateTime
import okhttp3.Cache
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class AppModule {
    @Provides
    @Reusable
    fun provideNetworkApi(retrofit: Retrofit): ConfigApi {
        // Retrofit builds a proxy implementation from the interface's annotated methods, so these
        // calls share this Retrofit's base URL, Moshi converter and Result call adapter.
        return retrofit.create(ConfigApi::class.java)
    }

    @Provides
    @Reusable
    fun provideApiService(retrofit: Retrofit): LogoutApi {
        // Comes from the same Retrofit as ConfigApi, so logout requests go through the same OkHttp
        // client and converters.
        return retrofit.create(LogoutApi::class.java)
    }

    @Provides
    @Reusable
    fun provideSettingsDataStore(context: Context): DataStore<Preferences> {
        // The file resolves to cart.preferences_pb in the app's datastore directory under
        // filesDir. DataStore allows only one active instance per file in a process, so this name
        // must not be opened by a second factory call while this store is in use.
        return PreferenceDataStoreFactory.create {
            context.preferencesDataStoreFile("cart")
        }
    }

    @Provides
    @Reusable
    fun providePermissionsDataStore(context: Context): DataStore<Preferences> {
        // Same pattern as the cart store but backed by a separate permissions.preferences_pb file,
        // so its keys never mix with the cart keys.
        return PreferenceDataStoreFactory.create {
            context.preferencesDataStoreFile("permissions")
        }
    }

    @Provides
    @Reusable
    fun provideAppContext(app: Application): Context {
        // Returns the application context, not an Activity, so the DataStores, cache and account
        // manager built from this Context can outlive any screen without holding one.
        return app.applicationContext
    }

    @Provides
    @Reusable
    fun provideAppStore(application: Application): ConnectivityFlow {
        return ConnectivityFlow(application)
    }

    @Reusable
    @Provides
    fun provideHttpCache(context: Context): Cache {
        // Size limit is 25 * 1024 * 1024 = 26,214,400 bytes; OkHttp evicts least recently used
        // entries once the total exceeds it. It lives in cacheDir, which Android may clear under
        // storage pressure, so cached responses can disappear at any time.
        return Cache(context.cacheDir, 25 * 1024 * 1024L)
    }

    @Reusable
    @Provides
    fun createMoshi(): Moshi {
        // The "type" field of each JSON object picks the subtype, matched against the enum
        // constant's name, so a content item with "type": "SPACER" decodes to SpacerDTO. An
        // unrecognised content-item label yields the one UnknownContentPageItem passed to
        // withDefaultValue, shared by every such item, while InfoBodyItem has no default, so an
        // unknown info-body label makes parsing throw JsonDataException. Moshi consults adapters
        // in the order added, so the specific adapters above are tried before the general
        // reflective KotlinJsonAdapterFactory.
        return Moshi.Builder()
            .add(
                PolymorphicJsonAdapterFactory.of(ContentPageItemDTO::class.java, "type")
                    .withSubtype(
                        ImageSliderDTO::class.java,
                        ContentItemTypes.IMAGE_SLIDER.name
                    )
                    .withSubtype(
                        ContentPageTextDTO::class.java,
                        ContentItemTypes.TEXT.name
                    )
                    .withSubtype(
                        HeadlineDTO::class.java,
                        ContentItemTypes.HEADLINE.name
                    )
                    .withSubtype(
                        ContentCardContainerDTO::class.java,
                        ContentItemTypes.CONTENT_CARD_CONTAINER.name
                    )
                    .withSubtype(
                        ContentPageButtonDTO::class.java,
                        ContentItemTypes.BUTTON.name
                    )
                    .withSubtype(
                        ArticleListDTO::class.java,
                        ContentItemTypes.ARTICLE_LIST.name
                    )
                    .withSubtype(
                        MenuItemDTO::class.java,
                        ContentItemTypes.MENU_ITEM.name
                    )
                    .withSubtype(
                        AccountWidgetLoggedInDTO::class.java,
                        ContentItemTypes.ACCOUNT_WIDGET_LOGGED_IN.name
                    )
                    .withSubtype(
                        AccountWidgetLoggedOutDTO::class.java,
                        ContentItemTypes.ACCOUNT_WIDGET_LOGGED_OUT.name
                    )
                    .withSubtype(
                        SpacerDTO::class.java,
                        ContentItemTypes.SPACER.name
                    )
                    .withSubtype(
                        LoyaltyCardLoggedInDTO::class.java,
                        ContentItemTypes.LOYALTY_CARD_LOGGED_IN.name
                    )
                    .withSubtype(
                        LoyaltyCardLoggedOutDTO::class.java,
                        ContentItemTypes.LOYALTY_CARD_LOGGED_OUT.name
                    )
                    .withSubtype(
                        JoeCoinWidgetLoggedInDTO::class.java,
                        ContentItemTypes.JOE_COIN_WIDGET_LOGGED_IN.name
                    )
                    .withSubtype(
                        JoeCoinWidgetLoggedOutDTO::class.java,
                        ContentItemTypes.JOE_COIN_WIDGET_LOGGED_OUT.name
                    )
                    .withSubtype(
                        VoucherListDTO::class.java,
                        ContentItemTypes.VOUCHER_LIST.name
                    )
                    .withSubtype(
                        PointsCollectorLoggedInDTO::class.java,
                        ContentItemTypes.POINTS_COLLECTOR_LOGGED_IN.name
                    )
                    .withSubtype(
                        PointsCollectorLoggedOutDTO::class.java,
                        ContentItemTypes.POINTS_COLLECTOR_LOGGED_OUT.name
                    )
                    .withDefaultValue(UnknownContentPageItem())
            )
            .add(PolymorphicJsonAdapterFactory.of(InfoBodyItem::class.java, "type")
                .withSubtype(
                    InfoBodyTitle::class.java,
                    InfoBodyType.TITLE.name
                )
                .withSubtype(
                    InfoBodyText::class.java,
                    InfoBodyType.TEXT.name
                )
                .withSubtype(
                    InfoBodyTable::class.java,
                    InfoBodyType.TABLE.name
                )
                .withSubtype(
                    InfoBodyList::class.java,
                    InfoBodyType.LIST.name
                )
                .withSubtype(
                    InfoBodyImageText::class.java,
                    InfoBodyType.IMAGE_TEXT.name
                )
                .withSubtype(
                    InfoBodyImageHorizontalList::class.java,
                    InfoBodyType.IMAGE_HORIZONTAL_LIST.name
                )
            )
            .add(LocalDateTime::class.java, MoshiLocalDateTimeAdapter())
            .add(MoshiLocalDateAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    @Reusable
    @Provides
    fun provideRetrofit(
        moshi: Moshi,
        okHttpClient: okhttp3.OkHttpClient,
        baseUrlProvider: BaseUrlProvider
    ): Retrofit {
        // The base URL is read once, when Retrofit is built, so later changes in BaseUrlProvider
        // do not reach this instance; Retrofit rejects a base URL without a trailing slash with
        // IllegalArgumentException. ResultCallAdapterFactory adapts service return types, while
        // the Moshi converter turns bodies into DTOs using the polymorphic setup above.
        return Retrofit.Builder()
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(baseUrlProvider.getUrl())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Reusable
    fun provideSecondaryApi(retrofit: Retrofit): NetworkMarker {
        // Generated from the same Retrofit as the other service interfaces, so it shares their
        // base URL, converter and call adapter.
        return retrofit.create(NetworkMarker::class.java)
    }

    @Reusable
    @Provides
    fun provideUserSession(context: Context): AppAccountManager {
        // Receives the application context from provideAppContext, so the account manager does not
        // keep an Activity alive.
        return AppAccountManager(context)
    }
}
