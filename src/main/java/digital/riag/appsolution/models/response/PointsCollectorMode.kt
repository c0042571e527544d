/*
 * Four mode constants, read from JSON by their constant names.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PointsCollectorMode {
    SIMPLE,
    SIMPLE_WITH_LIMIT,
    PASS_ONLY,
    LIMIT_AND_PASS
}
