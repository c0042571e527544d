package digital.riag.appsolution.common.debuginformation

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.UUID

/**
 * Provides an app id which is unique for every installation of the App.
 */
class InstallIdProvider(private val appIdStorage: AppIdStorage) {

    /**
     * Lazy keeps the id stable for this instance and makes a missing id get generated and saved
     * only once.
     */
    private val installIdLazy: Lazy<String> = lazy {
        val installId = appIdStorage.getAppId()

        val newId = installId ?: run {
            val id = UUID.randomUUID().toString()
            appIdStorage.saveAppId(id)
            id
        }
        // Runs whether the id was loaded or newly made, so every process start hands it to
        // Crashlytics.
        FirebaseCrashlytics.getInstance().setUserId(newId)

        return@lazy newId
    }

    fun getInstallId(): String = installIdLazy.value
}
