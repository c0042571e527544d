/*
 * The three outcomes of the temporary-closure check; both closed variants carry ready-to-show
 * message text.
 */
package digital.riag.appsolution.storefinder.presentation

sealed class TemporaryClosedState {
    object NotClosed : TemporaryClosedState()
    data class Future(val message: String) : TemporaryClosedState()
    data class Ongoing(val message: String) : TemporaryClosedState()
}
