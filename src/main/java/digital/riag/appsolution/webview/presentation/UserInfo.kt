/*
 * Name and email pair that Moshi serializes to JSON for the web page.
 */
package digital.riag.appsolution.webview.presentation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class UserInfo(
    val name: String,
    val email: String
)
