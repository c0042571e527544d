/*
 * Supplies the OrderPlasticCardActivity class name so launchActivity or createActivityIntent can
 * start it.
 */
package digital.riag.appsolution.common.util

object OrderPlasticCardActivityTarget : AddressableActivity {
    private const val activityClassName = "digital.riag.appsolution.orderplasticcard.presentation.OrderPlasticCardActivity"

    override fun getClassName(): String = activityClassName
}
