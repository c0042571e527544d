// Stand-in backend (see StubBackend): article pages and search from stubs/data/articles-catalog.json.
// POST api/v2/articlepage/head (category by categorySlug or codename, body {facets:[{key,terms}]}): title, total, display
// options, subcategories (with their articles on slider pages) and facets whose term counts come from the matches;
// POST api/v1/articlepage/articles: the matches (category, selected facet terms, term), sorted by sortBy, paged by
// page/pageSize; GET api/v1/articlePage/searchHead?term=: the number of articles matching the term.
package digital.riag.appsolution.stubs

object ArticleRoutes : StubRoutes {

    /** Articles a slider page shows per subcategory. */
    private const val SLIDER_SIZE = 6

    override fun register(backend: StubBackend) {
        backend.route("POST", "api/v2/articlepage/head") { request ->
            val catalog = Catalog(backend)
            val category = catalog.category(request) ?: return@route notFound(request)
            val selected = selectedFacets(backend, request.body)
            val inCategory = catalog.articlesOf(category)
            val matches = inCategory.filter { matchesFacets(it, selected) }
            val isSlider = category["layout"] == "SLIDER"
            backend.json(
                mapOf(
                    "title" to category["title"],
                    "total" to matches.size,
                    "displayOptions" to mapOf(
                        "showFilters" to category["showFilters"],
                        "initialSubcategoryTagCount" to category["initialSubcategoryTagCount"],
                        "articleLayout" to category["layout"],
                        "availableSorting" to category["availableSorting"],
                    ),
                    "subcategories" to catalog.strings(category["subcategories"]).mapNotNull { slug ->
                        catalog.categoryBySlug(slug)?.let { sub ->
                            mapOf(
                                "name" to sub["title"],
                                "slug" to slug,
                                "articles" to if (isSlider) catalog.articlesOf(sub).take(SLIDER_SIZE).map(::articleDto) else emptyList(),
                            )
                        }
                    },
                    "facets" to catalog.strings(category["facets"]).mapNotNull { key ->
                        catalog.facet(key)?.let { facet -> facetDto(facet, key, inCategory, selected) }
                    },
                ),
            )
        }

        backend.route("POST", "api/v1/articlepage/articles") { request ->
            val catalog = Catalog(backend)
            val term = request.query["term"]?.takeIf { it.isNotBlank() }
            val hasCategory = request.query["categorySlug"] != null || request.query["codename"] != null
            val category = catalog.category(request)
            if (hasCategory && category == null) return@route notFound(request)
            val selected = selectedFacets(backend, request.body)
            val matches = (category?.let { catalog.articlesOf(it) } ?: catalog.articles)
                .filter { matchesFacets(it, selected) && (term == null || matchesTerm(it, term)) }
            val sorted = when (request.query["sortBy"]) {
                "NAME_ASC" -> matches.sortedBy { (it["name"] as String).lowercase() }
                "NAME_DESC" -> matches.sortedByDescending { (it["name"] as String).lowercase() }
                "PRICE_ASC" -> matches.sortedBy { price(it) }
                "PRICE_DESC" -> matches.sortedByDescending { price(it) }
                else -> matches
            }
            val page = request.query["page"]?.toIntOrNull() ?: 0
            val pageSize = request.query["pageSize"]?.toIntOrNull() ?: 25
            backend.json(sorted.drop(page * pageSize).take(pageSize).map(::articleDto))
        }

        backend.route("GET", "api/v1/articlePage/searchHead") { request ->
            val term = request.query["term"].orEmpty()
            val total = if (term.isBlank()) 0 else Catalog(backend).articles.count { matchesTerm(it, term) }
            backend.json(mapOf("total" to total, "articleLayout" to "LIST"))
        }
    }

    private fun notFound(request: StubRequest) = StubResponse(
        404,
        "{\"message\":\"no article category ${request.query["categorySlug"] ?: request.query["codename"]}\"}",
    )

