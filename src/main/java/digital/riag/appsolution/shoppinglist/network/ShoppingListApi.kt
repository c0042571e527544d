/*
 * Declares a Retrofit endpoint that fetches the shopping list configuration, returning either an
 * AppException or the parsed DTO.
 */
package digital.riag.appsolution.shoppinglist.network

import arrow.core.Either
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.models.response.ShoppingListConfigDTO
import retrofit2.http.GET

interface ShoppingListApi {
    @GET("/api/v1/shoppinglist/config")
    suspend fun fetchConfig(): Either<AppException, ShoppingListConfigDTO>
}
