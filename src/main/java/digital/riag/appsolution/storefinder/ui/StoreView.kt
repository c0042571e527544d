/*
 * Shows one store as a list row: its address, distance, opening status text, any temporary closure
 * message and a navigation button. The constructor injects dependencies and sets layout
 * parameters, padding and a themed background. bind then fills the fields from a Store, the
 * reference time and the storefinder configuration. The status text and its colour come from
 * describeOpeningStatus and isOpenAt. temporaryClosedStoreUseCase decides whether that status is
 * hidden and which closure message appears.
 */
package digital.riag.appsolution.storefinder.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import digital.riag.appsolution.common.data.CurrentTimeProvider
import digital.riag.appsolution.common.extensions.getColorCompat
import digital.riag.appsolution.common.extensions.visible
import digital.riag.appsolution.common.extensions.startNavigation
import digital.riag.appsolution.models.response.NavigationType
import digital.riag.appsolution.models.response.StorefinderConfigDTO
import digital.riag.appsolution.storefinder.R as storefinderR
import digital.riag.appsolution.storefinder.dagger.StorefinderComponentFactory
import digital.riag.appsolution.storefinder.databinding.StoreListItemBinding
import digital.riag.appsolution.storefinder.domain.model.Store
import digital.riag.appsolution.storefinder.helper.formatDistance
import digital.riag.appsolution.storefinder.presentation.TemporaryClosedState
import digital.riag.appsolution.storefinder.presentation.TemporaryClosedStoreUseCase
import java.time.LocalDateTime
import javax.inject.Inject

class StoreView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: StoreListItemBinding = StoreListItemBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        // Injection runs first so that temporaryClosedStoreUseCase is set before any call to bind;
        // otherwise bind would throw UninitializedPropertyAccessException.
        StorefinderComponentFactory.getComponent(context).injectInto(this)

        // The row takes the parent's full width and only the height its content needs.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        resources.getDimensionPixelSize(storefinderR.dimen.horizontal_padding).let { paddingSize ->
            val verticalPaddingSize = resources.getDimensionPixelSize(storefinderR.dimen.vertical_padding)
            setPadding(
                /* left = */ paddingSize,
                /* top = */ verticalPaddingSize,
                /* right = */ paddingSize,
                /* bottom = */ verticalPaddingSize
            )
        }

        // Reads the background from the theme attribute. getResourceId returns 0 when the theme
        // does not set it, and setBackgroundResource(0) then leaves the row without a background.
        // recycle releases the TypedArray after the read.
        val attrs = context.obtainStyledAttributes(
            intArrayOf(storefinderR.attr.bi_store_icon_layout)
        )
        setBackgroundResource(attrs.getResourceId(0, 0))
        attrs.recycle()
    }

    @Inject
    lateinit var temporaryClosedStoreUseCase: TemporaryClosedStoreUseCase
    @Inject
    lateinit var timeProvider: CurrentTimeProvider

    fun bind(
        store: Store,
        date: LocalDateTime,
        storeConfig: StorefinderConfigDTO
    ) {
        binding.apply {
            titleText.text = "${store.zip} ${store.city}"
            subtitleText.text = store.street
            // distanceInMeters may be null; the distance text is then hidden rather than left
            // empty.
            val dist = store.distanceInMeters
            distanceText.apply {
                text = formatDistance(dist, context)
                visible(dist != null)
            }
            priceText.apply {
                text = store.openingTimes.describeOpeningStatus(date, context)
                // isOpenAt returns null when the store has no opening times, and that case gets
                // the same header colour as a closed store.
                val colorRes = if (store.isOpenAt(date) == true) {
                    storefinderR.color.bi_map_marker
                } else {
                    storefinderR.color.bi_header_text
                }
                setTextColor(context.getColorCompat(colorRes))
            }

            // temporary closed
            val temporaryClosedState = temporaryClosedStoreUseCase.stateOf(store)
            // An ongoing closure hides the regular opening status. Because isGone is set on each
            // bind, a later bind for a store that is not closed shows the status again.
            priceText.isGone = temporaryClosedState is TemporaryClosedState.Ongoing
            statusText.apply {
                // Both Future and Ongoing show the closure message. NotClosed gives null, which
                // clears a message left from an earlier bind.
                text = when (temporaryClosedState) {
                    is TemporaryClosedState.Future -> temporaryClosedState.message
                    TemporaryClosedState.NotClosed -> null
                    is TemporaryClosedState.Ongoing -> temporaryClosedState.message
                }
                // only shown while the store is (or will be) closed and there is a message to show
                isVisible = temporaryClosedState !is TemporaryClosedState.NotClosed && text.isBlank().not()
            }

            actionButton.apply {
                setOnClickListener { openNavigation(this, store, storeConfig) }
                // Any navigation type other than WALKING gets the driving icon, including any type
                // added later.
                val iconId = if (storeConfig.navigationType == NavigationType.WALKING) {
                    storefinderR.drawable.ic_walking
                } else {
                    storefinderR.drawable.ic_driving
                }
                val icon = context.getDrawable(iconId)
                // Only the top slot gets a drawable, so the icon shows above the button text and
                // any earlier side icons are cleared.
                setCompoundDrawablesWithIntrinsicBounds(
                    /* left = */ null,
                    /* top = */ icon,
                    /* right = */ null,
                    /* bottom = */ null
                )
            }
        }
    }

    fun setNavigateButtonVisible(isVisible: Boolean) {
        binding.actionButton.visible(isVisible)
    }

    companion object {
        private fun openNavigation(
            view: Button,
            store: Store,
            config: StorefinderConfigDTO
        ) {
            // Hands the store's coordinates and the configured navigation type to startNavigation;
            // the click listener set in bind captures that call's store and config.
            view.context.startNavigation(store.position.latitude, store.position.longitude, config.navigationType)
        }
    }
}
