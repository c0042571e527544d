/*
 * Wraps an auto-scrolling carousel and a tab row that serves as a page indicator. setImages first
 * sizes the view from the image with the largest height-to-width ratio. It then builds one slider
 * model per image and one non-clickable tab per model. A scroll listener selects the tab at the
 * index of the first fully visible item. setSlidingSpeed converts seconds to milliseconds and
 * hands the value to the carousel, which starts its timer.
 */
package digital.riag.appsolution.common.view.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import digital.riag.appsolution.common.AttributeIds
import digital.riag.appsolution.common.databinding.CarouselTabsBinding
import digital.riag.appsolution.common.extensions.dpToPixels
import digital.riag.appsolution.common.extensions.getScreenWidth
import digital.riag.appsolution.common.model.ImageSliderImage

open class TabbedAutoScrollCarousel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as the parent attaches the carousel and tabs directly inside the
     * frame.
     */
    private val binding = CarouselTabsBinding.inflate(LayoutInflater.from(context), this)

    init {
        val padding = context.dpToPixels(8f)
        setPadding(0, padding, 0, padding)
        // The width fills the parent and the height wraps its content until updateAspectRatio sets
        // a fixed pixel height.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            AttributeIds.AutoScrollCarousel,
            0, 0
        )
        // The autoScrollFullSize attribute defaults to false. When it is true the carousel fills
        // the whole frame instead of keeping its inflated size.
        val fillSize = attributes.getBoolean(AttributeIds.autoScrollFullSize, false)
        attributes.recycle()
        if (fillSize) {
            binding.carousel.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        binding.carousel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.carousel.layoutManager
                // Falls back to -1 when the layout manager is not linear or no item is fully
                // visible. getTabAt(-1) returns null, so the selected tab stays as it was
                // mid-swipe.
                val firstCompleteVisibleItemPosition =
                    (layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: -1
                binding.tabs.getTabAt(firstCompleteVisibleItemPosition)?.let {
                    binding.tabs.selectTab(it)
                }
            }
        })
    }

    private fun setModels(models: List<EpoxyModel<*>>) {
        binding.carousel.setModels(models)
        // Tabs are rebuilt only when their count differs from the model count, so updates with the
        // same count keep the existing tabs and selection.
        if (binding.tabs.tabCount != models.size) {
            binding.tabs.removeAllTabs()
            for (model in models) {
                binding.tabs.addTab(binding.tabs.newTab().apply {
                    // Taps on a tab do nothing, so the tabs only show the position and never drive
                    // the carousel.
                    view.isClickable = false
                })
            }
        }

        // With zero or one image the indicator is hidden and takes no space.
        binding.tabs.visibility = if (models.size > 1) View.VISIBLE else View.GONE
    }

    fun updateAspectRatio(images: List<ImageSliderImage>) {
        // Picks the image with the largest height/width ratio. Images missing either dimension
        // score 0. For example, 400/600 ≈ 0.67 loses to 800/600 ≈ 1.33.
        images.maxByOrNull {
            val height = it.image.height
            val width = it.image.width
            if (height != null && width != null) height.toFloat() / width else 0f
        }?.image?.let {
            val viewWidth = context.getScreenWidth()
            val height = it.height ?: 0
            val width = it.width ?: 0

            if (height != 0 && width != 0) {
                // Integer math with the multiplication first: a 1080 px screen and an 800×600
                // (h×w) image give 1080*800/600 = 1440 px. If the chosen image lacks a dimension,
                // no size is changed.
                val viewHeight = viewWidth * height / width
                binding.carousel.layoutParams.height = viewHeight
                // The frame's own height is set as well, so the wrapper does not stay at its
                // wrapped content height.
                layoutParams.height = viewHeight
            }
        }
    }

    fun setImages(images: List<ImageSliderImage>) {
        updateAspectRatio(images)
        // Ids come from each image's hashCode, so Epoxy treats equal images as the same item
        // across updates.
        setModels(images.map { image ->
            ImageSliderImageModel().id(image.hashCode())
                .sliderItem(image)
        })
    }

    fun setSlidingSpeed(slidingSpeedInSeconds: Int) {
        // Zero or negative seconds are ignored and keep the current speed. Multiplying by 1000L
        // keeps the result a Long, so 5 becomes 5000 ms.
        if (slidingSpeedInSeconds > 0) {
            binding.carousel.slidingSpeedInMillis = slidingSpeedInSeconds * 1000L
        }
    }
}
