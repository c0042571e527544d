package digital.riag.appsolution.common

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
internal class OneShotEvent<out T>(val content: T) {
  var hasBeenHandled = false
  
  /**
   * Returns the content only on the first call, and null after that, so the event is acted on
   * once.
   */
  fun getContentIfNotHandled(): T? {
    return when {
      hasBeenHandled -> null
      else           -> {
        hasBeenHandled = true
        content
      }
    }
  }
}
