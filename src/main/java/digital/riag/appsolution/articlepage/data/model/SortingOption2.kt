/*
 * Model sorting choices, filled one-to-one from the DTO SortingOption.
 */
package digital.riag.appsolution.articlepage.data.model

enum class SortingOption2 {
    RELEVANCE,
    NAME_ASC,
    NAME_DESC,
    PRICE_ASC, PRICE_DESC
}
