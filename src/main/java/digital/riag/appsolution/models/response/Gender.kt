/*
 * Four fixed values that Moshi reads and writes by constant name.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Gender {
  Family, Company, Male, Female
}
