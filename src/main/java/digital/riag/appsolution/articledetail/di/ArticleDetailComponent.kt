/*
 * Dagger component for the article detail screen: it takes its bindings from CommonComponent, adds
 * the API from ArticleDetailModule and injects ArticleDetailFragment.
 */
package digital.riag.appsolution.articledetail.di

import dagger.Component
import digital.riag.appsolution.articledetail.presentation.ArticleDetailFragment
import digital.riag.appsolution.common.dagger.CommonComponent

@Component(
    dependencies = [CommonComponent::class],
    modules = [
        ArticleDetailModule::class
    ]
)
interface ArticleDetailComponent {
    fun inject(fragment: ArticleDetailFragment)
}
