package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.f
import com.squareup.moshi.internal.a
import com.squareup.moshi.l

import java.lang.reflect.Constructor
import java.util.Objects

class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {
    // Cached synthetic constructor, used when default values have to be filled in
    @Volatile
    private var constructorRef: Constructor<Notification>? = null

    private val options: f.a = f.a.a(
        "messageType",
        "message",
        "progress"
    )

    private val messageTypeAdapter = moshi.f(MessageType::class.java, emptySet(), "messageType")
    private val stringAdapter = moshi.f(String::class.java, emptySet(), "message")
    private val nullableDoubleAdapter = moshi.f(Double::class.javaObjectType, emptySet(), "progress")

    override fun fromJson(reader: f): Notification {
        var messageType: MessageType? = null
        var message: String? = null
        var progress: Double? = null
        // Only bit 2 is tracked, because progress is the only field with a default.
        var mask = -1

        reader.c()
        while (reader.o()) {
            when (reader.m0(options)) {
                -1 -> {
                    reader.t0()
                    reader.v0()
                }
                0 -> {
                    messageType = messageTypeAdapter.fromJson(reader)
                    if (messageType == null) {
                        throw a.x("messageType", "messageType", reader)
                    }
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw a.x("message", "message", reader)
                    }
                }
                2 -> {
                    // An explicit JSON null still counts as present and clears the bit, keeping
                    // null instead of the default.
                    progress = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.h()

        // -5 means bit 2 was cleared, so progress was given and the plain constructor is enough.
        return if (mask == -5) {
            Notification(
                messageType = messageType ?: throw a.o("messageType", "messageType", reader),
                message = message ?: throw a.o("message", "message", reader),
                progress = progress
            )
        } else {
            // The synthetic constructor takes the mask and a marker; it is looked up once and
            // cached in the volatile field.
            val constructor = this.constructorRef
                ?: Notification::class.java.getDeclaredConstructor(
                    MessageType::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    a.c
                ).also { this.constructorRef = it }
            // Required fields are still checked before the call; the set bit 2 makes the
            // constructor use progress's default.
            constructor.newInstance(
                messageType ?: throw a.o("messageType", "messageType", reader),
                message ?: throw a.o("message", "message", reader),
                progress,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: l, notification: Notification?) {
        // A null notification throws instead of writing JSON null.
        Objects.requireNonNull(notification, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.d()
        writer.D("messageType")
        messageTypeAdapter.toJson(writer, notification?.messageType)
        writer.D("message")
        stringAdapter.toJson(writer, notification?.message)
        writer.D("progress")
        nullableDoubleAdapter.toJson(writer, notification?.progress)
        writer.r()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Notification)"
}
