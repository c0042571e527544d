/*
 * Styled text wrapped as a content container item tagged STYLED_TEXT.
 */
package digital.riag.appsolution.models.response

data class ContentPageStyledTextDTO(val styledText: StyledTextDTO) :
    ContentContainerItemDTO(ContentItemTypes.STYLED_TEXT)
