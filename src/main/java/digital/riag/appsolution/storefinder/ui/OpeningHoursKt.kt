package digital.riag.appsolution.storefinder.ui

import android.content.Context
import digital.riag.appsolution.storefinder.R as storefinderR
import digital.riag.appsolution.storefinder.domain.model.OpeningTime
import digital.riag.appsolution.storefinder.domain.model.Store
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * "HH:mm" gives zero-padded 24-hour times, so comparing them as strings orders them correctly,
 * e.g. "09:30" < "18:00". OpeningTime.opens/closes must use the same format.
 */
private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.GERMAN)
/**
 * English names match the weekday strings in OpeningTime and the adapter, whatever the device
 * locale.
 */
private val weekdayFormatter = DateTimeFormatter.ofPattern("EEEE", Locale.ENGLISH)

/**
 * Checks a list of opening times against a date and returns a human-readable string as a status
 * of the store, including opening/closing times for the currently active period and information
 * on when the next period starts, if there currently is none.
 */
internal fun List<OpeningTime>?.describeOpeningStatus(date: LocalDateTime, context: Context): String {
    if (isNullOrEmpty()) {
        return ""
    }

    val weekday = date.formatWeekday()
    val time = date.format(timeFormatter)

    for (t in this) {
        // The first period of today that has not yet closed decides the result, so periods must be
        // listed in time order within a day.
        if (t.weekday == weekday && time < t.closes) {
            return if (time >= t.opens) {
                context.getString(storefinderR.string.open_until, t.closes)
            } else {
                context.getString(storefinderR.string.opens_at, t.opens)
            }
        }
    }

    val nextOpening = findNextOpening(weekday, time)
    return context.getString(storefinderR.string.weekday_status, nextOpening.first.localizeWeekday(context), nextOpening.second)
}

/** Translates English weekday to locale string resource */
internal fun String.localizeWeekday(context: Context): String {
    // Case-insensitive match; unknown names give an empty string.
    return when (lowercase(Locale.getDefault())) {
        "monday" -> context.getString(storefinderR.string.monday)
        "tuesday" -> context.getString(storefinderR.string.tuesday)
        "wednesday" -> context.getString(storefinderR.string.wednesday)
        "thursday" -> context.getString(storefinderR.string.thursday)
        "friday" -> context.getString(storefinderR.string.friday)
        "saturday" -> context.getString(storefinderR.string.saturday)
        "sunday" -> context.getString(storefinderR.string.sunday)
        else -> ""
    }
}

/**
 * Searches a non-empty list of opening times for the first period that starts after the given day
 * and time, going on through the week, and returns its weekday and opening time.
 */
internal fun List<OpeningTime>.findNextOpening(dayOfWeek: String, timeOfDay: String): Pair<String, String> {
    // The given day's later periods, then each following day's (back to the given day's first).
    val today = DayOfWeek.valueOf(dayOfWeek.uppercase(Locale.ENGLISH))
    for (days in 0L..7L) {
        val weekday = today.plus(days).getDisplayName(TextStyle.FULL, Locale.ENGLISH)
        filter { it.weekday == weekday && (days > 0 || it.opens > timeOfDay) }.minByOrNull { it.opens }
            ?.let { return it.weekday to it.opens }
    }

    // No period on a day of the week, fall back to the first period.
    val r = this[0]
    return r.weekday to r.opens
}

internal fun List<OpeningTime>?.formatOpeningTimes(): String {
    return when {
        isNullOrEmpty() -> "-"
        else -> buildString {
            this@formatOpeningTimes.forEachIndexed { i, openingTime ->
                append(openingTime.opens)
                // Non-breaking spaces keep "09:00 - 18:00" from being split across lines.
                append("\u00A0-\u00A0")
                append(openingTime.closes)
                if (i < this@formatOpeningTimes.size - 1) {
                    append(", ")
                }
            }
        }
    }
}

/**
 * Checks if a store is open at a certain date and time.
 */
internal fun Store.isOpenAt(date: LocalDateTime): Boolean? {
    // null means unknown, as opposed to false for closed.
    if (openingTimes.isEmpty()) {
        return null
    }
    val weekday = date.formatWeekday()
    val time = date.format(timeFormatter)

    for (t in openingTimes) {
        if (t.weekday == weekday && time < t.closes) {
            return time >= t.opens
        }
    }

    // No period left today, so the store counts as closed.
    return false
}

internal fun LocalDateTime.formatWeekday(): String {
    return format(weekdayFormatter)
}
