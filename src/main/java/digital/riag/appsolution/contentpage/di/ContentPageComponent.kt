/*
 * Dagger component for the content page feature. It takes bindings from CommonComponent and
 * ContentApiProvider and injects the cache manager, fragment and activity.
 */
package digital.riag.appsolution.contentpage.di

import dagger.Component
import digital.riag.appsolution.common.dagger.CommonComponent
import digital.riag.appsolution.contentpage.cache.ContentCacheManager
import digital.riag.appsolution.contentpage.presentation.ContentFragment
import digital.riag.appsolution.contentpage.presentation.ContentPageActivity

/**
 * This scope must match the one on provideContentApi, or Dagger rejects the scoped binding in this
 * component.
 */
@ContentPageScope
@Component(
    dependencies = [CommonComponent::class],
    modules = [ContentApiProvider::class]
)
interface ContentPageComponent {
    fun injectCache(cacheManager: ContentCacheManager)
    fun injectFragment(fragment: ContentFragment)
    fun injectActivity(activity: ContentPageActivity)
}
