/*
 * Adapts a Retrofit call into one typed as Either of AppException or the body, by wrapping it in
 * ResultCall.
 */
package digital.riag.appsolution.common.network.calladapter

import arrow.core.Either
import digital.riag.appsolution.common.exceptions.AppException
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class ResultCallAdapter<S : Any>(
    private val successType: Type
) :
    CallAdapter<S, Call<Either<AppException, S>>> {

    override fun adapt(call: Call<S>): Call<Either<AppException, S>> = ResultCall(
        call
    )

    /**
     * Retrofit converts the response body to this type.
     */
    override fun responseType(): Type = successType
}
