/*
 * Shows one article's details as an Epoxy list, with a progress bar and a status view for loading
 * and failure. The article arrives in the fragment arguments and is passed to the view model. The
 * view model's value LiveData feeds renderState, which switches the views and pushes flags and the
 * article into ArticleDetailController, while state() delivers effects that update shopping-list
 * membership. Controller callbacks route toggles and quantity clicks back to the view model.
 */
package digital.riag.appsolution.articledetail.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import digital.riag.appsolution.articledetail.R
import digital.riag.appsolution.articledetail.databinding.ArticleDetailFrameBinding
import digital.riag.appsolution.articledetail.di.ArticleDetailComponentProvider
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.common.extensions.visible
import digital.riag.appsolution.common.extensions.viewBinding
import digital.riag.appsolution.common.model.ArticleDetail
import javax.inject.Inject

class ArticleDetailFragment : Fragment(
    R.layout.fragment_article_detail
) {
    private val binding by viewBinding(
        ArticleDetailFrameBinding::bind
    )

    /**
     * Created lazily from the injected factory, so the injection in onAttach has to happen before
     * anything reads viewModel.
     */
    private val viewModel by viewModels<ArticleDetailViewModel>(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var argArticle: ArticleDetail

    private lateinit var controller: ArticleDetailController

    companion object Factory {
        fun newInstance(article: ArticleDetail): Fragment =
            ArticleDetailFragment().apply {
                arguments = Bundle().apply {
                    // The same key is read back in onViewCreated and in the Error branch of
                    // renderState.
                    putParcelable("ARG_ARTICLE", article)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ArticleDetailComponentProvider.getComponent(requireActivity()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument throws with the requireNotNull message, and a value of another type
        // throws with the error message.
        argArticle = requireNotNull(arguments?.get("ARG_ARTICLE")) {
            "Extra ARG_ARTICLE must not be null"
        } as? ArticleDetail ?: error("Extra ARG_ARTICLE is of wrong type")

        setupViews()

        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed;
        // null effects are ignored.
        viewModel.value.observe(viewLifecycleOwner, ::renderState)
        viewModel.state().observe(viewLifecycleOwner) { effect ->
            effect?.let(::handleEffect)
        }

        // Runs after the observers are attached; the status view's button calls it again to retry.
        viewModel.setArticle(argArticle)
    }

    private fun setupViews() {
        // Starts from the argument article; the list callbacks only forward to the view model, and
        // the toggle passes the localized offer-category string.
        controller = ArticleDetailController(
            argArticle,
            requireContext(),
            onToggleShoppingList = {
                viewModel.toggleArticleInShoppingList(
                    getString(R.string.ShoppingList_OfferCategory)
                )
            },
            updateQuantityInCart = { article, update ->
                viewModel.trackQuantityUpdate(article, update)
            }
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setController(controller)

        binding.statusView.setOnButtonClickListener {
            viewModel.setArticle(argArticle)
        }
    }

    private fun handleEffect(effect: ArticleDetailEffect) {
        when (effect) {
            is ArticleDetailEffect.ToggleArticleExistsInShoppingListEffect -> {
                updateExistsInShoppingList(effect.exists)
            }
        }
    }

    private fun renderState(state: ArticleDetailState) {
        when (state) {
            is ArticleDetailState.Success -> {
                binding.progressBar.visible(false)
                binding.recyclerView.visible(true)
                binding.statusView.visibility = View.GONE

                // The shopping-list flag requests no build on its own; the cart and article
                // assignments that follow do.
                controller.isShoppingListEnabled = state.isShoppingListEnabled
                controller.isShoppingCartEnabled = state.isShoppingCartEnabled

                controller.article = state.article
            }
            is ArticleDetailState.Error -> {
                binding.progressBar.visible(false)
                binding.recyclerView.visible(false)
                binding.statusView.visibility = View.VISIBLE

                // Only network failures offer a retry; every other error shows the plain error
                // state.
                if (state.error is AppException.NetworkFailure) {
                    binding.statusView.showRetryState()
                } else {
                    binding.statusView.showErrorState()
                }

                // Falls back to the argument article, read again with the same checks as in
                // onViewCreated.
                controller.article = requireNotNull(arguments?.get("ARG_ARTICLE")) {
                    "Extra ARG_ARTICLE must not be null"
                } as? ArticleDetail ?: error("Extra ARG_ARTICLE is of wrong type")
            }
            ArticleDetailState.Loading -> {
                binding.recyclerView.visible(false)
                binding.progressBar.visible(true)
                binding.statusView.visibility = View.GONE
            }
        }

    }

    private fun updateExistsInShoppingList(exists: Boolean) {
        controller.existsInShoppingList = exists
    }
}
