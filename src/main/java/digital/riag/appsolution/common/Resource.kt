package digital.riag.appsolution.common

/**
 * Data wrapper class that holds a data content and runtime properties like loading and error states
 * allows you to present the data with meaningful info
 */
sealed class Resource<T> {
  // wrap retrieved data
  data class Success<T>(val data: T) : Resource<T>()

  // error message or operation result related data ( like a success msg from last action )
  data class Error<T>(val throwable: Throwable, val msg: String? = null, val data: T? = null) :
    Resource<T>()

  // wraps current data ( like last snapshot ) and error message ( like an any failed attempt message )
  // and a loading message to be presented in the UI
  data class Loading<T>(val data: T? = null, val msg: String? = null) : Resource<T>()
}
