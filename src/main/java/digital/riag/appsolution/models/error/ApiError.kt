/*
 * Holds an HTTP status code with optional message, body, error id and extra details.
 */
package digital.riag.appsolution.models.error

data class ApiError(
        val httpStatus: Int,
        val message: String? = null,
        val body: String? = null,
        val errorId: String? = null,
        val additionalInfos: Any? = null
)
