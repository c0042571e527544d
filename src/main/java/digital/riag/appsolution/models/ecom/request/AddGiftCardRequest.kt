package digital.riag.appsolution.models.ecom.request

/**
 * Request body carrying only the gift card code.
 */
data class AddGiftCardRequest(
        val code: String
)
