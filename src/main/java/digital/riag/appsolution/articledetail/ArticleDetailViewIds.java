/*
 * Collects the view ids of the article detail screen as constants read from this package's R
 * class, so the bindings refer to each view by one stable name. The values are resource ids and
 * follow whatever R assigns.
 */
package digital.riag.appsolution.articledetail;

/**
 * View ids the article detail bindings look up.
 */
public final class ArticleDetailViewIds {
  public static final int addToCartButton = R.id.addToCartButton;

  public static final int brandText = R.id.brandText;

  public static final int carousel = R.id.carousel;

  public static final int descriptionText = R.id.descriptionText;

  public static final int detailsText = R.id.detailsText;

  public static final int discountText = R.id.discountText;

  public static final int footerLayout = R.id.footerLayout;

  public static final int headerImage = R.id.headerImage;

  public static final int headerLayout = R.id.headerLayout;

  public static final int headerPrice = R.id.headerPrice;

  public static final int headerTitle = R.id.headerTitle;

  /**
   * There are seven image slots, imageFirst to imageSeventh, each with its own id. The fields are
   * sorted by name, not by slot order.
   */
  public static final int imageFifth = R.id.imageFifth;

  public static final int imageFirst = R.id.imageFirst;

  public static final int imageFourth = R.id.imageFourth;

  public static final int imageSecond = R.id.imageSecond;

  public static final int imageSeventh = R.id.imageSeventh;

  public static final int imageSixth = R.id.imageSixth;

  public static final int imageThird = R.id.imageThird;

  public static final int originalPriceText = R.id.originalPriceText;

  public static final int priceLayout = R.id.priceLayout;

  public static final int priceText = R.id.priceText;

  public static final int primaryButton = R.id.primaryButton;

  public static final int progressBar = R.id.progressBar;

  public static final int quantityText = R.id.quantityText;

  public static final int ratingText = R.id.ratingText;

  /**
   * recyclerView, statusView and titleText share names with fields of ArticlePageIds, but these
   * come from this package's R class.
   */
  public static final int recyclerView = R.id.recyclerView;

  public static final int secondaryButton = R.id.secondaryButton;

  public static final int sellerText = R.id.sellerText;

  public static final int shareText = R.id.shareText;

  public static final int statusView = R.id.statusView;

  public static final int stockText = R.id.stockText;

  public static final int subtitleText = R.id.subtitleText;

  public static final int titleText = R.id.titleText;
}
