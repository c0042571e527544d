/*
 * Travel mode constants that Moshi reads and writes by name.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class NavigationType {
    DRIVING,
    WALKING
}
