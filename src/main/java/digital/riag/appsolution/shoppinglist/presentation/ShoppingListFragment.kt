/*
 * Shows the shopping list from ShoppingListViewModel in an Epoxy-driven RecyclerView with sticky
 * headers, switching between an empty status view, a progress bar and the list as uiState emits.
 * Checkbox toggles, swipes and the three bottom-sheet actions each send a Tracker event before
 * calling the view model. The delete actions keep what was removed so that a Snackbar can insert
 * it again. The view model factory is injected in onAttach, before the viewModels delegate is
 * first read. onViewCreated creates the layout manager and controller before setupRecyclerView and
 * the flow collectors use them, and the swipe callback and header scroll both look up rows in
 * controller.items.
 */
package digital.riag.appsolution.shoppinglist.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyTouchHelper
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import digital.riag.appsolution.common.extensions.visible
import digital.riag.appsolution.common.extensions.viewBinding
import digital.riag.appsolution.common.tracking.TrackingContext
import digital.riag.appsolution.common.tracking.TrackingEvent
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.common.tracking.eventContextFor
import digital.riag.appsolution.shoppinglist.R
import digital.riag.appsolution.shoppinglist.databinding.ShoppingListContentBinding
import digital.riag.appsolution.shoppinglist.databinding.ShoppingListButtonsBinding
import digital.riag.appsolution.shoppinglist.di.ShoppingListComponent
import digital.riag.appsolution.shoppinglist.di.ShoppingListComponentProvider
import digital.riag.appsolution.shoppinglist.presentation.categories.CategoriesActivity
import digital.riag.appsolution.shoppinglist.presentation.epoxy.DeleteSwipeCallback
import digital.riag.appsolution.shoppinglist.presentation.epoxy.ShoppingItemModel
import digital.riag.appsolution.shoppinglist.presentation.epoxy.ShoppingListController
import javax.inject.Inject
import kotlinx.coroutines.launch

class ShoppingListFragment : Fragment(R.layout.shopping_list_content) {

