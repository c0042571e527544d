/*
 * Turns a list of content page items into Epoxy models for a span-based grid, one row model or
 * carousel per item, in list order. Assigning contentPageItems stores the list and requests a
 * rebuild. buildModels then picks a row model for each item's subtype, and most rows span the full
 * width. Card lists and voucher lists go through the two buildHorizontalContainer overloads, each
 * of which adds an optional header row and a carousel. Taps and cart changes go back out through
 * the constructor callbacks, and voucher taps open the detail screen through openVoucherDetail.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import digital.riag.appsolution.common.extensions.dpToPx
import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.common.shoppingcart.data.QuantityUpdate
import digital.riag.appsolution.common.util.ArticleDetailActivityTarget
import digital.riag.appsolution.common.util.VoucherDetailActivityTarget
import digital.riag.appsolution.common.util.launchActivity
import digital.riag.appsolution.common.view.epoxy.CommonButtonRow
import digital.riag.appsolution.common.view.epoxy.CommonTitleRow
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.data.model.ImageShape
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ArticleListItemModel
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentCard
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentPageRoundCardRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentPageCardRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentPageCategoryRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentPageImageRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentPageContainerRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentPageDetailRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentPageHeadlineRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentPageHeaderRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentPageItemRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentPageLinkCardRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentPageLinkRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentPageLogoutRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentPageMenuRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentPageSectionRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentPageTextBlockRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentPageTextRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentPageTitleRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentPageVoucherCardRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentPageVoucherRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.HorizontalContainerRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.HorizontalItemRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ContentPagePortraitCardRow
import digital.riag.appsolution.contentpage.util.addComposeModel
import digital.riag.appsolution.models.response.HeadlineType
import digital.riag.appsolution.voucherdetail.data.VoucherDetail

/**
 * Holds no page data of its own apart from contentPageItems and isCategory. shoppingCartEnabled
 * and hideMenu only shape voucher rows and the voucher detail launch. onLogout,
 * toggleInShoppingList, updateQuantity and voucherUpdate are handed to the rows that raise those
 * actions. voucherUpdate receives the add flag and the voucher code as the row reports them.
 */
