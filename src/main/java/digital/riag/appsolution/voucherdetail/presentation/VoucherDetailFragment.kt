package digital.riag.appsolution.voucherdetail.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener
import digital.riag.appsolution.common.dagger.CommonComponentAccessor
import digital.riag.appsolution.voucherdetail.R
import digital.riag.appsolution.voucherdetail.VoucherDetailDimens
import digital.riag.appsolution.voucherdetail.data.VoucherDetail
import digital.riag.appsolution.voucherdetail.databinding.VoucherDetailPagerBinding
import digital.riag.appsolution.voucherdetail.di.DaggerVoucherDetailComponent
import digital.riag.appsolution.voucherdetail.presentation.epoxy.VoucherController
import javax.inject.Inject

/**
 * The pager of vouchers, starting at the selected one; a voucher's button adds it to or takes it out
 * of the cart.
 */
class VoucherDetailFragment : Fragment(R.layout.voucher_detail_pager) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: VoucherDetailViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DaggerVoucherDetailComponent.builder()
            .setAppModule(CommonComponentAccessor.getInstance(requireContext()))
            .build()
            .inject(this)
        val detail = requireActivity().intent.getParcelableExtra<VoucherDetail>("VOUCHER")
            ?: throw IllegalArgumentException("Extra VOUCHER is required")
        val binding = VoucherDetailPagerBinding.bind(view)
        val controller = VoucherController(shoppingCartEnabled = true) { add, voucherId ->
            viewModel.updateVoucher(add, voucherId)
        }
        controller.addModelBuildListener(object : OnModelBuildFinishedListener {
            override fun onModelBuildFinished(result: DiffResult) {
                controller.removeModelBuildListener(this)
                binding.viewPager.setCurrentItem(detail.selectedPosition?.coerceAtLeast(0) ?: 0, false)
            }
        })
        controller.vouchers = detail.vouchers
        val small = resources.getDimensionPixelSize(VoucherDetailDimens.spacingSmall)
        val large = resources.getDimensionPixelSize(VoucherDetailDimens.spacingLarge)
        binding.viewPager.apply {
            offscreenPageLimit = 1
            (getChildAt(0) as? RecyclerView)?.apply {
                setPadding(large, 0, large, 0)
                clipToPadding = false
            }
            setPageTransformer { page, _ -> page.setPadding(small, 0, small, 0) }
            adapter = controller.adapter
        }
    }

    companion object {
        const val TAG = "VoucherDetailFragment"
    }
}
