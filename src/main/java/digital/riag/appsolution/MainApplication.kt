/*
 * Sets up the process and the app-wide dependency graph. Dagger's component is built from the
 * developer-settings store, which supplies both the base URL and the backend host for the web
 * allow-list. onCreate plants a Timber debug tree, injects this object through AppComponentFactory
 * and starts the tracker with the package name and version code. The injected OkHttp client then
 * also backs Coil's image loader, and the class answers the app name and version questions for the
 * components it builds.
 */
package digital.riag.appsolution

import android.app.Application
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.google.firebase.FirebaseApp
import digital.riag.appsolution.common.Labeled
import digital.riag.appsolution.common.dagger.CommonComponent
import digital.riag.appsolution.common.dagger.CommonComponentProvider
import digital.riag.appsolution.common.dagger.DaggerAppComponent
import digital.riag.appsolution.common.data.UrlListModule
import digital.riag.appsolution.common.debuginformation.AppInfoProvider
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.dagger.AppComponentFactory
import digital.riag.appsolution.devsettings.ApplicationDevSettingsFactory
import digital.riag.appsolution.devsettings.DevSettingsHolderFactory
import javax.inject.Inject
import okhttp3.OkHttpClient
import sk.billa.service.R
import timber.log.Timber

open class MainApplication : Application(), CommonComponentProvider, AppInfoProvider, ImageLoaderFactory {

    /**
     * Set by the inject call in onCreate. Because it is lateinit, reading it earlier throws, and
     * newImageLoader reads it.
     */
    @Inject
    lateinit var okHttpClient: OkHttpClient

    /**
     * Built on first use: androidx.startup's initializers ask for it before onCreate runs. The base
     * URL comes from the developer settings' store.
     */
    override val commonComponent: CommonComponent by lazy {
        // The first request hands the install id to Crashlytics, which needs FirebaseApp.
        FirebaseApp.initializeApp(this)
        // One store is created here and used twice: as the base URL provider, and parsed for the
        // backend host that joins the allowed hosts.
        val apiConfigStore = DevSettingsHolderFactory.newInstance(ApplicationDevSettingsFactory.newInstance(this))
        // listOfNotNull drops the backend host when the stored URL has none. For example, a URL
        // without a scheme parses with a null host, which leaves only the website host allowed.
        DaggerAppComponent.builder()
            .setApplication(this)
            .setBaseUrlProvider(apiConfigStore)
            .setAppInfoProvider(this)
            .setConfig(AllowedHosts(listOfNotNull(getString(R.string.website_host), Uri.parse(apiConfigStore.getUrl()).host)))
            .setCountryCode(CountryCode)
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        AppComponentFactory.getComponent(this).inject(this)
        // The long version code is narrowed with toInt, which keeps its low 32 bits.
        Tracker.init(packageName, PackageInfoCompat.getLongVersionCode(packageInfo()).toInt())
    }

    /**
     * versionName may be null, and then the version is reported as an empty string.
     */
    override fun getAppVersion(): String = packageInfo().versionName ?: ""

    override fun getAppName(): String = getString(R.string.app_name)

    /** Images load through the app's HTTP client (cache, headers, session). */
    override fun newImageLoader(): ImageLoader = ImageLoader.Builder(this).okHttpClient(okHttpClient).build()

    /**
     * Flag 0 asks for the basic package info only. Both the version name and the long version code
     * are read from it.
     */
    private fun packageInfo() = packageManager.getPackageInfo(packageName, 0)

    /** The JS bridge of the web view is offered to the website and to the backend's own pages. */
    private class AllowedHosts(private val hosts: List<String>) : UrlListModule, UrlListModule.UrlList {
        // AllowedHosts is its own UrlList, so urlList returns the same object and the module and
        // list cannot drift apart.
        override fun urlList(): UrlListModule.UrlList = this

        override fun allowedHosts(): List<String> = hosts
    }

    /** The country the app serves, compared with the country codes the backend sends. */
    private object CountryCode : Labeled {
        override val label = "SK"
    }
}
