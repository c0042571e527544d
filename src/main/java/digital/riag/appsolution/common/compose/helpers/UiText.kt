/*
 * Keeps only a string resource id and looks it up during composition. createStatic, asString and
 * resolve all lead to the same stringResource call.
 */
package digital.riag.appsolution.common.compose.helpers

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A text for the UI, kept as a string resource until a composable shows it.
 */
data class UiText(@StringRes val resId: Int) {
    companion object {
        fun createStatic(@StringRes id: Int): UiText = UiText(id)
    }
}

@Composable
fun UiText.asString(): String = stringResource(resId)

@Composable
fun UiText.resolve(): String = asString()
