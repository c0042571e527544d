package digital.riag.appsolution.exponea

import account.AccountManager
import android.app.AlertDialog
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.exponea.sdk.Exponea
import datapolicy.DataPolicyManager
import injection.AppComponent
import injection.ComponentHolder
import kotlinx.coroutines.launch
import push.AppSolutionPush
import pushservice.AppSolutionPushImpl
import sk.billa.service.R
import util.Checks

/**
 * Opens the Exponea app inbox, or asks for consent first, and always finishes itself instead of
 * showing its own content.
 */
class AppInboxActivity : BaseActivity() {
    lateinit var dataPolicyManager: DataPolicyManager
    lateinit var accountManager: AccountManager
    lateinit var appSolutionPush: AppSolutionPush

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.g()
        // Member injection for this activity and its base class
        val appComponent = ComponentHolder.get(this) as AppComponent
        val coreComponent = appComponent.coreComponent
        val sessionRepository = coreComponent.sessionRepository()
        Checks.requireProvided(sessionRepository)
        this.sessionRepository = sessionRepository
        val settingsRepository = coreComponent.settingsRepository()
        Checks.requireProvided(settingsRepository)
        this.settingsRepository = settingsRepository
        val analyticsTracker = coreComponent.analyticsTracker()
        Checks.requireProvided(analyticsTracker)
        this.analyticsTracker = analyticsTracker
        val networkObserver = coreComponent.networkObserver()
        Checks.requireProvided(networkObserver)
        this.networkObserver = networkObserver
        dataPolicyManager = appComponent.dataPolicyManagerProvider.get()
        val accountManager = coreComponent.accountManager()
        Checks.requireProvided(accountManager)
        this.accountManager = accountManager
        val appSolutionPush = coreComponent.appSolutionPush
        Checks.requireProvided(appSolutionPush)
        this.appSolutionPush = appSolutionPush
        // Without stored consent, ask for it before opening the inbox
        val preferences = (dataPolicyManager.storage as AppSolutionPushImpl).preferences
        // Consent is read as false when the "USER_CONSENT" key is absent.
        if (preferences == null || !preferences.getBoolean("USER_CONSENT", false)) {
            val alertDialog = AlertDialog.Builder(this)
                .setTitle(R.string.appinbox_consentpopup_Title)
                .setMessage(R.string.appinbox_consentpopup_Subtitle)
                .setCancelable(false)
                .setPositiveButton(R.string.appinbox_consentpopup_ButtonTitle, null)
                .setNegativeButton(R.string.cancel) { _, _ -> finish() }
                .create()
            alertDialog.show()
            // The button exists only after show(), so the listener must be attached after it; this
            // listener replaces the dialog's default dismiss handling.
            val positive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positive.setOnClickListener {
                preferences?.edit()?.putBoolean("USER_CONSENT", true)?.apply()
                alertDialog.dismiss()
                if (this.accountManager.isLoggedIn.value) {
                    Exponea.getAppInboxButton((this.appSolutionPush as AppSolutionPushImpl).context)?.performClick()
                }
                finish()
            }
        } else if (this.accountManager.isLoggedIn.value) {
            // Performing the click on the SDK's inbox button opens the inbox; a null button means
            // nothing opens, but the activity still finishes.
            val button = Exponea.getAppInboxButton((this.appSolutionPush as AppSolutionPushImpl).context)
            button?.performClick()
            finish()
        } else {
            // Users who are not logged in get no inbox, and the activity just closes.
            lifecycleScope.launch {
                finish()
            }
        }
    }
}
