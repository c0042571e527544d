package digital.riag.appsolution.models.response

import com.squareup.moshi.d

/**
 * Only title has a default; collapseCompletely and bodyItems must be supplied.
 */
@d(generateAdapter = true)
data class AdditionalInfo(
    val title: String? = null,
    val collapseCompletely: Boolean,
    val bodyItems: List<InfoBodyItem>
)
