/*
 * Supplies the ArticleDetailActivity class name so launchActivity or createActivityIntent can
 * start it.
 */
package digital.riag.appsolution.common.util

object ArticleDetailActivityTarget : AddressableActivity {
    private const val activityClassName = "digital.riag.appsolution.articledetail.presentation.ArticleDetailActivity"

    override fun getClassName(): String = activityClassName
}
