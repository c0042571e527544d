/*
 * Declares the injection entry points for the main application, the main activity and the
 * developer settings activity.
 */
package digital.riag.appsolution.dagger

import digital.riag.appsolution.MainActivity
import digital.riag.appsolution.MainApplication
import digital.riag.appsolution.devsettings.DeveloperSettingsActivity

interface AppInjector {
    fun inject(application: MainApplication)
    fun inject(activity: DeveloperSettingsActivity)
    fun inject(activity: MainActivity)
}
