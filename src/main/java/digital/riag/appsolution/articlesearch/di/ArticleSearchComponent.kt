/*
 * Dependency injection contract that supplies the article search fragment's dependencies.
 */
package digital.riag.appsolution.articlesearch.di

import digital.riag.appsolution.articlesearch.presentation.ArticleSearchFragment

interface ArticleSearchComponent {

  fun inject(fragment: ArticleSearchFragment)

}
