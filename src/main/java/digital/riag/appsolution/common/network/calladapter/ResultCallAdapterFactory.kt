/*
 * Lets Retrofit service methods return a Call of Either with AppException on the left. get reads
 * the success type out of the declared return type and builds a ResultCallAdapter for it. For any
 * other shape it returns null, so Retrofit tries its next factory.
 */
package digital.riag.appsolution.common.network.calladapter

import arrow.core.Either
import digital.riag.appsolution.common.exceptions.AppException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (returnType !is ParameterizedType) {
            throw IllegalStateException("$returnType must be parameterized. Raw types are not supported")
        }
        // For Call<Either<AppException, User>>, this is Either<AppException, User>, and the
        // success type read below is User.
        val containerType = getParameterUpperBound(0, returnType)
        if (getRawType(containerType) != Either::class.java) {
            return null
        }
        if (containerType !is ParameterizedType) {
            throw IllegalStateException("$containerType must be parameterized. Raw types are not supported")
        }
        val errorType = getParameterUpperBound(0, containerType)
        // Only an exact match counts, so an Either whose left type is a subclass of AppException
        // is declined.
        if (errorType != AppException::class.java) {
            return null
        }
        val successType = getParameterUpperBound(1, containerType)
        return ResultCallAdapter<Any>(successType)
    }
}
