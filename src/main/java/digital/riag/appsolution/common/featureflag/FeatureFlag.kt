/*
 * Lists the features whose display config is stored, with one preference key per name.
 */
package digital.riag.appsolution.common.featureflag

enum class FeatureFlag {
    ARTICLE_PAGE,
}
