/*
 * Starts or builds explicit ACTION_VIEW intents for activities in this app's own package, found by
 * the class name an AddressableActivity supplies, with an optional block to add extras first; also
 * sets a window's keep-screen-on flag and brightness override from a ScreenBrightnessLevel.
 */
package digital.riag.appsolution.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.WindowManager

fun Context.launchActivity(addressableActivity: AddressableActivity,
    extraBuilder: Intent.() -> Unit = {}) {
    val i = Intent(Intent.ACTION_VIEW).setClassName(
        packageName, addressableActivity.getClassName())
    extraBuilder(i)
    startActivity(i)
}

fun Context.createActivityIntent(addressableActivity: AddressableActivity,
    extraBuilder: Intent.() -> Unit = {}): Intent {
    return Intent(Intent.ACTION_VIEW).setClassName(
        packageName, addressableActivity.getClassName())
        .apply(extraBuilder)
}

fun Activity.setScreenBrightness(override: ScreenBrightnessLevel) {
    window.let {
        if (override == ScreenBrightnessLevel.USER_DEFAULT) {
            it.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            it.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        val lp = it.attributes
        // USER_DEFAULT hands brightness back to the system, while MIN and MAX pin it to 0 and 1.
        lp.screenBrightness = when (override) {
            ScreenBrightnessLevel.USER_DEFAULT -> WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            ScreenBrightnessLevel.MIN -> 0f
            ScreenBrightnessLevel.MAX -> 1f
        }
        it.attributes = lp
    }
}
