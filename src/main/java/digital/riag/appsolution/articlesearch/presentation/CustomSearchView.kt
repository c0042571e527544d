/*
 * SearchView whose text field, once a query listener is set, drops focus and hides the keyboard on
 * any editor action.
 */
package digital.riag.appsolution.articlesearch.presentation

import android.content.Context
import androidx.appcompat.widget.SearchView
import digital.riag.appsolution.common.util.KeyboardUtils

class CustomSearchView(context: Context) : SearchView(context) {
    override fun setOnQueryTextListener(listener: OnQueryTextListener?) {
        super.setOnQueryTextListener(listener)
        // Any editor action clears the focus and hides the keyboard
        this.findViewById<SearchAutoComplete>(androidx.appcompat.R.id.search_src_text).setOnEditorActionListener { textView, _, _ ->
            textView.clearFocus()
            KeyboardUtils.hideKeyboard(textView)
            // Returning true consumes the action; the field's previous editor listener is
            // replaced.
            true
        }
    }
}
