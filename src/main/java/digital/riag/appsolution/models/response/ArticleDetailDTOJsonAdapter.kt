/*
 * Converts ArticleDetailDTO to and from JSON with Moshi, passing each property to an adapter that
 * is looked up once from the Moshi instance given to the constructor. fromJson walks the object's
 * keys and maps each one to an index through the options table. It keeps each decoded value in a
 * local and builds the DTO only after the closing brace, so a required key that never appeared is
 * reported at that point. Required properties reject JSON null as soon as they are read, while
 * optional ones accept it. toJson writes all 22 properties in a fixed order that mirrors the
 * options table.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticleDetailDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleDetailDTO>() {
    /**
     * Each name's position here is the index that selectName returns, and the when branches in
     * fromJson rely on it: name is 0 and additionalInfos is 21, so reordering or inserting a name
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "brand", "sku", "image",
        "pieceDescription", "descriptionShort", "price", "badgeImage", "tag", "infoBadge", "badges",
        "productBadgeText", "minQuantity", "maxQuantity", "quantityStepSize", "volumeLabel",
        "medicalLabel", "medicalDescription", "images", "depositFee", "crateDepositFee",
        "additionalInfos")

    /**
     * Both this adapter and nullableStringAdapter request String, so only the declared Kotlin type
     * differs; non-null is enforced by the elvis checks in fromJson. This one serves name, sku and
     * pieceDescription.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "brand")

    /**
     * Shared by image and badgeImage.
     */
    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
        moshi.adapter(ImageDTO::class.java, emptySet(), "image")

    private val articlePriceDTOAdapter: JsonAdapter<ArticlePriceDTO> =
        moshi.adapter(ArticlePriceDTO::class.java, emptySet(), "price")

    private val badgesDTOAdapter: JsonAdapter<BadgesDTO> =
        moshi.adapter(BadgesDTO::class.java, emptySet(), "badges")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "minQuantity")

    /**
     * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, which lets maxQuantity
     * take JSON null, unlike minQuantity and quantityStepSize on intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxQuantity")

    /**
     * Types.newParameterizedType keeps the element type, so list elements are decoded as ImageDTO
     * rather than as untyped maps.
     */
    private val listOfImageDTOAdapter: JsonAdapter<List<ImageDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ImageDTO::class.java),
            emptySet(), "images")

    private val listOfAdditionalInfoAdapter: JsonAdapter<List<AdditionalInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AdditionalInfo::class.java),
            emptySet(), "additionalInfos")

    /**
     * The capacity of 38 is the exact length of the label: 21 for the prefix, 16 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ArticleDetailDTO").append(')')
    }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value because each
     * branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): ArticleDetailDTO {
        var name: String? = null
        var brand: String? = null
        var sku: String? = null
        var image: ImageDTO? = null
        var pieceDescription: String? = null
        var descriptionShort: String? = null
        var price: ArticlePriceDTO? = null
        var badgeImage: ImageDTO? = null
        var tag: String? = null
        var infoBadge: String? = null
        var badges: BadgesDTO? = null
        var productBadgeText: String? = null
        var minQuantity: Int? = null
        var maxQuantity: Int? = null
        var quantityStepSize: Int? = null
        var volumeLabel: String? = null
        var medicalLabel: String? = null
        var medicalDescription: String? = null
        var images: List<ImageDTO>? = null
        var depositFee: String? = null
        var crateDepositFee: String? = null
        var additionalInfos: List<AdditionalInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "sku" gives 2, and a JSON null there throws at once through
            // unexpectedNull, while "brand": null just leaves brand null, the same as if the key
            // were missing.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                1 -> brand = nullableStringAdapter.fromJson(reader)
                2 -> sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
                    reader)
                3 -> image = nullableImageDTOAdapter.fromJson(reader)
                4 -> pieceDescription = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pieceDescription", "pieceDescription", reader)
                5 -> descriptionShort = nullableStringAdapter.fromJson(reader)
                6 -> price = articlePriceDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "price", "price", reader)
                7 -> badgeImage = nullableImageDTOAdapter.fromJson(reader)
                8 -> tag = nullableStringAdapter.fromJson(reader)
                9 -> infoBadge = nullableStringAdapter.fromJson(reader)
                10 -> badges = badgesDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "badges", "badges", reader)
                11 -> productBadgeText = nullableStringAdapter.fromJson(reader)
                12 -> minQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "minQuantity", "minQuantity", reader)
                // maxQuantity has no null check, so an absent key and an explicit null both give a
                // null maxQuantity.
                13 -> maxQuantity = nullableIntAdapter.fromJson(reader)
                14 -> quantityStepSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "quantityStepSize", "quantityStepSize", reader)
                15 -> volumeLabel = nullableStringAdapter.fromJson(reader)
                16 -> medicalLabel = nullableStringAdapter.fromJson(reader)
                17 -> medicalDescription = nullableStringAdapter.fromJson(reader)
                18 -> images = listOfImageDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "images", "images", reader)
                19 -> depositFee = nullableStringAdapter.fromJson(reader)
                20 -> crateDepositFee = nullableStringAdapter.fromJson(reader)
                21 -> additionalInfos = listOfAdditionalInfoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("additionalInfos", "additionalInfos", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader on the next name, so unknown
                    // keys from the server do not fail the parse.
                    reader.skipValue()
                }
            }
        }
        // The object must be fully consumed before the missing-property checks below; a required
        // key that never appeared, such as price, is reported only here through missingProperty.
        reader.endObject()
        // By now each required property either has a value or throws, so the constructor receives
        // only non-null arguments for them.
        return ArticleDetailDTO(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            brand = brand,
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
            image = image,
            pieceDescription = pieceDescription ?: throw Util.missingProperty("pieceDescription",
                "pieceDescription", reader),
            descriptionShort = descriptionShort,
            price = price ?: throw Util.missingProperty("price", "price", reader),
            badgeImage = badgeImage,
            tag = tag,
            infoBadge = infoBadge,
            badges = badges ?: throw Util.missingProperty("badges", "badges", reader),
            productBadgeText = productBadgeText,
            minQuantity = minQuantity ?: throw Util.missingProperty("minQuantity", "minQuantity",
                reader),
            maxQuantity = maxQuantity,
            quantityStepSize = quantityStepSize ?: throw Util.missingProperty("quantityStepSize",
                "quantityStepSize", reader),
            volumeLabel = volumeLabel,
            medicalLabel = medicalLabel,
            medicalDescription = medicalDescription,
            images = images ?: throw Util.missingProperty("images", "images", reader),
            depositFee = depositFee,
            crateDepositFee = crateDepositFee,
            additionalInfos = additionalInfos ?: throw Util.missingProperty("additionalInfos",
                "additionalInfos", reader)
        )
    }

    /**
     * A null DTO is rejected here; callers that need to write null must wrap this adapter with
     * nullSafe(), which handles null before this method runs.
     */
    override fun toJson(writer: JsonWriter, value: ArticleDetailDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("brand")
        // Null optional values are handed to the writer as JSON null, and whether the name/null
        // pair appears in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.brand)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("image")
        nullableImageDTOAdapter.toJson(writer, value.image)
        writer.name("pieceDescription")
        stringAdapter.toJson(writer, value.pieceDescription)
        writer.name("descriptionShort")
        nullableStringAdapter.toJson(writer, value.descriptionShort)
        writer.name("price")
        articlePriceDTOAdapter.toJson(writer, value.price)
        writer.name("badgeImage")
        nullableImageDTOAdapter.toJson(writer, value.badgeImage)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value.tag)
        writer.name("infoBadge")
        nullableStringAdapter.toJson(writer, value.infoBadge)
        writer.name("badges")
        badgesDTOAdapter.toJson(writer, value.badges)
        writer.name("productBadgeText")
        nullableStringAdapter.toJson(writer, value.productBadgeText)
        writer.name("minQuantity")
        intAdapter.toJson(writer, value.minQuantity)
        writer.name("maxQuantity")
        nullableIntAdapter.toJson(writer, value.maxQuantity)
        writer.name("quantityStepSize")
        intAdapter.toJson(writer, value.quantityStepSize)
        writer.name("volumeLabel")
        nullableStringAdapter.toJson(writer, value.volumeLabel)
        writer.name("medicalLabel")
        nullableStringAdapter.toJson(writer, value.medicalLabel)
        writer.name("medicalDescription")
        nullableStringAdapter.toJson(writer, value.medicalDescription)
        writer.name("images")
        listOfImageDTOAdapter.toJson(writer, value.images)
        writer.name("depositFee")
        nullableStringAdapter.toJson(writer, value.depositFee)
        writer.name("crateDepositFee")
        nullableStringAdapter.toJson(writer, value.crateDepositFee)
        writer.name("additionalInfos")
        listOfAdditionalInfoAdapter.toJson(writer, value.additionalInfos)
        // The key order written here matches the options table, although fromJson does not depend
        // on order.
        writer.endObject()
    }
}
