/*
 * Shows a list of drawable resource ids as image rows in a RecyclerView. The caller replaces the
 * whole list through setIconResIds, which redraws every row.
 */
package digital.riag.appsolution.storefinder.ui

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import digital.riag.appsolution.common.extensions.inflateLayout
import digital.riag.appsolution.common.view.SimpleViewHolder
import digital.riag.appsolution.storefinder.R

class IconListAdapter : RecyclerView.Adapter<SimpleViewHolder>() {

    private var iconResIds: List<Int> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimpleViewHolder {
        // The item_icon layout needs an ImageView as its root, because binding casts itemView to
        // ImageView.
        val imageView = parent.inflateLayout(R.layout.item_icon, false)
        return SimpleViewHolder(imageView)
    }

    fun setIconResIds(newData: List<Int>) {
        iconResIds = newData
        // Every row is rebound, with no diffing against the old list.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: SimpleViewHolder, position: Int) {
        (viewHolder.itemView as ImageView).setImageResource(iconResIds[position])
    }

    override fun getItemCount(): Int = iconResIds.size
}
