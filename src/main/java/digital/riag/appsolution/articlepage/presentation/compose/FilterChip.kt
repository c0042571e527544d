/*
 * Draws one full-width filter row: the label, an optional count in the secondary text color, then
 * a checkbox. The checkbox only shows the selected value it is given and sends every toggle to
 * onClick without the new value. The caller therefore owns the selection and must recompose with
 * an updated selected for the box to change.
 */
package digital.riag.appsolution.articlepage.presentation.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import digital.riag.appsolution.common.compose.theme.Dimens
import digital.riag.appsolution.common.compose.theme.myColors

@Composable
internal fun drawChip(
    label: String,
    selected: Boolean,
    count: Long? = null,
    onClick: () -> Unit
) {
    Surface(modifier = Modifier.fillMaxWidth(), color = MaterialTheme.myColors.filterBackground) {
        Row(modifier = Modifier.padding(Dimens.spacingMedium, 6.dp, Dimens.spacingSmall, 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                fontSize = 16.sp,
                text = buildAnnotatedString {
                    append(label)
                    // The suffix is added only for a non-null count, and zero still shows, so
                    // label "Red" with count 0 renders "Red (0)".
                    count?.let {
                        withStyle(SpanStyle(color = MaterialTheme.myColors.textSecondary)) {
                            append(" ($count)")
                        }
                    }
                },
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(Dimens.spacingMedium))

            // The checked state is ignored, any toggle is reported as a click
            val isSelected = remember(onClick) { { _: Boolean -> onClick() } }
            // checked follows only the selected argument, so tapping does not change the box until
            // the caller passes a new value.
            Checkbox(
                checked = selected,
                onCheckedChange = isSelected,
                modifier = Modifier.testTag("filterSelect")
            )
        }
    }
}