    /** The facet terms the request body selects, by facet key. */
    @Suppress("UNCHECKED_CAST")
    private fun selectedFacets(backend: StubBackend, body: String): Map<String, Set<String>> {
        if (body.isBlank()) return emptyMap()
        val facets = (backend.parse(body) as? Map<String, Any?>)?.get("facets") as? List<Map<String, Any?>> ?: return emptyMap()
        return facets.associate { it["key"] as String to (it["terms"] as List<String>).toSet() }.filterValues { it.isNotEmpty() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun attribute(article: Map<String, Any?>, key: String) = (article["facets"] as Map<String, Any?>)[key] as String?

    private fun matchesFacets(article: Map<String, Any?>, selected: Map<String, Set<String>>, except: String? = null) =
        selected.all { (key, terms) -> key == except || attribute(article, key) in terms }

    private fun matchesTerm(article: Map<String, Any?>, term: String) =
        (article["name"] as String).contains(term, ignoreCase = true) ||
            (article["brand"] as String?)?.contains(term, ignoreCase = true) == true

    private fun price(article: Map<String, Any?>) = (article["price"] as Number).toInt()

    /**
     * A facet's term counts are taken over the category's articles that match the selection of every other facet, so
     * picking a term doesn't hide the other terms of the same facet.
     */
    private fun facetDto(
        facet: Map<String, Any?>,
        key: String,
        inCategory: List<Map<String, Any?>>,
        selected: Map<String, Set<String>>,
    ): Map<String, Any?> {
        val base = inCategory.filter { matchesFacets(it, selected, except = key) }
        val counts = base.mapNotNull { attribute(it, key) }.groupingBy { it }.eachCount()
        return mapOf(
            "label" to facet["label"],
            "key" to key,
            "missing" to base.count { attribute(it, key) == null },
            "total" to base.size,
            "other" to 0,
            "multiSelect" to facet["multiSelect"],
            "terms" to counts.keys.sorted().map { term ->
                mapOf("label" to term, "term" to term, "count" to counts[term], "active" to (term in selected[key].orEmpty()))
            },
        )
    }

    /**
     * The catalog's article row as the app's ArticleDTO; piece description, minimum, maximum, step size and volume
     * label are the article's own where it gives them.
     */
    private fun articleDto(article: Map<String, Any?>): Map<String, Any?> {
        val crossed = article["crossed"] as Number?
        return mapOf(
            "name" to article["name"],
            "brand" to article["brand"],
            "sku" to article["sku"],
            "image" to null,
            "pieceDescription" to (article["pieceDescription"] ?: "1 pc"),
            "descriptionShort" to "${article["brand"]} ${article["name"]}",
            "price" to mapOf(
                "amount" to article["price"],
                "base" to null,
                "crossed" to crossed,
                "discountPercent" to crossed?.let { 100 - price(article) * 100 / it.toInt() },
                "type" to if (crossed != null) "DISCOUNT" else "ALL",
                "currency" to "EUR",
                "validityStart" to null,
                "validityEnd" to null,
                "depositFee" to null,
                "crateDepositFee" to null,
                "promotionText" to null,
            ),
            "badgeImage" to null,
            "badges" to mapOf("topLeft" to emptyList<Any>(), "bottomLeft" to emptyList<Any>()),
            "tag" to null,
            "infoBadge" to null,
            "minQuantity" to (article["minQuantity"] ?: 1),
            "maxQuantity" to (article["maxQuantity"] ?: 10),
            "quantityStepSize" to (article["quantityStepSize"] ?: 1),
            "volumeLabel" to (article["volumeLabel"] ?: "pcs"),
            "medicalLabel" to null,
            "medicalDescription" to null,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private class Catalog(backend: StubBackend) {
        private val data = backend.parse(backend.data("articles-catalog.json")) as Map<String, Any?>
        val categories = data["categories"] as List<Map<String, Any?>>
        val facets = data["facets"] as List<Map<String, Any?>>
        val articles = data["articles"] as List<Map<String, Any?>>

        fun strings(value: Any?) = value as List<String>? ?: emptyList()

        fun categoryBySlug(slug: String) = categories.firstOrNull { it["slug"] == slug }

        /** The category a request names by categorySlug, else by codename. */
        fun category(request: StubRequest) = request.query["categorySlug"]?.let(::categoryBySlug)
            ?: request.query["codename"]?.let { codename -> categories.firstOrNull { it["codename"] == codename } }

        fun facet(key: String) = facets.firstOrNull { it["key"] == key }

        /** The articles of a category and of its subcategories, in catalog order. */
        fun articlesOf(category: Map<String, Any?>): List<Map<String, Any?>> {
            val slugs = mutableSetOf<String>()
            fun collect(slug: String) {
                if (slugs.add(slug)) categoryBySlug(slug)?.let { c -> strings(c["subcategories"]).forEach(::collect) }
            }
            collect(category["slug"] as String)
            return articles.filter { it["category"] in slugs }
        }
    }
}
