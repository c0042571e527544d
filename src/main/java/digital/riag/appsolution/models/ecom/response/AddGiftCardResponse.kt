/*
 * Holds a success message and an optional tracking action that defaults to null.
 */
package digital.riag.appsolution.models.ecom.response

import digital.riag.appsolution.models.ecom.tracking.TrackingActionDTO

data class AddGiftCardResponse(
    val successMessage: String,
    val trackingAction: TrackingActionDTO? = null,
)
