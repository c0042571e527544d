/*
 * Holds the configurable address fields list that its adapter reads.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressConfigDTO(
    val configurableFields: List<ConfigurableFieldDTO>
)
