package digital.riag.appsolution.common.compose.components

import digital.riag.appsolution.common.compose.helpers.UiText

/**
 * Data holder for text field state
 */
data class TextFieldState(
    val input: String,
    val label: UiText,
    val error: UiText? = null,
    val onChanged: (String) -> Unit
)
