/*
 * Converts AppDigitalWalletDTO to and from a JSON object with Moshi. Each property is handled by a
 * child adapter, and each child adapter is fetched once from the Moshi instance at construction.
 * fromJson walks the object's keys, matches them against a fixed name table and fills local
 * variables. Only after the whole object is consumed does it check that the five non-null
 * properties were present. toJson writes all seven keys in declaration order.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import digital.riag.appsolution.models.response.Currency

import com.squareup.moshi.internal.Util as JsonFieldErrors


import com.squareup.moshi.Types as TypeFactory

class AppDigitalWalletDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AppDigitalWalletDTO>() {

        /**
         * The position of each name here is the number selectName returns in fromJson, so
         * reordering this list means renumbering the when branches there.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("total", "totalGiftCards", "totalCredits", "currency", "giftCards", "infoSheet", "notification")

        /**
         * One Double adapter serves all three amount fields; the last argument is only a field
         * name that Moshi uses in its error messages.
         */
        private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "total")

        private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java, emptySet(), "currency")

        /**
         * Built from the parameterized type List<GiftCardDTO> so that Moshi resolves an adapter
         * for the elements rather than for a raw List.
         */
        private val listOfGiftCardDTOAdapter: JsonAdapter<List<GiftCardDTO>> = moshi.adapter(TypeFactory.newParameterizedType(List::class.java, GiftCardDTO::class.java), emptySet(), "giftCards")

        /**
         * Typed as nullable because infoSheet and notification are optional, so a JSON null here
         * becomes a null property instead of an error.
         */
        private val nullableInfoSheetDTOAdapter: JsonAdapter<InfoSheetDTO?> = moshi.adapter(InfoSheetDTO::class.java, emptySet(), "infoSheet")

        private val nullableNotificationDTOAdapter: JsonAdapter<NotificationDTO?> = moshi.adapter(NotificationDTO::class.java, emptySet(), "notification")

        override fun fromJson(reader: JsonReader): AppDigitalWalletDTO {
            // The nullable locals mean "not yet seen". If a key appears twice, the later value
            // overwrites the earlier one.
            var total: Double? = null
            var totalGiftCards: Double? = null
            var totalCredits: Double? = null
            var currency: Currency? = null
            var giftCards: List<GiftCardDTO>? = null
            var infoSheet: InfoSheetDTO? = null
            var notification: NotificationDTO? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        // selectName returned -1 for a key outside the options table, so the key
                        // and its value are both skipped and extra server fields don't break
                        // parsing.
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> {
                        total = doubleAdapter.fromJson(reader)
                        // An explicit JSON null for a required field fails at once with
                        // unexpectedNull; a key that is missing entirely is reported later, after
                        // the loop.
                        if (total == null) {
                            throw JsonFieldErrors.unexpectedNull("total", "total", reader)
                        }
                    }

                    1 -> {
                        totalGiftCards = doubleAdapter.fromJson(reader)
                        if (totalGiftCards == null) {
                            throw JsonFieldErrors.unexpectedNull("totalGiftCards", "totalGiftCards", reader)
                        }
                    }

                    2 -> {
                        totalCredits = doubleAdapter.fromJson(reader)
                        if (totalCredits == null) {
                            throw JsonFieldErrors.unexpectedNull("totalCredits", "totalCredits", reader)
                        }
                    }

                    3 -> {
                        currency = currencyAdapter.fromJson(reader)
                        if (currency == null) {
                            throw JsonFieldErrors.unexpectedNull("currency", "currency", reader)
                        }
                    }

                    4 -> {
                        giftCards = listOfGiftCardDTOAdapter.fromJson(reader)
                        if (giftCards == null) {
                            throw JsonFieldErrors.unexpectedNull("giftCards", "giftCards", reader)
                        }
                    }

                    5 -> {
                        // There is no null check here: infoSheet stays null whether the key is
                        // absent or its value is JSON null, and the same holds for notification.
                        infoSheet = nullableInfoSheetDTOAdapter.fromJson(reader)
                    }

                    6 -> {
                        notification = nullableNotificationDTOAdapter.fromJson(reader)
                    }
                }
            }
            reader.endObject()
            // These checks run in field order after endObject, so only the first missing field is
            // reported; for {"total":1.0} the error names totalGiftCards.
            if (total == null) {
                throw JsonFieldErrors.missingProperty("total", "total", reader)
            }
            if (totalGiftCards == null) {
                throw JsonFieldErrors.missingProperty("totalGiftCards", "totalGiftCards", reader)
            }
            if (totalCredits == null) {
                throw JsonFieldErrors.missingProperty("totalCredits", "totalCredits", reader)
            }
            if (currency == null) {
                throw JsonFieldErrors.missingProperty("currency", "currency", reader)
            }
            if (giftCards == null) {
                throw JsonFieldErrors.missingProperty("giftCards", "giftCards", reader)
            }
            // The null checks above smart-cast the locals, so they pass as non-null constructor
            // arguments.
            return AppDigitalWalletDTO(total, totalGiftCards, totalCredits, currency, giftCards, infoSheet, notification)
        }

        override fun toJson(writer: JsonWriter, value: AppDigitalWalletDTO?) {
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("total")
            doubleAdapter.toJson(writer, value.total)
            writer.name("totalGiftCards")
            doubleAdapter.toJson(writer, value.totalGiftCards)
            writer.name("totalCredits")
            doubleAdapter.toJson(writer, value.totalCredits)
            writer.name("currency")
            currencyAdapter.toJson(writer, value.currency)
            writer.name("giftCards")
            listOfGiftCardDTOAdapter.toJson(writer, value.giftCards)
            // When these nullable values are null, whether the key appears in the output depends
            // on the writer's serializeNulls setting.
            writer.name("infoSheet")
            nullableInfoSheetDTOAdapter.toJson(writer, value.infoSheet)
            writer.name("notification")
            nullableNotificationDTOAdapter.toJson(writer, value.notification)
            writer.endObject()
        }

        override fun toString(): String {
            return "GeneratedJsonAdapter(AppDigitalWalletDTO)"
        }
    }
