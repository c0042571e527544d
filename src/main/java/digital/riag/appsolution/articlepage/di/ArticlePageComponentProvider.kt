/*
 * Tells ComponentHolder how to build the article page component: the Dagger-generated builder is
 * wired to the common component looked up from the given context.
 */
package digital.riag.appsolution.articlepage.di

import android.content.Context
import digital.riag.appsolution.common.dagger.CommonComponentAccessor
import digital.riag.appsolution.common.dagger.ComponentHolder

object ArticlePageComponentProvider : ComponentHolder<ArticlePageComponent>() {

    override fun createComponent(context: Context): ArticlePageComponent {
        return DaggerArticlePageComponent.builder()
            .setAppDependencies(CommonComponentAccessor.getInstance(context))
            .build()
    }
}
