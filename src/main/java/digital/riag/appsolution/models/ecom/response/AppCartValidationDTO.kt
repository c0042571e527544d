/*
 * Holds readiness flags for checkout, ordering and finalizing, the failed checkout steps, an
 * optional dialog, and an optional comma-separated string of upstream error codes with their
 * names. Every property has a default.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

import io.swagger.v3.oas.annotations.media.Schema

@JsonClass(generateAdapter = false)
data class AppCartValidationDTO(
  val readyToCheckout: Boolean = false,
  val readyToOrder: Boolean = false,
  val readyToFinalize: Boolean = false,
  val failedCheckoutSteps: List<CheckoutStepValidationDTO> = emptyList(),
  val dialog: CheckoutValidationDialogDTO? = null,
  @param:Schema(description = "Upstream Error Codes together with their name, " +
    "separated by ','",
    example = "013 CART_PRICE_NOT_COVERED_BY_PAYMENTS, " +
        "022 INVALID_DELIVERY_WINDOW")
  val upstreamErrorCodes: String? = null
)
