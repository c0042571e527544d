/*
 * An Epoxy model whose view is a new ComposeView showing the given composable; equality and hash
 * come from the vararg keys, so a changed lambda with equal keys counts as the same model.
 */
package digital.riag.appsolution.contentpage.util

import android.util.SparseArray
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.airbnb.epoxy.EpoxyModelWithView

internal class ComposeEpoxyModel(
    private vararg val keys: Any,
    private val composeFunction: @Composable () -> Unit
) : EpoxyModelWithView<ComposeView>() {

    private val viewCache: Lazy<SparseArray<Any>> = lazy { SparseArray(2) }

    override fun bind(view: ComposeView) {
        super.bind(view)
        view.setContent(composeFunction)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ComposeEpoxyModel) return false
        // Keys are compared element by element; the composable itself is never compared.
        return keys.contentEquals(other.keys)
    }

    override fun hashCode(): Int {
        // The hash starts from the base model's hash, then folds in each key.
        var result = super.hashCode()
        keys.forEach { result = 31 * result + it.hashCode() }
        return result
    }

    override fun buildView(parent: ViewGroup): ComposeView {
        return ComposeView(parent.context)
    }
}
