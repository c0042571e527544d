/*
 * Settings for how a text field shows its input. By default the text is plain and visible, with no
 * visibility icon.
 */
package digital.riag.appsolution.common.compose.components

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

data class TextFieldConfig(
  val visualTransformation: VisualTransformation = VisualTransformation.None,
  val showVisibleIcon: Boolean = false
) {
  /**
   * Shared preset for password fields.
   */
  companion object {
    // masked input with the visibility toggle icon
    val DEFAULT = TextFieldConfig(PasswordVisualTransformation(), true)
  }
}
