/*
 * Tests the developer settings screen through its Compose semantics tree. Typing a URL without a
 * scheme shows the invalid-URL message and disables restart. A URL with a scheme is stored as a
 * custom build type, and restart starts ProcessPhoenix's PhoenixActivity. The finally block writes
 * StubBackend's base URL back into the same setting, whatever the assertions did.
 */
package digital.riag.appsolution.devsettings

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import digital.riag.appsolution.stubs.StubBackend
import digital.riag.appsolution.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sk.billa.service.R

@RunWith(RobolectricTestRunner::class)
class DeveloperSettingsActivityTest {

    /**
     * This is a depth-first search for the first view that is a RootForTest. It gives null when
     * the tree has none, which the caller's !! turns into a failure.
     */
    private fun View.composeRoot(): RootForTest? =
        this as? RootForTest ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * EditableText is added to the Text values, so a text field's current content can be matched
     * as well as labels.
     */
    private fun SemanticsNode.text() = (config.getOrNull(SemanticsProperties.Text).orEmpty() +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).joinToString(" ")

    @Test
    fun customUrlWithoutSchemeIsRefusedAndAValidOneIsKept() {
        val activity = Robolectric.buildActivity(DeveloperSettingsActivity::class.java).setup().get()
        val root = activity.window.decorView.composeRoot()!!
        fun nodes() = root.semanticsOwner.rootSemanticsNode.all()
        fun node(text: String) = nodes().first { text in it.text() }
        fun type(text: String) {
            // The first node offering SetText is taken as the URL field, and its action replaces
            // the field's whole content.
            nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
            // This waits until the typed value shows in the semantics, so validation has run
            // before the assertions read the tree.
            waitUntil { nodes().any { text in it.text() } }
        }
        val restart = activity.getString(R.string.developer_settings_restart)
        val invalid = activity.getString(R.string.developer_settings_invalid_url)

        type("backend.example/")
        assertTrue(nodes().any { invalid in it.text() })
        // The restart node carries the Disabled property while the URL is invalid.
        assertTrue(SemanticsProperties.Disabled in node(restart).config)

        try {
            type("https://backend.example/")
            assertFalse(nodes().any { invalid in it.text() })
            // Restart stores the URL, and the stored mode and base URL are read back from the
            // activity's repository.
            node(restart).config[SemanticsActions.OnClick].action!!()

            assertEquals(BuildType.CustomBuildType, activity.developerSettingsRepo.resolveApiMode())
            assertEquals("https://backend.example/", activity.developerSettingsRepo.getBaseUrl())
            assertEquals("com.jakewharton.processphoenix.PhoenixActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            // The other tests of this run reach the stand-in backend through this setting.
            activity.developerSettingsRepo.setCustomUrl(StubBackend.instance.start())
        }
    }
}
