/*
 * Reads and writes InfoSheetDTO as a JSON object with headline, text and buttons, where buttons
 * may be omitted and then takes the data class default. fromJson holds the values in locals and
 * tracks in mask0 whether buttons arrived. After endObject it picks one of two ways to build the
 * DTO: the ordinary constructor when buttons was read, or the Kotlin-synthesized default-arguments
 * constructor when it was absent. That second constructor is found by reflection and cached in
 * constructorRef. An explicit null for any key throws, as does a missing headline or text.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import digital.riag.appsolution.models.response.ContentPageButtonDTO

import com.squareup.moshi.internal.Util as JsonFieldErrors

import java.lang.reflect.Constructor

import com.squareup.moshi.Types as ParameterizedTypes

class InfoSheetDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InfoSheetDTO>() {
    private val options = JsonReader.Options.of("headline", "text", "buttons")
    /**
     * One String adapter serves both headline and text.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "headline")
    private val listOfContentPageButtonDTOAdapter: JsonAdapter<List<ContentPageButtonDTO>> = moshi.adapter(ParameterizedTypes.newParameterizedType(List::class.java, ContentPageButtonDTO::class.java), emptySet(), "buttons")

    @Volatile
    private var constructorRef: Constructor<InfoSheetDTO>? = null

    override fun toJson(
        writer: JsonWriter,
        value: InfoSheetDTO?,
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("headline")
        stringAdapter.toJson(writer, value.headline)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("buttons")
        listOfContentPageButtonDTOAdapter.toJson(writer, value.buttons)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): InfoSheetDTO {
        reader.beginObject()
        var headline: String? = null
        var text: String? = null
        var buttons: List<ContentPageButtonDTO>? = null
        // bit 2 stays set while "buttons" is absent, so the default-arguments constructor supplies it
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> headline = stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("headline", "headline", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("text", "text", reader)
                2 -> {
                    buttons = listOfContentPageButtonDTOAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("buttons", "buttons", reader)
                    // Clearing bit 2 (value 4) from -1 leaves ...11111011, which is -5 in two's
                    // complement.
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -5 means buttons was read, so no defaults are needed and the plain
        // constructor avoids reflection.
        if (mask0 == -5) {
            return InfoSheetDTO(
                headline = headline ?: throw JsonFieldErrors.missingProperty("headline", "headline", reader),
                text = text ?: throw JsonFieldErrors.missingProperty("text", "text", reader),
                buttons = buttons as List<ContentPageButtonDTO>,
            )
        }

        // The lookup runs at most once per thread race; @Volatile makes the cached reference
        // visible to other threads, and if two threads race, each finds the same constructor and
        // the last write wins.
        val localConstructor =
            constructorRef ?: InfoSheetDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Here buttons is null and mask0 is -1, so bit 2 tells the synthetic constructor to
        // substitute emptyList(); the trailing null fills its marker parameter.
        return localConstructor.newInstance(
            headline ?: throw JsonFieldErrors.missingProperty("headline", "headline", reader),
            text ?: throw JsonFieldErrors.missingProperty("text", "text", reader),
            buttons,
            mask0,
            null,
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(InfoSheetDTO)"
}
