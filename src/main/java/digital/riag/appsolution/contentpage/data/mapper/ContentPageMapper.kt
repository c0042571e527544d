/*
 * Converts the server's content-page response objects into the app's ContentPage model.
 * mapContentPage walks the server item list and turns each entry into zero, one or several
 * ContentPageItems. Vertical lists are split into an optional section headline plus one item per
 * element, while horizontal lists stay a single wrapper item. Unsupported styles or orientations
 * are dropped without logging; item types that no branch matches are logged and dropped. Links,
 * slider images and info views go through the private helpers, while articles, vouchers and images
 * are delegated to the three injected mappers, which are the only state the class holds.
 */
package digital.riag.appsolution.contentpage.data.mapper

import digital.riag.appsolution.common.InvalidServerDataException
import digital.riag.appsolution.common.mapper.ArticleMapper
import digital.riag.appsolution.common.mapper.ImageMapper
import digital.riag.appsolution.common.mapper.VoucherMapper
import digital.riag.appsolution.common.model.ImageSliderImage
import digital.riag.appsolution.common.model.Link
import digital.riag.appsolution.common.model.LinkOpeningOption
import digital.riag.appsolution.contentpage.data.model.ContentPage
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.data.model.ImageShape
import digital.riag.appsolution.contentpage.data.model.InfoView
import digital.riag.appsolution.contentpage.data.model.InfoViewAction
import digital.riag.appsolution.contentpage.data.model.TextAlignment2
import digital.riag.appsolution.models.response.AccountWidgetLoggedInDTO
import digital.riag.appsolution.models.response.AccountWidgetLoggedOutDTO
import digital.riag.appsolution.models.response.ArticleDTO
import digital.riag.appsolution.models.response.ArticleListDTO
import digital.riag.appsolution.models.response.ButtonStyle
import digital.riag.appsolution.models.response.ContentCardContainerDTO
import digital.riag.appsolution.models.response.ContentCardDTO
import digital.riag.appsolution.models.response.ContentCardLayout
import digital.riag.appsolution.models.response.ContentPageButtonDTO
import digital.riag.appsolution.models.response.ContentPageDTO
import digital.riag.appsolution.models.response.ContentPageTextDTO
import digital.riag.appsolution.models.response.HeadlineDTO
import digital.riag.appsolution.models.response.HeadlineType
import digital.riag.appsolution.models.response.ImageSliderDTO
import digital.riag.appsolution.models.response.ImageSliderImageDTO
import digital.riag.appsolution.models.response.InfoViewActionDTO
import digital.riag.appsolution.models.response.InfoViewDTO
import digital.riag.appsolution.models.response.JoeCoinWidgetLoggedInDTO
import digital.riag.appsolution.models.response.JoeCoinWidgetLoggedOutDTO
import digital.riag.appsolution.models.response.LinkDTO
import digital.riag.appsolution.models.response.LinkOpeneningOptionDTO
import digital.riag.appsolution.models.response.LoyaltyCardLoggedInDTO
import digital.riag.appsolution.models.response.LoyaltyCardLoggedOutDTO
import digital.riag.appsolution.models.response.MenuItemDTO
import digital.riag.appsolution.models.response.MenuItemStyle
import digital.riag.appsolution.models.response.PointsCollectorLoggedInDTO
import digital.riag.appsolution.models.response.PointsCollectorLoggedOutDTO
import digital.riag.appsolution.models.response.PointsCollectorMode
import digital.riag.appsolution.models.response.ScrollOrientation
import digital.riag.appsolution.models.response.SpacerDTO
import digital.riag.appsolution.models.response.TextAlignment
import digital.riag.appsolution.models.response.VoucherDTO
import digital.riag.appsolution.models.response.VoucherListDTO
import timber.log.Timber

