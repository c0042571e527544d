/*
 * States the order screen can render: initial and loading, logged out with optional info content,
 * load or submit failures carrying the AppException, and three ordering outcomes that each carry a
 * possibly absent address.
 */
package digital.riag.appsolution.orderplasticcard.presentation

import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.models.response.AddressDTO
import digital.riag.appsolution.models.response.InfoViewDTO

sealed class OrderPlasticCardViewState {
    object InitialState : OrderPlasticCardViewState()
    object LoadingEffect : OrderPlasticCardViewState()
    data class LoggedOut(val infoView: InfoViewDTO?) : OrderPlasticCardViewState()
    data class Error(val networkException: AppException) : OrderPlasticCardViewState()
    /**
     * Kept separate from Error so that the screen can tell a failed submit from a failed load.
     */
    data class SubmitError(val networkException: AppException) : OrderPlasticCardViewState()
    data class CanBeOrdered(val address: AddressDTO?) : OrderPlasticCardViewState()
    data class CanNotBeOrdered(val address: AddressDTO?) : OrderPlasticCardViewState()
    data class IsOrdered(val address: AddressDTO?) : OrderPlasticCardViewState()
}
