/*
 * Pairs an action's title with its Link; both are required.
 */
package digital.riag.appsolution.contentpage.data.model

import digital.riag.appsolution.common.model.Link

data class InfoViewAction(
        val title: String,
        val link: Link
)
