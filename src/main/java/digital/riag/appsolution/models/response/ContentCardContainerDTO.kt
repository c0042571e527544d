/*
 * A content page item of type CONTENT_CARD_CONTAINER: cards arranged by orientation, column count
 * and layout, with an optional title and link.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ContentCardContainerDTO(val scrollOrientation: ScrollOrientation, val columnCount: Int, val cardLayout: ContentCardLayout, val cards: List<ContentCardDTO>, val title: String?, val link: LinkDTO?) : ContentPageItemDTO(ContentItemTypes.CONTENT_CARD_CONTAINER)
