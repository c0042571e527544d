/*
 * A named category with an icon and a list of item strings, all required.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryDTO(
    val name: String,
    val icon: ImageDTO,
    val items: List<String>
)
