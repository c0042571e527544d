/*
 * Computes an item's pixel width from screen width, column count and a spacing dimension; fitted
 * items take a column minus spacing, others 80% of a column.
 */
package digital.riag.appsolution.contentpage.util

import android.content.Context
import digital.riag.appsolution.common.extensions.getScreenWidth
import digital.riag.appsolution.contentpage.ContentPageDimens

fun computeItemWidth(context: Context, fitWidth: Boolean, columnCount: Int, isPortrait: Boolean = false): Int {
    val screenWidth = context.getScreenWidth()
    val spacing = context.resources.getDimensionPixelSize(ContentPageDimens.firstId)
    val columnWidth = screenWidth / columnCount

    if (fitWidth) {
        return columnWidth - when {
            !isPortrait || columnCount == 1 -> spacing * 2
            // For example, a 1080px portrait screen with 2 columns and 16px spacing gives 540 - 20
            // = 520.
            columnCount == 2 -> (spacing * 1.25).toInt()
            else -> spacing
        }
    }

    return (columnWidth * 0.8).toInt()
}
