/*
 * A quantity stepper for one Article: a single add button while the quantity is zero, then
 * decrease and increase controls around a quantity label. Taps call the increase and decrease
 * callbacks once. Holding the increase or decrease control starts a coroutine that repeats the
 * step on a ticker until the finger is lifted. The view never changes the quantity itself; the
 * caller must push the updated Article back through setArticle to redraw.
 */
package digital.riag.appsolution.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.Snackbar
import digital.riag.appsolution.common.R
import digital.riag.appsolution.common.R_color
import digital.riag.appsolution.common.databinding.ActionPanelBinding
import digital.riag.appsolution.common.extensions.getColorCompat
import digital.riag.appsolution.common.extensions.setGoneOrInvisible
import digital.riag.appsolution.common.extensions.visible
import digital.riag.appsolution.common.extensions.show
import digital.riag.appsolution.common.model.Article
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class AddToCartButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Must be set through setArticle before any tap, since every click handler reads it and an
     * unset lateinit throws.
     */
    private lateinit var article: Article
    var hasConstantWidth = true
    var increase: () -> Unit = IncreaseNoOp
    var decrease: () -> Unit = DecreaseNoOp
    private var scope = SupervisorJob()
    /**
     * Parent job of the repeat coroutines; cancelling it stops the ticker for the current press.
     */
    private var longClickScope = SupervisorJob(scope)

    private val binding: ActionPanelBinding =
        ActionPanelBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        const val DEFAULT_SPACING = 8
    }

    init {
        binding.primaryButton.setOnClickListener(::onAddClick)
        binding.secondaryButton.setOnClickListener(::onDecreaseClick)
        binding.divider.setOnClickListener { onIncreaseButtonClick(context, it) }

        // The divider acts as the increase control and the secondaryButton as the decrease
        // control, both for single taps and for holds.
        binding.divider.attachRepeatListeners(isDecrease = false)
        binding.secondaryButton.attachRepeatListeners(isDecrease = true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scope = SupervisorJob()
    }

    override fun onDetachedFromWindow() {
        scope.cancel()
        super.onDetachedFromWindow()
    }

    fun setArticle(article: Article) {
        this.article = article
        bindArticle(article)
    }

    /**
     * With quantity 0 only primaryButton and the secondary control in its hidden state remain;
     * hasConstantWidth picks how secondaryButton is hidden. Any other quantity shows the label,
     * the tertiaryButton and the secondaryButton.
     */
    private fun bindArticle(article: Article) {
        with(binding) {
            val quantity = article.quantity

            primaryButton.visible(quantity == 0)
            title.visible(quantity != 0)
            tertiaryButton.visible(quantity != 0)
            if (quantity != 0) {
                secondaryButton.show()
            } else {
                secondaryButton.setGoneOrInvisible(hasConstantWidth)
            }
            // At max quantity the plus sign is cleared and the colors below switch to the active
            // set.
            tertiaryButton.text = if (article.isAtMaxQuantity) "" else "+"
            title.text = article.quantityLabel

            updateButtonColors(this, article)
        }
    }

    private fun View.attachRepeatListeners(isDecrease: Boolean) {
        setOnLongClickListener {
            manipulateQuantityOnLongClick(isDecrease, it)
        }

        // Registered alongside the long-click listener so that the finger lift is seen and the
        // repeat can be stopped.
        setOnTouchListener(::onRepeatTouch)
    }

    private fun updateButtonColors(binding: ActionPanelBinding, article: Article) {
        if (article.isAtMaxQuantity) {
            binding.tertiaryButton.setIconTintResource(R_color.iconActive)
            binding.tertiaryButton.setBackgroundColor(context.getColorCompat(R_color.backgroundActive))
            binding.title.setBackgroundColor(context.getColorCompat(R_color.backgroundActive))
        } else {
            binding.tertiaryButton.setIconTintResource(R_color.iconInactive)
            binding.tertiaryButton.setBackgroundColor(context.getColorCompat(R_color.backgroundInactive))
            binding.title.setBackgroundColor(context.getColorCompat(R_color.backgroundInactive))
        }
    }

    private fun playAnimation() {
        binding.root.startAnimation(AnimationUtils.loadAnimation(binding.root.context, R.anim.max_amount_reached))
    }

    /**
     * The first tick comes one delay after collection starts, then one every 200 ms until
     * cancelled. For example, a hold lasting 650 ms after the long press fires gives ticks at 200,
     * 400 and 600 ms, so three steps.
     */
    private fun tickerFlow(): Flow<Unit> {
        val delayLength = 200L
        return flow {
            delay(delayLength)
            while (true) {
                emit(Unit)
                delay(delayLength)
            }
        }
    }

    fun setDecreaseClickListener(listener: () -> Unit) {
        decrease = listener
    }

    fun setIncreaseClickListener(listener: () -> Unit) {
        increase = listener
    }

    private fun onAddClick(unused: View) {
        if (!article.isAtMaxQuantity) {
            increase()
        }
    }

    private fun onDecreaseClick(unused: View) {
        if (!article.isOutOfStock) {
            decrease()
        }
    }

    /**
     * Warns when one more step would reach the maximum, e.g. quantity 4 with step 1 checks 5. The
     * increase below still runs in that case, so the tap that reaches the maximum both warns and
     * steps.
     */
    private fun onIncreaseButtonClick(c: Context, unused: View) {
        if (article.isQuantityAtMax(article.quantity + article.quantityStepSize)) {
            val msgTitle = c.getString(R.string.Article_MaxAmoutReached)
            val message = String.format(msgTitle, article.name)
            Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
            playAnimation()
        }
        if (!article.isAtMaxQuantity) {
            increase()
        }
    }

    /**
     * Returning true consumes the long press, so no click also fires when the finger is lifted.
     */
    private fun manipulateQuantityOnLongClick(isDecrease: Boolean, unused: View): Boolean {
        MainScope().launch(longClickScope) {
            tickerFlow().collect(ArticleQuantityCollector(isDecrease, this@AddToCartButton))
        }
        return true
    }

    /**
     * A cancelled Job cannot parent new coroutines, so a fresh one is made for the next press.
     * Returning false leaves the event to the view's own click and long-click handling.
     */
    private fun onRepeatTouch(unused: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            longClickScope.cancel()
            longClickScope = SupervisorJob()
        }
        return false
    }

    /**
     * Runs once per tick and reads the Article at that moment, so a hold stops stepping as soon as
     * the caller reports max or out-of-stock. At max it plays the animation on every tick instead.
     */
    private class ArticleQuantityCollector(
        private val isDecrease: Boolean,
        private val button: AddToCartButton
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            if (isDecrease) {
                if (!button.article.isOutOfStock) {
                    button.decrease()
                }
            } else if (!button.article.isAtMaxQuantity) {
                button.increase()
            } else {
                button.playAnimation()
            }
        }
    }

    private object IncreaseNoOp : () -> Unit {
        override fun invoke() {
            //no-op
        }
    }

    private object DecreaseNoOp : () -> Unit {
        override fun invoke() {
            //no-op
        }
    }
}
