/*
 * Brightness choices used by setScreenBrightness: system default, lowest or highest.
 */
package digital.riag.appsolution.common.util

enum class ScreenBrightnessLevel {
    USER_DEFAULT,
    MIN,
    MAX
}
