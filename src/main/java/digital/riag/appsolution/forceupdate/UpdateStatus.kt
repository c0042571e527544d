package digital.riag.appsolution.forceupdate

/**
 * UNKNOWN holds before any check, and after a check where neither the network nor the cache
 * supplied a config.
 */
enum class UpdateStatus {
    UNKNOWN, REQUIRED, NOT_REQUIRED
}
