/*
 * Alignment values, matched from JSON strings by constant name.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TextAlignment {
	RIGHT, LEFT, CENTER
}
