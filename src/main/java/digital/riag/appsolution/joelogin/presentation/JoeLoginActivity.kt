/*
 * Shows the login screen inside a toolbar layout, installs that toolbar as the action bar with an
 * empty title, and reports a tracking state when created. The up button closes the screen with
 * RESULT_CANCELED, and custom transitions run on create and on stop.
 */
package digital.riag.appsolution.joelogin.presentation

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.joelogin.JoeLoginAttrs
import digital.riag.appsolution.joelogin.JoeLoginIdRes
import digital.riag.appsolution.joelogin.JoeLoginLayouts
import digital.riag.appsolution.joelogin.databinding.JoeLoginToolbarBinding

class JoeLoginActivity : AppCompatActivity() {

    private val binding by lazy { JoeLoginToolbarBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).run {
        overridePendingTransition(JoeLoginAttrs.attrFirst, JoeLoginAttrs.attrThird)
        setContentView(JoeLoginLayouts.toolbarLayout)
        // add the provided toolbar
        setSupportActionBar(findViewById<Toolbar>(JoeLoginIdRes.toolbar))
        setTitle("")
        Tracker.trackState("login", "login")
    }

    /**
     * The value returned is the superclass result from let; the true built by also is dropped, so
     * the home check runs only as a side effect.
     */
    override fun onOptionsItemSelected(item: MenuItem) = true.also {
        if (item.itemId == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }.let { super.onOptionsItemSelected(item) }

    override fun onStop() = super.onStop().run {
        overridePendingTransition(JoeLoginAttrs.attrThird, JoeLoginAttrs.attrSecond)
    }

    companion object {}
}
