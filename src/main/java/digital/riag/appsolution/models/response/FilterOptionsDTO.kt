/*
 * Holds thirteen boolean flags for Moshi, with an adapter requested by @JsonClass, and for
 * Jackson, whose getter annotation keeps eFuel's JSON name exactly as written.
 */
package digital.riag.appsolution.models.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class FilterOptionsDTO(
     val bakedGoods : Boolean,
     val couponsAccepted : Boolean,
     val creditCardAccepted : Boolean,
     @get:JsonProperty("eFuel")
     val eFuel : Boolean,
     val euroAccepted : Boolean,
     val fish : Boolean,
     val gasRefill : Boolean,
     val meat : Boolean,
     val nonFood : Boolean,
     val parking : Boolean,
     val restaurant : Boolean,
     val wlan : Boolean,
     val amazonLocker : Boolean

)
