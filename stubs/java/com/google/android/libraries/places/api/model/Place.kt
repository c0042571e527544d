// Stand-in for the Places SDK's Place (the SDK is not served here): a place chosen in the autocomplete
// screen, with the fields the app asks for.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(val id: String?, val name: String?, val latLng: LatLng?) {

    /** The place fields a caller can ask the autocomplete screen for. */
    enum class Field { ID, NAME, LAT_LNG }
}
