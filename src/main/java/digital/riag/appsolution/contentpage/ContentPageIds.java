/*
 * Copies each R.id that the content page bindings need into a constant of the same name, so view
 * lookups go through one class. Every value is a plain resource id, and the class keeps no state.
 */
package digital.riag.appsolution.contentpage;

/**
 * View ids the content page bindings look up.
 */
public final class ContentPageIds {
  /**
   * Ids are not unique to one layout: actionButton, descriptionText, progressBar, statusView,
   * toolbar, fragmentContainer and recyclerView also appear among the login or shopping list ids.
   * findViewById returns the first match, so lookups should start at the root of the row or screen
   * being bound.
   */
  public static final int actionButton = R.id.actionButton;

  public static final int addToCartButton = R.id.addToCartButton;

  public static final int arrowImage = R.id.arrowImage;

  public static final int badgeImage = R.id.badgeImage;

  public static final int bodyText = R.id.bodyText;

  public static final int button = R.id.button;

  public static final int cardContentLayout = R.id.cardContentLayout;

  public static final int cardListContentLayout = R.id.cardListContentLayout;

  public static final int checkImage = R.id.checkImage;

  public static final int descriptionText = R.id.descriptionText;

  public static final int detailText = R.id.detailText;

  public static final int discountText = R.id.discountText;

  public static final int divider = R.id.divider;

  public static final int favoriteIcon = R.id.favoriteIcon;

  public static final int firstText = R.id.firstText;

  /**
   * The five footer ids each name a separate view: the footer button, image, label, price and
   * text.
   */
  public static final int footerButton = R.id.footerButton;

  public static final int footerImage = R.id.footerImage;

  public static final int footerLabel = R.id.footerLabel;

  public static final int footerPrice = R.id.footerPrice;

  public static final int footerText = R.id.footerText;

  public static final int fragmentContainer = R.id.fragmentContainer;

  public static final int frameContentLayout = R.id.frameContentLayout;

  public static final int frameTitleText = R.id.frameTitleText;

  public static final int headerImage = R.id.headerImage;

  public static final int headerSubtitle = R.id.headerSubtitle;

  public static final int headerTitle = R.id.headerTitle;

  public static final int image = R.id.image;

  public static final int imageView = R.id.imageView;

  public static final int infoIcon = R.id.infoIcon;

  public static final int itemContainer = R.id.itemContainer;

  public static final int itemDescription = R.id.itemDescription;

  public static final int itemDivider = R.id.itemDivider;

  public static final int itemImage = R.id.itemImage;

  public static final int itemPrice = R.id.itemPrice;

  public static final int itemSubtitle = R.id.itemSubtitle;

  public static final int itemTitle = R.id.itemTitle;

  public static final int labelText = R.id.labelText;

  public static final int moreButton = R.id.moreButton;

  public static final int nameText = R.id.nameText;

  /**
   * oldPriceText, salePriceText, priceText, rowPriceText, itemPrice and footerPrice are distinct
   * ids. A price bound through one of them does not appear in a layout that holds only another.
   */
  public static final int oldPriceText = R.id.oldPriceText;

  public static final int priceBarrier = R.id.priceBarrier;

  public static final int priceText = R.id.priceText;

  public static final int productImage = R.id.productImage;

  public static final int progressBar = R.id.progressBar;

  public static final int quantityText = R.id.quantityText;

  public static final int recyclerView = R.id.recyclerView;

  public static final int rowPriceText = R.id.rowPriceText;

  public static final int rowUnitText = R.id.rowUnitText;

  public static final int salePriceText = R.id.salePriceText;

  public static final int secondText = R.id.secondText;

  public static final int shareIcon = R.id.shareIcon;

  public static final int spacer = R.id.spacer;

  public static final int statusIcon = R.id.statusIcon;

  public static final int statusView = R.id.statusView;

  public static final int subtitleText = R.id.subtitleText;

  public static final int swipeRefreshLayout = R.id.swipeRefreshLayout;

  public static final int textView = R.id.textView;

  public static final int titleText = R.id.titleText;

  public static final int toolbar = R.id.toolbar;

  public static final int unitText = R.id.unitText;

  /**
   * The six voucher ids cover the voucher button, details container, image, info, text and title.
   */
  public static final int voucherButton = R.id.voucherButton;

  public static final int voucherDetailsContainer = R.id.voucherDetailsContainer;

  public static final int voucherImage = R.id.voucherImage;

  public static final int voucherInfo = R.id.voucherInfo;

  public static final int voucherText = R.id.voucherText;

  public static final int voucherTitle = R.id.voucherTitle;
}
