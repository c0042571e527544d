/*
 * Dagger assisted factory that builds ArticlePageViewModelFactory, passing the runtime slug and
 * codename through the matching @Assisted names.
 */
package digital.riag.appsolution.articlepage.di

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ArticlePageComponentFactory {
    fun create(@Assisted("slug") slug: String?, @Assisted("codename") codename: String?): ArticlePageViewModelFactory
}
