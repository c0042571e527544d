/*
 * View-reading helpers shared by the article page and search tests. texts flattens visible,
 * non-blank TextView texts, rows orders a RecyclerView's attached children by adapter position,
 * and row picks one of them by a text.
 */
package digital.riag.appsolution.articlepage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The visible texts under a view, depth first. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The laid-out rows of a list, in adapter order. */
fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }.sortedBy { getChildAdapterPosition(it) }

/**
 * A text only matches when it is a whole TextView text. first throws when no laid-out row shows
 * it.
 */
fun RecyclerView.row(text: String): View = rows().first { text in it.texts() }
