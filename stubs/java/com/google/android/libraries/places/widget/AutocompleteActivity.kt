// Stand-in for the Places SDK's AutocompleteActivity (the SDK is not served here): a search field
// whose text is looked up with the platform Geocoder, limited to the requested country; tapping a
// match returns it as the chosen place (RESULT_OK), and a failed lookup ends with RESULT_ERROR.
package com.google.android.libraries.places.widget

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.libraries.places.api.model.Place
import java.io.IOException

class AutocompleteActivity : Activity() {

    private var matches: List<Address> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val query = EditText(this).apply {
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
        }
        val results = ListView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(query)
            addView(results)
        })
        query.setOnEditorActionListener { view, _, _ ->
            search(view.text.toString(), results)
            true
        }
        results.setOnItemClickListener { _, _, position, _ -> finishWith(matches[position]) }
    }

    private fun search(text: String, results: ListView) {
        val country = intent.getStringExtra(Autocomplete.EXTRA_COUNTRY)
        matches = try {
            @Suppress("DEPRECATION")
            Geocoder(this).getFromLocationName(text, 10).orEmpty()
                .filter { country == null || it.countryCode.equals(country, ignoreCase = true) }
        } catch (e: IOException) {
            setResult(RESULT_ERROR, Intent()
                .putExtra(Autocomplete.EXTRA_STATUS_CODE, CommonStatusCodes.NETWORK_ERROR)
                .putExtra(Autocomplete.EXTRA_STATUS_MESSAGE, e.message))
            finish()
            return
        }
        results.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, matches.map { it.label() })
    }

    private fun finishWith(address: Address) {
        val fields = intent.getStringArrayExtra(Autocomplete.EXTRA_FIELDS).orEmpty().toSet()
        val data = Intent()
        if (Place.Field.ID.name in fields) data.putExtra(Autocomplete.EXTRA_PLACE_ID, "${address.latitude},${address.longitude}")
        if (Place.Field.NAME.name in fields) data.putExtra(Autocomplete.EXTRA_PLACE_NAME, address.label())
        if (Place.Field.LAT_LNG.name in fields) {
            data.putExtra(Autocomplete.EXTRA_PLACE_LAT, address.latitude).putExtra(Autocomplete.EXTRA_PLACE_LNG, address.longitude)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    private fun Address.label(): String =
        (0..maxAddressLineIndex).joinToString(", ") { getAddressLine(it) }.ifEmpty { featureName.orEmpty() }

    companion object {
        const val RESULT_ERROR = 2
    }
}
