/*
 * Reads and writes JoeLoginRecaptchaToken as a JSON object with one required "token" string, using
 * a String adapter from Moshi. Unknown keys are skipped. A token given as null throws
 * unexpectedNull at once, while a missing token throws missingProperty once the object ends.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JoeLoginRecaptchaTokenJsonAdapter(moshi: Moshi) : JsonAdapter<JoeLoginRecaptchaToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(${"JoeLoginRecaptchaToken"})"

    /**
     * If "token" appears twice, the last value wins. For example, {"token":"a","x":1} yields token
     * "a" and discards x.
     */
    override fun fromJson(reader: JsonReader): JoeLoginRecaptchaToken {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (token == null) {
            throw Util.missingProperty("token", "token", reader)
        }
        return JoeLoginRecaptchaToken(token = token)
    }

    /**
     * Null input throws instead of writing null, so it must be wrapped with nullSafe() to handle
     * nullable values.
     */
    override fun toJson(writer: JsonWriter, token: JoeLoginRecaptchaToken?) {
        if (token == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, token!!.token)
        writer.endObject()
    }
}
