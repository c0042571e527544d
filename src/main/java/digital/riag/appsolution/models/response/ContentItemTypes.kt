package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

/**
 * No adapter is generated; JSON strings must match these names exactly, and UNKNOWN is never
 * chosen automatically here.
 */
@JsonClass(generateAdapter = false)
enum class ContentItemTypes {
  CONTENT_CARD_CONTAINER,
  HEADLINE,
  TEXT,
  IMAGE_SLIDER,
  ARTICLE_LIST,
  BUTTON,
  MENU_ITEM,
  VOUCHER_LIST,
  SPACER,
  JOE_COIN_WIDGET_LOGGED_IN,
  JOE_COIN_WIDGET_LOGGED_OUT,
  ACCOUNT_WIDGET_LOGGED_IN,
  ACCOUNT_WIDGET_LOGGED_OUT,
  LOYALTY_CARD_LOGGED_IN,
  LOYALTY_CARD_LOGGED_OUT,
  POINTS_COLLECTOR_LOGGED_IN,
  POINTS_COLLECTOR_LOGGED_OUT,
  UNKNOWN
}
