/*
 * Declares the graph's two injection points; the activity and the fragment each build their own
 * component and inject themselves.
 */
package digital.riag.appsolution.voucherdetail.di

import digital.riag.appsolution.voucherdetail.presentation.VoucherDetailActivity
import digital.riag.appsolution.voucherdetail.presentation.VoucherDetailFragment

interface VoucherDetailComponent {
    fun inject(fragment: VoucherDetailFragment)

    fun inject(activity: VoucherDetailActivity)
}
