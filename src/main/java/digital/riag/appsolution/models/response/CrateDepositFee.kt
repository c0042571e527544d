/*
 * Holds a deposit amount as a Double together with an integer factor.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CrateDepositFee(val amount: Double, val factor: Int)
