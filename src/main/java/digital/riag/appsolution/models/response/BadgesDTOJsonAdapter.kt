/*
 * Reads and writes BadgesDTO JSON while keeping the data class defaults for lists that are
 * missing. fromJson clears one bit of mask0 for each key it reads. When both keys arrived, it
 * calls the primary constructor directly. Otherwise it invokes Kotlin's default-arguments
 * constructor through reflection and passes the mask, so that absent lists become emptyList. That
 * constructor is looked up once and cached in constructorRef.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BadgesDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BadgesDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("topLeft", "bottomLeft")

    /**
     * A single list adapter is shared by topLeft and bottomLeft.
     */
    private val listOfImageDTOAdapter: JsonAdapter<List<ImageDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ImageDTO::class.java),
            emptySet(), "topLeft")

    /**
     * Volatile so that a constructor cached by one thread is visible to the others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BadgesDTO>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("BadgesDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): BadgesDTO {
        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1
        var topLeft: List<ImageDTO>? = null
        var bottomLeft: List<ImageDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    topLeft = listOfImageDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topLeft", "topLeft", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    bottomLeft = listOfImageDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottomLeft", "bottomLeft", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Both properties present: no defaults are needed
        if (mask0 == 0xFFFFFFFc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return BadgesDTO(topLeft as List<ImageDTO>, bottomLeft as List<ImageDTO>)
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameters are the two lists, the Int bitmask and the marker type, matching
                // the signature Kotlin emits for constructors with default arguments.
                localConstructor = BadgesDTO::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // A list is null here only when its bit is still set, so Kotlin replaces it with its
            // default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(topLeft, bottomLeft, mask0, null)
        }
    }

    /**
     * Both lists are always written, so an empty one appears as [].
     */
    override fun toJson(writer: JsonWriter, value: BadgesDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topLeft")
        listOfImageDTOAdapter.toJson(writer, value.topLeft)
        writer.name("bottomLeft")
        listOfImageDTOAdapter.toJson(writer, value.bottomLeft)
        writer.endObject()
    }
}
