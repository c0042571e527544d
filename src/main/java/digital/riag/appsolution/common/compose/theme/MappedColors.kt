/*
 * Derives the colours the composables ask for from a Material palette and the constructor's slots.
 * Every derived property is a getter, so it always reflects the slot it reads and holds no state
 * of its own. Several names lead to one slot: border, icon, label, placeholder and textSecondary
 * all give secondary. colorBackground and filterBackground both give the palette's background.
 */
package digital.riag.appsolution.common.compose.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * The Material palette plus the app's own colour slots; the named colours the composables read are
 * taken from these slots.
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

    // Form controls (buttons, text fields)
    val accent: Color get() = colors.primary
    /**
     * border reads this class's own secondary slot, not colors.secondary. accent, by contrast,
     * reads the palette's primary, and buttonProgress reads the palette's onPrimary.
     */
    val border: Color get() = secondary
    val buttonProgress: Color get() = colors.onPrimary
    val disabledBorder: Color get() = disabled
    val icon: Color get() = secondary
    val label: Color get() = secondary
    val placeholder: Color get() = secondary
    val textButton: Color get() = buttonTertiaryContent

    // Points collector card
    val colorPrimary: Color get() = pointsCollectorCardBackground
    /**
     * The points collector names map onto the pointsCollector slots. colorShadow gives the card
     * border, colorDisabled the stamp background, colorOnDisabled the stamp border, and
     * colorRedeemable the success symbol.
     */
    val colorShadow: Color get() = pointsCollectorCardBorder
    val colorText: Color get() = pointsCollectorTitle
    val colorTextSecondary: Color get() = pointsCollectorDescription
    val colorDisabled: Color get() = pointsCollectorStampBackground
    val colorOnDisabled: Color get() = pointsCollectorStampBorder
    val colorRedeemable: Color get() = pointsCollectorSuccessSymbol
    val colorBackground: Color get() = colors.background

    // Filters
    val filterBackground: Color get() = colors.background
    val textSecondary: Color get() = secondary
}
