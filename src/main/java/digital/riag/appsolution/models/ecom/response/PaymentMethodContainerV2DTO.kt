/*
 * Holds a method list and two add-card flags, plus a nullable notification, digital wallet and
 * info sheet; it has no section title, unlike PaymentMethodContainerDTO.
 */
package digital.riag.appsolution.models.ecom.response

data class PaymentMethodContainerV2DTO(
    val notification: NotificationDTO?,
    val digitalWallet: DigitalWalletPaymentMethodDTO?,
    val methods: List<PaymentMethodV2DTO>,
    val showAddCreditCard: Boolean,
    val showAddGiftCard: Boolean,
    val infoSheet: InfoSheetDTO?,
)
