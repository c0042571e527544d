/*
 * Shows a dialog with a single text field and an OK button. On OK, the typed text is hashed and
 * compared with a fixed digest, and the host activity launches the developer settings target only
 * when they are equal. A mismatch does nothing further, and the dialog closes as usual for a
 * positive button.
 */
package digital.riag.appsolution.common.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import digital.riag.appsolution.common.R
import digital.riag.appsolution.common.util.DeveloperSettingsActivityTarget
import digital.riag.appsolution.common.util.launchActivity
import okio.ByteString.Companion.encodeUtf8

class InputDialogFragment : DialogFragment() {

    companion object {
        /**
         * Takes no arguments and sets no Bundle. The only input is the EditText built in
         * onCreateDialog.
         */
        fun newInstance() = InputDialogFragment()
    }

    /**
     * di and i are not read. If the fragment is no longer attached, activity is null and the ?.
     * call skips the launch.
     */
    private fun onInputConfirmed(inputView: EditText, fragment: InputDialogFragment, di: DialogInterface, i: Int) {
        // The match is exact, so any extra whitespace or change of case in the input gives a
        // different digest.
        val inputString = inputView.text.toString()
        // the entered code is compared by its SHA-256 hex digest
        if ("9ce571dee21a99010e7515d3d79cefacaf7e3187b523ec8d650636d42a3ffe79" == inputString.encodeUtf8().sha256().hex()) {
            fragment.activity?.launchActivity(DeveloperSettingsActivityTarget)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inputView = EditText(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // requireActivity() throws when the fragment is not attached, so the dialog can only be
        // built while it is.
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.settings_description)
            .setPositiveButton("OK") { di, i ->
                onInputConfirmed(inputView, this, di, i)
            }
            .setView(inputView)
            .create()
    }
}
