/*
 * Wraps one Material Shapes set. button returns that same object, not a separate set.
 */
package digital.riag.appsolution.common.compose.theme

import androidx.compose.material.Shapes

/**
 * The Material shapes; buttons take theirs from the same set.
 */
data class AppShapes(
    val material: Shapes,
) {
    val button: Shapes get() = material
}
