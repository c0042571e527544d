package digital.riag.appsolution.storefinder.domain.model

/**
 * One opening period of a store: the English weekday name (e.g. "Monday") and the "HH:mm" times it
 * opens and closes.
 */
data class OpeningTime(
    val weekday: String,
    val opens: String,
    val closes: String,
)
