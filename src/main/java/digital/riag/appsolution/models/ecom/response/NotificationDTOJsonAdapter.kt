/*
 * Converts NotificationDTO to and from a JSON object, passing each property to a per-type adapter
 * taken from the Moshi instance once at construction. fromJson records which optional fields
 * appeared in a bit mask. When all three appeared it calls the primary constructor; otherwise it
 * uses a default-argument constructor, found by reflection and cached, so absent fields keep their
 * declared defaults. toJson writes all six names in a fixed order.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import digital.riag.appsolution.models.response.ImageDTO
import digital.riag.appsolution.models.response.MessageType
import digital.riag.appsolution.models.response.StyledTextDTO

import com.squareup.moshi.internal.Util as JsonFieldErrors

import java.lang.reflect.Constructor

public class NotificationDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationDTO>() {
    /**
     * Positions in this list are the indices selectName returns, so the when branches in fromJson
     * depend on this exact order; reordering names without renumbering the branches would send
     * values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messageType", "icon",
        "message", "text", "progress", "progressBar")

    private val messageTypeAdapter: JsonAdapter<MessageType> =
        moshi.adapter(MessageType::class.java, emptySet(), "messageType")

    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
        moshi.adapter(ImageDTO::class.java, emptySet(), "icon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val styledTextDTOAdapter: JsonAdapter<StyledTextDTO> =
        moshi.adapter(StyledTextDTO::class.java, emptySet(), "text")

    /**
     * javaObjectType requests the boxed Double adapter, so a JSON null can be read and written as
     * a Kotlin null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "progress")

    private val nullableProgressBarDTOAdapter: JsonAdapter<ProgressBarDTO?> =
        moshi.adapter(ProgressBarDTO::class.java, emptySet(), "progressBar")

    @Volatile
    private var constructorRef: Constructor<NotificationDTO>? = null

    override fun fromJson(reader: JsonReader): NotificationDTO? {
        var messageType: MessageType? = null
        var icon: ImageDTO? = null
        var message: String? = null
        var text: StyledTextDTO? = null
        var progress: Double? = null
        var progressBar: ProgressBarDTO? = null
        // All bits start set, and a bit is cleared only when its optional field is read; a bit
        // left set makes the constructor use that parameter's default. Bit positions match
        // parameter positions: 2 is icon, 16 is progress, 32 is progressBar.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values, nested objects included, are skipped rather
                    // than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here, while an absent field
                    // is caught only after the loop by missingProperty.
                    messageType = messageTypeAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull(
                        "messageType", "messageType", reader)
                }
                1 -> {
                    icon = nullableImageDTOAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, because an explicit
                    // null is a real value for this nullable field.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull(
                        "message", "message", reader)
                }
                3 -> {
                    text = styledTextDTOAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull(
                        "text", "text", reader)
                }
                4 -> {
                    progress = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    progressBar = nullableProgressBarDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // -51: every optional property (icon, progress, progressBar) was present
        if (mask0 == -51) {
            return NotificationDTO(
                messageType = messageType ?: throw JsonFieldErrors.missingProperty("messageType", "messageType",
                    reader),
                icon = icon,
                message = message ?: throw JsonFieldErrors.missingProperty("message", "message", reader),
                text = text ?: throw JsonFieldErrors.missingProperty("text", "text", reader),
                progress = progress,
                progressBar = progressBar,
            )
        } else {
            // Example: JSON without progress leaves bit 16 set, so mask0 is -1 with only 2 and 32
            // cleared, which is -35, and progress receives its default null. Bits left set for
            // required parameters have no effect because those parameters have no defaults.
            val localConstructor: Constructor<NotificationDTO> = this.constructorRef ?:
                NotificationDTO::class.java.getDeclaredConstructor(MessageType::class.java,
                ImageDTO::class.java, String::class.java, StyledTextDTO::class.java,
                Double::class.javaObjectType, ProgressBarDTO::class.java,
                Integer.TYPE, JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Required values are checked before the reflective call, so a missing one throws
            // missingProperty; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                messageType ?: throw JsonFieldErrors.missingProperty("messageType", "messageType", reader),
                icon,
                message ?: throw JsonFieldErrors.missingProperty("message", "message", reader),
                text ?: throw JsonFieldErrors.missingProperty("text", "text", reader),
                progress,
                progressBar,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value_`: NotificationDTO?) {
        if (`value_` == null) {
            // Null input is rejected rather than written as JSON null; nullSafe() wraps this
            // adapter to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written, even when its value is null; whether a null pair reaches the
        // output depends on the writer's serializeNulls setting.
        writer.name("messageType")
        messageTypeAdapter.toJson(writer, `value_`.messageType)
        writer.name("icon")
        nullableImageDTOAdapter.toJson(writer, `value_`.icon)
        writer.name("message")
        stringAdapter.toJson(writer, `value_`.message)
        writer.name("text")
        styledTextDTOAdapter.toJson(writer, `value_`.text)
        writer.name("progress")
        nullableDoubleAdapter.toJson(writer, `value_`.progress)
        writer.name("progressBar")
        nullableProgressBarDTOAdapter.toJson(writer, `value_`.progressBar)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length of the resulting text.
     */
    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("NotificationDTO").append(')')
        }
}
