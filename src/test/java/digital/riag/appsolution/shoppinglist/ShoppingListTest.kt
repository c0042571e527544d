/*
 * Runs the shopping list feature end to end in Robolectric: search, the main screen's badge, the
 * list with its category and checked headers, swipe delete with undo, delete all, the categories
 * picker and the cached remote config. Items are stored through the repository from
 * CommonComponentAccessor, which the screens observe, so tests seed it directly and read results
 * back from RecyclerView children. Updates arrive asynchronously, so waitUntil pumps the main
 * looper between polls. texts and shownTexts turn rows into strings in tree order, so assertions
 * compare the visible text and its order.
 */
package digital.riag.appsolution.shoppinglist

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import digital.riag.appsolution.MainActivity
import digital.riag.appsolution.common.dagger.CommonComponentAccessor
import digital.riag.appsolution.common.shoppinglist.db.ShoppingListItem
import digital.riag.appsolution.shoppinglist.di.ShoppingListComponentProvider
import digital.riag.appsolution.shoppinglist.di.ShoppingListDagger
import digital.riag.appsolution.shoppinglist.presentation.ShoppingListActivity
import digital.riag.appsolution.shoppinglist.presentation.categories.CategoriesActivity
import digital.riag.appsolution.shoppinglist.presentation.search.ShoppingListSearchActivity
import digital.riag.appsolution.stubs.StubBackend
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ShoppingListTest {

    /**
     * Getters, not stored values, so each use asks the provider and the accessor again.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val repo get() = CommonComponentAccessor.getInstance(app).shoppingListComponent

    /**
     * Polls for up to 10 s, running queued main-thread work before each 20 ms sleep, and throws
     * IllegalStateException on timeout. The condition is tried first, so a condition already met
     * returns without idling.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first texts of a view; blank TextViews are dropped so empty labels do not shift
     * positions in the asserted lists.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only attached children: rows outside the laid-out range are not among them.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * The first row whose texts contain the given one; throws NoSuchElementException when no row
     * matches.
     */
    private fun row(list: RecyclerView, text: String) = rows(list).first { text in texts(it) }

    // A hidden list (the empty state is shown instead) keeps its last rows as children: none are seen.
    private fun shownTexts(list: RecyclerView) = if (list.isShown) rows(list).flatMap { texts(it) } else emptyList()

    // The texts of every row, scrolling from the top down through the list as a person would.
    private fun allTexts(list: RecyclerView): Set<String> {
        // Scrolls back by the current offset to reach the top; an offset of 340 gives scrollBy(0,
        // -340).
        list.scrollBy(0, -list.computeVerticalScrollOffset())
        val seen = shownTexts(list).toMutableSet()
        // Each step moves one list height; the set merges rows that show on two overlapping pages.
        while (list.canScrollVertically(1)) { list.scrollBy(0, list.height); seen += shownTexts(list) }
        return seen
    }

    /**
     * The text doubles as the itemId, and runBlocking finishes the write before the screen opens.
     */
    private fun addItem(text: String, category: String) = runBlocking {
        repo.addItem(ShoppingListItem(itemId = text, text = text, userInput = false, checked = false, categoryName = category))
    }

    @Test
    fun itemAddedBySearchShowsInItsCategoryAndCheckingMovesItUnderTheCheckedHeader() {
        val search = Robolectric.buildActivity(ShoppingListSearchActivity::class.java).setup().get()
        val results = search.findViewById<RecyclerView>(MenuIds.itemList)
        // The empty field shows the placeholder and the suggestions; a suggestion fills the field.
        waitUntil { "Bread" in shownTexts(results) }
        // The placeholder row shows alongside the suggestions while the field is empty.
        assertTrue(search.getString(R.string.searchPlaceholderSelected) in shownTexts(results))
        row(results, "Bread").performClick()
        val input = search.findViewById<TextView>(MenuIds.searchInput)
        assertEquals("Bread", input.text.toString())

        // Typing replaces the picked suggestion and starts a new match.
        input.text = "appl"
        // The typed text first, then the matches sorted by name and then by match position.
        waitUntil { "Pineapple" in shownTexts(results) }
        assertEquals(listOf("appl", "Products", "Apple juice", "Apples", "Pineapple"), shownTexts(results))
        row(results, "Apples").performClick()
        // Picking a match adds it and closes the search with RESULT_OK.
        waitUntil { search.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // The shopping list tab of the main screen shows the count in its badge.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("HIDE_BANNER", true)).setup().get()
        // getBadge gives null when the tab has no badge, so the !! fails at once in that case.
        val badge = main.findViewById<BottomNavigationView>(R.id.navView).getBadge(R.id.bottom_nav_item_3)!!
        waitUntil { badge.isVisible && badge.number == 1 }

        val list = Robolectric.buildActivity(ShoppingListActivity::class.java).setup().get()
            .findViewById<RecyclerView>(MenuIds.recyclerView)
        waitUntil { "Apples" in shownTexts(list) }
        // The item sits under its category's header, and nothing else is on the list.
        assertEquals(listOf("Fruit and vegetables", "Apples"), shownTexts(list))

        // Tapping the row checks the item: it leaves its category for a checked section that
        // starts collapsed.
        row(list, "Apples").performClick()
        waitUntil { "Checked items (1)" in shownTexts(list) }
        assertFalse("Apples" in shownTexts(list))
        // The click goes to the header's itemsLayout child, which expands the checked items.
        row(list, "Checked items (1)").findViewById<View>(MenuIds.itemsLayout).performClick()
        waitUntil { "Apples" in shownTexts(list) }
        assertEquals(listOf("Checked items (1)", "Apples"), shownTexts(list))
    }

    @Test
    fun swipingARowDeletesItAndUndoRestoresIt() {
        addItem("Soap", "")
        val activity = Robolectric.buildActivity(ShoppingListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(MenuIds.recyclerView)
        waitUntil { "Soap" in shownTexts(list) }
        // Blank category: the free-text header.
        assertEquals(listOf("Other items", "Soap"), shownTexts(list))

        // The ItemTouchHelper is found among the item decorations; single() fails if there are
        // none or several.
        val touchHelper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().single()
        // The callback is read from the private mCallback field by reflection, so onSwiped can be
        // called as a finished left swipe would call it, without faking touches.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(touchHelper) as ItemTouchHelper.Callback
        callback.onSwiped(list.getChildViewHolder(row(list, "Soap")), ItemTouchHelper.LEFT)
        // Waits for both the row's removal and the snackbar's action view.
        waitUntil { "Soap" !in shownTexts(list) && activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }

        val undo = activity.findViewById<View>(com.google.android.material.R.id.snackbar_action)
        assertEquals("Undo", (undo as TextView).text.toString())
        undo.performClick()
        waitUntil { "Soap" in shownTexts(list) }
    }

    @Test
    fun moreThanEightItemsAllShowAndDeleteAllThenUndoBringsAllBack() {
        // Nine items in one category; allTexts scrolls in case they do not all fit on one screen.
        val names = (1..9).map { "Item $it" }
        names.forEach { addItem(it, "Dairy") }
        val activity = Robolectric.buildActivity(ShoppingListActivity::class.java).setup().get()
        // The screen's own title, not the app's name.
        assertEquals("Shopping list", activity.supportActionBar!!.title)
        val list = activity.findViewById<RecyclerView>(MenuIds.recyclerView)
        waitUntil { allTexts(list).containsAll(names) }

        // The actions menu item opens a dialog; its first button is taken as the delete-all
        // choice.
        shadowOf(activity).clickMenuItem(R.id.actions)
        ShadowDialog.getLatestDialog().findViewById<View>(MenuIds.firstButton).performClick()
        // An empty list together with a snackbar means all items were removed at once.
        waitUntil { shownTexts(list).isEmpty() && activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        // Undo must bring back all nine, checked by scrolling the whole list again.
        waitUntil { allTexts(list).containsAll(names) }
    }

    @Test
    fun tappingACategoryItemAddsItAndASecondTapRemovesIt() {
        val list = Robolectric.buildActivity(CategoriesActivity::class.java).setup().get()
            .findViewById<RecyclerView>(MenuIds.recyclerView)
        waitUntil { "Dairy" in shownTexts(list) }
        // The category without items is not offered.
        assertEquals(listOf("Fruit and vegetables", "Dairy", "Bakery", "Drinks"), shownTexts(list))
        row(list, "Dairy").performClick()
        waitUntil { "Milk" in shownTexts(list) }

        // createdFromResId names the resource the icon was made from, since drawables do not
        // compare by value.
        fun milkIcon() = shadowOf(row(list, "Milk").findViewById<ImageView>(MenuIds.rowIcon).drawable).createdFromResId
        assertEquals(Drawables.uncheckedIcon, milkIcon())
        row(list, "Milk").performClick()
        waitUntil { milkIcon() == Drawables.checkedIcon }
        // The tap writes to the repository: its first emission holds Milk and nothing else.
        assertEquals(listOf("Milk"), runBlocking { repo.observeItems().first().map { it.text } })

        row(list, "Milk").performClick()
        waitUntil { milkIcon() == Drawables.uncheckedIcon }
        // The second tap removes the item again, leaving the repository empty.
        assertEquals(emptyList<String>(), runBlocking { repo.observeItems().first().map { it.text } })
    }

    @Test
    fun theConfigIsCachedForADayAndTheCacheServesWhenTheNetworkFails() = runBlocking {
        // The cast to the generated component gives access to its providers, which the test uses
        // to build its own repositories.
        val component = ShoppingListComponentProvider.getComponent(app) as ShoppingListDagger.ShoppingListComponentImpl
        val configRepo = component.repository.get()
        // Comparing with the count taken before keeps the test independent of config calls made
        // earlier.
        val calls = { StubBackend.instance.calls.count { it == "GET api/v1/shoppinglist/config" } }
        val before = calls()

        // The first get fetches from the stub once and stores the result.
        val first = configRepo.get().getOrNull()!!
        assertEquals(before + 1, calls())
        assertEquals(listOf("Milk", "Bread", "Eggs", "Apples"), first.searchSuggestions)

        // Within 24 hours: the cache, no call.
        val cached = configRepo.get(LocalDateTime.now().plusHours(23)).getOrNull()!!
        assertEquals(before + 1, calls())
        assertEquals(first, cached)

        // Expired, and the backend cannot be reached: the cached config serves.
        val unreachable = java.net.ServerSocket(0).use { "http://127.0.0.1:${it.localPort}/" }
        // A copy of the component's Retrofit with only the base URL changed yields an API whose
        // calls cannot connect.
        val offlineApi = component.retrofitProvider.get().newBuilder().baseUrl(unreachable).build()
            .create(digital.riag.appsolution.shoppinglist.network.ShoppingListApi::class.java)
        // A second config repo sharing the component's stores and mappers, so it reads the cache
        // the first repo wrote.
        val offlineRepo = digital.riag.appsolution.shoppinglist.data.ShoppingListConfigRepo(
            offlineApi, component.shoppingListRepository.get(), component.preferencesStore.get(),
            component.categoriesMapper.get(), component.mapper.get(),
        )
        // 25 hours on, the cache has expired, the fetch fails, and the stored config comes back
        // equal to the first.
        assertEquals(first, offlineRepo.get(LocalDateTime.now().plusHours(25)).getOrNull())
    }
}
