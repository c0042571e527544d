/*
 * Fetches the remote config through ConfigApi, passing an optional cache directive as its header
 * string.
 */
package digital.riag.appsolution.common.data

import arrow.core.Either
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.common.network.ConfigApi
import digital.riag.appsolution.models.response.ConfigDTO
import okhttp3.CacheControl

class ConfigRepository(private val configApi: ConfigApi) {

    /**
     * A null cacheControl passes null to getConfig.
     */
    suspend fun fetchConfig(cacheControl: CacheControl? = null): Either<AppException, ConfigDTO> =
        configApi.getConfig(cacheControl?.toString())
}
