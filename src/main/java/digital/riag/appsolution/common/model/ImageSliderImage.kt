/*
 * A slider image with optional link; full screen defaults to false.
 */
package digital.riag.appsolution.common.model

data class ImageSliderImage(val image: Image, val link: Link?, val showFullScreen: Boolean = false)
