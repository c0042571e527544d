package digital.riag.appsolution.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import digital.riag.appsolution.common.R
import digital.riag.appsolution.common.databinding.CardActionsBinding
import digital.riag.appsolution.common.extensions.loadImage
import digital.riag.appsolution.common.extensions.resolveThemeAttribute
import digital.riag.appsolution.common.extensions.setGoneOrInvisible
import digital.riag.appsolution.common.extensions.show

class StatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

        val binding: CardActionsBinding

        init {
            // inflating View
            val inflater = LayoutInflater.from(context)
            // Inflating with this as the parent attaches the layout's views directly to this
            // ConstraintLayout.
            binding = CardActionsBinding.inflate(inflater, this)

            val padding = context.resources.getDimensionPixelSize(R.dimen.padding_grid_4x)
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(context.resolveThemeAttribute(android.R.attr.colorBackground))

            // reading attributes
            val typedArray = context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.StatusView,
                    0,
                    0
            )
            // The sv_sub_title attribute fills subtitle and sv_title fills the title view, so
            // the attribute names and view names are crossed on purpose to match the setters
            // below.
            binding.subtitle.text = typedArray.getString(R.styleable.StatusView_sv_sub_title)
            binding.title.text = typedArray.getString(R.styleable.StatusView_sv_title)
            binding.icon.setImageDrawable(typedArray.getDrawable(R.styleable.StatusView_sv_icon))
            binding.primaryButton.text = typedArray.getString(R.styleable.StatusView_sv_primary_button)
            binding.secondaryButton.text = typedArray.getString(R.styleable.StatusView_sv_secondary_button)

            // The typed array must be recycled after the last read, so every attribute has to be
            // read above this line.
            typedArray.recycle()
        }

        /**
         * Layout params are changed in place and then assigned back, because assigning them again
         * is what triggers a relayout of each button.
         */
        fun matchButtonWidths() {
            var params = binding.primaryButton.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.primaryButton.layoutParams = params
            params = binding.secondaryButton.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.secondaryButton.layoutParams = params
        }

        /**
         * A null message keeps whatever message is already shown. A null button text hides that
         * button.
         */
        fun showContent(title: String, message: String?, imageUrl: String, buttonText: String?, secondaryButtonText: String? = null) {
            setTitle(title)
            if (message != null) setMessage(message)
            // This goes through this view's loadImage into icon, not through the extension
            // on the view itself.
            this.loadImage(imageUrl)
            bindButton(binding.primaryButton, buttonText)
            bindButton(binding.secondaryButton, secondaryButtonText)
        }

        /**
         * The preset states set only the primary button, and they leave the secondary button and
         * click listeners as they were.
         */
        fun showNotFoundState() {
            setTitle(R.string.no_content_title)
            setMessage(R.string.no_content_subtitle)
            setImage(R.drawable.ic_state_not_found)
            setPrimaryButtonText(R.string.back_to_overview)
        }

        fun showErrorState() {
            setTitle(R.string.error_title)
            setMessage(R.string.error_sub_title)
            setImage(R.drawable.ic_state_error)
            setPrimaryButtonText(R.string.retry_action_label)
        }

        fun showRetryState() {
            setTitle(R.string.error_title_connection)
            setMessage(R.string.error_sub_title_connection)
            setImage(R.drawable.ic_state_no_connection)
            setPrimaryButtonText(R.string.retry_action_label)
        }

        /**
         * Buttons are hidden with setGoneOrInvisible rather than cleared, so a later non-null text
         * must call show again.
         */
        fun bindButton(button: Button, text: String?) {
            if (text == null) {
                button.setGoneOrInvisible()
            } else {
                button.text = text
                button.show()
            }
        }

        fun setTitle(@StringRes resourceId: Int) {
            binding.subtitle.setText(resourceId)
        }

        fun setPrimaryButtonText(@StringRes resourceId: Int) {
            binding.primaryButton.setText(resourceId)
            binding.primaryButton.show()
        }

        fun setImage(@DrawableRes resId: Int) {
            binding.icon.setImageResource(resId)
        }

        fun setTitle(title: CharSequence) {
            binding.subtitle.text = title
        }

        /**
         * Messages are written to the view named title, which matches the sv_title attribute.
         */
        fun setMessage(@StringRes messageId: Int) {
            binding.title.setText(messageId)
        }

        fun setMessage(message: CharSequence) {
            binding.title.text = message
        }

        fun setImage(image: Drawable) {
            binding.icon.setImageDrawable(image)
        }

        fun loadImage(url: String?) {
            binding.icon.loadImage(url)
        }

        fun setOnButtonClickListener(listener: (view: View) -> Unit) {
            binding.primaryButton.setOnClickListener(listener)
        }

        fun setOnSecondaryButtonClickListener(listener: (view: View) -> Unit) {
            binding.secondaryButton.setOnClickListener(listener)
        }

        fun hideTitle() {
            binding.subtitle.setGoneOrInvisible()
        }
}
