/*
 * Holds a checkout validation dialog's required message, primary button text and primary action.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class CheckoutValidationDialogDTO(
    val message: String,
    val primaryAction: CheckoutValidationDialogActionDTO,
    val primaryButtonText: String
)
