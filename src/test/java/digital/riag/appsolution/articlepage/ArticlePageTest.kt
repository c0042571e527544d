/*
 * Robolectric tests of the article page activity that drive its list, sort dialog, filter screen
 * and cart controls through real views. Each test opens the activity through open with a slug. It
 * then waits until known article names appear in the RecyclerView rows, read with the shared rows
 * and texts helpers, before it acts. Sorting goes through sortBy, which clicks the bottom bar and
 * picks a dialog position. The filter screen is Compose content, so it is reached through its
 * semantics nodes and their actions. The cart test also launches MainActivity, so the same article
 * can be checked against the toolbar badge and against the cart screen started from the top menu.
 */
package digital.riag.appsolution.articlepage

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.button.MaterialButton
import digital.riag.appsolution.MainActivity
import digital.riag.appsolution.MainApplication
import digital.riag.appsolution.articlepage.presentation.ArticlePageActivity
import digital.riag.appsolution.articlepage.presentation.ArticlePageFragment
import digital.riag.appsolution.common.view.AddToCartButton
import digital.riag.appsolution.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sk.billa.service.R

@RunWith(RobolectricTestRunner::class)
class ArticlePageTest {
    /**
     * This is typed as MainApplication, so the tests need that application class to be the one
     * Robolectric creates.
     */
    private val context = ApplicationProvider.getApplicationContext<MainApplication>()

    /**
     * setup() takes the activity through create, start and resume, so its views exist as soon as
     * this returns. Only the activity is returned, not its controller, so the test never pauses or
     * destroys it.
     */
    private fun open(slug: String) = Robolectric.buildActivity(
        ArticlePageActivity::class.java,
        Intent(context, ArticlePageActivity::class.java).putExtra("SLUG", slug),
    ).setup().get()

    /**
     * The result holds only rows that are laid out at this moment. An item scrolled out of view is
     * missing from it even if the adapter holds it.
     */
    private fun RecyclerView.shown() = rows().flatMap { it.texts() }

    /**
     * This skips header rows such as the subcategory tags by requiring an add-to-cart button.
     * first throws when no such row is laid out.
     */
    private fun RecyclerView.firstTile() = rows().first { it.findViewById<View>(R.id.addToCartButton) != null }

    /** Opens the sort dialog and picks the option at [position]. */
    private fun ArticlePageActivity.sortBy(position: Int) {
        // ShadowDialog.getLatestDialog returns the most recently shown dialog, so the pick has to
        // follow the click directly. The position is also passed as the item id.
        findViewById<View>(R.id.bottomLayout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, position, position.toLong())
    }

    @Test
    fun theListPagesOnWhenScrolledToItsEnd() {
        val list = open("drinks").findViewById<RecyclerView>(R.id.recyclerView)
        // The page opens at its top: the subcategory tags row is the first row shown.
        waitUntil { "Apple juice 0.5 l" in list.shown() && list.rows().first().texts().take(2) == listOf("Juice", "Water") }
        // The first load holds 75 of the 90 drinks; the last one comes with the next page.
        waitUntil {
            // The scroll sits inside the condition, so it runs again each time the condition is
            // evaluated. After the next page appends rows, itemCount has grown and the scroll
            // follows the new end of the list.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            "Orange soda 0.5 l" in list.shown()
        }
    }

