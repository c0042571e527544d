/*
 * Voucher categories: ALL, plus DISCOUNT and LOYALTY.
 */
package digital.riag.appsolution.common.model

enum class VoucherCategory {
    ALL, DISCOUNT, LOYALTY
}
