/*
 * Lets state holders hand composables actions that need a value only the UI holds. execute wraps a
 * receiver block into a plain function and emits it. observeAction collects those functions and
 * runs each one with the value from provider.
 */
package digital.riag.appsolution.common.compose.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A flow of actions that need a [T] only the UI has (a Context, a callback); the UI runs each one
 * with [observeAction]. Emitting never suspends.
 */
fun <T> createActionFlow(): MutableSharedFlow<(T) -> Unit> = MutableSharedFlow(extraBufferCapacity = 16)

/** Sends [block] to the UI, which runs it on its [T]. */
fun <T> MutableSharedFlow<(T) -> Unit>.execute(block: T.() -> Unit) {
    // The result of tryEmit is ignored. An action emitted while nothing collects, or while 16
    // actions are already waiting, is dropped rather than queued.
    tryEmit { it.block() }
}

/** Runs every action of this flow on the value [provider] gives, while in composition. */
@Composable
fun <T> Flow<(T) -> Unit>.observeAction(provider: () -> T) {
    // Keyed on the flow itself, so collection restarts only when a different flow is passed.
    // provider is called again for each action rather than read once.
    LaunchedEffect(this) {
        collect { action -> action(provider()) }
    }
}
