/*
 * Enumerates three horizontal text alignments: right, left and center.
 */
package digital.riag.appsolution.contentpage.data.model

enum class TextAlignment2 {
    RIGHT,
    LEFT,
    CENTER
}
