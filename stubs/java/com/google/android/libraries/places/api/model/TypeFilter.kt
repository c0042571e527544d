// Stand-in for the Places SDK's TypeFilter (the SDK is not served here): the kind of places the
// autocomplete screen offers; GEOCODE means geocoded addresses and areas.
package com.google.android.libraries.places.api.model

enum class TypeFilter { GEOCODE }
