/*
 * Declares the injection entry points through which the tab page fragment and activity receive
 * their dependencies.
 */
package digital.riag.appsolution.tabpage.di

import digital.riag.appsolution.tabpage.presentation.TabPageActivity
import digital.riag.appsolution.tabpage.presentation.TabPageFragment

interface TabPageComponent {

    fun injectFragment(fragment: TabPageFragment)

    fun injectActivity(tabPageActivity: TabPageActivity)

}
