/*
 * Hosts the voucher pager fragment under the shared toolbar and top menu. Injection runs first in
 * onCreate, so the badge provider is set before the menu reads it.
 */
package digital.riag.appsolution.voucherdetail.presentation

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import digital.riag.appsolution.common.BaseActivity
import digital.riag.appsolution.common.dagger.CommonComponentAccessor
import digital.riag.appsolution.common.menu.BadgeProvider
import digital.riag.appsolution.common.menu.handleMenuItem
import digital.riag.appsolution.common.menu.inflateSharedTopMenu
import digital.riag.appsolution.voucherdetail.R
import digital.riag.appsolution.voucherdetail.VoucherDetailLayouts
import digital.riag.appsolution.voucherdetail.di.DaggerVoucherDetailComponent
import javax.inject.Inject

/**
 * Shows the vouchers of a content page (extra VOUCHER, a VoucherDetail) in a swipeable pager.
 */
class VoucherDetailActivity : BaseActivity() {

    @Inject
    lateinit var badgeProvider: BadgeProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit badgeProvider must be injected before onCreateOptionsMenu runs; reading it
        // earlier throws UninitializedPropertyAccessException.
        DaggerVoucherDetailComponent.builder()
            .setAppModule(CommonComponentAccessor.getInstance(this))
            .build()
            .inject(this)
        setContentView(VoucherDetailLayouts.activityLayout)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The fragment is added only when none with its tag is found, so a restored fragment is
        // not joined by a second copy.
        if (findFragmentByTag(VoucherDetailFragment.TAG) == null) {
            showFragment(VoucherDetailFragment(), VoucherDetailFragment.TAG)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        inflateSharedTopMenu(menu, badgeProvider)
        return true
    }

    /**
     * Items that the shared handler does not claim fall through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        handleMenuItem(item) || super.onOptionsItemSelected(item)
}
