package digital.riag.appsolution.common.compose.components

import digital.riag.appsolution.common.compose.helpers.UiText

/**
 * Error display state holder
 */
data class ErrorState(
  val value: UiText,
  val onProcesses: () -> Unit
)
