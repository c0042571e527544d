/*
 * Holds reusable composable lambdas for screens that take slot parameters: an empty top-bar row
 * slot, an empty content slot, and a back-arrow icon. The icon's content description comes from
 * the back string resource.
 */
package digital.riag.appsolution.loginint.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import digital.riag.appsolution.loginint.Strings

internal object LoginIntComposables {

    val topBarContent: @Composable RowScope.() -> Unit = {}
    val emptyContent: @Composable () -> Unit = {}
    val iconContent: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, stringResource(Strings.back))
    }
}
