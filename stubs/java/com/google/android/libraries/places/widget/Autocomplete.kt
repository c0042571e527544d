// Stand-in for the Places SDK's Autocomplete (the SDK is not served here): builds the intent that
// opens the place search screen (AutocompleteActivity) and reads its result back.
package com.google.android.libraries.places.widget

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object Autocomplete {
    internal const val EXTRA_MODE = "places.mode"
    internal const val EXTRA_FIELDS = "places.fields"
    internal const val EXTRA_COUNTRY = "places.country"
    internal const val EXTRA_TYPE_FILTER = "places.typeFilter"
    internal const val EXTRA_PLACE_ID = "places.place.id"
    internal const val EXTRA_PLACE_NAME = "places.place.name"
    internal const val EXTRA_PLACE_LAT = "places.place.lat"
    internal const val EXTRA_PLACE_LNG = "places.place.lng"
    internal const val EXTRA_STATUS_CODE = "places.status.code"
    internal const val EXTRA_STATUS_MESSAGE = "places.status.message"

    /** The place chosen in the search screen; only the asked-for fields are set. */
    fun getPlaceFromIntent(intent: Intent): Place = Place(
        intent.getStringExtra(EXTRA_PLACE_ID),
        intent.getStringExtra(EXTRA_PLACE_NAME),
        if (intent.hasExtra(EXTRA_PLACE_LAT)) {
            LatLng(intent.getDoubleExtra(EXTRA_PLACE_LAT, 0.0), intent.getDoubleExtra(EXTRA_PLACE_LNG, 0.0))
        } else {
            null
        },
    )

    /** Why the search screen ended with AutocompleteActivity.RESULT_ERROR. */
    fun getStatusFromIntent(intent: Intent): Status =
        Status(intent.getIntExtra(EXTRA_STATUS_CODE, 13), intent.getStringExtra(EXTRA_STATUS_MESSAGE))

    class IntentBuilder(private val mode: AutocompleteActivityMode, private val fields: List<Place.Field>) {
        private var country: String? = null
        private var typeFilter: TypeFilter? = null

        fun setCountry(country: String?): IntentBuilder = apply { this.country = country }

        fun setTypeFilter(typeFilter: TypeFilter?): IntentBuilder = apply { this.typeFilter = typeFilter }

        fun build(context: Context): Intent = Intent(context, AutocompleteActivity::class.java)
            .putExtra(EXTRA_MODE, mode.name)
            .putExtra(EXTRA_FIELDS, fields.map { it.name }.toTypedArray())
            .putExtra(EXTRA_COUNTRY, country)
            .putExtra(EXTRA_TYPE_FILTER, typeFilter?.name)
    }
}
