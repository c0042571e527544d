/*
 * Defines a closed set of store filters, each a singleton that decides whether a given store
 * passes. OpenNow checks opening hours at the supplied time. Every other type reads one boolean
 * from the store's filter options and ignores the time. Callers pass the same store and time to
 * whichever filters are active.
 */
package digital.riag.appsolution.storefinder.domain.model

import digital.riag.appsolution.storefinder.ui.isOpenAt
import java.time.LocalDateTime

/**
 * Sealed, so a when over filter types can be exhaustive without an else branch.
 */
sealed class StoreFilterType {

    /**
     * dateTime is in every signature so time-based and flag-based filters share one call shape,
     * even though only OpenNow uses it.
     */
    abstract fun matches(store: Store, dateTime: LocalDateTime): Boolean

    object OpenNow : StoreFilterType() {
        /**
         * isOpenAt yields a nullable result; a null answer counts as not open, so that store fails
         * this filter.
         */
        override fun matches(store: Store, dateTime: LocalDateTime): Boolean =
            store.isOpenAt(dateTime) ?: false
    }

    object Parking : StoreFilterType() {
        /**
         * This and the flag filters below return the matching FilterOptionsDTO field unchanged.
         */
        override fun matches(store: Store, dateTime: LocalDateTime): Boolean =
            store.filterOptions.parking
    }

    object ElectricFuel : StoreFilterType() {
        override fun matches(store: Store, dateTime: LocalDateTime): Boolean =
            store.filterOptions.eFuel
    }

    object BakedGoods : StoreFilterType() {
        override fun matches(store: Store, dateTime: LocalDateTime): Boolean =
            store.filterOptions.bakedGoods
    }

    object GasRefill : StoreFilterType() {
        override fun matches(store: Store, dateTime: LocalDateTime): Boolean =
            store.filterOptions.gasRefill
    }

    object Meat : StoreFilterType() {
        override fun matches(store: Store, dateTime: LocalDateTime): Boolean =
            store.filterOptions.meat
    }

    object CreditCardAccepted : StoreFilterType() {
        override fun matches(store: Store, dateTime: LocalDateTime): Boolean =
            store.filterOptions.creditCardAccepted
    }

    object Restaurant : StoreFilterType() {
        override fun matches(store: Store, dateTime: LocalDateTime): Boolean =
            store.filterOptions.restaurant
    }

    object Wlan : StoreFilterType() {
        override fun matches(store: Store, dateTime: LocalDateTime): Boolean =
            store.filterOptions.wlan
    }

    object NonFood : StoreFilterType() {
        override fun matches(store: Store, dateTime: LocalDateTime): Boolean =
            store.filterOptions.nonFood
    }

    object EuroAccepted : StoreFilterType() {
        override fun matches(store: Store, dateTime: LocalDateTime): Boolean =
            store.filterOptions.euroAccepted
    }

    object Fish : StoreFilterType() {
        override fun matches(store: Store, dateTime: LocalDateTime): Boolean =
            store.filterOptions.fish
    }

    object CouponsAccepted : StoreFilterType() {
        override fun matches(store: Store, dateTime: LocalDateTime): Boolean =
            store.filterOptions.couponsAccepted
    }

    object AmazonLocker : StoreFilterType() {
        /**
         * Like the other flag filters, it passes exactly the stores whose amazonLocker flag is
         * true.
         */
        override fun matches(store: Store, dateTime: LocalDateTime): Boolean =
            store.filterOptions.amazonLocker
    }
}
