package digital.riag.appsolution.models.request

import com.squareup.moshi.d

/**
 * Holds only the code; the adapter below rejects input where it is absent or null.
 */
@d(generateAdapter = true)
data class JoeCredentialsDTO(
    val code: String
)
