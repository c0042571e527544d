package digital.riag.appsolution.common.util

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** A shared flow that replays only the latest value, starting with [init]. */
class ReplayLatestFlow<T>(init: T) : MutableSharedFlow<T> by (
    MutableSharedFlow<T>(1, 1, BufferOverflow.DROP_OLDEST).apply { tryEmit(init) }
) {
    // Never suspends: with one buffer slot and DROP_OLDEST, tryEmit always succeeds by replacing
    // the old value.
    fun setValue(value: T) {
        tryEmit(value)
    }
}
