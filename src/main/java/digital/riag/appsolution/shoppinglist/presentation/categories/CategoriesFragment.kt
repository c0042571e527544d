/*
 * Shows shopping list categories in a list with sticky headers and lets the user expand or
 * collapse all of them from the options menu. Dependencies are injected in onAttach, before the
 * viewModels delegate first reads the factory. onViewCreated collects the view model's category
 * flow and hands each list to CategoryController, whose adapter backs the RecyclerView. Expand and
 * collapse state is held in allCollapsed. Both the menu handlers and the controller callbacks
 * write it, then invalidate the menu so onPrepareOptionsMenu shows the matching item.
 */
package digital.riag.appsolution.shoppinglist.presentation.categories

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import digital.riag.appsolution.common.extensions.viewBinding
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.common.tracking.TrackingEvent
import digital.riag.appsolution.common.tracking.eventContextFor
import digital.riag.appsolution.shoppinglist.LayoutIds
import digital.riag.appsolution.shoppinglist.MenuIds
import digital.riag.appsolution.shoppinglist.MenuResources
import digital.riag.appsolution.shoppinglist.data.model.Category
import digital.riag.appsolution.shoppinglist.databinding.ShoppingListRecyclerBinding
import digital.riag.appsolution.shoppinglist.di.ShoppingListComponent
import digital.riag.appsolution.shoppinglist.di.ShoppingListComponentProvider
import digital.riag.appsolution.shoppinglist.presentation.categories.epoxy.CategoryController
import javax.inject.Inject
import kotlinx.coroutines.launch

class CategoriesFragment : Fragment(LayoutIds.categories) {

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Created lazily on first access, so viewModelFactory must already be injected by then.
   */
  private val viewModel: CategoriesViewModel by viewModels { viewModelFactory }

  private val binding by viewBinding(ShoppingListRecyclerBinding::bind)

  /**
   * Item clicks go to the view model. When the controller reports that every category is expanded
   * or collapsed, allCollapsed is updated and the menu is redrawn.
   */
  private val categoryController = CategoryController(
    onCategoryItemClick = { category, item -> viewModel.toggleCategoryItem(category, item) },
    allCategoriesAreExpanded = {
      allCollapsed = false
      activity?.invalidateOptionsMenu()
    },
    allCategoriesAreCollapsed = {
      allCollapsed = true
      activity?.invalidateOptionsMenu()
    }
  )

  // Whether all categories are collapsed; decides which of the expand/collapse menu items is shown.
  private var allCollapsed = true

  override fun onAttach(context: Context) {
    super.onAttach(context)
    (ShoppingListComponentProvider.getComponent(requireActivity()) as ShoppingListComponent)
        .injectCategories(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are not invoked for this
    // fragment.
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    // Inflates through the activity's inflater rather than the one passed in. If the fragment is
    // detached, nothing is inflated.
    activity?.menuInflater?.inflate(MenuResources.shoppinglist, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Both menu branches track the event, set the flag before changing the controller, then
    // invalidate the menu and consume the click. Other ids fall through to the default handling.
    return when (item.itemId) {
      MenuIds.expand_all -> {
        Tracker.trackEvent(TrackingEvent.ExpandAllCategories, listOf(eventContextFor(TRACKING_LABEL_CATEGORIES)))
        allCollapsed = false
        categoryController.expandAllCategories()
        activity?.invalidateOptionsMenu()
        return true
      }
      MenuIds.collapse_all -> {
        Tracker.trackEvent(TrackingEvent.CollapseAllCategories, listOf(eventContextFor(TRACKING_LABEL_CATEGORIES)))
        allCollapsed = true
        categoryController.collapseAllCategories()
        activity?.invalidateOptionsMenu()
        return true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    super.onPrepareOptionsMenu(menu)

    // Exactly one of the two items is visible. Because allCollapsed starts as true, "expand all"
    // is shown first.
    menu.findItem(MenuIds.expand_all).isVisible = allCollapsed
    menu.findItem(MenuIds.collapse_all).isVisible = !allCollapsed
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.root.layoutManager = StickyHeaderLinearLayoutManager(view.context)
    binding.root.adapter = categoryController.adapter

    // Each emitted list replaces the controller's categories, which rebuilds the list shown by its
    // adapter.
    lifecycleScope.launch {
      viewModel.categories.collect { categories: List<Category> ->
        categoryController.categories = categories
      }
    }
  }

  companion object {
    /**
     * Matches the label that the activity uses for state tracking, so events and state share one
     * context.
     */
    private const val TRACKING_LABEL_CATEGORIES = "shoppinglist:categories"

    fun newInstance(): CategoriesFragment {
      return CategoriesFragment()
    }
  }
}
