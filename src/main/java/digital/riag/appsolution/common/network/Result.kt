/*
 * Sealed success-or-error wrapper whose toString labels each case and prints its data or
 * throwable.
 */
package digital.riag.appsolution.common.network

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val throwable: Throwable) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[throwable=$throwable]"
        }
    }
}
