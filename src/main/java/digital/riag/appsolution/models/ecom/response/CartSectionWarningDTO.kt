package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

/**
 * Optional warning displayed in a cart section
 */
@JsonClass(generateAdapter = true)
data class CartSectionWarningDTO(
    val text: String?,
    /** Background tint color for the warning */
    val backgroundColor: String?,
    /** Color of the warning's bar */
    val barColor: String
)
