/*
 * Abstract base for content page items, each carrying its ContentItemTypes tag.
 */
package digital.riag.appsolution.models.response

abstract class ContentPageItemDTO(val type: ContentItemTypes)
