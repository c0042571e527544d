/*
 * Implements CartRepository; it has no members, so there is nothing to override.
 */
package digital.riag.appsolution.common.shoppingcart

class CartRepositoryImpl : CartRepository
