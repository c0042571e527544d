/*
 * Lists 25 named colour roles in three groups separated by blank lines, and ColorDTO refers to one
 * of them. Declaration order fixes each ordinal, so reordering the constants changes their ordinal
 * values.
 */
package digital.riag.appsolution.models.response

enum class ColorType {
    PRIMARY,
    ON_PRIMARY,
    PRIMARY_VARIANT,
    SECONDARY,
    ON_SECONDARY,
    TERTIARY,
    CLUB_PRIMARY,
    ON_CLUB_PRIMARY,
    CLUB_VARIANT,
    CLUB_PRICE,
    ACCENT,
    ON_ACCENT,
    DISCOUNT,

    BACKGROUND,
    ON_BACKGROUND,
    SURFACE,
    ON_SURFACE,
    ON_SURFACE_MUTED,
    ON_SURFACE_SUBTLE,
    OUTLINE,
    OUTLINE_VARIANT,

    SUCCESS,
    ON_SUCCESS,
    ERROR,
    ON_ERROR

}
