package digital.riag.appsolution.common.data

import digital.riag.appsolution.models.response.ContentItemTypes
import digital.riag.appsolution.models.response.ContentPageItemDTO

/**
 * Content Page Item of the [ContentItemTypes.UNKNOWN] type.
 */
class UnknownContentPageItem : ContentPageItemDTO(type = ContentItemTypes.UNKNOWN)
