/*
 * Supplies the AddAddressActivity class name so launchActivity or createActivityIntent can start
 * it.
 */
package digital.riag.appsolution.common.util

object AddAddressActivityTarget : AddressableActivity {
    private const val activityClassName = "digital.riag.appsolution.addaddress.presentation.AddAddressActivity"

    override fun getClassName(): String = activityClassName
}
