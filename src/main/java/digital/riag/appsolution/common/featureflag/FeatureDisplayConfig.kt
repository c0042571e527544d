package digital.riag.appsolution.common.featureflag

/**
 * Stored by name, so renaming a constant breaks configs already saved.
 */
enum class FeatureDisplayConfig {
    GATEWAY, // content in gateway
    ENABLED, // full feature on
    DISABLED, // full feature off
}
