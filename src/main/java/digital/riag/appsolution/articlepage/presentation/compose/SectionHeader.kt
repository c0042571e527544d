/*
 * Draws a full-width uppercase section title in the secondary text color. It has medium padding on
 * the left, top and right but only extra-small padding below, so it sits close to the content it
 * introduces.
 */
package digital.riag.appsolution.articlepage.presentation.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import digital.riag.appsolution.common.compose.theme.Dimens
import digital.riag.appsolution.common.compose.theme.myColors

@Composable
internal fun drawHeader(text: String) {
    Surface(color = MaterialTheme.colors.background) {
        // uppercase() uses the invariant locale, so the casing does not depend on the device
        // language.
        Text(
            text = text.uppercase(),
            fontSize = 14.sp,
            color = MaterialTheme.myColors.textSecondary,
            modifier = Modifier.fillMaxWidth().padding(Dimens.spacingMedium, Dimens.spacingMedium, Dimens.spacingMedium, Dimens.spacingXSmall)
        )
    }
}
