/*
 * Models the kinds of blocks a content page can show as one sealed hierarchy, so code receiving a
 * ContentPageItem can branch over the subclasses with an exhaustive when. Most subclasses are
 * immutable data classes holding ready-to-display values. Nested sealed families group variants
 * that share fields, such as buttons, menu items and the points widget. Session-dependent widgets
 * come in LoggedIn and LoggedOut pairs, where the logged-out form mostly carries only a link.
 */
package digital.riag.appsolution.contentpage.data.model

import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.common.model.Image
import digital.riag.appsolution.common.model.ImageSliderImage
import digital.riag.appsolution.common.model.Link
import digital.riag.appsolution.common.model.Voucher
import digital.riag.appsolution.models.response.HeadlineType

sealed class ContentPageItem {
    data class ContentCard(
        val image: Image?,
        val title: String?,
        val subtitle: String?,
        val link: Link?,
        val columnCount: Int,
        val cardLayout: ImageShape
    ): ContentPageItem()

    /**
     * Title defaults to an empty string and link to null, so a list can be built from the cards
     * alone.
     */
    data class ContentCardList(
        val list: List<ContentCard>,
        val title: String = "",
        val link: Link? = null
    ): ContentPageItem()

    data class Headline(
        val headline: String,
        val textAlignment: TextAlignment2,
        val headlineType: HeadlineType
    ): ContentPageItem()

    data class Spacer(val height: Int): ContentPageItem()

    data class ImageSlider(
        val id: Int,
        val images: List<ImageSliderImage>,
        val slidingSpeed: Int
    ): ContentPageItem()

    data class ContentPageText(val text: String): ContentPageItem()

    /**
     * The entries are ArticleItem values, which are themselves page items, so the same article
     * wrapper can appear alone or inside this list.
     */
    data class HorizontalArticleList(val articles: List<ArticleItem>, val title: String, val link: Link?): ContentPageItem()

    data class ArticleItem(val article: Article): ContentPageItem() {
        /**
         * An empty companion object gives extension functions an ArticleItem.Companion receiver to
         * attach to, such as factory helpers.
         */
        companion object
    }

    /**
     * Subclasses override text and link and also pass them up, so code holding a ButtonItem can
     * read both without a type check; data class equality still compares class first, so a primary
     * and a secondary button with equal fields are not equal.
     */
    sealed class ButtonItem(open val text: String, open val link: Link?): ContentPageItem() {
        data class PrimaryButton(override val text: String, override val link: Link?): ButtonItem(text, link)
        data class SecondaryButton(override val text: String, override val link: Link?): ButtonItem(text, link)
    }

    data class JoeCoinsWidgetLoggedIn(
        val coins: Int,
        val vouchers: Int,
        val link: Link?
    ): ContentPageItem()

    data class JoeCoinsWidgetLoggedOut(
        val link: Link?
    ): ContentPageItem()

    data class AccountWidgetLoggedIn(
        val name: String,
        val mail: String
    ): ContentPageItem()

    data class AccountWidgetLoggedOut(
        val link: Link?
    ): ContentPageItem()

    data class LoyaltyCardLoggedIn(
        val cardNumber: String?,
        val memberNumber: String?,
        val binaryCard: String
    ): ContentPageItem()

    data class LoyaltyCardLoggedOut(val link: Link?): ContentPageItem()

    data class HorizontalVoucherList(
        val vouchers: List<VoucherItem>,
        val title: String,
        val link: Link?
    ): ContentPageItem()

    /**
     * The empty companion object serves the same purpose as the one on ArticleItem.
     */
    data class VoucherItem(val voucher: Voucher): ContentPageItem() {
        companion object
    }

    /**
     * The abstract headline, description and link let a renderer read these three fields without
     * checking the session state.
     */
    sealed class LoyaltyPointsWidget(): ContentPageItem() {
        abstract val headline: String
        abstract val description: String
        abstract val link: Link?

        data class LoggedIn(
            override val headline: String,
            override val description: String,
            val pointsLabel: String?,
            val mode: ProgressMode,
            val points: Int?,
            val limit: Int?,
            val pointIcon: Image?,
            val limitReachedIcon: Image?,
            override val link: Link?,
            val defaultLayoutSize: Int? = null
        ): LoyaltyPointsWidget()

        data class LoggedOut(
            override val headline: String,
            override val description: String,
            override val link: Link?,
            val defaultLayoutSize: Int? = null
        ): LoyaltyPointsWidget()
    }

    enum class ProgressState {
        START,
        PROGRESS,
        REDEEMABLE
    }

    /**
     * UncappedMode and UnlimitedMode are singletons without data, while Limit and LimitAndPass
     * each carry a ProgressState.
     */
    sealed class ProgressMode {
        sealed class LimitedProgressMode : ProgressMode() {
            object UncappedMode : LimitedProgressMode()
            object UnlimitedMode : LimitedProgressMode()
            data class Limit(val mode: ProgressState) : LimitedProgressMode()
            data class LimitAndPass(val mode: ProgressState) : LimitedProgressMode()
        }
    }

    /**
     * As with ButtonItem, the two variants share all four fields and differ only in type.
     */
    sealed class MenuItem(open val text: String, open val icon: Image?, open val link: Link?, open val detail: String?): ContentPageItem() {
        data class MenuItemDefault(override val text: String, override val icon: Image?, override val link: Link?, override val detail: String?): MenuItem(text, icon, link, detail)
        data class MenuItemDestructive(override val text: String, override val icon: Image?, override val link: Link?, override val detail: String?): MenuItem(text, icon, link, detail)
    }

}
