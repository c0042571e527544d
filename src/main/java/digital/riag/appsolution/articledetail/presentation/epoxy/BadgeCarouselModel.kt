/*
 * Binds an image carousel, an optional loyalty icon and up to three badge images in each of two
 * corners to an Epoxy item view. The holder creates the view binding once, and bind copies the
 * model's fields onto those views each time the item is shown.
 */
package digital.riag.appsolution.articledetail.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.articledetail.LayoutIds
import digital.riag.appsolution.articledetail.databinding.ArticleDetailCarouselBinding
import digital.riag.appsolution.common.extensions.bindImage
import digital.riag.appsolution.common.extensions.visible
import digital.riag.appsolution.common.model.Badges
import digital.riag.appsolution.common.model.Image
import digital.riag.appsolution.common.model.ImageSliderImage

abstract class BadgeCarouselModel : EpoxyModelWithHolder<BadgeCarouselModel.BadgeCarouselHolder>() {
    var badges2: Badges? = null
    var images2: List<Image> = emptyList()
    var showLoyaltyIcon: Boolean = false

    override fun getDefaultLayout(): Int = LayoutIds.imageCarousel

    override fun bind(holder: BadgeCarouselHolder) {
        super.bind(holder)
        val binding = holder.viewBinding
        // Each image is wrapped for the carousel in list order.
        binding.carousel.setImages(images2.map { ImageSliderImage(it, null, true) })

        binding.imageFourth.visible(showLoyaltyIcon)

        // Badge slots are filled by index: when badges2 is null, or a corner has fewer than three
        // entries, getOrNull gives bindImage null for the missing slots, and entries past the
        // third are not shown.
        binding.imageFifth.bindImage(badges2?.topLeft?.getOrNull(0))
        binding.imageSixth.bindImage(badges2?.topLeft?.getOrNull(1))
        binding.imageSeventh.bindImage(badges2?.topLeft?.getOrNull(2))

        binding.imageFirst.bindImage(badges2?.bottomLeft?.getOrNull(0))
        binding.imageSecond.bindImage(badges2?.bottomLeft?.getOrNull(1))
        binding.imageThird.bindImage(badges2?.bottomLeft?.getOrNull(2))
    }

    class BadgeCarouselHolder : EpoxyHolder() {
        lateinit var viewBinding: ArticleDetailCarouselBinding

        override fun bindView(itemView: View) {
            viewBinding = ArticleDetailCarouselBinding.bind(itemView)
        }
    }
}
