package digital.riag.appsolution.common.compose.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * The app's palette: the Material colors plus the app's named colors (see [Theme]).
 */
data class MappedColors(
    val colors: Colors,
    val primary: Color,
    val onPrimary: Color,
    val secondary: Color,
    val shadow: Color,
    val ripple: Color,
    val disabled: Color,
    val error: Color,
    val pointsCollectorTitle: Color,
    val pointsCollectorCardBackground: Color,
    val pointsCollectorDescription: Color,
    val pointsCollectorStampBackground: Color,
    val pointsCollectorStampBorder: Color,
    val buttonPrimaryBackground: Color,
    val buttonSecondaryBackground: Color,
    val buttonSecondaryContent: Color,
    val buttonTertiaryContent: Color,
    val pointsCollectorInfoSymbol: Color,
    val pointsCollectorSuccessSymbol: Color,
    val pointsCollectorWarningSymbol: Color,
    val pointsCollectorErrorSymbol: Color,
    val pointsCollectorCardBorder: Color,
) {
    val material: Colors get() = colors
}
