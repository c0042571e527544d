/*
 * Supplies the VoucherDetailActivity class name so launchActivity or createActivityIntent can
 * start it.
 */
package digital.riag.appsolution.common.util

object VoucherDetailActivityTarget : AddressableActivity {
    private const val activityClassName = "digital.riag.appsolution.voucherdetail.presentation.VoucherDetailActivity"

    override fun getClassName(): String = activityClassName
}
