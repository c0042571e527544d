/*
 * Describes the cart payload sent to the app, with pricing, crates, sections, addresses, delivery
 * window, notifications, vouchers and validations. Moshi serializes it and Swagger documents it.
 * Deprecated price fields stay required next to priceInfoDisplayV2.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

import digital.riag.appsolution.models.response.CartAddressDTO

import io.swagger.v3.oas.annotations.media.Schema

/**
 * Moshi's generated adapter applies the Kotlin defaults when JSON omits those properties, and
 * rejects input that lacks any non-null property without a default.
 */
@JsonClass(generateAdapter = true)
data class AppCartDTO(
    val id: String,
    val priceInfo: AppPriceInfoDTO,
    @Deprecated("Deprecated")
    val priceSummary: List<List<PriceSummaryItemDTO>>,
    @Deprecated("Deprecated")
    val priceInfoDisplay: PriceInfoDisplayDTO,
    @Schema(description = "V2 contains the new PriceSummaryItemStyle 'HEADLINE2'")
    val priceInfoDisplayV2: PriceInfoDisplayDTO,
    val crates: CratesDTO?,
    val sections: List<CartSectionDTO>,
    val billingAddress: CartAddressDTO?,
    val distributionAddress: CartAddressDTO?,
    val dateTimeWindow: DateTimeWindowDTO?,
    val notifications: List<NotificationDTO>,
    val bannerNotification: String? = null,
    val vouchers: VoucherCartDTO? = null,
    val discountCollector: DiscountCollectorEcomDTO? = null,
    @Deprecated("Deprecated")
    val checkoutEnabled: Boolean? = true,
    val clientHelpers: ClientHelpersDTO,
    val validations: AppCartValidationDTO
)
