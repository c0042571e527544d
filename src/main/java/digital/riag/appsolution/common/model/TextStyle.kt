/*
 * Text body styles are parcelled by constant name, so names must match on both sides.
 */
package digital.riag.appsolution.common.model

enum class TextStyle {
    NORMAL, LIGHT
}
