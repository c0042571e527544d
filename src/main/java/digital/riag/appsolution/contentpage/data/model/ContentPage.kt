/*
 * Holds a content page's title, optional items and optional info view.
 */
package digital.riag.appsolution.contentpage.data.model

data class ContentPage (
    val title: String,
    val items: List<ContentPageItem>?,
    val infoView: InfoView?
) {
    fun hasInteractiveItems(): Boolean {
        // A null item list gives false, the same as an empty list or one with no voucher or
        // article entries.
        return items?.any { it is ContentPageItem.VoucherItem ||
                it is ContentPageItem.HorizontalVoucherList ||
                it is  ContentPageItem.ArticleItem ||
                    it is  ContentPageItem.HorizontalArticleList } ?: false
    }
}
