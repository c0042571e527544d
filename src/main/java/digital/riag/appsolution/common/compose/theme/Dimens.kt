/*
 * Fixed spacing scale in dp, each step doubling the one before.
 */
package digital.riag.appsolution.common.compose.theme

import androidx.compose.ui.unit.dp

@Suppress("MagicNumber")
object Dimens {

    val spacingXSmall = 4.dp
    val spacingSmall = 8.dp
    val spacingMedium = 16.dp
    val spacingLarge = 32.dp

}
