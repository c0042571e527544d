/*
 * Three layout values, GRID, LIST and SLIDER, which Moshi reads and writes by constant name.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ArticleLayoutDTO {
    GRID,
    LIST,
    SLIDER
}
