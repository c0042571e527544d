/*
 * Gives each content page layout resource a field name, read when the class initialises. The names
 * mix camel and upper case, and several differ from their layout file names.
 */
package digital.riag.appsolution.contentpage;

/**
 * Layout resources of the content page screens and rows.
 */
public final class ContentLayouts {
  public static final int contentPage = R.layout.content_page;

  /**
   * This is not the same layout as contentPage: CONTENT_PAGE points to content_page_list, and
   * contentPage points to content_page.
   */
  public static final int CONTENT_PAGE = R.layout.content_page_list;

  public static final int CARD = R.layout.content_page_icon_text;

  public static final int contentCard = R.layout.content_page_card_layout;

  /**
   * Points to content_page_card_list, while contentCard and article point to two other card
   * layouts.
   */
  public static final int portraitContentCard = R.layout.content_page_card_list;

  public static final int IMAGE_CARD = R.layout.content_page_card_text;

  public static final int CONTENT_BUTTON = R.layout.content_page_button;

  public static final int LINK_BUTTON = R.layout.content_page_link_button;

  public static final int CONTENT_SECONDARY_BUTTON = R.layout.content_page_secondary_button;

  /**
   * ACCOUNT_WIDGET and NUMBERS_ITEM point to the numbered item layouts, item3 and item2.
   */
  public static final int ACCOUNT_WIDGET = R.layout.content_page_item3;

  public static final int article = R.layout.content_page_card;

  public static final int CONTENT_FOOTER = R.layout.content_page_footer;

  public static final int CONTENT_TEXT = R.layout.content_page_text;

  public static final int CONTENT_FRAME = R.layout.content_page_frame;

  public static final int CONTENT_TITLE = R.layout.content_page_title;

  public static final int CONTENT_HEADLINE = R.layout.content_page_label;

  /**
   * TITLE is title2, a separate layout from CONTENT_TITLE. In the same way, TEXT_ITEM is the
   * subtitle layout, not CONTENT_TEXT.
   */
  public static final int TITLE = R.layout.content_page_title2;

  public static final int TEXT_ITEM = R.layout.content_page_subtitle;

  public static final int PRICE = R.layout.content_page_price;

  public static final int HEADER = R.layout.content_page_header;

  public static final int NUMBERS_ITEM = R.layout.content_page_item2;

  public static final int VOUCHER_ITEM = R.layout.content_page_voucher;

  public static final int VOUCHER_GRID_ITEM = R.layout.content_page_voucher_card;
}
