/*
 * Decides whether a store shows a temporary-closure notice for the current day, and builds the
 * localized message for it. stateOf takes today's date from the time provider, compares it with
 * the store's closure range and picks a state. futureState and ongoingState only format the text.
 */
package digital.riag.appsolution.storefinder.presentation

import android.content.Context
import digital.riag.appsolution.common.data.CurrentTimeProvider
import digital.riag.appsolution.common.extensions.formatDate
import digital.riag.appsolution.storefinder.R
import digital.riag.appsolution.storefinder.domain.model.Store
import digital.riag.appsolution.storefinder.domain.model.TemporaryClosed
import javax.inject.Inject

class TemporaryClosedStoreUseCase @Inject constructor(
    private val context: Context,
    private val timeProvider: CurrentTimeProvider
) {
    fun stateOf(store: Store): TemporaryClosedState {
        // Only the date counts and the time of day is dropped, so a closure that starts today is
        // Ongoing from midnight.
        val currentDate = timeProvider.currentDateTime().toLocalDate()
        val closed = store.temporaryClosed
        return if (closed != null) {
            // minusMonths clamps to the last valid day of the month, so a closure starting on the
            // 31st after a 30-day month opens its Future window on the 30th. If end lies before
            // start, no date matches Ongoing.
            when {
                // Future covers the month before closed.start, up to but not including closed.start.
                currentDate >= closed.start.minusMonths(1) && currentDate < closed.start ->
                    futureState(closed)
                // Ongoing starts on closed.start and runs through closed.end, inclusive. Any other
                // date falls through to NotClosed.
                currentDate >= closed.start && currentDate <= closed.end ->
                    ongoingState(closed)
                else ->
                    TemporaryClosedState.NotClosed
            }
        } else {
            TemporaryClosedState.NotClosed
        }
    }

    fun futureState(closed: TemporaryClosed) = TemporaryClosedState.Future(
        context.getString(R.string.temporarily_closed_future, closed.end.formatDate(), closed.start.formatDate())
    )

    fun ongoingState(closed: TemporaryClosed) = TemporaryClosedState.Ongoing(
        context.getString(R.string.temporarily_closed_ongoing, closed.start.formatDate())
    )
}
