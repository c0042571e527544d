/*
 * Two button styles, mapped by constant name through Moshi's built-in enum support.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ButtonStyle {
    PRIMARY,
    SECONDARY;
}
