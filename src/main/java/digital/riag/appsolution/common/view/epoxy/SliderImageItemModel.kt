/*
 * Shows one image of an image slider. Bind loads the image from its URL and attaches a click
 * behaviour chosen by showFullScreen. A tap either starts the fullscreen viewer with the URL in
 * the intent extras or opens the item's link.
 */
package digital.riag.appsolution.common.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.LayoutIds2
import digital.riag.appsolution.common.databinding.ImageFrameBinding
import digital.riag.appsolution.common.extensions.openLinkOnClick
import digital.riag.appsolution.common.extensions.loadImage
import digital.riag.appsolution.common.model.ImageSliderImage
import digital.riag.appsolution.common.util.FullscreenImageViewerActivityTarget
import digital.riag.appsolution.common.util.launchActivity

abstract class SliderImageItemModel : EpoxyModelWithHolder<SliderImageItemModel.SliderImageHolder>() {

    /**
     * Must be assigned before binding, because bind reads the image URL, the showFullScreen flag
     * and the link from it.
     */
    @EpoxyAttribute
    lateinit var sliderItem: ImageSliderImage

    override fun getDefaultLayout() = LayoutIds2.sliderImage

    override fun bind(holder: SliderImageHolder) {
        with(holder.viewBinding) {
            image.loadImage(sliderItem.image.url)
            // Exactly one branch runs on each bind. The flag decides whether a tap opens the
            // fullscreen viewer or the item's link.
            if (sliderItem.showFullScreen) {
                image.setOnClickListener {
                    // The lambda reads sliderItem when the tap happens, so it uses whatever item
                    // this model holds at that moment.
                    it.context.launchActivity(
                        FullscreenImageViewerActivityTarget
                    ) {
                        // The URL is passed under the key "EXTRA_IMAGE_URL" in the launch intent.
                        putExtra(
                            "EXTRA_IMAGE_URL",
                            sliderItem.image.url
                        )
                    }
                }
            } else {
                image.openLinkOnClick(sliderItem.link)
            }
        }
    }

    class SliderImageHolder : EpoxyHolder() {
        lateinit var viewBinding: ImageFrameBinding
        override fun bindView(itemView: View) {
            viewBinding = ImageFrameBinding.bind(itemView)
        }
    }
}
