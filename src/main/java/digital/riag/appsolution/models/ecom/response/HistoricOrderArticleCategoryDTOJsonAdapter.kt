/*
 * Reads and writes HistoricOrderArticleCategoryDTO as a JSON object with the keys title,
 * errorHint, barColor and articles. Each value goes through a Moshi adapter fetched once, when the
 * adapter is built. toJson writes all four keys every time, including null values for errorHint
 * and barColor. fromJson collects the values in any order and records in a bit mask which optional
 * keys arrived. It then calls the plain constructor when both optional keys were present, and
 * otherwise a constructor overload that fills the missing ones with the class defaults.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import digital.riag.appsolution.models.response.ColorDTO
import digital.riag.appsolution.models.response.StyledTextDTO

import com.squareup.moshi.internal.Util as JsonFieldErrors

import java.lang.reflect.Constructor

import com.squareup.moshi.Types as ParameterizedTypes

internal class HistoricOrderArticleCategoryDTOJsonAdapter(moshi: Moshi) : JsonAdapter<HistoricOrderArticleCategoryDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "errorHint",
        "barColor", "articles")

    private val styledTextDTOAdapter: JsonAdapter<StyledTextDTO> = moshi.adapter(StyledTextDTO::class.java,
        emptySet(), "title")

    private val nullableStyledTextDTOAdapter: JsonAdapter<StyledTextDTO?> = moshi.adapter(StyledTextDTO::class.java,
        emptySet(), "errorHint")

    private val nullableColorDTOAdapter: JsonAdapter<ColorDTO?> = moshi.adapter(ColorDTO::class.java,
        emptySet(), "barColor")

    /**
     * Asking for the parameterized type List<HistoricOrderArticleDTO> makes each list element go
     * through the adapter for HistoricOrderArticleDTO.
     */
    private val listOfHistoricOrderArticleDTOAdapter: JsonAdapter<List<HistoricOrderArticleDTO>> = moshi.adapter(ParameterizedTypes.newParameterizedType(
        List::class.java, HistoricOrderArticleDTO::class.java), emptySet(), "articles")

    override fun toJson(writer: JsonWriter, value_: HistoricOrderArticleCategoryDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        styledTextDTOAdapter.toJson(writer, value_.title)
        writer.name("errorHint")
        nullableStyledTextDTOAdapter.toJson(writer, value_.errorHint)
        writer.name("barColor")
        nullableColorDTOAdapter.toJson(writer, value_.barColor)
        writer.name("articles")
        listOfHistoricOrderArticleDTOAdapter.toJson(writer, value_.articles)
        writer.endObject()
    }

    /**
     * The reflective constructor is looked up on the first read that needs it and then reused.
     * Volatile makes a value stored by one thread visible to the others, so concurrent first reads
     * at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HistoricOrderArticleCategoryDTO>? = null

    override fun fromJson(reader: JsonReader): HistoricOrderArticleCategoryDTO {
        reader.beginObject()
        // All bits start set. Bit value 2 stands for errorHint and bit value 4 for barColor, and
        // each bit is cleared once its key has been read.
        var mask0 = -1
        var title: StyledTextDTO? = null
        var errorHint: StyledTextDTO? = null
        var barColor: ColorDTO? = null
        var articles: List<HistoricOrderArticleDTO>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = styledTextDTOAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("title",
                        "title", reader)
                }
                1 -> {
                    // An explicit JSON null still clears the bit, so the property stays null
                    // instead of taking its default.
                    errorHint = nullableStyledTextDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    barColor = nullableColorDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    articles = listOfHistoricOrderArticleDTOAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull(
                        "articles", "articles", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2 and 4 cleared gives -7, meaning both optional keys were present. If only
        // errorHint arrived, the mask is -3 and the else branch runs.
        if (mask0 == -7) {
            @Suppress("UNCHECKED_CAST")
            return HistoricOrderArticleCategoryDTO(
                title = title ?: throw JsonFieldErrors.missingProperty("title", "title", reader),
                errorHint = errorHint,
                barColor = barColor,
                articles = articles ?: throw JsonFieldErrors.missingProperty("articles", "articles", reader)
            )
        } else {
            // Reuse the cached defaults constructor when available.
            val localConstructor: Constructor<HistoricOrderArticleCategoryDTO> = this.constructorRef
                ?: HistoricOrderArticleCategoryDTO::class.java.getDeclaredConstructor(
                StyledTextDTO::class.java, StyledTextDTO::class.java, ColorDTO::class.java,
                List::class.java, Int::class.javaPrimitiveType, JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
                }
            // The mask tells the constructor which parameters to replace with their defaults, and
            // the final null fills the marker parameter. Required keys still fail here when
            // absent.
            return localConstructor.newInstance(
                title ?: throw JsonFieldErrors.missingProperty("title", "title", reader),
                errorHint,
                barColor,
                articles ?: throw JsonFieldErrors.missingProperty("articles", "articles", reader),
                mask0,
                null
            ) as HistoricOrderArticleCategoryDTO
        }
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter").append('(').append("HistoricOrderArticleCategoryDTO")
            .append(')')
    }
}
