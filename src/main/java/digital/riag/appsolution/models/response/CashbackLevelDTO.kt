/*
 * A content page item with a level and a monetaryValueFrom, typed CASHBACK_LEVEL. Because
 * generateAdapter is false, Moshi does not look up a generated adapter for it.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class CashbackLevelDTO(val level: Long, val monetaryValueFrom: Long) :
    ContentPageItemDTO(type = ContentItemTypes.CASHBACK_LEVEL)
