package digital.riag.appsolution.tabpage

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import digital.riag.appsolution.common.view.StatusView
import digital.riag.appsolution.tabpage.presentation.TabPageActivity
import digital.riag.appsolution.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sk.billa.service.R

@RunWith(RobolectricTestRunner::class)
class TabPageActivityTest {
    private fun open(codename: String) = Robolectric.buildActivity(
        TabPageActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), TabPageActivity::class.java).putExtra("CODENAME", codename),
    ).setup().get()

    @Test
    fun aTabPageShowsItsTabsOfEachKindAndSwitchesBetweenThem() {
        val activity = open("offers")
        val tabs = activity.findViewById<TabLayout>(R.id.tabPageTabLayout)
        val pager = activity.findViewById<ViewPager2>(R.id.tabPageViewPager)
        waitUntil { tabs.tabCount == 3 }
        assertEquals(listOf("This week", "Drinks", "Leaflet"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(View.VISIBLE, tabs.visibility)
        assertEquals("Offers", activity.title.toString())

        tabs.getTabAt(2)!!.select()
        waitUntil { pager.currentItem == 2 }
        tabs.getTabAt(1)!!.select()
        waitUntil { pager.currentItem == 1 }
    }

    @Test
    fun oneTabHidesTheStripAndAnUnknownPageShowsTheNotFoundState() {
        val single = open("single")
        val tabs = single.findViewById<TabLayout>(R.id.tabPageTabLayout)
        waitUntil { single.findViewById<ViewPager2>(R.id.tabPageViewPager).adapter?.itemCount == 1 }
        assertEquals(View.GONE, tabs.visibility)

        val unknown = open("nothing-here")
        val status = unknown.findViewById<StatusView>(R.id.tabPageStatusView)
        waitUntil { status.visibility == View.VISIBLE }
        assertEquals(View.GONE, unknown.findViewById<ViewPager2>(R.id.tabPageViewPager).visibility)
    }
}
