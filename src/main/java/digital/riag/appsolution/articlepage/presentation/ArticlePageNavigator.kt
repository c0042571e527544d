/*
 * Mixin for activities. setupToolbar watches fragment resumes to switch the navigation icon, and
 * showFilter puts an ArticleFilterFragment into a container and adds it to the back stack.
 * Implementers supply openFilter; ArticlePageActivity does so by calling showFilter with
 * ArticlePageIds.containerId.
 */
package digital.riag.appsolution.articlepage.presentation

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import digital.riag.appsolution.articlepage.ArticlePageDrawables
import digital.riag.appsolution.articlepage.ArticlePageTransitions
import digital.riag.appsolution.articlepage.presentation.filter.ArticleFilterFragment

interface ArticlePageNavigator {

    /**
     * The false flag registers the callback non-recursively, so only fragments held directly by
     * this activity's fragment manager change the icon, and nested child fragments don't.
     */
    fun AppCompatActivity.setupToolbar(toolbar: Toolbar) {
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    // the filter screen gets its own navigation icon, every other screen the default one
                    toolbar.setNavigationIcon(
                        if (f is ArticleFilterFragment) ArticlePageDrawables.iconClose
                        else androidx.appcompat.R.drawable.abc_ic_ab_back_material
                    )
                }
            },
            false
        )
    }

    fun AppCompatActivity.showFilter(
        slug: String?,
        codename: String?,
        @IdRes containerId: Int
    ) {
        // The tag includes slug and codename, so slug "x" with a null codename gives
        // "ArticleFilterFragment x null". An existing filter for the same category is found by
        // that tag and reused, not recreated.
        val tag = "ArticleFilterFragment $slug $codename"
        val fragment = supportFragmentManager.findFragmentByTag(tag)
                ?: ArticleFilterFragment.newInstance(slug, codename)

        // The exit transition also serves as the pop-enter animation of the returning page.
        // addToBackStack(null) lets back restore the article page.
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    ArticlePageTransitions.enter,
                    ArticlePageTransitions.exit,
                    ArticlePageTransitions.exit,
                    ArticlePageTransitions.popExit
                )
                .replace(containerId, fragment, tag)
                .addToBackStack(null)
                .commit()
    }

    fun openFilter(slug: String?, codename: String?)
}
