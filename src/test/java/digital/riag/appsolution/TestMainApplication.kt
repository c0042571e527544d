/*
 * Prepares each test's application. Before the app builds anything, it drops every cached Dagger
 * component. It then writes the API mode and custom URL into the dev settings store and clears the
 * backend's recorded calls. The reset uses reflection because the holders are singleton objects
 * whose cache fields are not public.
 */
package digital.riag.appsolution

import android.content.Context
import digital.riag.appsolution.common.dagger.CommonComponentAccessor
import digital.riag.appsolution.common.dagger.ComponentHolder
import digital.riag.appsolution.devsettings.ApplicationDevSettingsFactory
import digital.riag.appsolution.devsettings.BuildType
import digital.riag.appsolution.devsettings.DevSettingsHolderFactory
import digital.riag.appsolution.stubs.StubBackend

/**
 * The application under Robolectric: starts the stand-in backend and points the developer
 * settings' custom URL at it before anything of the app starts (content providers included).
 */
class TestMainApplication : MainApplication() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before the dev settings are written, so no component cached from an earlier test's
        // application is left.
        forgetComponents()
        val apiConfigStore = DevSettingsHolderFactory.newInstance(ApplicationDevSettingsFactory.newInstance(this))
        apiConfigStore.setApiMode(BuildType.CustomBuildType)
        apiConfigStore.setCustomUrl(StubBackend.instance.start())
        // The backend outlives an application too: each test sees only its own calls.
        synchronized(StubBackend.instance.calls) { StubBackend.instance.calls.clear() }
    }

    /** The component holders are objects that outlive an application; each test starts with a new one. */
    private fun forgetComponents() {
        val cached = ComponentHolder::class.java.getDeclaredField("cachedComponent").apply { isAccessible = true }
        // Each name becomes a class under digital.riag.appsolution, such as
        // webview.di.WebViewComponentProvider, and that class's static INSTANCE gets its
        // cachedComponent set to null. A wrong name throws ClassNotFoundException.
        HOLDERS.forEach { cached.set(Class.forName("digital.riag.appsolution.$it").getField("INSTANCE").get(null), null) }
        CommonComponentAccessor::class.java.getDeclaredField("instance").apply { isAccessible = true }
            .set(CommonComponentAccessor, null)
    }

    private companion object {
        /**
         * A holder missing from this list keeps its component across tests.
         */
        val HOLDERS = listOf(
            "dagger.AppComponentFactory", "contentpage.di.ContentPageComponentFactory",
            "tabpage.di.TabPageComponentFactory", "webview.di.WebViewComponentProvider",
            "shoppinglist.di.ShoppingListComponentProvider", "storefinder.dagger.StorefinderComponentFactory",
            "articlepage.di.ArticlePageComponentProvider", "articlesearch.di.ArticleSearchComponentProvider",
            "articledetail.di.ArticleDetailComponentProvider", "joelogin.di.JoeLoginComponentProvider",
            "loginint.di.LoginIntComponentProvider", "orderplasticcard.di.OrderPlasticCardComponentProvider",
        )
    }
}
