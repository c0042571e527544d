/*
 * Fills the shared ContentFooterHolder's price layout with the logged-in coins widget's coin and
 * voucher counts and opens the widget's link on tap. The same holder and layout are used by
 * LinkRowModel, so both write the same unitText and priceText views.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.extensions.openLinkOnClick
import digital.riag.appsolution.contentpage.ContentLayouts
import digital.riag.appsolution.contentpage.ContentPageStrings
import digital.riag.appsolution.contentpage.data.model.ContentPageItem

@EpoxyModelClass
abstract class CountRowModel : EpoxyModelWithHolder<ContentFooterHolder>() {
    @EpoxyAttribute
    lateinit var contentItem: ContentPageItem.JoeCoinsWidgetLoggedIn

    override fun bind(holder: ContentFooterHolder) {
        with(holder.viewBinding) {
            val context = root.context
            // "%,d" groups digits by the default locale, so 12345 becomes "12,345" in an English
            // locale before it is placed into the COINS string.
            unitText.text =
                context.getString(ContentPageStrings.COINS, "%,d".format(contentItem.coins))
            // The singular string is used only when the count is exactly 1; counts of 0 and 2 or
            // more use VOUCHERS.
            priceText.text = context.getString(
                if (contentItem.vouchers == 1) ContentPageStrings.VOUCHER else ContentPageStrings.VOUCHERS,
                "%,d".format(contentItem.vouchers)
            )
            root.openLinkOnClick(contentItem.link)
        }
    }

    override fun getDefaultLayout(): Int = ContentLayouts.PRICE
}
