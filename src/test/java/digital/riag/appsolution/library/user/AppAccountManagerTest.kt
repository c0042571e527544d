/*
 * Checks that AppAccountManager stores a customer where a second instance can read it back, and
 * that its loggedInFlow follows whether a customer is stored. Each test builds managers on the
 * Robolectric application context, so building a new manager stands in for an app restart. A
 * logout can come from deleteCustomerData or from saving a null cookie.
 */
package digital.riag.appsolution.library.user

import androidx.test.core.app.ApplicationProvider
import digital.riag.appsolution.library.user.model.Customer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class AppAccountManagerTest {
    private val customer = Customer(7, 70, "anna@example.com", "Anna", "Berg", LocalDate.of(1990, 1, 31), null, emptyList(), emptyList())

    private fun manager() = AppAccountManager(ApplicationProvider.getApplicationContext())

    @Test
    fun savingACustomerLogsInAndSurvivesARestart() = runBlocking {
        val manager = manager()
        assertFalse(manager.loggedInFlow.value)
        manager.saveCustomer(customer)
        assertTrue(manager.loggedInFlow.value)
        // A new instance has only what the first one persisted to read, so this is the state after
        // a restart.
        val restarted = manager()
        assertTrue(restarted.loggedInFlow.value)
        assertEquals(customer, restarted.getCustomer())
    }

    @Test
    fun deletingTheDataOrEndingTheCookieLogsOut() = runBlocking {
        val manager = manager()
        manager.saveCustomer(customer)
        manager.saveCookie("sid=1")
        manager.deleteCustomerData()
        assertFalse(manager.loggedInFlow.value)
        assertNull(manager.getCustomer())
        assertNull(manager.getCookie())

        manager.saveCustomer(customer)
        // A null cookie ends the session: the customer saved just before is cleared as well, not
        // only the cookie.
        manager.saveCookie(null)
        assertFalse(manager.loggedInFlow.value)
        assertNull(manager.getCustomer())
    }
}
