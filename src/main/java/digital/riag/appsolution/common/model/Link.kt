/*
 * Holds a url, with a nullable opening option and a nullable web view title.
 */
package digital.riag.appsolution.common.model

data class Link(val url: String,
                val linkOpeningOption: LinkOpeningOption?,
                val webViewTitle: String?)
