/*
 * Wraps network-call failures in one sealed hierarchy with three cases: IO problems, HTTP error
 * responses, and everything else. fromThrowable classifies a caught throwable, and fromResponse
 * wraps an unsuccessful Retrofit response. Both produce an HttpFailure for HTTP errors, whose
 * message is built from the response.
 */
package digital.riag.appsolution.common.exceptions

import com.squareup.moshi.JsonEncodingException
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

/**
 * An exception that covers all errors that could occur during a network request
 */
sealed class AppException(message: String?, cause: Throwable?) : Throwable(message, cause) {

    class NetworkFailure(cause: Throwable) : AppException(cause.message, cause)

    /**
     * Represents an HTTP error response from a network call
     */
    class HttpFailure(exception: HttpException) : AppException(buildMessage(exception), exception) {
        val statusCode = exception.code()
        /**
         * For example, 503 counts as a server error and 404 does not.
         */
        val isServerError get() = statusCode in 500..599
    }

    class UnexpectedFailure(cause: Throwable) : AppException(cause.message, cause)

    companion object {
        private fun buildMessage(httpException: HttpException): String {
            val message = httpException.localizedMessage ?: ""
            val method = httpException.response()?.raw()?.request?.method
            val url = httpException.response()?.raw()?.request?.url
            // Reading the error body can throw IOException, in which case the body is left out as
            // an empty string.
            val errorBody = try {
                httpException.response()?.errorBody()?.string() ?: ""
            } catch (e: IOException) {
                ""
            }

            return "$message - $method $url $errorBody"
        }

        /**
         * JsonEncodingException is an IOException but counts as unexpected, so it is checked
         * before falling back to NetworkFailure.
         */
        fun fromThrowable(throwable: Throwable): AppException = when (throwable) {
            is IOException -> when (throwable) {
                is JsonEncodingException -> UnexpectedFailure(throwable)
                else -> NetworkFailure(throwable)
            }
            is HttpException -> HttpFailure(throwable)
            else -> UnexpectedFailure(throwable)
        }

        fun fromResponse(response: Response<*>): AppException =
            HttpFailure(HttpException(response))
    }
}
