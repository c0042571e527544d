/*
 * Enumerates four image shapes: square, portrait, landscape and round.
 */
package digital.riag.appsolution.contentpage.data.model

enum class ImageShape {
    SQUARE,
    PORTRAIT,
    LANDSCAPE,
    ROUND,
}
