/*
 * Compose buttons driven by a ButtonState. The primary button is full width and 52dp tall and
 * shows a progress spinner in place of its label while loading. The text button has the same size.
 * Both take their label, enabled flag and click handler from the state and their styling from the
 * app theme.
 */
package digital.riag.appsolution.common.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import digital.riag.appsolution.common.compose.helpers.resolve
import digital.riag.appsolution.common.compose.theme.myColors
import digital.riag.appsolution.common.compose.theme.myShapes
import digital.riag.appsolution.common.compose.theme.myTypography

/**
 * The primary - main button. It is used as a primary action trigger.
 */
@Composable
fun PrimaryButton(state: ButtonState) {
  // Only the pressed state raises the button, by 2dp. Every other state stays flat.
  Button(
    onClick = state.onClicked,
    enabled = state.enabled,
    modifier = Modifier
      .fillMaxWidth()
      .height(52.dp),
    elevation = ButtonDefaults.elevation(
      defaultElevation = 0.dp,
      pressedElevation = 2.dp,
      disabledElevation = 0.dp,
      hoveredElevation = 0.dp,
      focusedElevation = 0.dp
    ),
    shape = MaterialTheme.myShapes.button.medium
  ) {
    when {
      // While loading, the label is hidden, but the click handler stays active unless enabled is
      // also false.
      state.isLoading -> CircularProgressIndicator(
        modifier = Modifier,
        color = MaterialTheme.myColors.buttonProgress,
      )
      else            -> Text(
        text = state.label.resolve(),
        style = MaterialTheme.myTypography.button.medium
      )
    }
  }
}

@Composable
fun TextButton(state: ButtonState) {
  // This call resolves to the imported material TextButton, not this function, because its
  // arguments match that signature. isLoading is not shown here.
  TextButton(
    onClick = state.onClicked,
    enabled = state.enabled,
    modifier = Modifier
      .fillMaxWidth()
      .height(52.dp),
    shape = MaterialTheme.myShapes.button.medium,
    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.myColors.textButton)
  ) {
    Text(
      text = state.label.resolve(),
      style = MaterialTheme.myTypography.button.medium
    )
  }
}
