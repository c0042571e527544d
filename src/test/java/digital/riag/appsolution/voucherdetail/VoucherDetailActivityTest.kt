package digital.riag.appsolution.voucherdetail

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import digital.riag.appsolution.common.dagger.CommonComponentAccessor
import digital.riag.appsolution.voucherdetail.data.VoucherDetail
import digital.riag.appsolution.voucherdetail.data.VoucherDetailItem
import digital.riag.appsolution.voucherdetail.data.VoucherDetailItemImage
import digital.riag.appsolution.voucherdetail.presentation.VoucherDetailActivity
import digital.riag.appsolution.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sk.billa.service.R

@RunWith(RobolectricTestRunner::class)
class VoucherDetailActivityTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun voucher(id: String, title: String) = VoucherDetailItem(
        id, title, "Save on $title", "COUPON", VoucherDetailItemImage("https://example.com/$id.png", false, null),
        canBeUsedOnline = true,
    )

    @Test
    fun opensAtTheSelectedVoucherAndItsButtonPutsItInTheCartAndTakesItOut() {
        val detail = VoucherDetail(listOf(voucher("v1", "Coffee"), voucher("v2", "Tea"), voucher("v3", "Milk")), 1)
        val activity = Robolectric.buildActivity(
            VoucherDetailActivity::class.java,
            Intent(app, VoucherDetailActivity::class.java).putExtra("VOUCHER", detail),
        ).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.voucherPager)
        val pages = pager.getChildAt(0) as RecyclerView
        waitUntil { pager.currentItem == 1 && pages.findViewHolderForAdapterPosition(1) != null }
        val page = pages.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Tea", page.findViewById<TextView>(R.id.titleText).text.toString())

        val cart = CommonComponentAccessor.getInstance(app).cartDataSource
        page.findViewById<android.view.View>(R.id.primaryButton).performClick()
        assertEquals(mapOf("v2" to 1), cart.localItems.value)
        val remove = { pages.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<android.view.View>(R.id.secondary_button) }
        waitUntil { remove()?.visibility == android.view.View.VISIBLE }
        remove()!!.performClick()
        assertEquals(emptyMap<String, Int>(), cart.localItems.value)
    }
}
