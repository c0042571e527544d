/*
 * Dagger component for the article page feature that injects the page and filter fragments. It
 * takes shared bindings such as Retrofit from CommonComponent and the API from
 * ArticlePageApiModule.
 */
package digital.riag.appsolution.articlepage.di

import dagger.Component
import digital.riag.appsolution.articlepage.presentation.ArticlePageFragment
import digital.riag.appsolution.articlepage.presentation.filter.ArticleFilterFragment
import digital.riag.appsolution.common.dagger.CommonComponent

@Component(dependencies = [CommonComponent::class],
        modules = [ArticlePageApiModule::class])
interface ArticlePageComponent {

    fun inject(fragment: ArticlePageFragment)

    fun injectFilter(fragment: ArticleFilterFragment)
}
