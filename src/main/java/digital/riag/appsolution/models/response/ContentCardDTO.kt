/*
 * A single card; every field is nullable, so any of them may be absent.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentCardDTO(val image: ImageDTO?, val title: String?, val subtitle: String?, val link: LinkDTO?)
