/*
 * Response model for one payment method, carrying separate texts for the method list and for the
 * checkout screen; the Schema examples only feed the API documentation.
 */
package digital.riag.appsolution.models.ecom.response

import digital.riag.appsolution.models.response.ImageDTO
import io.swagger.v3.oas.annotations.media.Schema

/**
 * Callers must always pass id, image, title, checkoutTitle, checkoutNote and type, since none has
 * a default, though image and type accept null.
 */
data class PaymentMethodV2DTO(
    val id: Int,
    val image: ImageDTO?,
    @Schema(example = "******4231")
    val title: String,
    @Schema(example = "Primary")
    val subtitle: String? = null,
    @Schema(example = "10/28")
    val info: String? = null,
    @Schema(example = "After your ordering process, you will be forwarded to Paypal to enter your payment details.")
    val continueHint: String? = null,
    @Schema(example = "**** 1234: 0,00 €")
    val checkoutTitle: String,
    @Schema(example = "Reserved: 12,80 € (incl. 20% for deviations)")
    val checkoutSubtitle: String? = null,
    @Schema(example = "An additional 20% of the total order value needs to be deducted for deviations in weight articles.")
    val checkoutNote: String,
    val isPrimary: Boolean = false,
    val type: PaymentMethodTypeDTO?,
)
