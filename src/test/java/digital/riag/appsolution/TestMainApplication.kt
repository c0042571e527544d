package digital.riag.appsolution

import android.content.Context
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
        val apiConfigStore = DevSettingsHolderFactory.newInstance(ApplicationDevSettingsFactory.newInstance(this))
        apiConfigStore.setApiMode(BuildType.CustomBuildType)
        apiConfigStore.setCustomUrl(StubBackend.instance.start())
    }
}
