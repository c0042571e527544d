/*
 * Displays a title row with an optional link button. bind() writes the title, shows the action
 * button only when a link is present, and passes that link to openLinkOnClick.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.extensions.openLinkOnClick
import digital.riag.appsolution.common.extensions.visible
import digital.riag.appsolution.common.model.Link
import digital.riag.appsolution.contentpage.R
import digital.riag.appsolution.contentpage.databinding.ContentPageButtonRowBinding

@EpoxyModelClass
internal abstract class TitleButtonModel : EpoxyModelWithHolder<TitleButtonModel.ButtonItemHolder>() {
    @EpoxyAttribute
    var action: Link? = null

    @EpoxyAttribute
    var title: String = ""

    override fun getDefaultLayout() = R.layout.content_page_button_row

    override fun bind(holder: ButtonItemHolder) {
        val binding = holder.viewBinding
        binding.labelText.text = title
        // When action is null the button is hidden, but openLinkOnClick still receives the null
        // value.
        binding.actionButton.visible(action != null)
        binding.actionButton.openLinkOnClick(action)
    }

    /**
     * Epoxy calls bindView once per created view, which fills viewBinding before bind() uses it.
     */
    class ButtonItemHolder : EpoxyHolder() {
        lateinit var viewBinding: ContentPageButtonRowBinding
        override fun bindView(itemView: View) {
            viewBinding = ContentPageButtonRowBinding.bind(itemView)
        }
    }
}
