package digital.riag.appsolution.common.compose.theme

import androidx.compose.material.Shapes

/** The app's shapes: the Material shapes (see [Theme]). */
data class AppShapes(
    val material: Shapes,
)
