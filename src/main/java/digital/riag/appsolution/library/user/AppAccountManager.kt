/*
 * Persists the signed-in customer's profile and a session cookie in a private SharedPreferences
 * file named "account", and publishes through a StateFlow whether a customer is stored.
 * saveCustomer writes the profile and sets the flow to true. deleteCustomerData wipes the whole
 * file, cookie included, and sets the flow to false. Saving a null cookie triggers that wipe. The
 * suspend methods run on Dispatchers.IO, while getCustomer reads on the caller's thread and also
 * seeds the flow at construction.
 */
package digital.riag.appsolution.library.user

import android.content.Context
import android.content.SharedPreferences
import digital.riag.appsolution.library.user.model.Customer
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AppAccountManager(context: Context) {
    companion object {
        const val APP_ACCOUNT_SHARED_PREFS = "account"
        const val PREF_COOKIE = "COOKIE"

        const val PREF_EMAIL = "EMAIL"
        const val PREF_BIRTHDATE = "BIRTHDATE"
        const val PREF_FIRSTNAME = "FIRSTNAME"
        const val PREF_SURNAME = "SURNAME"
        const val PREF_ACADEMIC_TITLE = "ACADEMIC_TITLE"
        const val PREF_CUSTOMER_ID = "CUSTOMER_ID"
        const val PREF_INTERNAL_CUSTOMER_ID = "INTERNAL_CUSTOMER_ID"
    }

    private val preferences: SharedPreferences = context.getSharedPreferences(APP_ACCOUNT_SHARED_PREFS, Context.MODE_PRIVATE)
    /**
     * Initializers run top to bottom, so preferences must stay declared above this line, or
     * getCustomer would run before it is assigned.
     */
    private val loggedInState = MutableStateFlow(getCustomer() != null)

    val loggedInFlow: StateFlow<Boolean> = loggedInState

    /**
     * Only the presence of the customer-ID key counts as logged in; absent keys fall back to 0, ""
     * or null. Addresses are never stored, so they come back as empty lists.
     */
    fun getCustomer(): Customer? =
        if (preferences.contains(PREF_CUSTOMER_ID))
            Customer(
                customerId = preferences.getInt(PREF_CUSTOMER_ID, 0),
                internalCustomerId = preferences.getInt(PREF_INTERNAL_CUSTOMER_ID, 0),
                email = preferences.getStringOrDefault(PREF_EMAIL, ""),
                firstname = preferences.getString(PREF_FIRSTNAME, null),
                surname = preferences.getString(PREF_SURNAME, null),
                birthdate = preferences.readBirthdate(PREF_BIRTHDATE),
                billingAddresses = emptyList(),
                deliveryAddresses = emptyList(),
                academicTitle = preferences.getString(PREF_ACADEMIC_TITLE, null))
        else
            null

    /**
     * An absent or blank value yields null. Otherwise the ISO text written by saveCustomer, such
     * as "1990-05-17", is parsed, and malformed text throws.
     */
    private fun SharedPreferences.readBirthdate(key: String) =
        getString(key, "")
            ?.let { if (it.isBlank()) null else LocalDate.parse(it) }

    suspend fun deleteCustomerData() {
        withContext(Dispatchers.IO) {
            preferences.edit().apply {
                // Removes every key in the file, the cookie too, not only the customer fields.
                clear()
            }.commit()
            loggedInState.value = false
        }
    }

    suspend fun getCookie(): String? =
        withContext(Dispatchers.IO) {
            preferences
                .getString(PREF_COOKIE, null)
        }

    private fun SharedPreferences.getStringOrDefault(key: String, default: String) =
        getString(key, default) ?: default

    suspend fun saveCookie(cookie: String?) {
        withContext(Dispatchers.IO) {
            preferences.edit().apply {
                // A null value removes the key, so getCookie then returns null.
                putString(PREF_COOKIE, cookie)
            }.commit()

            if (cookie == null)
                // The wipe runs only after the cookie change is committed.
                deleteCustomerData()
        }
    }

    suspend fun saveCustomer(customer: Customer) {
        withContext(Dispatchers.IO) {
            preferences.edit().apply {
                putInt(PREF_CUSTOMER_ID, customer.customerId)
                putInt(PREF_INTERNAL_CUSTOMER_ID, customer.internalCustomerId)
                putString(PREF_EMAIL, customer.email)
                putString(PREF_FIRSTNAME, customer.firstname)
                putString(PREF_SURNAME, customer.surname)
                // A null birthdate removes the key, and readBirthdate then reads "" and returns
                // null.
                putString(PREF_BIRTHDATE, customer.birthdate?.toString())
                putString(PREF_ACADEMIC_TITLE, customer.academicTitle)
            }.commit()
            // Set only after commit, so observers see true once getCustomer can read the data.
            loggedInState.value = true
        }
    }
}
