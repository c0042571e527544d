/*
 * Declares the cart repository type, which has no members to implement.
 */
package digital.riag.appsolution.common.shoppingcart

interface CartRepository
