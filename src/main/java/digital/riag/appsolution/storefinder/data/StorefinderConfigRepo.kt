package digital.riag.appsolution.storefinder.data

import arrow.core.Either
import digital.riag.appsolution.common.data.ConfigRepository
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.models.response.StorefinderConfigDTO

/**
 * This is using the configRepository to get model specific for the storefinder
 **/
internal class StorefinderConfigRepo(
    private val configRepo: ConfigRepository
) {

    /**
     * Gives only the storefinder part of the shared config. A fetch failure passes through
     * unchanged as Left.
     */
    suspend fun get(): Either<AppException, StorefinderConfigDTO> =
        configRepo.fetchConfig().map { configDto -> configDto.storefinder }
}
