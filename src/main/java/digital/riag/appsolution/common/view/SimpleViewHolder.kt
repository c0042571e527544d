/*
 * Plain ViewHolder that just wraps a given view for RecyclerView adapters.
 */
package digital.riag.appsolution.common.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
