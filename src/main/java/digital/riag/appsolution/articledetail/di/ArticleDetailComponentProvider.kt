/*
 * Builds the article detail Dagger component on top of the CommonComponent obtained from the
 * context; the fragment reaches it through getComponent, inherited from ComponentHolder.
 */
package digital.riag.appsolution.articledetail.di

import android.content.Context
import digital.riag.appsolution.common.dagger.ComponentHolder
import digital.riag.appsolution.common.dagger.CommonComponentAccessor

object ArticleDetailComponentProvider : ComponentHolder<ArticleDetailComponent>() {
    override fun createComponent(context: Context): ArticleDetailComponent =
        DaggerArticleDetailComponent.builder()
            .setAppComponent(CommonComponentAccessor.getInstance(context))
            .build()
}
