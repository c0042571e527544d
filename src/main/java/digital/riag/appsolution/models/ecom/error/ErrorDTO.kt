package digital.riag.appsolution.models.ecom.error

import digital.riag.appsolution.models.ecom.tracking.TrackingActionDTO

/**
 * Error payload; trackingAction is optional and defaults to null.
 */
data class ErrorDTO(
        val errorCode: String,
        val errorMessage: String,
        val trackingAction: TrackingActionDTO? = null
)
