/*
 * A two-state button bar for a voucher: it shows the add button when the voucher is not in the
 * cart and the remove button when it is. A tap reports through clicked with true for add and false
 * for remove. setExistsInCart only swaps the buttons, so the caller must set it again after acting
 * on a tap.
 */
package digital.riag.appsolution.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import digital.riag.appsolution.common.databinding.ButtonBarBinding
import digital.riag.appsolution.common.extensions.visible

class AddVoucherToCartButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var existsInCart: Boolean = false
    private val binding = ButtonBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Defaults to a listener that ignores taps until the caller assigns one.
     */
    var clicked: (Boolean) -> Unit = DefaultClickListener

    init {
        binding.primaryButton.setOnClickListener(::onAddClick)
        binding.secondaryButton.setOnClickListener(::onRemoveClick)
    }

    fun setExistsInCart(value: Boolean) {
        binding.primaryButton.visible(!value)
        binding.secondaryButton.visible(value)
        existsInCart = value
    }

    fun getExistsInCart(): Boolean = existsInCart

    private fun onAddClick(view: View) {
        clicked(true)
    }

    private fun onRemoveClick(view: View) {
        clicked(false)
    }

    private object DefaultClickListener : (Boolean) -> Unit {
        override fun invoke(value: Boolean) {
            handleClicked(value)
            //no-op
        }

        fun handleClicked(value: Boolean) {
            //no-op
        }
    }
}
