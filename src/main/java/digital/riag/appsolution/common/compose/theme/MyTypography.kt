/*
 * Bundles the Material typography with three extra text styles and exposes them under shorter
 * alias getters; Sizes gives the button style a medium slot.
 */
package digital.riag.appsolution.common.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

data class MyTypography(
    val material: Typography,
    val pointsCollectorHeadline: TextStyle,
    val pointsCollectorDescription: TextStyle,
    val pointsCollectorStampText: TextStyle,
) {
    val text: Typography get() = material
    /**
     * Builds a new Sizes on each read, wrapping the Material button style.
     */
    val button: Sizes get() = Sizes(medium = material.button)
    val headline: TextStyle get() = pointsCollectorHeadline
    val body: TextStyle get() = pointsCollectorDescription
    val caption: TextStyle get() = pointsCollectorStampText

    /** A text style in the sizes the composables ask for. */
    data class Sizes(val medium: TextStyle)
}
