/*
 * Holds what a button shows and does: its label, enabled and loading flags, and click handler.
 */
package digital.riag.appsolution.common.compose.components

import digital.riag.appsolution.common.compose.helpers.UiText

data class ButtonState(
    val label: UiText,
    val enabled: Boolean = true,
    val isLoading: Boolean = false,
    val onClicked: () -> Unit
)
