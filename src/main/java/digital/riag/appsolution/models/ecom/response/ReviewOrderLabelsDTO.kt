/*
 * Holds review-order labels, which here is only a nullable privacy-notice text.
 */
package digital.riag.appsolution.models.ecom.response

data class ReviewOrderLabelsDTO(val privacyNotice: String?)
