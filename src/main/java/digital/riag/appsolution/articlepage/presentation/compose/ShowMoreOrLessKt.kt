/*
 * Draws a full-width clickable row whose label and arrow icon show "show less" when expanded is
 * true and "show more" when it is false. The composable holds no state: a click hands the current
 * expanded value back to the caller, which decides what changes.
 */
package digital.riag.appsolution.articlepage.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import digital.riag.appsolution.articlepage.ArticlePageStrings
import digital.riag.appsolution.common.compose.theme.Dimens

@Composable
fun ShowMoreOrLess(
    expanded: Boolean,
    onClick: (isExpanded: Boolean) -> Unit,
) {
    // The click passes the current expanded value, not its inverse, so a caller that toggles must
    // negate it. Background and clickable come before padding, so the padded margin is both filled
    // and tappable.
    Row(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxWidth()
            .clickable { onClick(expanded) }
            .testTag("showMoreOrLess")
            .padding(Dimens.spacingMedium),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Used both as the label and as the icon's content description
        val text = stringResource(
            id = if (expanded) {
                ArticlePageStrings.show_less
            } else {
                ArticlePageStrings.show_more
            }
        )

        Text(
            text = text,
            fontWeight = FontWeight.Bold,
            fontSize = 17.sp,
            color = MaterialTheme.colors.primary,
        )

        // The icon follows the same flag as the label: expanded = true pairs show_less with
        // ExpandLess, and false pairs show_more with ExpandMore.
        Icon(
            imageVector = if (expanded) {
                Icons.Filled.ExpandLess
            } else {
                Icons.Filled.ExpandMore
            },
            contentDescription = text,
            tint = MaterialTheme.colors.primary
        )
    }
}
