/*
 * Sets up a shared layout whose toolbar becomes the action bar, treats the toolbar's up arrow as
 * back navigation, and lets subclasses swap fragments into a fragment_container view and look them
 * up again by tag.
 */
package digital.riag.appsolution.common

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class BaseActivity : AppCompatActivity() {
  fun showFragment(fragment: Fragment, tag: String) {
    val fragmentContainerViewId = R.id.fragment_container
    // Throws IllegalArgumentException when the current content view has no fragment_container, for
    // example if called before onCreate's setContentView.
    require(findViewById<View?>(fragmentContainerViewId) != null) {
      "Implement a layout with an 'R.id.fragment_container' id."
    }

    // A fragment that is already showing is left as it is, so calling this again with it starts no
    // transaction.
    if (fragment.isVisible) {
      return
    }

    supportFragmentManager.beginTransaction()
      .replace(fragmentContainerViewId, fragment, tag)
      .commit()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.baseactivity)

    setSupportActionBar(findViewById(R.id.toolbar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The up arrow enabled in onCreate arrives with this id; it acts like the back button and
      // returning true consumes the event.
      android.R.id.home -> {
        onBackPressed(); true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  fun findFragmentByTag(fragmentTag: String): Fragment? {
    return supportFragmentManager.findFragmentByTag(fragmentTag)
  }

  fun setActionBarTitle(@Suppress("SameParameterValue") s: String?) {
    supportActionBar?.title = s
  }

}
