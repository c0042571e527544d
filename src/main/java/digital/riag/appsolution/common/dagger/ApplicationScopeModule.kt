/*
 * Supplies one process-wide coroutine scope whose SupervisorJob stops a failing child from
 * cancelling its siblings or the scope.
 */
package digital.riag.appsolution.common.dagger

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
class ApplicationScopeModule {

    @Singleton
    @Provides
    fun provideApplicationScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob())
    }
}
