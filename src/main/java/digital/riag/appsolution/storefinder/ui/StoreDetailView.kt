/*
 * Renders one store's details in a custom view: address, distance, open or closed badge,
 * temporary-closure notice, opening hours, navigation and phone actions, and service icons. The
 * constructor injects the closure use case and wires two recycler adapters. bindStore then fills
 * everything from a store, a reference time and a config. Nothing stops bindStore from running
 * again on the same view, so each call sets visibility, listeners and adapter data afresh,
 * including clearing the phone click listener.
 */
package digital.riag.appsolution.storefinder.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import digital.riag.appsolution.common.extensions.dialPhoneNumber
import digital.riag.appsolution.common.extensions.getColorCompat
import digital.riag.appsolution.common.extensions.setGoneOrInvisible
import digital.riag.appsolution.common.extensions.visible
import digital.riag.appsolution.common.extensions.show
import digital.riag.appsolution.common.extensions.startNavigation
import digital.riag.appsolution.common.util.openWebPage
import digital.riag.appsolution.models.response.NavigationType
import digital.riag.appsolution.models.response.PhoneNumberDisplayOptions
import digital.riag.appsolution.models.response.StorefinderConfigDTO
import digital.riag.appsolution.storefinder.R
import digital.riag.appsolution.storefinder.databinding.StoreDetailLayoutBinding
import digital.riag.appsolution.storefinder.dagger.StorefinderComponentFactory
import digital.riag.appsolution.storefinder.domain.model.Store
import digital.riag.appsolution.storefinder.helper.formatDistance
import digital.riag.appsolution.storefinder.presentation.TemporaryClosedState
import digital.riag.appsolution.storefinder.presentation.TemporaryClosedStoreUseCase
import java.time.LocalDateTime
import javax.inject.Inject

class StoreDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the layout straight into this view, so the bound children sit inside this
     * ConstraintLayout.
     */
    private val binding = StoreDetailLayoutBinding.inflate(LayoutInflater.from(context), this)
    private val openingTimesAdapter = OpeningTimesAdapter()
    private val iconListAdapter = IconListAdapter()
    @Inject lateinit var temporaryClosedStoreUseCase: TemporaryClosedStoreUseCase

    init {
        // Injection runs first in init, so temporaryClosedStoreUseCase is set before bindStore can
        // read it. Reading the lateinit field earlier would throw
        // UninitializedPropertyAccessException.
        StorefinderComponentFactory.getComponent(context).injectStoreDetail(this)

        val paddingH = resources.getDimensionPixelSize(R.dimen.store_detail_padding_horizontal)
        val paddingV = resources.getDimensionPixelSize(R.dimen.store_detail_padding_vertical)
        // The same dimension resources give equal left and right padding and equal top and bottom
        // padding on the view itself.
        setPadding(paddingH, paddingV, paddingH, paddingV)

        binding.openingHoursList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = openingTimesAdapter
        }

        binding.servicesList.run {
            // Service icons scroll in a single horizontal row.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = iconListAdapter
        }
    }

    fun bindStore(store: Store, dateTime: LocalDateTime, config: StorefinderConfigDTO) {
        // The title line shows zip and city rather than a store name; the street goes on the
        // address line.
        binding.nameText.text = "${store.zip} ${store.city}"
        binding.addressText.text = store.street
        binding.distanceText.text = formatDistance(store.distanceInMeters, context)
        binding.distanceText.visible(store.distanceInMeters != null)
        // The open or closed badge is worked out for every store with opening times; the others
        // get none (hidden below).
        val isOpen = if (store.openingTimes.isNotEmpty()) store.isOpenAt(dateTime) else null
        if (store.openingTimes.isNotEmpty()) {
            if (isOpen == true) {
                binding.statusText.show()
                binding.statusText.setText(R.string.store_open)
                binding.statusText.setTextColor(context.getColorCompat(R.color.store_open))
            } else if (isOpen == false) {
                binding.statusText.show()
                binding.statusText.setText(R.string.store_closed)
                binding.statusText.setTextColor(context.getColorCompat(R.color.store_closed))
            } else {
                binding.statusText.setGoneOrInvisible()
            }
        }

        val state = temporaryClosedStoreUseCase.stateOf(store)
        // The name is misleading: it is false only during an ongoing closure. In that case the
        // badge and opening hours hide, and the more-info button may show.
        val hasOpeningTimes = state !is TemporaryClosedState.Ongoing
        val temporaryClosedText = when (state) {
            is TemporaryClosedState.Future ->
                state.message
            is TemporaryClosedState.Ongoing ->
                state.message
            TemporaryClosedState.NotClosed ->
                null
        }
        // This overrides the visibility set earlier in this method: the badge shows for a store
        // with opening times, a known open or closed state and no ongoing closure.
        binding.statusText.isVisible = hasOpeningTimes && isOpen != null
        binding.titleText.text = temporaryClosedText
        binding.titleText.isVisible =
            state !is TemporaryClosedState.NotClosed && binding.titleText.text.isNotBlank()
        with(binding.primaryButton) {
            // The button keeps whatever label the layout gives it. It appears only during an
            // ongoing closure, and only if that label is not blank.
            isVisible = hasOpeningTimes.not() && text.isNotBlank()
            setOnClickListener {
                it.context.openWebPage(
                    context.getString(R.string.temporarily_closed_more_info_link),
                    context.getString(R.string.temporarily_closed_more_info_title)
                )
            }
        }
        binding.openingHoursList.isVisible = hasOpeningTimes

        // The adapter is filled even when the list is hidden, using the same reference time as the
        // badge.
        openingTimesAdapter.setOpeningTimes(store.openingTimes, dateTime)
        // The config's navigation type picks both the icon and the mode passed to startNavigation.
        // The click listener captures this store's position at bind time.
        val navigateVia = config.navigationType
        with(binding.secondaryButton) {
            setOnClickListener {
                context.startNavigation(store.position.latitude, store.position.longitude, navigateVia)
            }
            // Any navigation type other than WALKING gets the car icon.
            val drawable = if (navigateVia == NavigationType.WALKING) {
                context.getDrawable(R.drawable.ic_walk)
            } else {
                context.getDrawable(R.drawable.ic_car)
            }
            // The icon is placed above the button text.
            setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        }

        // The phone number shows unless the config disables phone numbers or the store's number is
        // blank.
        binding.phoneText.visible(
            config.displayPhoneNumber != PhoneNumberDisplayOptions.NO_PHONE_NUMBER &&
            store.phoneNumber.isNotBlank()
        )
        binding.phoneText.text = store.phoneNumber
        // Only the clickable option dials. Otherwise the listener is cleared, so a dial action
        // from an earlier bind does not carry over.
        if (config.displayPhoneNumber == PhoneNumberDisplayOptions.CLICKABLE_PHONE_NUMBER) {
            binding.phoneText.setOnClickListener {
                context.dialPhoneNumber(store.phoneNumber)
            }
        } else {
            binding.phoneText.setOnClickListener(null)
        }

        // One icon per true filter flag, in this fixed order. With no flags set, the adapter gets
        // an empty list.
        val icons = mutableListOf<Int>()
        with(store.filterOptions) {
            if (bakedGoods) icons.add(R.drawable.ic_baked_goods)
            if (couponsAccepted) icons.add(R.drawable.ic_coupons)
            if (creditCardAccepted) icons.add(R.drawable.ic_credit_card)
            if (eFuel) icons.add(R.drawable.ic_e_fuel)
            if (euroAccepted) icons.add(R.drawable.ic_euro)
            if (fish) icons.add(R.drawable.ic_fish)
            if (gasRefill) icons.add(R.drawable.ic_gas_refill)
            if (meat) icons.add(R.drawable.ic_meat)
            if (nonFood) icons.add(R.drawable.ic_non_food)
            if (parking) icons.add(R.drawable.ic_parking)
            if (restaurant) icons.add(R.drawable.ic_restaurant)
            if (wlan) icons.add(R.drawable.ic_wlan)
            if (amazonLocker) icons.add(R.drawable.ic_amazon_locker)
        }
        iconListAdapter.setIconResIds(icons)
    }

    /**
     * bindStore never touches this button's visibility, so the setting survives later binds.
     */
    fun setNavigateEnabled(isEnabled: Boolean) {
        binding.secondaryButton.visible(isEnabled)
    }

    /**
     * Each call replaces the previous close listener.
     */
    fun setOnCloseButtonClickListener(onClick: () -> Unit) {
        binding.closeButton.setOnClickListener { onClick() }
    }
}
