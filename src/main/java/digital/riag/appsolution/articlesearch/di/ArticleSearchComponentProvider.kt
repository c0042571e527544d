/*
 * Singleton holder that builds the article search component, wiring it to the shared app component
 * obtained from the given context.
 */
package digital.riag.appsolution.articlesearch.di

import android.content.Context
import digital.riag.appsolution.common.dagger.CommonComponentAccessor
import digital.riag.appsolution.common.dagger.ComponentHolder

object ArticleSearchComponentProvider : ComponentHolder<ArticleSearchComponent>() {

  override fun createComponent(context: Context): ArticleSearchComponent {
    return DaggerArticleSearchComponent.builder()
      .appComponent(CommonComponentAccessor.getInstance(context))
      .build()
  }

}
