package digital.riag.appsolution.common.compose.components

/**
 * State of a screen container: a loading flag, the content and an optional error.
 */
data class ScreenStateContainer<C>(
  val loading: Boolean = false,
  val content: C?,
  val error: ErrorState?,
)
