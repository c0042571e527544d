package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

/**
 * Available sorting options.
 */
@JsonClass(generateAdapter = false)
enum class SortingOption {
    /**
     * Relevance order (no explicit sorting).
     */
    RELEVANCE,

    /**
     * Sort by name ascending (A-Z).
     */
    NAME_ASC,

    /**
     * Sort by name descending (Z-A).
     */
    NAME_DESC,

    /**
     * Sort by price ascending (low to high).
     */
    PRICE_ASC,

    /**
     * Sort by price descending (high to low).
     */
    PRICE_DESC,
}
