/*
 * Gives the content page string resource ids field names, grouped into logout texts, snackbar
 * texts, labels and validity texts.
 */
package digital.riag.appsolution.contentpage;

/**
 * String resources of the content pages.
 */
public final class ContentPageStrings {
  public static final int logoutTitle = R.string.contentpage_logout_title;

  public static final int logoutConfirm = R.string.contentpage_logout_confirm;

  public static final int logoutCancel = R.string.contentpage_logout_cancel;

  public static final int offerCategory = R.string.contentpage_offer_category;

  public static final int snackbarText = R.string.contentpage_snackbar_text;

  public static final int snackbarAction = R.string.contentpage_snackbar_action;

  public static final int LOGOUT = R.string.contentpage_logout;

  public static final int MORE = R.string.contentpage_more;

  public static final int COINS = R.string.contentpage_coins;

  public static final int VOUCHER = R.string.contentpage_voucher;

  public static final int VOUCHERS = R.string.contentpage_vouchers;

  public static final int LINK_TITLE = R.string.contentpage_link_title;

  public static final int LINK_DETAIL = R.string.contentpage_link_detail;

  /**
   * Member numbers and card numbers each have their own label string.
   */
  public static final int MEMBER_NUMBER_LABEL = R.string.contentpage_member_number_label;

  public static final int CARD_NUMBER_LABEL = R.string.contentpage_card_number_label;

  /**
   * Validity comes as three separate strings for zero, one and more days, not as one plural
   * resource. Choosing among them by the day count falls to the code that shows the validity.
   */
  public static final int VALIDITY_ZERO_DAYS = R.string.contentpage_validity_zero_days;

  public static final int VALIDITY_ONE_DAY = R.string.contentpage_validity_one_day;

  public static final int VALIDITY_DAYS = R.string.contentpage_validity_days;
}
