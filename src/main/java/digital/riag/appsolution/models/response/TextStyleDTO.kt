/*
 * Named text styles; StyledTextDTO defaults to BODY1.
 */
package digital.riag.appsolution.models.response

enum class TextStyleDTO {
    HEADLINE1,
    HEADLINE2,
    HEADLINE3,
    SUBHEAD,
    TITLE1,
    TITLE2,
    TITLE3,
    BODY1,
    BODY2,
    BODY3,
    CAPTION,
}