internal class ContentPageController(
    private val shoppingCartEnabled: Boolean,
    private val hideMenu: Boolean,
    private val onLogout: () -> Unit,
    private val toggleInShoppingList: (Article) -> Unit,
    private val updateQuantity: (Article, QuantityUpdate) -> Unit,
    private val voucherUpdate: (Boolean, String) -> Unit
) : EpoxyController() {

    /**
     * Read only while models are built, and only for ContentCard items. Changing it does not
     * request a build, so set it before assigning contentPageItems, or trigger a rebuild
     * afterwards.
     */
    var isCategory = false

    /**
     * Each assignment requests a build, even when the same list is assigned again. Epoxy then
     * diffs the new models against the old ones by id.
     */
    var contentPageItems: List<ContentPageItem> = emptyList()
        set(value) {
            field = value
            // requestModelBuild schedules buildModels, which reads this field and isCategory at
            // that time.
            requestModelBuild()
        }

    /**
     * The header row gets id container.hashCode() + 1, so it never collides with the carousel,
     * which uses container.hashCode(). Both ids change whenever the container's hashCode changes.
     */
    private fun buildHorizontalContainer(container: ContentPageItem.ContentCardList) {
        // Despite the name, this flag decides whether the header row is added at all: only when
        // there is a non-blank title or a link.
        val hasLeftMargin = container.title.isNotBlank() || container.link != null

        val cards = container.list
            .map { model ->
                val fitWidth = container.list.size <= model.columnCount
                mapHorizontalModelByLayout(model, fitWidth)
            }

        // addIf adds the header only when hasLeftMargin is true. Otherwise the carousel follows
        // the previous row directly.
        HorizontalContainerRow()
            .id(container.hashCode() + 1)
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            .title(container.title)
            .link(container.link)
            .addIf(hasLeftMargin, this@ContentPageController)

        // An empty list can still leave a header row with its title or link, but no carousel is
        // added.
        if (cards.isEmpty()) return

        // Carousel.Padding takes left, top, right, bottom and item spacing. That gives 16 dp on
        // the sides, none on top, 8 dp at the bottom and 8 dp between cards, each converted with
        // dpToPx.
        val carouselModel = CarouselModel_()
            .id(container.hashCode())
            .padding(
                Carousel.Padding(
                    16.dpToPx(),
                    0,
                    16.dpToPx(),
                    8.dpToPx(),
                    8.dpToPx(),
                ),
            )

        carouselModel
            .models(
                if (container.link != null) {
                    // With a link, the carousel ends in a link tile whose id is the link's
                    // hashCode, after all the cards.
                    cards + HorizontalItemRow().id(container.link.hashCode()).link(container.link)
                } else {
                    cards
                },
            )
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
        add(carouselModel)
    }

    /**
     * Builds carousel cards. Round layouts get the round card and every other shape gets the
     * portrait card. The caller always passes fitWidth, so the default only matters for other
     * callers.
     */
    private fun mapHorizontalModelByLayout(
        item: ContentPageItem.ContentCard,
        fitWidth: Boolean = true,
    ): EpoxyModel<*> {
        return when (item.cardLayout) {
            ImageShape.ROUND -> {
                ContentPageRoundCardRow()
                    .id(item.hashCode())
                    .model(item)
                    .fitWidth(fitWidth)
            }
            else -> {
                ContentPagePortraitCardRow()
                    .id(item.hashCode())
                    .model(item)
                    .fitWidth(fitWidth)
            }
        }
    }

    /**
     * This is for cards placed straight on the page grid. Non-round layouts use
     * ContentPageCardRow here, not the portrait card used in carousels.
     */
    private fun mapToModelByLayout(
        item: ContentPageItem.ContentCard,
        fitWidth: Boolean = true,
    ): EpoxyModel<*> {
        // buildModels calls this without fitWidth, so grid cards always get fitWidth true.
        return when (item.cardLayout) {
            ImageShape.ROUND -> {
                ContentPageRoundCardRow()
                    .id(item.hashCode())
                    .model(item)
                    .fitWidth(fitWidth)
            }
            else -> {
                ContentPageCardRow()
                    .id(item.hashCode())
                    .model(item)
                    .fitWidth(fitWidth)
            }
        }
    }

    /**
     * Walks contentPageItems in order, so the row order on screen matches the list. Any subtype
     * without a branch adds nothing. Most ids come from the item's hashCode, so a row's identity
     * follows whatever that hashCode covers.
     */
    override fun buildModels() {
        contentPageItems.forEach { contentPageItem ->
            when (contentPageItem) {
                is ContentPageItem.ContentCardList ->
                    buildHorizontalContainer(contentPageItem)

                is ContentPageItem.ContentCard -> {
                    // Category and normal grid cards share the span rule totalSpanCount /
                    // columnCount. With 6 total spans and columnCount 3, each card takes 2 spans,
                    // so three fit on a row. The division is integer, and a columnCount of 0 would
                    // throw when the span size is computed.
                    if (isCategory) {
                        add(
                            ContentPageCategoryRow()
                                .id(contentPageItem.hashCode())
                                .model(contentPageItem)
                                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / contentPageItem.columnCount },
                        )
                    } else {
                        // The span override is set on whichever model mapToModelByLayout returns,
                        // and addTo then adds that model to this controller.
                        mapToModelByLayout(contentPageItem)
                            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / contentPageItem.columnCount }
                            .addTo(this@ContentPageController)
                    }
                }

                is ContentPageItem.Headline -> {
                    // Only the PAGE, SECTION and MENU headline types produce a row. Any other type
                    // falls to the empty else branch and is left out of the page.
                    when (contentPageItem.headlineType) {
                        HeadlineType.PAGE -> add(
                            ContentPageHeadlineRow()
                                .id(contentPageItem.hashCode())
                                .model(contentPageItem)
                                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount },
                        )
                        HeadlineType.SECTION -> add(
                            ContentPageSectionRow()
                                .id(contentPageItem.hashCode())
                                .model(contentPageItem)
                                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount },
                        )
                        HeadlineType.MENU -> add(
                            ContentPageMenuRow()
                                .id(contentPageItem.hashCode())
                                .model(contentPageItem)
                                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount },
                        )
                        else -> {}
                    }
                }

                is ContentPageItem.ImageSlider -> {
                    // The slider's images and its slidingSpeed go into CommonTitleRow, with
                    // slidingSpeed passed through the row's spanCount property.
                    add(
                        CommonTitleRow()
                            .id(contentPageItem.hashCode())
                            .sliderItems(contentPageItem.images)
                            .spanCount(contentPageItem.slidingSpeed)
                            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount },
                    )
                }

                is ContentPageItem.ContentPageText -> {
                    // Only the item's text string reaches the header row, not the item itself.
                    add(
                        ContentPageHeaderRow()
                            .id(contentPageItem.hashCode())
                            .model(contentPageItem.text)
                            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount },
                    )
                }
                is ContentPageItem.HorizontalArticleList ->
                    contentPageItem.addContentSection(this@ContentPageController, toggleInShoppingList, updateQuantity)
                is ContentPageItem.ArticleItem -> {
                    // The id is the article's sku rather than the item's hashCode. The row
                    // therefore keeps its identity while the article's shopping-list or quantity
                    // state changes between builds.
                    add(
                        ArticleListItemModel()
                            .id(contentPageItem.article.sku)
                            .model(contentPageItem)
                            .inShoppingList(contentPageItem.article.existsInShoppingList)
                            .onItemClick { view ->
                                view.context.launchActivity(ArticleDetailActivityTarget) {
                                    // The detail screen receives the article converted with
                                    // toModel under the key "ARTICLE". The reading side must use
                                    // the same key.
                                    putExtra("ARTICLE", contentPageItem.article.toModel())
                                }
                            }
                            .onToggleShoppingList { article ->
                                toggleInShoppingList(article)
                            }
                            .onIncreaseQuantity { article ->
                                updateQuantity(article, QuantityUpdate.Increase)
                            }
                            .onDecreaseQuantity { article ->
                                updateQuantity(article, QuantityUpdate.Decrease)
                            }
                            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount },
                    )
                }

                is ContentPageItem.ButtonItem.PrimaryButton ->
                    add(
                        ContentPageDetailRow()
                            .id(contentPageItem.hashCode())
                            .model(contentPageItem)
                            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount },
                    )

                is ContentPageItem.ButtonItem.SecondaryButton ->
                    add(
                        ContentPageItemRow()
                            .id(contentPageItem.hashCode())
                            .model(contentPageItem)
                            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount },
                    )

                is ContentPageItem.MenuItem.MenuItemDefault ->
                    add(
                        ContentPageTitleRow()
                            .id(contentPageItem.hashCode())
                            .model(contentPageItem)
                            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount },
                    )

                is ContentPageItem.MenuItem.MenuItemDestructive ->
                    add(
                        ContentPageLogoutRow()
                            .id(contentPageItem.hashCode())
                            .model(contentPageItem)
                            .onLogout(onLogout)
                            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount },
                    )

                is ContentPageItem.AccountWidgetLoggedIn ->
                    add(
                        ContentPageLinkCardRow()
                            .id(contentPageItem.hashCode())
                            .model(contentPageItem)
                            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount },
                    )

                is ContentPageItem.AccountWidgetLoggedOut ->
                    add(
                        ContentPageTextBlockRow()
                            .id(contentPageItem.hashCode())
                            .model(contentPageItem)
                            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount },
                    )

                is ContentPageItem.Spacer ->
                    add(
                        CommonButtonRow()
                            .id(contentPageItem.hashCode())
                            .height(contentPageItem.height)
                            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount },
                    )

                is ContentPageItem.LoyaltyCardLoggedIn ->
                    add(
                        ContentPageTextRow()
                            .id(contentPageItem.hashCode())
                            .model(contentPageItem)
                            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount },
                    )

                is ContentPageItem.LoyaltyCardLoggedOut ->
                    add(
                        ContentPageContainerRow()
                            .id(contentPageItem.hashCode())
                            .model(contentPageItem)
                            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount },
                    )

                is ContentPageItem.HorizontalVoucherList ->
                    buildHorizontalContainer(contentPageItem)

                is ContentPageItem.VoucherItem ->
                    add(
                        ContentPageVoucherRow()
                            // the id is taken from a copy whose isAdded flag is reset
                            .id(
                                contentPageItem.copy(
                                    voucher = contentPageItem.voucher.copy(existsInCart = false),
                                ).hashCode(),
                            )
                            .model(contentPageItem)
                            .showAddToShoppingCart(shoppingCartEnabled)
                            .onItemClick { view ->
                                openVoucherDetail(
                                    view.context,
                                    contentPageItem,
                                    contentPageItems.filterIsInstance<ContentPageItem.VoucherItem>(),
                                )
                            }
                            .onVoucherUpdate { add, voucherCode ->
                                voucherUpdate(add, voucherCode)
                            }
                            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount },
                    )

                is ContentPageItem.JoeCoinsWidgetLoggedIn -> {
                    // The logged-in coins widget maps to ContentPageLinkRow and the logged-out one
                    // to ContentPageImageRow, both at full width.
                    add(
                        ContentPageLinkRow()
                            .id(contentPageItem.hashCode())
                            .model(contentPageItem)
                            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount },
                    )
                }
                is ContentPageItem.JoeCoinsWidgetLoggedOut -> {
                    add(
                        ContentPageImageRow()
                            .id(contentPageItem.hashCode())
                            .model(contentPageItem)
                            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount },
                    )
                }

                is ContentPageItem.LoyaltyPointsWidget.LoggedIn ->
                    addComposeModel(
                        contentPageItem.hashCode().toString(),
                    ) {
                        // Both loyalty points states use ContentCard inside a compose model keyed
                        // by the item's hashCode as a string. The states differ only in the item
                        // passed in.
                        ContentCard(contentPageItem)
                    }

                is ContentPageItem.LoyaltyPointsWidget.LoggedOut ->
                    addComposeModel(
                        contentPageItem.hashCode().toString(),
                    ) {
                        ContentCard(contentPageItem)
                    }

                else -> {}
            }
        }
    }

    /**
     * Unlike the card-list overload, ids here come from the vouchers alone, each copied with
     * existsInCart set to false. Adding a voucher to or removing it from the cart keeps the header
     * and carousel ids, while any other voucher change gives new ids. The title and link do not
     * affect these ids.
     */
    private fun buildHorizontalContainer(container: ContentPageItem.HorizontalVoucherList) {
        val hasLeftMargin = container.title.isNotBlank() || container.link != null

        // The list's hashCode is built from the element hashCodes in order, so reordering the
        // vouchers also changes the ids.
        val hashCode = container.vouchers.map {
            it.voucher.copy(existsInCart = false)
        }.hashCode()
        // As in the card-list overload, the header uses the carousel id + 1 and is added only with
        // a non-blank title or a link.
        HorizontalContainerRow()
            .id(hashCode + 1)
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            .title(container.title)
            .link(container.link)
            .addIf(hasLeftMargin, this@ContentPageController)

        // With no vouchers, only the optional header is added.
        if (container.vouchers.isEmpty()) return

        // The carousel padding is the same as for card lists: 16 dp on the sides, 8 dp at the
        // bottom and 8 dp between items.
        add(
            CarouselModel_()
                .id(hashCode)
                .padding(
                    Carousel.Padding(
                        16.dpToPx(),
                        0,
                        16.dpToPx(),
                        8.dpToPx(),
                        8.dpToPx(),
                    ),
                )
                .models(
                    container.vouchers
                        .map { voucherItem ->
                            val hasCoins = container.vouchers.any { it.voucher.coins != null }
                            // Card ids also ignore existsInCart, so toggling a voucher in the cart
                            // rebinds the same card instead of replacing it. The heart button
                            // shows on every card as soon as any voucher in the list has non-null
                            // coins. addExtraMargin holds only for at most two vouchers and no
                            // link. Two vouchers without a link give true, and two with a link,
                            // which makes three items, give false.
                            ContentPageVoucherCardRow()
                                .id(voucherItem.copy(voucher = voucherItem.voucher.copy(existsInCart = false)).hashCode())
                                .model(voucherItem)
                                .showAddToShoppingCart(shoppingCartEnabled)
                                .showHeartButton(hasCoins)
                                .addExtraMargin(container.vouchers.size <= 2 && container.link == null)
                                .onItemClick { view ->
                                    openVoucherDetail(view.context, voucherItem, container.vouchers)
                                }
                                .onVoucherUpdate { add, coupon ->
                                    voucherUpdate(add, coupon)
                                }
                        }
                        .let {
                            // A link appends a trailing HorizontalItemRow after the voucher cards,
                            // with the link's hashCode as its id.
                            if (container.link != null) {
                                it + HorizontalItemRow().id(container.link.hashCode()).link(
                                    container.link,
                                )
                            } else {
                                it
                            }
                        },
                )
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount },
        )
    }

    /**
     * Both callers pass the tapped item together with a list that holds it. Grid vouchers pass
     * every VoucherItem in the current contentPageItems, read at tap time. Carousel vouchers pass
     * only their container's vouchers.
     */
    private fun openVoucherDetail(
        context: Context,
        voucher: ContentPageItem.VoucherItem,
        vouchers: List<ContentPageItem.VoucherItem>,
    ) {
        // The detail starts at the tapped voucher's own position in the list.
        context.launchActivity(VoucherDetailActivityTarget) {
            // The HIDE_MENU extra is written only when hideMenu is true. Otherwise it is absent
            // rather than false.
            if (hideMenu) {
                putExtra("HIDE_MENU", true)
            }
            // The start index is found by identity (===), not equality. An equal but distinct copy
            // does not match, and an instance missing from the list yields -1.
            putExtra(
                "VOUCHER",
                VoucherDetail(
                    vouchers.map {
                        // The list is converted element by element with toData, in the same order,
                        // so the index still points at the tapped voucher.
                        it.voucher.toData()
                    },
                    vouchers.indexOfFirst { it === voucher },
                ),
            )
        }
    }
}
