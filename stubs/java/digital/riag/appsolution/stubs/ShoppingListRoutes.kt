// Stand-in backend (see StubBackend): the shopping list config, GET /api/v1/shoppinglist/config, built from
// stubs/data/shoppinglist-config.json: search suggestions, and the categories that have items, each with its item
// names and an icon image served under this backend's own address.
package digital.riag.appsolution.stubs

object ShoppingListRoutes : StubRoutes {
    override fun register(backend: StubBackend) {
        backend.route("GET", "api/v1/shoppinglist/config") { request ->
            @Suppress("UNCHECKED_CAST")
            val data = backend.parse(backend.data("shoppinglist-config.json")) as Map<String, Any?>
            val base = "http://${request.headers["host"] ?: "127.0.0.1"}/static/shoppinglist/"
            @Suppress("UNCHECKED_CAST")
            val categories = (data["categories"] as List<Map<String, Any?>>)
                .filter { (it["items"] as List<*>).isNotEmpty() }
                .map { category ->
                    mapOf(
                        "name" to category["name"],
                        "icon" to mapOf(
                            "url" to base + category["icon"],
                            "resizable" to false,
                            "contentDescription" to category["name"],
                        ),
                        "items" to category["items"],
                    )
                }
            backend.json(mapOf("searchSuggestions" to data["searchSuggestions"], "categories" to categories))
        }
    }
}
