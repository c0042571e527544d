// Stand-in backend (see StubBackend): the store finder's stores, GET /api/v2/stores, from
// stubs/data/storefinder-stores.json. Coordinates there keep longitude in x and latitude in y, as the app reads them.
package digital.riag.appsolution.stubs

object StoreRoutes : StubRoutes {
    override fun register(backend: StubBackend) {
        backend.route("GET", "api/v2/stores") {
            @Suppress("UNCHECKED_CAST")
            val stores = backend.parse(backend.data("storefinder-stores.json")) as List<Map<String, Any?>>
            // All stores, in the order of their ids; the app filters them and sorts them by distance itself.
            backend.json(stores.sortedBy { it["storeId"] as String }, maxAge = 300)
        }
    }
}
