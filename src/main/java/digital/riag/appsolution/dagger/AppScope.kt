package digital.riag.appsolution.dagger

import javax.inject.Scope

/**
 * One instance per AppComponent, which lives as long as the application.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
