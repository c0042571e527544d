package digital.riag.appsolution.common.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun formatPrice(price: Float, currencyCode: String): String {
    val currencyFormat = when (currencyCode) {
        "HUF" -> NumberFormat.getCurrencyInstance(Locale("hu", "HU")) // Hungarian Locale using Forint symbol
        "RON" -> NumberFormat.getCurrencyInstance(Locale("ro", "RO")) // Romanian Locale using Lei symbol
        "CZK" -> NumberFormat.getCurrencyInstance(Locale("cs", "CZ")) // Czech Locale using Kč symbol
        else -> {
            // Any other currency is formatted with the German locale.
            NumberFormat.getCurrencyInstance(Locale.GERMANY)
        }
    }

    // Throws IllegalArgumentException for a code that is not a valid ISO 4217 code.
    currencyFormat.currency = Currency.getInstance(currencyCode)

    if (currencyCode == "HUF") {
        // Forints have no fraction digits here, so 1234.5 is shown without decimals.
        currencyFormat.maximumFractionDigits = 0 // No fraction digits
    } else if (currencyCode == "RON") {
        // Force Romanian currency symbol to "LEI"
        val symbols = DecimalFormatSymbols(Locale("ro", "RO"))
        // Replaces the locale's own symbol; it only takes effect when the format is a
        // DecimalFormat.
        symbols.currencySymbol = "LEI"
        (currencyFormat as? DecimalFormat)?.decimalFormatSymbols = symbols
    }

    return currencyFormat.format(price)
}
