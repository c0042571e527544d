/*
 * Polls a test condition while driving Robolectric's main looper in 20 ms steps.
 */
package digital.riag.appsolution

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper (frames and posted work included) until [condition] holds; network calls
 * run on real threads, so this polls for at most [timeoutMs].
 */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        // The condition is tried once before the deadline check, so even a timeout of 0 gets one
        // try; expiry throws IllegalStateException.
        check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
        Thread.sleep(20)
    }
}
