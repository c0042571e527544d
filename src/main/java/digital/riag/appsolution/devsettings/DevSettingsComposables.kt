/*
 * Holds prebuilt composable lambdas for the developer settings screen: a back-arrow icon and the
 * text content of a restart button and an open button. As @JvmField values they can be passed
 * straight in as slot content, Java callers included.
 */
package digital.riag.appsolution.devsettings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sk.billa.service.R

object DevSettingsComposables {
    @JvmField
    val iconComposable: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, null)
    }

    /**
     * The RowScope receiver matches the type of a Material button's content slot.
     */
    @JvmField
    val restartButtonComposable: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.developer_settings_restart_button),
            Modifier.padding(8.dp)
        )
    }

    /**
     * Unlike the restart label, this padding is set per side: 8dp at start and end, 4dp at top and
     * bottom.
     */
    @JvmField
    val openButtonComposable: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.developer_settings_open_button),
            Modifier.padding(
                8.dp,
                4.dp,
                8.dp,
                4.dp
            )
        )
    }
}
