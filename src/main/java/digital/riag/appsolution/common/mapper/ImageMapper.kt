/*
 * Copies an ImageDTO's url, size, description and resizable flag into a domain Image, where the
 * flag is named resizeable.
 */
package digital.riag.appsolution.common.mapper

import digital.riag.appsolution.common.Converter
import digital.riag.appsolution.common.model.Image
import digital.riag.appsolution.models.response.ImageDTO

class ImageMapper : Converter<ImageDTO, Image>() {

    override fun map(
        from: ImageDTO
    ) = Image(
        url = from.url,
        resizeable = from.resizable,
        contentDescription = from.contentDescription,
        width = from.width,
        height = from.height
    )
}
