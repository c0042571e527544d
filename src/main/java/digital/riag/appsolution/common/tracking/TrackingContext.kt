/*
 * Turns tracking data into flat string maps that Tracker merges into action and state parameters.
 * Each subtype builds its own map. Most build it once at construction, while the filter context
 * rebuilds it on every read. Product contexts share the &&products key, and a product list joins
 * each product's entry with commas, so several products travel in one value.
 */
package digital.riag.appsolution.common.tracking

sealed class TrackingContext {
    abstract val parameters: Map<String, String>

    /**
     * With id 7, name "Milk;1L" and the defaults, the entry is ";7;1;0.00;;eVar83=Milk.1L"; only
     * the name is cleaned, so separators in other fields pass through.
     */
    data class ProductContext(
        val id: String,
        val name: String,
        val category: String = "",
        val units: String = "1",
        val price: String = "0.00",
        val events: String = "",
    ) : TrackingContext() {
        // The separator characters of the products string are replaced in the name
        override val parameters =
            mapOf(
                "&&products" to
                    "$category;$id;$units;$price;$events;eVar83=${
                        name.replace(
                            "[,;|=]".toRegex(),
                            ".",
                        )
                    }",
            )
    }

    data class VoucherContext(
        val type: String,
        val name: String,
    ) : TrackingContext() {
        override val parameters =
            mapOf(
                "voucher.type" to type,
                "voucher.name" to name,
            )
    }

    data class ProductListContext(val products: List<ProductContext>) : TrackingContext() {
        /**
         * Two products give "entryA,entryB", and an empty list gives an empty value.
         */
        override val parameters =
            mapOf(
                "&&products" to products.joinToString(",") { it.parameters["&&products"] ?: "" },
            )
    }

    data class EventContext(
        val pageType: String,
        val pageName: String,
        val label: String = "",
    ) : TrackingContext() {
        /**
         * page.name reads Tracker.appIdentifier when the context is created, so a context made
         * before Tracker.init keeps the "unset" prefix.
         */
        override val parameters =
            mapOf(
                "event.label" to label,
                "page.name" to "${Tracker.appIdentifier}:$pageName",
                "page.type" to pageType,
            )
    }

    data class ShoppingListSearchContext(
        val term: String,
        val resultCount: Int,
    ) : TrackingContext() {
        override val parameters =
            mapOf(
                "search.term" to term,
                "search.itemcount" to resultCount.toString(),
                "search.method" to "shoppinglist",
            )
    }

    data class ArticleSearchContext(val term: String, val results: Int) : TrackingContext() {
        override val parameters: Map<String, String> =
            mapOf(
                "search.type" to "Article",
                "search.term" to term,
                "search.results" to results.toString(),
            )
    }

    data class ArticleFilterContext(val sort: String, val category: String?, val filters: Map<String, String>?) :
        TrackingContext() {
        /**
         * A getter, so each read builds a new map. Filter keys get the filter. prefix, so a filter
         * named sort or category overwrites filter.sort or filter.category.
         */
        override val parameters: Map<String, String>
            get() {
                val result = mutableMapOf("filter.sort" to sort)
                category?.let { result["filter.category"] = it }
                filters?.run {
                    forEach {
                        result["filter.${it.key}"] = it.value
                    }
                }
                return result
            }
    }
}
