/*
 * Shows the logged-in account widget's name and mail address in the two text views of the account
 * widget layout. The Holder binds ContentPageItemBinding3 once when the view is created, and bind
 * writes both texts on every call, so a recycled view never keeps the values of an earlier
 * account.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.contentpage.ContentLayouts
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.databinding.ContentPageItemBinding3

@EpoxyModelClass
abstract class ContentHeaderModel : EpoxyModelWithHolder<ContentHeaderModel.Holder>() {
    @EpoxyAttribute
    lateinit var contentItem: ContentPageItem.AccountWidgetLoggedIn

    override fun bind(holder: Holder) {
        with(holder.viewBinding) {
            firstTextView.text = contentItem.name
            secondTextView.text = contentItem.mail
        }
    }

    override fun getDefaultLayout(): Int = ContentLayouts.ACCOUNT_WIDGET

    class Holder : EpoxyHolder() {
        /**
         * Set in bindView before bind reads it; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var viewBinding: ContentPageItemBinding3

        override fun bindView(itemView: View) {
            viewBinding = ContentPageItemBinding3.bind(itemView)
        }
    }
}
