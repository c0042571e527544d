/*
 * Turns an optional distance in metres into display text, rounding more coarsely as the distance
 * grows.
 */
package digital.riag.appsolution.storefinder.helper

import android.content.Context
import digital.riag.appsolution.storefinder.R
import kotlin.math.roundToInt

fun formatDistance(
    distanceInMeters: Double?,
    context: Context
): String {
    // A missing distance yields an empty string; StoreDetailView hides the distance text in that
    // case.
    if (distanceInMeters == null)
        return ""
    // Under 250 m it rounds to tens (244 → 24.4 → 24 → 240). Under 950 m it rounds to hundreds
    // (949 → 9.49 → 9 → 900). Anything else is passed on as unrounded kilometres (1500 → 1.5).
    return when {
        distanceInMeters < 250 -> {
            val roundedDistance = (distanceInMeters / 10).roundToInt() * 10
            context.getString(R.string.distance_meters, roundedDistance)
        }
        distanceInMeters < 950 -> {
            val roundedDistance = (distanceInMeters / 100).roundToInt() * 100
            context.getString(R.string.distance_meters, roundedDistance)
        }
        else -> {
            val roundedDistance = (distanceInMeters / 1000)
            context.getString(R.string.distance_kilometers, roundedDistance)
        }
    }
}
