// Stand-in backend (see StubBackend): the app's configuration, GET /api/v2/config, from stubs/data/config.json.
package digital.riag.appsolution.stubs

object ConfigRoutes : StubRoutes {
    override fun register(backend: StubBackend) {
        backend.route("GET", "api/v2/config") { backend.json(backend.data("config.json"), maxAge = 60) }
    }
}
