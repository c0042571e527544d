package digital.riag.appsolution.common.compose.helpers

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Text for the UI given by a string resource, so view models hold no Context and the text is
 * looked up where it is shown.
 */
data class UiText(@StringRes val resId: Int) {
    companion object {
        fun createStatic(@StringRes resId: Int): UiText = UiText(resId)
    }
}

@Composable
fun UiText.asString(): String = stringResource(resId)

@Composable
fun UiText.resolve(): String = asString()
