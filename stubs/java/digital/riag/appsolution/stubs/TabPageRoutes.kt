// Stand-in backend (see StubBackend): tab pages, GET api/v2/tabpage?name=, looked up by codename in
// stubs/data/tabpage-pages.json; an unknown name answers 404.
package digital.riag.appsolution.stubs

object TabPageRoutes : StubRoutes {
    override fun register(backend: StubBackend) {
        backend.route("GET", "api/v2/tabpage") { request ->
            @Suppress("UNCHECKED_CAST")
            val pages = backend.parse(backend.data("tabpage-pages.json")) as Map<String, Any?>
            val page = pages[request.query["name"]]
            if (page == null) StubResponse(404, "{\"message\":\"no tab page ${request.query["name"]}\"}")
            else backend.json(page, maxAge = 300)
        }
    }
}
