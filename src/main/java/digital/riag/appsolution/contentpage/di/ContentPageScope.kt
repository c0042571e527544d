package digital.riag.appsolution.contentpage.di

import javax.inject.Scope

/**
 * One instance per ContentPageComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ContentPageScope
