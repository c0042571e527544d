/*
 * Display style of a menu item; Moshi maps these constants by name.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MenuItemStyle {
    DEFAULT,
    DESTRUCTIVEACTION,
}
