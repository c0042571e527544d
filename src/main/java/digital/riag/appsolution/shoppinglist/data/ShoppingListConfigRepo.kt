/*
 * Serves the shopping list config from the local caches while both are younger than 24 hours, and
 * otherwise refreshes them from the network. Categories come from the database through the
 * mappers, and suggestions come from SharedPreferences. A successful fetch writes both stores, and
 * a failed fetch falls back to whatever is cached.
 */
package digital.riag.appsolution.shoppinglist.data

import arrow.core.Either
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.models.response.ShoppingListConfigDTO
import digital.riag.appsolution.shoppinglist.data.mapper.CategoryDtoToEntityMapper
import digital.riag.appsolution.shoppinglist.data.mapper.CategoryEntityToDtoMapper
import digital.riag.appsolution.shoppinglist.network.ShoppingListApi
import timber.log.Timber
import java.time.LocalDateTime

/**
 * The shopping list config consists of shopping search suggestions and common categories.
 */
class ShoppingListConfigRepo(
  private val shoppingListApi: ShoppingListApi,
  private val categoriesLocalDataSource: CategoryLocalDataSource,
  private val suggestionsLocalDataSource: SearchSuggestionsLocalDataSource,
  private val domainMapper: CategoryEntityToDtoMapper,
  private val dbMapper: CategoryDtoToEntityMapper
) {

  private val cacheDurationHours = 24L

  /**
  Update cache together if either search suggestions or shopping categories are expired.
   */
  suspend fun get(time: LocalDateTime = LocalDateTime.now()): Either<AppException, ShoppingListConfigDTO> {
    // A null last-updated time leaves the expiry null, which forces a fetch.
    val categoriesExpiry = categoriesLocalDataSource
      .getLastUpdated()
      ?.plusHours(cacheDurationHours)
    val suggestionsExpiry = suggestionsLocalDataSource
      .getSearchSuggestionsTimestamp()
      ?.plusHours(cacheDurationHours)

    // Example: if both were saved at 08:00, the expiry is 08:00 the next day. At 07:59 the cache
    // is used, but at 08:00 it is not, because isBefore is strict.
    if (categoriesExpiry != null
      && suggestionsExpiry != null
      && time.isBefore(categoriesExpiry)
      && time.isBefore(suggestionsExpiry)) {
      return Either.Right(cachedShoppingListConfig())
    } else {
      return shoppingListApi.fetchConfig().fold({ exception: AppException ->
        // Fall back to the cache if anything was cached before
        if (categoriesExpiry == null && suggestionsExpiry == null) {
          // The network error reaches the caller only when neither store has a timestamp.
          Either.Left(exception)
        } else {
          Either.Right(cachedShoppingListConfig())
        }
      }, { shoppingListConfigDTO: ShoppingListConfigDTO ->
        categoriesLocalDataSource.saveCategories(
          dbMapper.toEntityList(shoppingListConfigDTO.categories))
        // Saving the suggestions also stamps them with the current time.
        suggestionsLocalDataSource.saveSearchSuggestions(
          shoppingListConfigDTO.searchSuggestions)
        Timber.i("network suggestions and categories are used")
        Either.Right(shoppingListConfigDTO)
      })
    }
  }

  /**
   * Reads both stores without checking their timestamps, so the result may be stale or partly
   * empty.
   */
  private suspend fun cachedShoppingListConfig(): ShoppingListConfigDTO {
    val cachedCategories = categoriesLocalDataSource.getCategories()
    val categories = domainMapper.toDtoList(cachedCategories)
    Timber.i("cached suggestions and categories are used")
    return ShoppingListConfigDTO(suggestionsLocalDataSource.getSearchSuggestions(), categories)
  }
}
