/*
 * Loads images with Coil, both as a Compose composable and as ImageView extensions. loadImage
 * builds a single request with a placeholder, an error image and optional corner rounding, then
 * enqueues it on Coil's app-wide image loader. bindImage passes whether the image is non-null to
 * visible and loads only non-null images.
 */
package digital.riag.appsolution.common.extensions

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import coil.Coil
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import digital.riag.appsolution.common.IconResources
import digital.riag.appsolution.common.model.Image

@Composable
fun RemoteImage(
    image: Image,
    colorFilter: ColorFilter?,
    contentScale: ContentScale = ContentScale.Fit,
) = AsyncImage(
    model = image.url,
    contentDescription = image.contentDescription,
    contentScale = contentScale,
    colorFilter = colorFilter,
)

fun ImageView.loadImage(
    url: String?,
    roundCornerRadiusPx: Float = 0f,
    placeHolder: Int = IconResources.PLACEHOLDER,
    resizeable: Boolean = false,
    targetHeight: Int? = null,
    targetWidth: Int? = null
) {
    val imageLoader = Coil.imageLoader(context)

    // Size parameters are appended only when resizing is requested and both sizes are given; for
    // example, width 200 and height 100 yield url?w=200&h=100.
    val imageUrl = if (resizeable && targetHeight != null && targetWidth != null)
        "$url?w=$targetWidth&h=$targetHeight"
    else
        url

    val imageLoadRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .target(this)

    imageLoadRequest.placeholder(placeHolder)

    // A radius of 0 skips the rounding transformation.
    if (roundCornerRadiusPx != 0f) {
        imageLoadRequest.transformations(RoundedCornersTransformation(roundCornerRadiusPx))
    }
    imageLoadRequest.error(placeHolder)

    imageLoader.enqueue(imageLoadRequest.build())
}

fun ImageView.bindImage(image: Image?) {
    visible(image != null)
    image?.let { loadImage(it.url) }
}
