/*
 * Holds the app's whole color palette as one immutable value: the Material Colors set plus extra
 * named colors for boxes, labels, buttons, icons and content items.
 */
package digital.riag.appsolution.common.compose.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * As a data class, copy() gives a variant palette with only chosen colors changed, and equality
 * compares every color.
 */
data class ReweColors(
    val material: Colors,
    val white: Color,
    val transparent: Color,
    val boxFocused: Color,
    val boxUnfocused: Color,
    val boxDisabled: Color,
    val boxHint: Color,
    val boxHintUnfocused: Color,
    val tertiaryButton: Color,
    val primaryLabel: Color,
    val secondaryLabel: Color,
    val tertiaryLabel: Color,
    val errorBackground: Color,
    val iconTint: Color,
    val grey: Color,
    val lightGrey: Color,
    val disabled: Color,
    val primaryTransparent: Color,
    val backgroundContentItem: Color,
    val borderContentItem: Color,
    val successContentItem: Color,
    val normalContentItem: Color,
)
