/*
 * Turns ol and rewritten list tags from Html.fromHtml into indented, numbered or bulleted items.
 * Each list opening pushes a marker and each close pops it, so the stack size gives the nesting
 * depth. An item opening drops a zero-length placeholder span at the end of the text. Its close
 * takes the latest placeholder of that list's type and swaps it for an IndentedMarginSpan that
 * covers the item's text and draws its label.
 */
package digital.riag.appsolution.common.util

import android.text.Editable
import android.text.Html
import android.text.Spannable
import androidx.core.text.getSpans
import org.xml.sax.XMLReader
import java.util.Stack

/**
 * A TagHandler for [Html.fromHtml] that renders bulleted and numbered lists, indented by
 * their nesting depth. The HTML has to be pre-processed with [replaceListTags] so that
 * `ul` and `li` tags arrive as `ulCustom` and `liCustom`.
 */
class HtmlListTagHandler() : Html.TagHandler {

    /**
     * List tags must be balanced and items must sit inside a list, since peek or pop on an empty
     * stack throws.
     */
    private val markerStack = Stack<ListMarker>()

    override fun handleTag(isOpening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag) {
            "ol" -> {
                if (isOpening) {
                    markerStack.push(NumberedListMarker())
                } else {
                    markerStack.pop()
                }
            }
            "ulCustom" -> {
                if (isOpening) {
                    markerStack.push(BulletListMarker())
                } else {
                    markerStack.pop()
                }
            }
            "liCustom" -> {
                if (isOpening) {
                    markerStack.peek().markStart(output)
                } else {
                    // Depth is size minus one, so a top-level item gets indentation 0 and an item
                    // one list deeper gets 1, drawn 50 px in.
                    markerStack.peek().addMarker(output, markerStack.size - 1)
                }
            }
        }
    }

    interface ListMarker {
        fun markStart(text: Editable)
        fun addMarker(text: Editable, depth: Int)
    }

    class NumberedListMarker : ListMarker {
        /**
         * Starts at 1 and advances on each item opening, so one ol reads 1., 2., 3.; each new ol
         * pushes a fresh marker with its own count.
         */
        var counter: Int = 1

        override fun markStart(text: Editable) {
            SpanHelper.ensureNewline(text)
            SpanHelper.insertSpan(text, NumberedSpan(counter++))
        }

        override fun addMarker(text: Editable, depth: Int) {
            SpanHelper.ensureNewline(text)
            // Takes the last marker span in the text, which belongs to the innermost unfinished
            // item.
            text.getSpans<NumberedSpan>(0, text.length).lastOrNull()?.let {
                SpanHelper.replaceSpan(
                    text, it,
                    IndentedMarginSpan(50,
                        depth, "${it.number}.")
                )
            }
        }
    }

    class BulletListMarker : ListMarker {
        override fun markStart(text: Editable) {
            SpanHelper.ensureNewline(text)
            SpanHelper.insertSpan(text, BulletSpan2())
        }

        override fun addMarker(text: Editable, depth: Int) {
            SpanHelper.ensureNewline(text)
            text.getSpans<BulletSpan2>(0, text.length).lastOrNull()?.let {
                SpanHelper.replaceSpan(
                    text, it,
                    IndentedMarginSpan(50, depth, "\u2022")
                )
            }
        }
    }

    companion object SpanHelper {
        private fun ensureNewline(text: Editable) {
            if (text.isNotEmpty() && text.last() != '\n') {
                text.append("\n")
            }
        }

        private fun replaceSpan(text: Spannable, what: ListItemSpanMarker, span: Any) {
            val start = text.getSpanStart(what)
            text.removeSpan(what)
            val end = text.length
            // The span runs from the placeholder to the current end, where the item just closed;
            // an item with no text gets no span.
            if (start != end) {
                text.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        private fun insertSpan(output: Spannable, spanMarker: ListItemSpanMarker) {
            val length = output.length
            // SPAN_MARK_MARK keeps the zero-length mark at this offset while item text is appended
            // after it.
            output.setSpan(spanMarker, length, length, Spannable.SPAN_MARK_MARK)
        }

        /**
         * Null input yields null; only exact lowercase, attribute-free ul and li tags are
         * rewritten.
         */
        fun replaceListTags(htmlString: String?): String? {
            return htmlString?.replace("<ul>", "<ulCustom>")?.replace("</ul>", "</ulCustom>")
                ?.replace("<li>", "<liCustom>")?.replace("</li>", "</liCustom>")
        }
    }
}