    @Test
    fun aSortOrderAndAFacetChangeWhatIsShown() {
        // In the sort dialog, position 4 is the price-descending choice; the tag text assertion
        // below confirms it.
        val activity = open("drinks")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { "Apple juice 0.5 l" in list.shown() }

        activity.sortBy(4)
        // The list is rebound after the sort, so the first tile is looked up again on each check
        // instead of being held in a variable.
        waitUntil { list.firstTile().texts().contains("Flavoured water 1.5 l") }
        assertEquals(activity.getString(R.string.articlepage_sort_price_desc), activity.findViewById<TextView>(R.id.tagText).text)

        // The filter screen: tick the brand term, then apply with the count of matches.
        activity.findViewById<View>(R.id.headerLayout).performClick()
        // The filter view is null until the filter screen is shown, and semantics() is empty until
        // its Compose root is attached. The null-safe let with == true keeps both cases waiting.
        waitUntil { activity.findViewById<View>(R.id.filterListView)?.let { it.semantics().isNotEmpty() } == true }
        val filterList = activity.findViewById<View>(R.id.filterListView)
        val nodes = filterList.semantics()
        // The nodes are flattened parent before children. The brand's select control is therefore
        // the first filterSelect-tagged node at or after the node whose text starts with the brand
        // name, and not one belonging to an earlier term.
        val fizz = nodes.indexOfFirst { it.text().startsWith("Fizz") }
        nodes.drop(fizz).first { it.config.getOrNull(SemanticsProperties.TestTag) == "filterSelect" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val apply = activity.findViewById<TextView>(R.id.filterButton)
        waitUntil { apply.visibility == View.VISIBLE && apply.isEnabled }
        // The button text is passed as the failure message, so a wrong match count is visible in
        // the report.
        assertTrue(apply.text.toString(), "13" in apply.text)
        apply.performClick()

        // The header shows the chosen brand, and the list must already hold rows, so the check
        // below that every row holds the brand cannot pass on an empty list.
        waitUntil { activity.findViewById<TextView>(R.id.authorText)?.text?.toString() == "Fizz" && list.rows().isNotEmpty() }
        // After exactly one ticked term, the title text is expected to read "1".
        assertEquals("1", activity.findViewById<TextView>(R.id.titleText).text.toString())
        waitUntil { list.rows().all { "Fizz" in it.texts() } }
    }

    @Test
    fun aShoppingListOrCartChangeKeepsTheLastSortOrder() {
        val activity = open("drinks")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { "Apple juice 0.5 l" in list.shown() }
        // This is a function and not a value because the tile is rebound after each list change. A
        // held view could show a different article.
        fun first() = list.firstTile()
        // Two sorts are applied in turn, so the test can tell whether the last one (4) or the
        // first one (3) survives the later changes.
        activity.sortBy(3)
        waitUntil { "Flavoured water 0.5 l" in first().texts() }
        activity.sortBy(4)
        waitUntil { "Flavoured water 1.5 l" in first().texts() }

        first().findViewById<View>(R.id.moreButton).performClick()
        // The shopping-list toggle shows the checked drawable once the article is on the list. The
        // first tile must still be the same article after that change.
        waitUntil { shadowOf(first().findViewById<MaterialButton>(R.id.moreButton).icon).createdFromResId == R.drawable.checked }
        assertTrue("Flavoured water 1.5 l" in first().texts())
        first().findViewById<AddToCartButton>(R.id.addToCartButton).findViewById<View>(R.id.primaryButton).performClick()
        // After one press of the primary button the quantity reads "1 pcs", and the sort order
        // must still put the same article first.
        waitUntil { "1 pcs" in first().texts() }
        assertTrue("Flavoured water 1.5 l" in first().texts())
    }

    /**
     * The view must be a ViewGroup whose first child is a Compose root. When that root is absent,
     * the result is an empty list, which lets the wait at the filter screen keep polling. The
     * unmerged tree is flattened depth first, so each text and test tag sits on its own node. The
     * index search in the facet test relies on that.
     */
    private fun View.semantics(): List<SemanticsNode> {
        val root = (this as android.view.ViewGroup).getChildAt(0) as? ViewRootForTest ?: return emptyList()
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        return root.semanticsOwner.unmergedRootSemanticsNode.all()
    }

    /**
     * Several Text values on one node are joined with the default ", " separator. A node without
     * text gives "".
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

    @Test
    fun plusAndMinusOnATileChangeItsQuantityAndTheCartBadge() {
        // The launch intent is the app's own launcher intent with HIDE_BANNER added.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("HIDE_BANNER", true)
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            lateinit var main: MainActivity
            // onActivity runs its block on the main thread before it returns, so main is set by
            // the next line.
            scenario.onActivity { main = it }
            // The article page is built as a second activity while MainActivity stays alive. Both
            // show the same cart state: the quantity here and the badge there.
            val list = open("drinks").findViewById<RecyclerView>(R.id.recyclerView)
            waitUntil { "Apple juice 0.5 l" in list.shown() }
            fun tap(button: Int) = list.row("Apple juice 0.5 l").findViewById<AddToCartButton>(R.id.addToCartButton)
                .findViewById<View>(button).performClick()
            // This gives null while the quantity label is hidden, which is how an article that is
            // not in the cart looks.
            fun quantity() = list.row("Apple juice 0.5 l").findViewById<TextView>(R.id.title).takeIf { it.visibility == View.VISIBLE }?.text?.toString()
            // The badge is kept as a tag on the toolbar under the menu item id. It is null until
            // one has been attached.
            fun badge() = main.findViewById<Toolbar>(R.id.toolbar).getTag(R.id.top_nav_item_1) as BadgeDrawable?

            tap(R.id.primaryButton)
            waitUntil { quantity() == "1 pcs" && badge()?.isVisible == true }
            assertEquals(1, badge()!!.number)
            tap(R.id.divider)
            waitUntil { quantity() == "2 pcs" }
            // The quantity is now 2 but the badge still reads 1, so the badge counts cart lines
            // and not pieces.
            assertEquals(1, badge()!!.number)
            tap(R.id.secondaryButton)
            waitUntil { quantity() == "1 pcs" }

            // The cart item of the top menu opens the cart screen with the article; its - takes it out.
            shadowOf(main).clickMenuItem(R.id.top_nav_item_1)
            // nextStartedActivity removes the recorded intent, so it can be read only once.
            val started = shadowOf(main).nextStartedActivity
            assertEquals(CART, started.component!!.className)
            // The cart activity is loaded by class name and built from the started intent.
            // asSubclass throws if that class is not an AppCompatActivity.
            val cart = Robolectric.buildActivity(Class.forName(CART).asSubclass(AppCompatActivity::class.java), started).setup().get()
            val lines = cart.findViewById<RecyclerView>(R.id.recyclerView)
            waitUntil { lines.shown().containsAll(listOf("Apple juice 0.5 l", "1 pcs")) }
            lines.row("Apple juice 0.5 l").findViewById<View>(R.id.secondaryButton).performClick()
            waitUntil { cart.findViewById<View>(R.id.statusView).visibility == View.VISIBLE }
            assertEquals(listOf(cart.getString(R.string.shopping_cart_empty_title), cart.getString(R.string.shopping_cart_empty_message)), cart.findViewById<View>(R.id.statusView).texts())
            // Removing the line in the cart empties the cart list, hides the quantity on the
            // article page and hides the badge on MainActivity.
            waitUntil { lines.shown().isEmpty() && quantity() == null && badge()?.isVisible == false }
        }
    }

    @Test
    fun theDeepLinkCartOpensTheCartScreen() {
        // setPackage limits resolution of the view intent to this app.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("appsolution://cart")).setPackage(context.packageName)
        ActivityScenario.launch<MainActivity>(link).use { scenario ->
            scenario.onActivity { main ->
                val cart = shadowOf(main).nextStartedActivity
                assertEquals(CART, cart.component!!.className)
                val screen = Robolectric.buildActivity(Class.forName(CART).asSubclass(AppCompatActivity::class.java), cart).setup().get()
                // The cart screen built from that intent shows the shopping-cart menu title in its
                // action bar.
                assertEquals(main.getString(R.string.common_menu_shopping_cart), screen.supportActionBar!!.title)
            }
        }
    }

    private companion object {
        /**
         * The cart activity is referred to by its class name and loaded with Class.forName, so
         * this string must match the class's fully qualified name.
         */
        const val CART = "digital.riag.appsolution.shoppingcart.ui.ShoppingCartActivity"
    }
}
