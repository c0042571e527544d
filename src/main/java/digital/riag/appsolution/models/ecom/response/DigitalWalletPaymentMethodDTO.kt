/*
 * Describes the digital wallet as a payment option at checkout: display texts and an optional
 * image, selection and enabled flags, and whether a second payment method must cover the rest. The
 * Schema examples show how the texts are formatted.
 */
package digital.riag.appsolution.models.ecom.response

import digital.riag.appsolution.models.response.ImageDTO

import io.swagger.v3.oas.annotations.media.Schema

/**
 * checkoutSubtitle is the only field with a default, so a caller may leave it out.
 */
data class DigitalWalletPaymentMethodDTO(
	val image: ImageDTO?,
	@Schema(example = "Use my digital wallet: 2,29 €")
	val text: String,
	val subtitle: String?,
	val isSelected: Boolean,
	val isEnabled: Boolean,
	val requiresAdditionalPaymentMethod: Boolean,
	val notification: NotificationDTO?,
	@Schema(example = "Digital Wallet: 44,00 €")
	val checkoutTitle: String,
	@Schema(example = "Deducted: 52,80 € (incl. 20% for deviations)")
	val checkoutSubtitle: String? = null,
	@Schema(
		example = "An additional 20% of the total order value needs to be deducted for deviations in weight articles."
	)
	val checkoutNote: String
)
