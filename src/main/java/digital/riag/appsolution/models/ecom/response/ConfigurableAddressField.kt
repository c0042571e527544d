/*
 * Names the address form fields whose display is configurable. Moshi maps JSON strings onto these
 * constant names.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ConfigurableAddressField {
    SALUTATION,
    ACADEMIC_GRADE,
    STAIRCASE,
    DOOR,
    FLOOR,
    FIRST_NAME,
    LAST_NAME,
    PHONE_NUMBER,
    COMPANY_NAME,
    COMPANY_REGISTRATION_NUMBER,
    COMPANY_TAX_NUMBER,
}
