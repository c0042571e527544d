/*
 * Tab kinds; a JSON string must match a constant name exactly.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TabType {
	CONTENT_PAGE, ARTICLE_PAGE, WEBVIEW
}
