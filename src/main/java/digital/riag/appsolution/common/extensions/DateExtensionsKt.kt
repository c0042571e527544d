/*
 * Date formatters and LocalDate/LocalDateTime helpers. The locale-derived patterns are computed
 * once, when these top-level properties are initialized, so a later locale change does not update
 * them. The load functions, by contrast, check the default locale's country on every call and use
 * a year-first pattern for Hungary.
 */
package digital.riag.appsolution.common.extensions

import android.text.format.DateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

val dateWithDayPattern: String = DateFormat.getBestDateTimePattern(defaultLocale, "E ddMMyyyy")
val dateWithDayFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern(dateWithDayPattern)

val shortDateWithDayPattern: String = DateFormat.getBestDateTimePattern(defaultLocale, "E dd MM")
val shortDateWithDayFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern(shortDateWithDayPattern)

val datePattern: String = DateFormat.getBestDateTimePattern(defaultLocale, "dd.MM.yyyy")
val dateFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern(datePattern)

/**
 * These are fixed pattern strings that are not adapted to the locale.
 */
const val dottedDatePattern = "dd.MM."
val dottedDateFormatter = DateTimeFormatter.ofPattern(dottedDatePattern)

const val weekdayLongPattern = "EEEE, dd MMMM"
val weekdayLongFormatter = DateTimeFormatter.ofPattern(weekdayLongPattern)

/**
 * For Hungary it is year first with dots; otherwise it uses the locale-best pattern for
 * dd.MM.yyyy.
 */
fun loadDateFormatter(): DateTimeFormatter {
    return if (Locale.getDefault().country == "HU") {
        DateTimeFormatter.ofPattern("y.MM.dd")
    } else {
        dateFormatter
    }
}

fun loadDateWithDayFormatter(): DateTimeFormatter {
    return if (Locale.getDefault().country == "HU") {
        DateTimeFormatter.ofPattern("E y.MM.dd")
    } else {
        dateWithDayFormatter
    }
}

val defaultLocale: Locale get() = Locale.getDefault()

/**
 * Counts whole days from today's midnight, truncated toward zero: tomorrow at 06:00 gives 1, and
 * noon yesterday gives 0 because -12 hours truncates to 0.
 */
fun LocalDateTime.daysFromToday(): Long = Duration.between(LocalDate.now().atStartOfDay(), this).toDays()
fun LocalDate.isInFuture(): Boolean = LocalDate.now().isBefore(this)

fun LocalDate.formatDate(): String = format(loadDateFormatter())
fun LocalDate.formatDateWithDay(): String = format(loadDateWithDayFormatter())
