// Stand-in for the Places SDK's AutocompleteActivity (the SDK is not served here): a search field
// whose text is looked up among the places of stubs/data/places.json (name, country, position) by
// name, limited to the requested country; tapping a match returns it as the chosen place
// (RESULT_OK), and a failed lookup (no data file) ends with RESULT_ERROR.
package com.google.android.libraries.places.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import java.io.File
import java.io.IOException
import org.json.JSONArray

class AutocompleteActivity : Activity() {

    private class Found(val name: String, val position: LatLng)

    private var matches: List<Found> = emptyList()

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
            val places = JSONArray(File(System.getProperty("stubs.data", "stubs/data"), "places.json").readText())
            (0 until places.length()).map { places.getJSONObject(it) }
                .filter { country == null || it.getString("country").equals(country, ignoreCase = true) }
                .filter { text.isNotBlank() && it.getString("name").contains(text.trim(), ignoreCase = true) }
                .map { Found(it.getString("name"), it.getJSONObject("position").run { LatLng(getDouble("lat"), getDouble("lng")) }) }
        } catch (e: IOException) {
            setResult(RESULT_ERROR, Intent()
                .putExtra(Autocomplete.EXTRA_STATUS_CODE, CommonStatusCodes.NETWORK_ERROR)
                .putExtra(Autocomplete.EXTRA_STATUS_MESSAGE, e.message))
            finish()
            return
        }
        results.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, matches.map { it.name })
    }

    private fun finishWith(place: Found) {
        val fields = intent.getStringArrayExtra(Autocomplete.EXTRA_FIELDS).orEmpty().toSet()
        val data = Intent()
        if (Place.Field.ID.name in fields) data.putExtra(Autocomplete.EXTRA_PLACE_ID, "${place.position.latitude},${place.position.longitude}")
        if (Place.Field.NAME.name in fields) data.putExtra(Autocomplete.EXTRA_PLACE_NAME, place.name)
        if (Place.Field.LAT_LNG.name in fields) {
            data.putExtra(Autocomplete.EXTRA_PLACE_LAT, place.position.latitude).putExtra(Autocomplete.EXTRA_PLACE_LNG, place.position.longitude)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    companion object {
        const val RESULT_ERROR = 2
    }
}
