/*
 * Adds grid spacing around article tiles in an Epoxy-backed RecyclerView and leaves other models
 * and other adapters untouched.
 */
package digital.riag.appsolution.articlepage.presentation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ArticleTileModel
import timber.log.Timber

class SpacingItemDecoration(
    private val spaceSize: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        if (adapter is EpoxyControllerAdapter) {
            val model = try {
                // A stale index, or NO_POSITION (-1), throws here. The exception is logged and
                // treated as no model, so this decoration sets no offsets for that view.
                adapter.getModelAtPosition(itemPosition)
            } catch (e: IndexOutOfBoundsException) {
                Timber.w(e)
                null
            }

            // grid positions are counted from the first article tile
            val startPosition = adapter.copyOfModels.indexOfFirst { it is ArticleTileModel }
            val positionOfItemInRow = itemPosition - startPosition
            if (model is ArticleTileModel && startPosition != -1) {
                if (positionOfItemInRow < spanCount) {
                    outRect.top = spaceSize
                }

                // With spanCount 2 and spaceSize 16, the first tile (index 0) gets left 16, right
                // 8 and top 16, and the second (index 1) gets left 8 and right 16. Every tile gets
                // bottom 16, so outer edges get the full gap and inner edges get half each.
                outRect.left = if (positionOfItemInRow % spanCount == 0) spaceSize else spaceSize / 2
                outRect.right = if (positionOfItemInRow % spanCount == 1) spaceSize else spaceSize / 2
                outRect.bottom = spaceSize
            }
        }
    }
}
