/*
 * Drives the Compose login screen of LoginIntActivity through its semantics tree, reached from the
 * window's view hierarchy, with no Compose test rule. The activity class is loaded by name and
 * started with Robolectric. Helpers find the Compose root, flatten its nodes, read their text and
 * call their SetText and OnClick actions directly. The tests cover a good login, which finishes
 * with RESULT_OK and stores the customer, a rejected password that shows a message, and an invalid
 * e-mail that is caught before any login request reaches the stub backend.
 */
package digital.riag.appsolution.loginint

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import digital.riag.appsolution.library.user.AppAccountManager
import digital.riag.appsolution.stubs.StubBackend
import digital.riag.appsolution.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sk.billa.service.R

@RunWith(RobolectricTestRunner::class)
class LoginIntActivityTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * The unchecked cast is needed because Class.forName returns Class<*>; setup() takes the
     * activity to the resumed state before each test.
     */
    @Suppress("UNCHECKED_CAST")
    private val activity: Activity = Robolectric.buildActivity(
        Class.forName("digital.riag.appsolution.loginint.presentation.LoginIntActivity") as Class<Activity>,
        Intent().setClassName(app, "digital.riag.appsolution.loginint.presentation.LoginIntActivity"),
    ).setup().get()

    /**
     * Depth-first search for the first view that is a Compose root; with none found it returns
     * null, and nodes() then fails on the !!.
     */
    private fun View.composeRoot(): RootForTest? = this as? RootForTest
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).composeRoot() } }

    /**
     * Pre-order flattening: a node always comes before its descendants, so list order follows the
     * tree.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Joins the node's Text values and its EditableText, if any, with spaces; a node with neither
     * gives an empty string.
     */
    private fun SemanticsNode.text() = (config.getOrNull(SemanticsProperties.Text).orEmpty() +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).joinToString(" ")

    private fun nodes() = activity.window.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.all()

    private fun shows(text: String) = nodes().any { text in it.text() }

    /**
     * Only editable nodes carry SetText; their tree order is taken as the e-mail field first, then
     * the password field.
     */
    private fun fields() = nodes().filter { SemanticsActions.SetText in it.config }

    /** Types into the e-mail field, then the password field (shown masked, so compared by length). */
    private fun enter(email: String, password: String) {
        waitUntil { fields().size == 2 }
        fields().zip(listOf(email, password)).forEach { (field, text) ->
            field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        }
        // Waits until both fields hold the typed values; lengths are compared because the password
        // text is masked.
        waitUntil {
            fields().map { it.config.getOrNull(SemanticsProperties.EditableText)?.length } == listOf(email.length, password.length)
        }
    }

    private fun tapLogin() {
        val label = app.getString(R.string.loginLabel)
        // Of all clickable nodes whose subtree has exactly the login label, last picks the one
        // latest in pre-order, so of nested matches the innermost wins.
        nodes().last { SemanticsActions.OnClick in it.config && it.all().any { n -> n.text() == label } }
            .config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun goodCredentialsLogInAndClose() {
        enter("anna.novak@example.com", "Secret-123")
        tapLogin()
        waitUntil { activity.isFinishing }
        // The shadow exposes the result code the activity set before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("anna.novak@example.com", AppAccountManager(app).getCustomer()!!.email)
    }

    @Test
    fun wrongPasswordShowsTheBadRequestMessage() {
        enter("anna.novak@example.com", "wrong")
        tapLogin()
        waitUntil { shows(app.getString(R.string.badRequestError)) }
        assertFalse(activity.isFinishing)
        assertNull(AppAccountManager(app).getCustomer())
    }

    @Test
    fun invalidEmailShowsItsFieldErrorAfterTheLoginTap() {
        // Counts the login POSTs the stub backend has recorded, read under the list's own lock.
        val logins = { synchronized(StubBackend.instance.calls) { StubBackend.instance.calls.count { it == "POST api/v1/login" } } }
        val before = logins()
        enter("anna.novak", "Secret-123")
        val error = app.getString(R.string.invalidEmail)
        assertFalse(shows(error))
        tapLogin()
        waitUntil { shows(error) }
        // An unchanged count shows the bad address was rejected on the device, with no login
        // request sent.
        assertEquals(before, logins())
    }
}
