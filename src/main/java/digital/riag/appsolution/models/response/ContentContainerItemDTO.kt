package digital.riag.appsolution.models.response

/**
 * Base of the items shown inside content containers; subclasses fix the type in their constructor,
 * so it never comes from the payload.
 */
abstract class ContentContainerItemDTO(val type: ContentItemTypes)
