/*
 * Moshi adapter that reads and writes Notification, in which messageType and message are required
 * and progress is optional with a default. While reading, each known name is decoded by its own
 * adapter, and a bit mask records whether progress appeared. If it did, the primary constructor is
 * used. If it did not, a synthetic constructor, found by reflection and cached in constructorRef,
 * receives the mask so that progress takes its declared default. The required fields are checked
 * on both paths.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

import java.lang.reflect.Constructor
import java.util.Objects

class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {
    // Cached synthetic constructor, used when default values have to be filled in
    @Volatile
    private var constructorRef: Constructor<Notification>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "messageType",
        "message",
        "progress"
    )

    private val messageTypeAdapter = moshi.adapter<MessageType>(MessageType::class.java, emptySet(), "messageType")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "progress")

    override fun fromJson(reader: JsonReader): Notification {
        var messageType: MessageType? = null
        var message: String? = null
        var progress: Double? = null
        // Only bit 2 (value 4), which stands for progress, is ever cleared; the other bits stay
        // set.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    messageType = messageTypeAdapter.fromJson(reader)
                    if (messageType == null) {
                        // An explicit null fails at once with a JsonDataException from
                        // Util.unexpectedNull.
                        throw Util.unexpectedNull("messageType", "messageType", reader)
                    }
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                2 -> {
                    progress = nullableDoubleAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed on rather than replaced by the default.
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // -5 is -1 with bit 2 cleared, meaning progress was read; for
        // {"messageType":"INFO","message":"x"} the mask stays -1 and the synthetic path runs.
        return if (mask == -5) {
            Notification(
                messageType = messageType ?: throw Util.missingProperty("messageType", "messageType", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                progress = progress
            )
        } else {
            val constructor = this.constructorRef
                ?: Notification::class.java.getDeclaredConstructor(
                    MessageType::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments follow the synthetic constructor's layout: the three fields, then the
            // mask, then null for the marker parameter.
            constructor.newInstance(
                messageType ?: throw Util.missingProperty("messageType", "messageType", reader),
                message ?: throw Util.missingProperty("message", "message", reader),
                progress,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, notification: Notification?) {
        // A null Notification throws NullPointerException, and otherwise all three names are
        // written, including progress when it is null.
        Objects.requireNonNull(notification, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("messageType")
        messageTypeAdapter.toJson(writer, notification?.messageType)
        writer.name("message")
        stringAdapter.toJson(writer, notification?.message)
        writer.name("progress")
        nullableDoubleAdapter.toJson(writer, notification?.progress)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Notification)"
}
