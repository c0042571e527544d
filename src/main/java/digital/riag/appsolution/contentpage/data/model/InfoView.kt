/*
 * Bundles an image and title with an optional subtitle, primary action and secondary action.
 */
package digital.riag.appsolution.contentpage.data.model

import digital.riag.appsolution.common.model.Image

data class InfoView(
    val image: Image,
    val title: String,
    val subtitle: String?,
    val action: InfoViewAction?,
    val secondaryAction: InfoViewAction?
)
