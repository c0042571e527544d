/*
 * Renders an outlined password input whose text, label, error and change callback all come from a
 * TextFieldState, while a locally saved flag decides whether the text is masked. The caller owns
 * the value: each edit goes to state.onChanged, and the field shows only what state.input holds on
 * the next composition. TextFieldConfig supplies the masking transformation and decides whether a
 * visibility toggle is offered. A non-null state.error marks the field as an error, adds an error
 * icon and shows the message below it.
 */
package digital.riag.appsolution.common.compose.components

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import digital.riag.appsolution.common.R
import digital.riag.appsolution.common.compose.helpers.asString
import digital.riag.appsolution.common.compose.theme.myColors

/**
 * Password field with visibility toggle
 */
@Composable
fun PasswordField(
    state: TextFieldState,
    config: TextFieldConfig = TextFieldConfig()
) {
    // rememberSaveable keeps the choice across recomposition and configuration changes such as
    // rotation; it starts false so the password begins masked.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }

    Column {
        // The transformation only alters what is drawn, so state.input always holds the real
        // characters whether masked or not.
        OutlinedTextField(
            value = state.input,
            onValueChange = state.onChanged,
            label = {
                Text(
                    text = state.label.asString()
                )
            },
            modifier = Modifier.fillMaxWidth(),
            visualTransformation = if (passwordVisible)
                VisualTransformation.None else config.visualTransformation,
            isError = state.error != null,
            trailingIcon = {
                if (state.error != null) {
                    // The error icon and the toggle button sit side by side in the same trailing
                    // slot, so both appear when there is an error and the toggle is enabled.
                    Icon(
                        imageVector = Icons.Filled.Error,
                        contentDescription = "error",
                        tint = MaterialTheme.colors.error
                    )
                }
                if (config.showVisibleIcon) {
                    // Each tap flips passwordVisible, which recomposes the field and switches both
                    // the transformation and the icon.
                    IconButton(
                        onClick = { passwordVisible = !passwordVisible }
                    ) {
                        // ARGB_8888 is requested so the decoded resource keeps a full alpha
                        // channel before it is tinted.
                        val options = BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.ARGB_8888 }
                        // The icon shows the action a tap would take: the hide image while the
                        // text is visible, the show image while it is masked.
                        val bitmap = BitmapFactory.decodeResource(
                            LocalContext.current.resources,
                            if (passwordVisible) R.drawable.ic_password_hide else R.drawable.ic_password_show,
                            options
                        )
                        Icon(
                            bitmap = bitmap.asImageBitmap(),
                            contentDescription = if (passwordVisible) "Hide password" else "Show password",
                            tint = MaterialTheme.myColors.icon
                        )
                    }
                }
            },
            colors = TextFieldDefaults.outlinedTextFieldColors(
                cursorColor = MaterialTheme.colors.primary,
                focusedBorderColor = MaterialTheme.myColors.accent,
                unfocusedBorderColor = MaterialTheme.myColors.border,
                disabledBorderColor = MaterialTheme.myColors.disabledBorder,
                errorBorderColor = MaterialTheme.colors.error,
                trailingIconColor = MaterialTheme.colors.error,
                errorTrailingIconColor = MaterialTheme.colors.error,
                focusedLabelColor = MaterialTheme.myColors.accent,
                unfocusedLabelColor = MaterialTheme.myColors.label,
                placeholderColor = MaterialTheme.myColors.placeholder
            )
        )

        // The message is rendered only when an error exists, and the non-null assertion below
        // relies on this check.
        if (state.error != null) {
            Text(
                text = state.error!!.asString(),
                modifier = Modifier.padding(start = 16.dp, top = 2.dp),
                color = MaterialTheme.colors.onSurface,
                fontSize = 12.sp
            )
        }
    }
}
