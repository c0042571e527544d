/*
 * Reads and writes InfoViewDTO as a JSON object with the keys image, title, subtitle, action and
 * secondaryAction. fromJson collects each known value into a local, skips unknown keys, and then
 * requires image and title. secondaryAction has a Kotlin default, so mask0 records whether its key
 * was seen. If it was, the normal constructor is called; if not, a cached synthetic defaults
 * constructor is found by reflection and called with the mask, so Kotlin fills in the default.
 * toJson writes all five keys in declaration order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InfoViewDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InfoViewDTO>() {
    private val options: JsonReader.Options =
        JsonReader.Options
            .of("image", "title", "subtitle", "action", "secondaryAction")

    private val imageDTOAdapter: JsonAdapter<ImageDTO> =
        moshi.adapter(ImageDTO::class.java, emptySet(), "image")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subtitle")

    private val nullableInfoViewActionDTOAdapter: JsonAdapter<InfoViewActionDTO?> =
        moshi.adapter(InfoViewActionDTO::class.java, emptySet(), "action")

    @Volatile
    private var constructorRef: Constructor<InfoViewDTO>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"InfoViewDTO"})"

    override fun fromJson(reader: JsonReader): InfoViewDTO {
        var image: ImageDTO? = null
        var title: String? = null
        var subtitle: String? = null
        var action: InfoViewActionDTO? = null
        var secondaryAction: InfoViewActionDTO? = null
        // Starts as -1, with all bits set. A set bit asks for the default of that parameter, and
        // bit 4 (0x10) belongs to secondaryAction, the fifth parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image = imageDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }

                2 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                }

                // action has no default, so a missing key just leaves it null; subtitle behaves
                // the same way.
                3 -> action = nullableInfoViewActionDTOAdapter.fromJson(reader)
                4 -> {
                    secondaryAction = nullableInfoViewActionDTOAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, because the key itself
                    // was present: -1 and 0x10.inv() gives 0xffffffef.
                    mask0 = mask0 and 0x10.inv()
                }

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, if the key was seen the mask is 0xffffffef and the direct call runs. If the
        // key was absent the mask stays 0xffffffff and the reflective branch runs.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return InfoViewDTO(
                image = image ?: throw Util.missingProperty("image", "image", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle,
                action = action,
                secondaryAction = secondaryAction,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: InfoViewDTO::class.java.getDeclaredConstructor(
                ImageDTO::class.java, String::class.java, String::class.java, InfoViewActionDTO::class.java, InfoViewActionDTO::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the marker parameter. The image and title checks still run
            // before the call, so missing required keys fail the same way on both branches.
            return localConstructor.newInstance(
                image ?: throw Util.missingProperty("image", "image", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                subtitle,
                action,
                secondaryAction,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InfoViewDTO?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        imageDTOAdapter.toJson(writer, value_.image)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("action")
        nullableInfoViewActionDTOAdapter.toJson(writer, value_.action)
        writer.name("secondaryAction")
        nullableInfoViewActionDTOAdapter.toJson(writer, value_.secondaryAction)
        writer.endObject()
    }
}
