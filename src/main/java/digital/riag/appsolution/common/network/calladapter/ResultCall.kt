/*
 * Adapts a Retrofit Call into one whose response is always a success holding an Either. Both
 * enqueue and execute send the delegate's response through toEither. Thrown or reported failures
 * become AppException.fromThrowable. Cancelling, cloning, the request and the timeout pass
 * straight to the delegate, so the wrapper keeps no state of its own.
 */
package digital.riag.appsolution.common.network.calladapter

import arrow.core.Either
import digital.riag.appsolution.common.exceptions.AppException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps a Retrofit call so that every outcome arrives as a successful response holding an Either:
 * the body on the right, or the failure (HTTP error, network error, unexpected error) as an
 * AppException on the left.
 */
class ResultCall<S : Any>(private val delegate: Call<S>) : Call<Either<AppException, S>> {

    override fun enqueue(callback: Callback<Either<AppException, S>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                // An HTTP error status also arrives here, not in onFailure, so toEither is the
                // single place that sorts success from error.
                callback.onResponse(this@ResultCall, Response.success(toEither(response)))
            }

            override fun onFailure(call: Call<S>, t: Throwable) {
                callback.onResponse(this@ResultCall, Response.success(Either.Left(AppException.fromThrowable(t))))
            }
        })
    }

    override fun execute(): Response<Either<AppException, S>> {
        val result = try {
            toEither(delegate.execute())
        } catch (e: Exception) {
            Either.Left(AppException.fromThrowable(e))
        }
        return Response.success(result)
    }

    private fun toEither(response: Response<S>): Either<AppException, S> {
        val body = response.body()
        return when {
            // The status is checked first. For example, a 404 becomes a Left from fromResponse
            // before the body is ever looked at.
            !response.isSuccessful -> Either.Left(AppException.fromResponse(response))
            // A successful status with no body, as with a 204, becomes UnexpectedFailure, so a
            // Right always holds a non-null S.
            body == null -> Either.Left(AppException.UnexpectedFailure(IllegalStateException("Response body is empty")))
            else -> Either.Right(body)
        }
    }

    /**
     * Wraps a fresh copy of the delegate, so the clone can run again and keeps the same Either
     * adapting.
     */
    override fun clone(): Call<Either<AppException, S>> = ResultCall(delegate.clone())

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
