/*
 * Holds a required message type, styled text and message string, the last deprecated but still
 * mandatory, plus icon, progress and progress bar fields that default to null.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

import digital.riag.appsolution.models.response.ImageDTO
import digital.riag.appsolution.models.response.MessageType
import digital.riag.appsolution.models.response.StyledTextDTO

@JsonClass(generateAdapter = true)
data class NotificationDTO(
    val messageType: MessageType,
    val icon: ImageDTO? = null,
    @Deprecated("Deprecated")
    val message: String,
    val text: StyledTextDTO,
    @Deprecated("Deprecated")
    val progress: Double? = null,
    val progressBar: ProgressBarDTO? = null,
)
