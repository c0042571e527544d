/*
 * Divider container item with no fields. Any two instances of exactly this class are equal and
 * share hash code 1.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DividerDTO :  ContentContainerItemDTO(ContentItemTypes.DIVIDER) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        return 1
    }
}
