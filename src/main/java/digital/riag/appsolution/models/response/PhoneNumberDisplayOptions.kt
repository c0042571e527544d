/*
 * Modes for showing a phone number, serialized by constant name.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PhoneNumberDisplayOptions {
    CLICKABLE_PHONE_NUMBER,
    PHONE_NUMBER,
    NO_PHONE_NUMBER,
}
