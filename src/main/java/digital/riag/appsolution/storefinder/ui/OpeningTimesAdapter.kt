/*
 * Shows a fixed seven-row weekly schedule of opening times, one row per weekday from Monday to
 * Sunday. setOpeningTimes stores the list and the current weekday and refreshes every row;
 * onBindViewHolder then filters the stored periods to the row's day, formats them and highlights
 * the row for the current weekday. Until a non-empty list is set, the adapter has no rows.
 */
package digital.riag.appsolution.storefinder.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import digital.riag.appsolution.common.extensions.getColorCompat
import digital.riag.appsolution.common.extensions.inflateLayout
import digital.riag.appsolution.common.view.SimpleViewHolder
import digital.riag.appsolution.storefinder.R as storefinderR
import digital.riag.appsolution.storefinder.databinding.StoreHeaderBinding
import digital.riag.appsolution.storefinder.domain.model.OpeningTime
import java.time.LocalDateTime

class OpeningTimesAdapter : RecyclerView.Adapter<SimpleViewHolder>() {

    /** Week days are sorted */
    private val weekdays = listOf(
        "Monday",
        "Tuesday",
        "Wednesday",
        "Thursday",
        "Friday",
        "Saturday",
        "Sunday"
    )

    private var openingTimes: List<OpeningTime>? = null
    private var currentDay: String? = null

    override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
        StoreHeaderBinding.bind(holder.itemView).run {
            val root = holder.itemView

            // The position indexes weekdays, so it stays within 0..6; a day without periods shows
            // "-" from formatOpeningTimes.
            val day = weekdays[pos]
            val daysTimes = openingTimes?.filter { it.weekday == day }

            val context = root.context

            titleText.text = day.localizeWeekday(context)
            subtitleText.text = daysTimes.formatOpeningTimes()

            // currentDay is the English full name from formatWeekday, e.g. "Tuesday", so it
            // matches an entry of weekdays; case is ignored.
            val currentDayStyleRes = if (day.equals(currentDay, ignoreCase = true)) {
                storefinderR.color.bi_list_item
            } else {
                storefinderR.color.bi_detail_icon
            }
            val color = context.getColorCompat(currentDayStyleRes)
            titleText.setTextColor(color)
            subtitleText.setTextColor(color)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SimpleViewHolder(parent.inflateLayout(storefinderR.layout.opening_times_item))

    fun setOpeningTimes(openingTimes: List<OpeningTime>?, date: LocalDateTime) {
        this.openingTimes = openingTimes
        this.currentDay = date.formatWeekday()
        notifyDataSetChanged()
    }

    /**
     * Returns 7 for a non-empty list and 0 for null or empty, so a store without opening times
     * shows no schedule.
     */
    override fun getItemCount(): Int = openingTimes?.takeIf { it.isNotEmpty() }?.let { weekdays.size } ?: 0
}
