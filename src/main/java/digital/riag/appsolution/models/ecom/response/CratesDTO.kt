package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.d

/**
 * All four fields are required, so the generated adapter rejects JSON missing any of them.
 */
@d(generateAdapter = true)
data class CratesDTO(
    val headline: String,
    val checkboxLabel: String,
    val infoText: String,
    val isDepositDesired: Boolean
)
