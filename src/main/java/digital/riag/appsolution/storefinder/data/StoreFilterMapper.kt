/*
 * Turns the server's store filter keys into StoreFilterOption values, each pairing a
 * StoreFilterType with its matching FilterResources entry. map handles one key and throws for any
 * key it does not know. mapAll converts a whole list and drops those unknown keys after logging
 * them, so one unexpected key does not fail the whole list.
 */
package digital.riag.appsolution.storefinder.data

import digital.riag.appsolution.common.Converter
import digital.riag.appsolution.common.InvalidServerDataException
import digital.riag.appsolution.storefinder.FilterResources
import digital.riag.appsolution.storefinder.domain.model.StoreFilterOption
import digital.riag.appsolution.storefinder.domain.model.StoreFilterType
import timber.log.Timber

internal class StoreFilterMapper : Converter<String, StoreFilterOption>() {

    /**
     * Keys match exactly and case-sensitively, so "WLAN" is not "wlan" and falls to the else
     * branch. Each call builds a new option object.
     */
    override fun map(from: String): StoreFilterOption =
        when (from) {
            "pay_with_euro" -> StoreFilterOption(
                StoreFilterType.EuroAccepted,
                FilterResources.euroAccepted
            )
            "restaurant" -> StoreFilterOption(
                StoreFilterType.Restaurant,
                FilterResources.restaurant
            )
            "amazon_locker" -> StoreFilterOption(
                StoreFilterType.AmazonLocker,
                FilterResources.amazonLocker
            )
            "gas_bottles_refill" -> StoreFilterOption(
                StoreFilterType.GasRefill,
                FilterResources.gasRefill
            )
            "parking" -> StoreFilterOption(
                StoreFilterType.Parking,
                FilterResources.parking
            )
            "baked_goods" -> StoreFilterOption(
                StoreFilterType.BakedGoods,
                FilterResources.bakedGoods
            )
            "pay_with_credit_card" -> StoreFilterOption(
                StoreFilterType.CreditCardAccepted,
                FilterResources.creditCardAccepted
            )
            "fish" -> StoreFilterOption(
                StoreFilterType.Fish,
                FilterResources.fish
            )
            "meat" -> StoreFilterOption(
                StoreFilterType.Meat,
                FilterResources.meat
            )
            "open" -> StoreFilterOption(
                StoreFilterType.OpenNow,
                FilterResources.openNow
            )
            "wlan" -> StoreFilterOption(
                StoreFilterType.Wlan,
                FilterResources.wlan
            )
            "efuel" -> StoreFilterOption(
                StoreFilterType.ElectricFuel,
                FilterResources.electricFuel
            )
            "non_food" -> StoreFilterOption(
                StoreFilterType.NonFood,
                FilterResources.nonFood
            )
            "coupons_accepted" -> StoreFilterOption(
                StoreFilterType.CouponsAccepted,
                FilterResources.couponsAccepted
            )
            else -> throw InvalidServerDataException(
                "unknown filter option",
                from
            )
        }

    /**
     * Keeps input order and duplicates, and an empty list gives an empty list. Example: ["wlan",
     * "sauna", "fish"] yields the Wlan and Fish options and logs one warning for "sauna".
     */
    fun mapAll(fromList: List<String>): List<StoreFilterOption> =
        fromList.mapNotNull {
            try {
                map(it)
            } catch (ex: InvalidServerDataException) {
                // Only InvalidServerDataException is caught here, so any other exception thrown
                // inside map still reaches the caller.
                Timber.w(ex)
                null
            }
        }
}
