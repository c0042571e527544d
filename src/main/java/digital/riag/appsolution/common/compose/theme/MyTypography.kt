package digital.riag.appsolution.common.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

/**
 * This bundles the Material typography with extra styles that Typography has no slots for.
 */
data class MyTypography(
    val material: Typography,
    val pointsCollectorHeadline: TextStyle,
    val pointsCollectorDescription: TextStyle,
    val pointsCollectorStampText: TextStyle,
)
