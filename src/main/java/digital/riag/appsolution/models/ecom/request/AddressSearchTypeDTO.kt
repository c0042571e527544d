package digital.riag.appsolution.models.ecom.request

/**
 * Address kinds a search can be run for.
 */
enum class AddressSearchTypeDTO {
    DELIVERY,
    BILLING,
    CLICK_AND_COLLECT
}
