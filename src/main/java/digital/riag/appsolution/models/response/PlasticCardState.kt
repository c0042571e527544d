/*
 * Card ordering states, read and written by constant name.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PlasticCardState {
    LOGGED_OUT,
    CAN_BE_ORDERED,
    CAN_NOT_BE_ORDERED,
}
