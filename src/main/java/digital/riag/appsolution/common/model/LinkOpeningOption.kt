/*
 * Choices for the nullable opening option field held by Link.
 */
package digital.riag.appsolution.common.model

enum class LinkOpeningOption {
    WEBVIEW, BROWSER
}
