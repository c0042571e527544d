/*
 * Choices for CartManager.updateQuantity: step up, step down, or remove the article.
 */
package digital.riag.appsolution.common.shoppingcart.data

enum class QuantityUpdate {
    Increase,
    Decrease,
    Delete
}
