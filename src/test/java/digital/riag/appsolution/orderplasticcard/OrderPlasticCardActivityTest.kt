/*
 * Exercises OrderPlasticCardActivity against the stub backend in three states: a valid session, no
 * login, and an expired session. logIn writes a customer and a cookie through AppAccountManager
 * before the activity opens, so its first load sees them. The ordering test waits for the form,
 * submits it, then checks the summary sections and the order the stub recorded. The other two
 * tests expect the info view with the form hidden.
 */
package digital.riag.appsolution.orderplasticcard

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import digital.riag.appsolution.common.view.StatusView
import digital.riag.appsolution.library.user.AppAccountManager
import digital.riag.appsolution.library.user.model.Customer
import digital.riag.appsolution.orderplasticcard.presentation.OrderPlasticCardActivity
import digital.riag.appsolution.stubs.StubBackend
import digital.riag.appsolution.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sk.billa.service.R

@RunWith(RobolectricTestRunner::class)
class OrderPlasticCardActivityTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Both writes are suspending, so runBlocking finishes them before the activity is built.
     */
    private fun logIn(email: String, sid: String) = runBlocking {
        AppAccountManager(app).saveCustomer(Customer(1001, 501, email, "Anna", "Novak", null, null, emptyList(), emptyList()))
        AppAccountManager(app).saveCookie(sid)
    }

    private fun open() = Robolectric.buildActivity(OrderPlasticCardActivity::class.java).setup().get()

    /**
     * Depth-first texts of every TextView under a view, used to search the whole window for a
     * message.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun OrderPlasticCardActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Reads the valueView text inside a summary section; each section view must contain one.
     */
    private fun OrderPlasticCardActivity.section(id: Int) = findViewById<View>(id).findViewById<TextView>(R.id.valueView).text.toString()

    /**
     * The info view replaces the form whenever no valid session exists, so two tests share this
     * check.
     */
    private fun OrderPlasticCardActivity.awaitInfoView() {
        waitUntil { findViewById<View>(R.id.statusView).visibility == View.VISIBLE }
        assertEquals("Your customer card as a plastic card", findViewById<StatusView>(R.id.statusView).binding.subtitle.text.toString())
        assertEquals(View.GONE, findViewById<View>(R.id.formScroll).visibility)
    }

    @Test
    fun loggedInCustomerOrdersTheCardAndSeesTheSummary() {
        // The cookie is a session the stub has just created for this e-mail, so the first load is
        // authenticated.
        logIn("anna.novak@example.com", StubBackend.instance.newSession("anna.novak@example.com"))
        val activity = open()
        waitUntil { activity.findViewById<View>(R.id.formScroll).visibility == View.VISIBLE }
        // These prefilled values do not come from the saved Customer, which carries no address.
        assertEquals("Obchodna 12", activity.text(R.id.nameInput))
        assertEquals("Slovakia", activity.text(R.id.expiryInput))
        val submit = activity.findViewById<Button>(R.id.submitButton)
        // Submit is not clicked at once; the test waits until the screen enables it.
        waitUntil { submit.isEnabled }
        submit.performClick()

        waitUntil { activity.findViewById<View>(R.id.summaryScroll).visibility == View.VISIBLE }
        assertEquals("Obchodna 12", activity.section(R.id.nameSection))
        assertEquals("81101", activity.section(R.id.postalSection))
        assertEquals("Bratislava", activity.section(R.id.cardNumberSection))
        assertEquals("Slovakia", activity.section(R.id.expirySection))
        // The proceed message may sit anywhere in the window, so all of its texts are searched.
        waitUntil { activity.getString(R.string.proceedMessage) in activity.window.decorView.texts() }
        // The order the stub received for this e-mail carries the country code, while the form and
        // summary show the country's name.
        assertEquals("SK", digital.riag.appsolution.stubs.PlasticCardRoutes.orders["anna.novak@example.com"]?.get("country"))
    }

    @Test
    fun loggedOutShowsTheInfoView() {
        open().awaitInfoView()
    }

    @Test
    fun anExpiredSessionLogsOutAndTheCallIsRetriedWithoutIt() {
        // A session the stub does not accept: the screen must clear the stored login and fall back
        // to the logged-out info view.
        logIn("anna.novak@example.com", "expired-session")
        open().awaitInfoView()
        // Both the customer and the cookie are gone after the rejected session.
        assertNull(AppAccountManager(app).getCustomer())
        assertNull(runBlocking { AppAccountManager(app).getCookie() })
    }
}
