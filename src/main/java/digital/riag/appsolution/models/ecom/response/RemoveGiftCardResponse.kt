/*
 * Holds the success message text returned after a gift card is removed.
 */
package digital.riag.appsolution.models.ecom.response

data class RemoveGiftCardResponse(
    val successMessage: String,
)
