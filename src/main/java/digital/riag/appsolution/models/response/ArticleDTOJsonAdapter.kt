/*
 * Converts ArticleDTO objects to and from JSON objects with Moshi. Field-type adapters are fetched
 * from Moshi once, at construction, and shared by fields of the same type. fromJson matches each
 * key against a fixed name table, keeps each value in a local variable, and builds the object only
 * after the whole JSON object has been read. Required fields fail on an explicit null while
 * reading and fail on absence after reading. toJson writes all seventeen keys in one fixed order.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ArticleDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticleDTO>() {

    /**
     * selectName returns a key's position in this list, and the when branches 0 to 16 in fromJson
     * depend on that order. Inserting or reordering a name would shift every later branch onto the
     * wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "brand", "sku", "image", "pieceDescription", "descriptionShort",
        "price", "badgeImage", "badges", "tag", "infoBadge",
        "minQuantity", "maxQuantity", "quantityStepSize",
        "volumeLabel", "medicalLabel", "medicalDescription"
    )

    /**
     * Shared by the required text fields name, sku and pieceDescription; fromJson turns a null
     * result from it into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Same String type, typed as nullable; it serves the seven optional text fields, which keep
     * null as a valid value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "brand")

    /**
     * One adapter serves both image and badgeImage, since both are optional ImageDTO values.
     */
    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
        moshi.adapter(ImageDTO::class.java, emptySet(), "image")

    private val articlePriceDTOAdapter: JsonAdapter<ArticlePriceDTO> =
        moshi.adapter(ArticlePriceDTO::class.java, emptySet(), "price")

    private val badgesDTOAdapter: JsonAdapter<BadgesDTO> =
        moshi.adapter(BadgesDTO::class.java, emptySet(), "badges")

    /**
     * javaPrimitiveType requests int rather than Integer; it is used for minQuantity and
     * quantityStepSize, which must be present and non-null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "minQuantity")

    /**
     * The boxed Integer type lets maxQuantity stay null, unlike the other two quantity fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxQuantity")

    override fun toString(): String = "GeneratedJsonAdapter(ArticleDTO)"

    override fun fromJson(reader: JsonReader): ArticleDTO {
        reader.beginObject()
        // A null local means the key has not been seen yet; if a key appears twice, the later
        // value simply overwrites the earlier one.
        var name: String? = null
        var brand: String? = null
        var sku: String? = null
        var image: ImageDTO? = null
        var pieceDescription: String? = null
        var descriptionShort: String? = null
        var price: ArticlePriceDTO? = null
        var badgeImage: ImageDTO? = null
        var badges: BadgesDTO? = null
        var tag: String? = null
        var infoBadge: String? = null
        var minQuantity: Int? = null
        var maxQuantity: Int? = null
        var quantityStepSize: Int? = null
        var volumeLabel: String? = null
        var medicalLabel: String? = null
        var medicalDescription: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys give -1; skipping both name and value keeps the reader on the
                    // next key, so {"foo":1,"name":"x"} ends up reading only name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required field fails here at once, with the
                    // reader's current path, before the rest of the object is read.
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }

                // For optional fields, a JSON null and a missing key both leave the local null, so
                // the two cases cannot be told apart afterwards.
                1 -> brand = nullableStringAdapter.fromJson(reader)

                2 -> {
                    sku = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sku", "sku", reader)
                }

                3 -> image = nullableImageDTOAdapter.fromJson(reader)

                4 -> {
                    pieceDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pieceDescription", "pieceDescription", reader)
                }

                5 -> descriptionShort = nullableStringAdapter.fromJson(reader)

                6 -> {
                    price = articlePriceDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)
                }

                7 -> badgeImage = nullableImageDTOAdapter.fromJson(reader)

                8 -> {
                    badges = badgesDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("badges", "badges", reader)
                }

                9 -> tag = nullableStringAdapter.fromJson(reader)

                10 -> infoBadge = nullableStringAdapter.fromJson(reader)

                11 -> {
                    // A JSON null here is rejected just like a missing key. A non-numeric value
                    // makes the delegate adapter throw instead.
                    minQuantity = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("minQuantity", "minQuantity", reader)
                }

                12 -> maxQuantity = nullableIntAdapter.fromJson(reader)

                13 -> {
                    quantityStepSize = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quantityStepSize", "quantityStepSize", reader)
                }

                14 -> volumeLabel = nullableStringAdapter.fromJson(reader)

                15 -> medicalLabel = nullableStringAdapter.fromJson(reader)

                16 -> medicalDescription = nullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace, so the required checks below only run on a complete object.
        reader.endObject()
        // Catches required keys that never appeared, for example an object with every field except
        // price throws missingProperty for price.
        return ArticleDTO(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            brand = brand,
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
            image = image,
            pieceDescription = pieceDescription
                ?: throw Util.missingProperty("pieceDescription", "pieceDescription", reader),
            descriptionShort = descriptionShort,
            price = price ?: throw Util.missingProperty("price", "price", reader),
            badgeImage = badgeImage,
            badges = badges ?: throw Util.missingProperty("badges", "badges", reader),
            tag = tag,
            infoBadge = infoBadge,
            minQuantity = minQuantity ?: throw Util.missingProperty("minQuantity", "minQuantity", reader),
            maxQuantity = maxQuantity,
            quantityStepSize = quantityStepSize
                ?: throw Util.missingProperty("quantityStepSize", "quantityStepSize", reader),
            volumeLabel = volumeLabel,
            medicalLabel = medicalLabel,
            medicalDescription = medicalDescription,
        )
    }

    override fun toJson(writer: JsonWriter, value: ArticleDTO?) {
        // This adapter does not write JSON null for a whole ArticleDTO; callers that need that
        // must wrap it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name call must be followed by exactly one value write. Output key order follows
        // these lines, but fromJson accepts keys in any order.
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        // Nullable delegates handle null values themselves, so optional fields are written without
        // a check here.
        writer.name("brand"); nullableStringAdapter.toJson(writer, value.brand)
        writer.name("sku"); stringAdapter.toJson(writer, value.sku)
        writer.name("image"); nullableImageDTOAdapter.toJson(writer, value.image)
        writer.name("pieceDescription"); stringAdapter.toJson(writer, value.pieceDescription)
        writer.name("descriptionShort"); nullableStringAdapter.toJson(writer, value.descriptionShort)
        writer.name("price"); articlePriceDTOAdapter.toJson(writer, value.price)
        writer.name("badgeImage"); nullableImageDTOAdapter.toJson(writer, value.badgeImage)
        writer.name("badges"); badgesDTOAdapter.toJson(writer, value.badges)
        writer.name("tag"); nullableStringAdapter.toJson(writer, value.tag)
        writer.name("infoBadge"); nullableStringAdapter.toJson(writer, value.infoBadge)
        writer.name("minQuantity"); intAdapter.toJson(writer, value.minQuantity)
        writer.name("maxQuantity"); nullableIntAdapter.toJson(writer, value.maxQuantity)
        writer.name("quantityStepSize"); intAdapter.toJson(writer, value.quantityStepSize)
        writer.name("volumeLabel"); nullableStringAdapter.toJson(writer, value.volumeLabel)
        writer.name("medicalLabel"); nullableStringAdapter.toJson(writer, value.medicalLabel)
        writer.name("medicalDescription"); nullableStringAdapter.toJson(writer, value.medicalDescription)
        // Closes the object opened above. beginObject and endObject must stay paired, or the
        // writer is left in an invalid state.
        writer.endObject()
    }
}
