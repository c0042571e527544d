/*
 * Bundles the review-order and app-rating label sets, both required and non-null.
 */
package digital.riag.appsolution.models.ecom.response

data class EcomLabelsDTO(
    val reviewOrder: ReviewOrderLabelsDTO,
    val appRating: AppRatingLabelsDTO,
)
