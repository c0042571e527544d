package digital.riag.appsolution.models.response

import com.squareup.moshi.d

/**
 * Every field is optional, so a card with no keys at all still parses.
 */
@d(generateAdapter = true)
internal data class ContentCardDTO(val image: ImageDTO?, val title: String?, val subtitle: String?, val link: LinkDTO?)