    /**
     * Filled in by the component in onAttach; the viewModel delegate reads it lazily, so it must
     * be set before viewModel is first touched.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ShoppingListViewModel by viewModels { viewModelFactory }
    private val binding: ShoppingListContentBinding by viewBinding(ShoppingListContentBinding::bind)
    /**
     * Built on first show or dismiss, which only happens from a menu or sheet action, so
     * requireContext is called while the fragment is attached.
     */
    private val bottomSheet by lazy {
        BottomSheetDialog(requireContext()).apply { setContentView(inflatedBinding.root) }
    }
    /**
     * First inflated by setupClickListeners in onViewCreated, so the buttons are wired before the
     * sheet can appear; being held by the fragment, a recreated view reuses the same inflated
     * buttons.
     */
    private val inflatedBinding by lazy { ShoppingListButtonsBinding.inflate(layoutInflater) }
    /**
     * Assigned in onViewCreated; reading it or controller earlier throws because both are
     * lateinit.
     */
    private lateinit var stickyLayoutManager: StickyHeaderLinearLayoutManager
    private lateinit var controller: ShoppingListController

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs in onAttach, ahead of onCreate and onViewCreated, so viewModelFactory is
        // ready before any lifecycle callback uses viewModel.
        ShoppingListComponentProvider
            .getComponent(requireActivity())
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Uses the activity's menu inflater; if the fragment has no activity, nothing is inflated.
        activity?.menuInflater?.inflate(R.menu.shopping_list, menu)
    }

    /**
     * Returning true for the actions item consumes the click; every other item falls through to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.actions -> {
            Tracker.trackState("shoppinglist:actions", "shoppinglist")
            bottomSheet.show()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()

        stickyLayoutManager = StickyHeaderLinearLayoutManager(context)

        // An item whose checked flag is true is tracked as MarkOpen, otherwise as MarkDone. The
        // unchanged item goes to updateCheckstate inside a lifecycleScope coroutine. The scroll
        // callback treats the header's index in controller.items as the adapter position, and
        // offset 0 places that row at the top.
        controller = ShoppingListController(context, onItemCheckChanged = { item ->
            val event = if (item.checked) TrackingEvent.MarkOpen else TrackingEvent.MarkDone
            Tracker.trackEvent(event, additionalContext = listOf(eventContextFor("shoppinglist")))
            lifecycleScope.launch { viewModel.updateCheckstate(item) }
        }, shouldScrollToCheckedHeader = {
            // Scrolls to the header of the checked items
            val position: Int = controller.items.indexOfFirst { it is ShoppingListItem.CheckedHeaderItem }
            stickyLayoutManager.scrollToPositionWithOffset(position, 0)
        })

        // The add button opens the categories screen; configLoaded below decides whether it is
        // shown.
        binding.addButton.setOnClickListener(::onCategoriesClicked)

        // Runs after controller and stickyLayoutManager are assigned, because setupRecyclerView
        // hands both to the RecyclerView, and before the collectors, so the first renderState
        // already has a controller.
        renderSetupEmptyState()
        setupRecyclerView()
        setupClickListeners()
        // uiState and configLoaded are collected in separate coroutines so that neither collection
        // blocks the other. Both run in the fragment's lifecycleScope rather than the view's
        // lifecycle.
        lifecycleScope.launch {
            viewModel.uiState.collect { state -> renderState(state) }
        }
        lifecycleScope.launch {
            viewModel.configLoaded.collect {
                // While the button is visible, the list gets bottom padding so that its last rows
                // can scroll out from under it; otherwise the padding goes back to 0.
                binding.addButton.visible(it)
                // Leaves room below the list while the categories button is shown
                binding.recyclerView.updatePadding(
                    bottom = if (it) resources.getDimensionPixelOffset(R.dimen.value) else 0
                )
            }
        }
    }

    /**
     * Each state shows exactly one of statusView, recyclerView and progressBar. EmptyState clears
     * controller.items, so swipe and header lookups find nothing. LoadingState leaves the previous
     * items in the controller.
     */
    private fun renderState(state: ShoppingListState) {
        when (state) {
            ShoppingListState.EmptyState -> {
                binding.statusView.visible(true)
                binding.recyclerView.visible(false)
                binding.progressBar.visible(false)

                controller.items = emptyList()
            }
            is ShoppingListState.Success -> {
                binding.statusView.visible(false)
                binding.recyclerView.visible(true)
                binding.progressBar.visible(false)

                controller.items = state.items
            }
            ShoppingListState.LoadingState -> {
                binding.statusView.visible(false)
                binding.recyclerView.visible(false)
                binding.progressBar.visible(true)
            }
        }
    }

    /**
     * The first button deletes all items, the second deletes the done items and the third marks
     * all items.
     */
    private fun setupClickListeners() {
        inflatedBinding.firstButton.setOnClickListener(::onDeleteAllClicked)
        inflatedBinding.secondButton.setOnClickListener(::onDeleteDoneClicked)
        inflatedBinding.thirdButton.setOnClickListener(::onMarkAllClicked)
    }

    /**
     * The status view's content is set once here; renderState only toggles its visibility.
     */
    private fun renderSetupEmptyState() {
        binding.statusView.setImage(R.drawable.empty)
        binding.statusView.setMessage(R.string.emptyMessage)
        binding.statusView.hideTitle()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = stickyLayoutManager
        binding.recyclerView.setControllerAndBuildModels(controller)

        setupSwipeToDelete()
    }

    private fun setupSwipeToDelete() {
        val drawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.delete)
        val text: String = getString(R.string.ShoppingList_DeleteItem)
        // Rows can be swiped both left and right, but only ShoppingItemModel rows, so header rows
        // cannot be swiped.
        EpoxyTouchHelper.initSwiping(binding.recyclerView)
            .leftAndRight()
            .withTarget(ShoppingItemModel::class.java)
            .andCallbacks(object : DeleteSwipeCallback<ShoppingItemModel>(
                icon = drawable,
                deleteText = text
            ) {

                override fun onSwipeCompleted(model: ShoppingItemModel?, itemView: View, position: Int, direction: Int) {
                    // The adapter position is used as an index into controller.items. getOrNull
                    // gives null for an out-of-range position, and only Entry items are removed,
                    // so any other result makes the swipe do nothing.
                    val item: ShoppingListItem? = controller.items.getOrNull(position)
                    if (item is ShoppingListItem.Entry) {
                        // A null sku is tracked as an empty id.
                        val productContext = TrackingContext.ProductContext(
                            id = item.item.sku.orEmpty(),
                            name = item.item.text
                        )
                        Tracker.trackEvent(
                            event = TrackingEvent.RemoveProduct,
                            additionalContext = listOf(
                                TrackingContext.EventContext(
                                    pageType = "shoppinglist",
                                    pageName = "shoppinglist",
                                    label = "FromShoppingList"
                                ),
                                productContext
                            )
                        )
                        // Removes the swiped item and offers undo with a count of 1. Undo
                        // reinserts the same item.item object and tracks AddProduct with the
                        // FromRestoreSnackbar label.
                        viewModel.removeItem(item.item)
                        showUndoSnackbar(itemsCount = 1,
                            action = {
                                Tracker.trackEvent(
                                    event = TrackingEvent.AddProduct,
                                    additionalContext = listOf(
                                        TrackingContext.EventContext(
                                            pageType = "shoppinglist",
                                            pageName = "shoppinglist",
                                            label = "FromRestoreSnackbar"
                                        ),
                                        productContext
                                    )
                                )
                                viewModel.insertItem(
                                    item.item
                                )
                            })
                    }
                }
            })
    }

    /**
     * itemsCount is turned into a string for the message. action runs only if the user taps undo
     * within the long duration. The Snackbar is attached to requireView, so it needs a live view.
     */
    private fun showUndoSnackbar(itemsCount: Int, action: () -> Unit) {
        Snackbar.make(
            requireView(),
            getString(R.string.itemsDeleted, itemsCount.toString()),
            Snackbar.LENGTH_LONG
        ).setAction(R.string.undo) { action() }.show()
    }

    /**
     * removeAll returns the removed items, and the undo closure keeps them so that every one can
     * be reinserted with insertItems. The Snackbar appears even when the count is 0. After the
     * sheet is dismissed, the plain list state is tracked again, replacing the actions state that
     * was tracked when the sheet opened.
     */
    private fun onDeleteAllClicked(view: View) {
        Tracker.trackEvent(
            event = TrackingEvent.DeleteAllItems,
            additionalContext = listOf(eventContextFor("shoppinglist"))
        )
        val removedItems = viewModel.removeAll()

        bottomSheet.dismiss()
        Tracker.trackState("shoppinglist", "shoppinglist")
        showUndoSnackbar(itemsCount = removedItems.size) {
            Tracker.trackEvent(
                event = TrackingEvent.RestoreAllItems,
                additionalContext = listOf(eventContextFor("shoppinglist"))
            )
            viewModel.insertItems(removedItems)
        }
    }

    private fun onDeleteDoneClicked(view: View) {
        Tracker.trackEvent(
            event = TrackingEvent.DeleteDoneItems,
            additionalContext = listOf(eventContextFor("shoppinglist"))
        )
        // Works the same way as delete all but removes only the marked items, and its undo sends
        // no tracking event.
        val removedItems = viewModel.removeMarkedItems()

        bottomSheet.dismiss()
        Tracker.trackState("shoppinglist", "shoppinglist")
        showUndoSnackbar(itemsCount = removedItems.size) { viewModel.insertItems(removedItems) }
    }

    /**
     * Marking all items offers no undo Snackbar.
     */
    private fun onMarkAllClicked(view: View) {
        Tracker.trackEvent(
            event = TrackingEvent.MarkAllItems,
            additionalContext = listOf(eventContextFor("shoppinglist"))
        )
        viewModel.markAllItems()

        bottomSheet.dismiss()
        Tracker.trackState("shoppinglist", "shoppinglist")
    }

    private fun onCategoriesClicked(view: View) {
        // CategoriesActivity.newIntent builds the intent for the categories screen.
        startActivity(CategoriesActivity.newIntent(requireContext()))
    }

    companion object {
        /**
         * Creates the fragment with no arguments; the factory is injected later, in onAttach.
         */
        fun create(): ShoppingListFragment = ShoppingListFragment()
    }
}