class ContentPageMapper(
    private val imageMapper: ImageMapper,
    private val articleMapper: ArticleMapper,
    private val voucherMapper: VoucherMapper
) {

    /**
     * Used for horizontally scrolling article lists, including from mapContentPage; a null title
     * becomes an empty string rather than null, and a missing link stays null.
     */
    fun mapArticleList(from: ArticleListDTO): ContentPageItem.HorizontalArticleList {
        return ContentPageItem.HorizontalArticleList(
            articles = from.articles.map { ContentPageItem.ArticleItem(articleMapper.map(it)) },
            title = from.title ?: "",
            link = from.link?.let(::mapLink),
        )
    }

    /**
     * Used by vertical article lists, where every article becomes its own page item instead of
     * being wrapped in one list item.
     */
    private fun mapArticles(from: List<ArticleDTO>): List<ContentPageItem.ArticleItem> {
        return from.map { ContentPageItem.ArticleItem(articleMapper.map(it)) }
    }

    /**
     * Every card in a container receives the container's columnCount and layout, so cards of one
     * container always share the same image shape.
     */
    private fun mapContentCard(from: ContentCardDTO, cardLayout: ContentCardLayout, columnCount: Int) =
        ContentPageItem.ContentCard(
            image = from.image?.let(imageMapper::map),
            title = from.title,
            subtitle = from.subtitle,
            link = from.link?.let(::mapLink),
            columnCount = columnCount,
            cardLayout = mapCardLayout(cardLayout)
        )

    private fun mapCardLayout(from: ContentCardLayout): ImageShape {
        return when (from) {
            ContentCardLayout.SQUARE -> ImageShape.SQUARE
            // Both LANDSCAPE and FIXEDHEIGHT produce the same LANDSCAPE shape. Because this when
            // is used as a value with no else branch, it must cover every ContentCardLayout
            // constant.
            ContentCardLayout.LANDSCAPE, ContentCardLayout.FIXEDHEIGHT -> ImageShape.LANDSCAPE
            ContentCardLayout.PORTRAIT -> ImageShape.PORTRAIT
            ContentCardLayout.ROUND -> ImageShape.ROUND
        }
    }

    /**
     * flatMapIndexed lets one server item expand into several page items or vanish entirely. The
     * index i is the item's position in the server list, not in the output, so it stays stable no
     * matter how earlier entries expand. A null item list stays null. isCategory only changes how
     * vertical card containers are laid out.
     */
    fun mapContentPage(from: ContentPageDTO, isCategory: Boolean = false): ContentPage {
        return ContentPage(
            title = from.title,
            items = from.items?.flatMapIndexed { i, it ->
                when (it) {
                    is HeadlineDTO -> listOf(
                        ContentPageItem.Headline(
                            headline = it.headline,
                            textAlignment = when (it.textAlignment) {
                                // Converts the server alignment into the app enum one-to-one; this
                                // when has no else branch, so it must cover every TextAlignment
                                // constant.
                                TextAlignment.CENTER -> TextAlignment2.CENTER
                                TextAlignment.LEFT -> TextAlignment2.LEFT
                                TextAlignment.RIGHT -> TextAlignment2.RIGHT
                            },
                            headlineType = it.headlineType
                        )
                    )
                    is MenuItemDTO -> when (it.style) {
                        // Only DEFAULT and DESTRUCTIVEACTION produce an item; any other menu style
                        // hits the else branch and is dropped without a log entry, unlike unknown
                        // item types.
                        MenuItemStyle.DEFAULT -> {
                            listOf(
                                ContentPageItem.MenuItem.MenuItemDefault(
                                    text = it.text,
                                    icon = it.icon?.let(imageMapper::map),
                                    link = it.link?.let(::mapLink),
                                    detail = it.detail,
                                )
                            )
                        }
                        // Carries the same fields as the default style, differing only in the
                        // subtype, which decides how the row is presented.
                        MenuItemStyle.DESTRUCTIVEACTION -> {
                            listOf(
                                ContentPageItem.MenuItem.MenuItemDestructive(
                                    text = it.text,
                                    icon = it.icon?.let(imageMapper::map),
                                    link = it.link?.let(::mapLink),
                                    detail = it.detail,
                                )
                            )
                        }
                        else -> emptyList()
                    }
                    is ImageSliderDTO -> listOf(mapImageSlider(it, i))
                    is VoucherListDTO -> when (it.scrollOrientation) {
                        // A vertical voucher list adds a section headline only when the title is
                        // non-null and not blank (a title of "  " adds none), followed by one item
                        // per voucher.
                        ScrollOrientation.VERTICAL -> {
                            val itemList = mutableListOf<ContentPageItem>()
                            it.title?.let { title ->
                                if (title.isNotBlank()) {
                                    itemList.add(
                                        ContentPageItem.Headline(
                                            headline = title,
                                            textAlignment = TextAlignment2.LEFT,
                                            headlineType = HeadlineType.SECTION,
                                        )
                                    )
                                }
                            }
                            itemList.addAll(mapVouchers(it.vouchers))
                            itemList
                        }
                        // Horizontal lists stay one item, and unlike the vertical case a blank
                        // title is kept here.
                        ScrollOrientation.HORIZONTAL -> {
                            listOf(mapVoucherList(it))
                        }
                        else -> emptyList()
                    }
                    is AccountWidgetLoggedInDTO -> listOf(ContentPageItem.AccountWidgetLoggedIn(it.name, it.mail))
                    is AccountWidgetLoggedOutDTO -> listOf(ContentPageItem.AccountWidgetLoggedOut(it.link?.let(::mapLink)))
                    is ContentCardContainerDTO -> when (it.scrollOrientation) {
                        ScrollOrientation.VERTICAL -> {
                            val itemList: MutableList<ContentPageItem> = mutableListOf()
                            // Blank or null titles are skipped, so the headline added here never
                            // has empty text.
                            if (!it.title.isNullOrBlank()) {
                                itemList.add(
                                    ContentPageItem.Headline(
                                        headline = it.title ?: "",
                                        textAlignment = TextAlignment2.LEFT,
                                        headlineType = HeadlineType.SECTION,
                                    )
                                )
                            }
                            // For category pages every card becomes a separate item. Otherwise
                            // cards are grouped into rows: 5 cards with columnCount 2 give rows of
                            // 2, 2 and 1. chunked throws IllegalArgumentException when columnCount
                            // is not positive.
                            if (isCategory) {
                                itemList.addAll(
                                    it.cards.map { card -> mapContentCard(card, it.cardLayout, it.columnCount) }
                                )
                            } else {
                                // Group the cards into rows of columnCount cards each
                                itemList.addAll(
                                    it.cards.chunked(it.columnCount)
                                        .map { row -> ContentPageItem.ContentCardList(row.map { card -> mapContentCard(card, it.cardLayout, it.columnCount) }) }
                                )
                            }
                            itemList
                        }
                        // A horizontal container becomes one card list that keeps the container's
                        // title (empty when null) and its link.
                        ScrollOrientation.HORIZONTAL -> listOf(
                            ContentPageItem.ContentCardList(
                                list = it.cards.map { card -> mapContentCard(card, it.cardLayout, it.columnCount) },
                                title = it.title ?: "",
                                link = it.link?.let(::mapLink),
                            )
                        )
                        else -> emptyList()
                    }
                    is ArticleListDTO -> when (it.scrollOrientation) {
                        // Follows the same rules as vertical voucher lists: a headline only for a
                        // non-blank title, then one item per article.
                        ScrollOrientation.VERTICAL -> {
                            val itemList = mutableListOf<ContentPageItem>()
                            it.title?.let { title ->
                                if (title.isNotBlank()) {
                                    itemList.add(
                                        ContentPageItem.Headline(
                                            headline = title,
                                            textAlignment = TextAlignment2.LEFT,
                                            headlineType = HeadlineType.SECTION,
                                        )
                                    )
                                }
                            }
                            itemList.addAll(mapArticles(it.articles))
                            itemList
                        }
                        ScrollOrientation.HORIZONTAL -> {
                            listOf(mapArticleList(it))
                        }
                        else -> emptyList()
                    }
                    is ContentPageButtonDTO -> when (it.style) {
                        // Only PRIMARY and SECONDARY buttons are kept; other styles are dropped
                        // silently.
                        ButtonStyle.PRIMARY -> listOf(
                            ContentPageItem.ButtonItem.PrimaryButton(
                                text = it.text,
                                link = it.link?.let(::mapLink)
                            )
                        )
                        ButtonStyle.SECONDARY -> listOf(
                            ContentPageItem.ButtonItem.SecondaryButton(
                                text = it.text,
                                link = it.link?.let(::mapLink)
                            )
                        )
                        else -> emptyList()
                    }
                    is SpacerDTO -> {
                        // The server height is passed through unchanged.
                        listOf(ContentPageItem.Spacer(it.height))
                    }
                    is JoeCoinWidgetLoggedInDTO -> listOf(ContentPageItem.JoeCoinsWidgetLoggedIn(it.coins, it.vouchers, it.link?.let(::mapLink)))
                    is JoeCoinWidgetLoggedOutDTO -> listOf(ContentPageItem.JoeCoinsWidgetLoggedOut(it.link?.let(::mapLink)))
                    is LoyaltyCardLoggedInDTO -> listOf(ContentPageItem.LoyaltyCardLoggedIn(it.cardNumber, it.memberNumber, it.binaryCard))
                    is LoyaltyCardLoggedOutDTO -> listOf(ContentPageItem.LoyaltyCardLoggedOut(it.link?.let(::mapLink)))
                    is PointsCollectorLoggedInDTO -> listOf(
                        ContentPageItem.LoyaltyPointsWidget.LoggedIn(
                            headline = it.headline,
                            description = it.description,
                            pointsLabel = it.pointsLabel,
                            mode = when (it.mode) {
                                // SIMPLE maps to UnlimitedMode and carries no progress state.
                                PointsCollectorMode.SIMPLE -> ContentPageItem.ProgressMode.LimitedProgressMode.UnlimitedMode
                                // The state is chosen as follows. Zero points gives START. Points
                                // below the limit give PROGRESS, with a null limit counted as 0.
                                // Anything else gives REDEEMABLE. With limit 10: 0 points gives
                                // START, 4 gives PROGRESS, and 10 or 12 give REDEEMABLE. With a
                                // null limit, 3 points gives REDEEMABLE, because 3 < 0 is false.
                                PointsCollectorMode.SIMPLE_WITH_LIMIT -> ContentPageItem.ProgressMode.LimitedProgressMode.Limit(
                                    when {
                                        it.points == 0 -> ContentPageItem.ProgressState.START
                                        it.points < (it.limit ?: 0) -> ContentPageItem.ProgressState.PROGRESS
                                        else -> ContentPageItem.ProgressState.REDEEMABLE
                                    }
                                )
                                // PASS_ONLY maps to UncappedMode, which, like SIMPLE, carries no
                                // progress state.
                                PointsCollectorMode.PASS_ONLY -> ContentPageItem.ProgressMode.LimitedProgressMode.UncappedMode
                                // This uses the same progress rule as SIMPLE_WITH_LIMIT; changing
                                // one rule without the other would make the two modes disagree for
                                // the same points and limit.
                                PointsCollectorMode.LIMIT_AND_PASS -> ContentPageItem.ProgressMode.LimitedProgressMode.LimitAndPass(
                                    when {
                                        it.points == 0 -> ContentPageItem.ProgressState.START
                                        it.points < (it.limit ?: 0) -> ContentPageItem.ProgressState.PROGRESS
                                        else -> ContentPageItem.ProgressState.REDEEMABLE
                                    }
                                )
                            },
                            points = it.points,
                            limit = it.limit,
                            pointIcon = it.pointIcon?.let { imageMapper.map(it) },
                            limitReachedIcon = it.limitReachedIcon?.let { imageMapper.map(it) },
                            link = it.link?.let(::mapLink)
                        )
                    )
                    is PointsCollectorLoggedOutDTO -> listOf(
                        ContentPageItem.LoyaltyPointsWidget.LoggedOut(
                            headline = it.headline,
                            description = it.description,
                            link = it.link?.let(::mapLink)
                        )
                    )
                    is ContentPageTextDTO -> {
                        // The text is passed through unchanged.
                        listOf(ContentPageItem.ContentPageText(it.text))
                    }
                    else -> {
                        // Unknown item types are logged as an error rather than thrown, so one
                        // unsupported entry does not prevent the rest of the page from being
                        // mapped.
                        Timber.e(InvalidServerDataException("unknown ContentPageItem type", it))
                        emptyList()
                    }
                }
            },
            infoView = from.infoView?.let(::mapInfoView)
        )
    }

    /**
     * The id is the item's index in the server list, so two sliders on one page always get
     * different ids.
     */
    private fun mapImageSlider(from: ImageSliderDTO, id: Int): ContentPageItem.ImageSlider {
        return ContentPageItem.ImageSlider(id, from.images.map(::mapSliderImage), from.slidingSpeed)
    }

    /**
     * The image is mapped directly and must be present, while the link is optional and stays null
     * when absent.
     */
    private fun mapSliderImage(from: ImageSliderImageDTO): ImageSliderImage {
        return ImageSliderImage(imageMapper.map(from.image), from.link?.let(::mapLink))
    }

    /**
     * The image is required, but each of the two actions is optional and is mapped only when
     * present.
     */
    private fun mapInfoView(from: InfoViewDTO): InfoView {
        return InfoView(
            image = imageMapper.map(from.image),
            title = from.title,
            subtitle = from.subtitle,
            action = from.action?.let(::mapInfoViewAction),
            secondaryAction = from.secondaryAction?.let(::mapInfoViewAction),
        )
    }

    /**
     * Unlike other link fields in this class, the action's link is mapped directly rather than
     * through a null check, so it must be present.
     */
    private fun mapInfoViewAction(it: InfoViewActionDTO) = InfoViewAction(
        title = it.title,
        link = mapLink(it.link),
    )

    /**
     * The URL and web view title are copied unchanged; only the opening option is converted.
     */
    private fun mapLink(from: LinkDTO): Link {
        return Link(
            url = from.url,
            linkOpeningOption = when (from.linkOpeningOption) {
                // This when has no else branch, so it must cover every opening option.
                LinkOpeneningOptionDTO.BROWSER -> LinkOpeningOption.BROWSER
                LinkOpeneningOptionDTO.WEBVIEW -> LinkOpeningOption.WEBVIEW
            },
            webViewTitle = from.webViewTitle
        )
    }

    /**
     * Used for horizontal voucher lists; a null title becomes an empty string, and the link stays
     * null when absent.
     */
    private fun mapVoucherList(from: VoucherListDTO): ContentPageItem.HorizontalVoucherList {
        return ContentPageItem.HorizontalVoucherList(
            vouchers = from.vouchers.map { ContentPageItem.VoucherItem(voucherMapper.map(it)) },
            title = from.title ?: "",
            link = from.link?.let(::mapLink),
        )
    }

    /**
     * Used for vertical voucher lists, where each voucher is placed on the page as its own item.
     */
    private fun mapVouchers(from: List<VoucherDTO>): List<ContentPageItem.VoucherItem> {
        return from.map { ContentPageItem.VoucherItem(voucherMapper.map(it)) }
    }
}
