/*
 * Only Exception is caught, so Errors still propagate. A block that returns null gives the same
 * result as one that failed.
 */
package digital.riag.appsolution.common.extensions

import timber.log.Timber

/**
 * Runs [block] and gives its result, or null when it throws; the failure is logged, never rethrown.
 */
inline fun <T> safe(block: () -> T): T? =
    try {
        block()
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
