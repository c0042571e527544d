/*
 * Stores developer API settings through DevSettingsPrefs and serves them to networking as a
 * BaseUrlProvider. The chosen mode is saved as its tag string and turned back into a BuildType on
 * read. The URL handed out comes only from the stored custom URL or a fixed fallback, whatever the
 * stored mode is.
 */
package digital.riag.appsolution.devsettings

import digital.riag.appsolution.common.network.BaseUrlProvider
import timber.log.Timber

class ApiConfigStore(private val sharedPrefs: DevSettingsPrefs) : BaseUrlProvider {
    /**
     * A missing tag yields ProdBuildType silently, while an unrecognised tag is logged as a
     * warning and also yields ProdBuildType.
     */
    fun resolveApiMode(): BuildType {
        val mode = sharedPrefs.getApiMode()
        return if (mode == null) BuildType.ProdBuildType else when (mode) {
            BuildType.PreviewBuildType.tag -> BuildType.PreviewBuildType
            BuildType.DevBuildType.tag -> BuildType.DevBuildType
            BuildType.CustomBuildType.tag -> BuildType.CustomBuildType
            BuildType.ProdBuildType.tag -> BuildType.ProdBuildType
            else -> {
                Timber.w("Unexpected api mode $mode received from shared preferences, falling back to default")
                BuildType.ProdBuildType
            }
        }
    }

    fun getBaseUrl(): String {
        return sharedPrefs.getCustomUrl() ?: "http://10.0.2.2:8080/"
    }

    fun getEncodedValue(): String {
        return "YXBwc29sdXRpb246Z2Q0ZFBoOTJZR1luV0RaNw=="
    }

    override fun getUrl(): String = getBaseUrl()

    override fun getBasicAuthCredentials(): String? = getEncodedValue()


    fun setApiMode(apiMode: BuildType) {
        sharedPrefs.setApiMode(apiMode.tag)
    }

    fun setCustomUrl(customUrl: String) {
        sharedPrefs.setCustomUrl(customUrl)
    }

}
