/*
 * Supplies the ArticlePageActivity class name so launchActivity or createActivityIntent can start
 * it.
 */
package digital.riag.appsolution.common.util

object ArticlePageActivityTarget : AddressableActivity {
    private const val activityClassName = "digital.riag.appsolution.articlepage.presentation.ArticlePageActivity"

    override fun getClassName(): String = activityClassName
}
