/*
 * Shows a search screen whose text input feeds SearchViewModel.search, while the view model's
 * suggestions and results LiveData are pushed into a SearchController that supplies the list
 * adapter. Dependencies are injected in onAttach, so viewModelFactory is set before the lazily
 * created view model is first read in onViewCreated. Tapping a suggestion adds its text to the
 * input, which starts a new search. Tapping a result saves it, returns RESULT_OK and finishes the
 * activity. The keyboard opens only after the window's enter transition ends, and only while
 * viewModel.searchActive is still false.
 */
package digital.riag.appsolution.shoppinglist.presentation.search

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.Transition
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import digital.riag.appsolution.common.extensions.viewBinding
import digital.riag.appsolution.common.util.KeyboardUtils
import digital.riag.appsolution.shoppinglist.R
import digital.riag.appsolution.shoppinglist.data.model.SearchItem
import digital.riag.appsolution.shoppinglist.databinding.ShoppingListSearchBinding
import digital.riag.appsolution.shoppinglist.di.ShoppingListComponentProvider
import digital.riag.appsolution.shoppinglist.presentation.search.epoxy.SearchController
import kotlinx.coroutines.launch

class SearchFragment : Fragment(R.layout.shopping_list_search) {

    companion object SearchFragmentFactory {

        fun newInstance() = SearchFragment()
    }

    /**
     * Must be assigned before viewModel is first read; otherwise the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is created on first access, and the factory lambda reads viewModelFactory at
     * that moment.
     */
    private val viewModel by viewModels<SearchViewModel> { viewModelFactory }

    private val binding by viewBinding(ShoppingListSearchBinding::bind)

    private lateinit var controller: SearchController
    /**
     * Kept as a field so onTransitionEnd can remove this exact listener from the window's enter
     * transition.
     */
    private var transitionListener: Transition.TransitionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component comes from the host activity; injecting here, before onViewCreated, makes
        // viewModelFactory available in time.
        val component = ShoppingListComponentProvider.getComponent(requireActivity())
        component.injectSearch(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()

        controller = SearchController(context,
                onSuggestionClick = {
                    binding.searchInput.append(it)
                    KeyboardUtils.hideKeyboard(view)
                },
                onSearchItemClick = { item: SearchItem ->
                    lifecycleScope.launch {
                        // Inside one coroutine, so setting the result and finishing happen only
                        // after saveSearchItem returns.
                        viewModel.saveSearchItem(item)
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                })

        binding.itemList.adapter = controller.adapter
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        viewModel.suggestions.observe(viewLifecycleOwner) { suggestions ->
            controller.defaultSuggestions = suggestions
        }

        viewModel.searchResults.observe(viewLifecycleOwner) { searchItems ->
            controller.items = searchItems
        }

        binding.iconImage.setOnClickListener {
            KeyboardUtils.hideKeyboard(view)
            // Plays the reverse activity transition instead of closing at once.
            requireActivity().finishAfterTransition()
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including text appended from suggestions.
                viewModel.search(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.searchInput.requestFocus()

        // The keyboard is shown only after the enter transition has finished
        if (!viewModel.searchActive) {
            val enterTransition = requireActivity().window.enterTransition
            val transitionListener = object : Transition.TransitionListener {

                override fun onTransitionEnd(transition: Transition) {
                    // post defers showing the keyboard to a later pass of the view's message
                    // queue.
                    binding.searchInput.post {
                        KeyboardUtils.showKeyboard(binding.searchInput)
                        // The listener removes itself, so the keyboard is opened at most once per
                        // listener.
                        requireActivity().window.enterTransition.removeListener(this@SearchFragment.transitionListener)
                        viewModel.searchActive = true
                    }
                }

                override fun onTransitionResume(transition: Transition) {}

                override fun onTransitionPause(transition: Transition) {}

                override fun onTransitionCancel(transition: Transition) {}

                override fun onTransitionStart(transition: Transition) {}

            }
            enterTransition.addListener(transitionListener)
            this.transitionListener = transitionListener
        }
    }
}
