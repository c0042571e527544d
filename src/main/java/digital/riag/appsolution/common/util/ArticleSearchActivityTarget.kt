/*
 * Supplies the ArticleSearchActivity class name so launchActivity or createActivityIntent can
 * start it.
 */
package digital.riag.appsolution.common.util

object ArticleSearchActivityTarget : AddressableActivity {
    private const val activityClassName = "digital.riag.appsolution.articlesearch.presentation.ArticleSearchActivity"

    override fun getClassName(): String = activityClassName
}
