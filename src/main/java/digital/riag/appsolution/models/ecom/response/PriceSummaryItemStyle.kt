/*
 * Lists the five display styles a price-summary row can use.
 */
package digital.riag.appsolution.models.ecom.response

enum class PriceSummaryItemStyle {
    BODY,
    HEADLINE,
    HEADLINE2,
    BODY_RED,
    BODY_BUBBLE,
}
