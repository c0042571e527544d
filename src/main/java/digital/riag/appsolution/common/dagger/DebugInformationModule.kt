/*
 * Supplies the DEBUG_INFORMATION SharedPreferences file; mode 0 equals Context.MODE_PRIVATE, so
 * only this app can access it.
 */
package digital.riag.appsolution.common.dagger

import android.app.Application
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class DebugInformationModule {

    @Reusable
    @Provides
    fun provideDebugPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences("DEBUG_INFORMATION", 0)
    }
}
