/*
 * Holds the string ids for the expand and collapse labels, read from this package's R class.
 */
package digital.riag.appsolution.articledetail;

/**
 * Strings of the article detail's additional-info cards.
 */
public final class StringIds {
  public static final int additionalInfoExpand = R.string.articledetail_additional_info_expand;

  public static final int additionalInfoCollapse = R.string.articledetail_additional_info_collapse;
}
