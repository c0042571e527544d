/*
 * Epoxy model that shows article subcategories as chips, either all of them or the first
 * maxVisibleTags plus a bold chip that counts the rest. Each bind empties the chip group and
 * rebuilds every chip from the model's current fields. Tag chips pass their slug to onTagClick,
 * and the extra chip calls onShowAllTagsClick.
 */
package digital.riag.appsolution.articlepage.presentation.epoxy.models

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import digital.riag.appsolution.articlepage.ArticlePageLayouts
import digital.riag.appsolution.articlepage.ArticlePageStrings
import digital.riag.appsolution.articlepage.data.model.Subcategory
import digital.riag.appsolution.articlepage.databinding.ArticleChipGroupBinding

abstract class TagsModel : EpoxyModelWithHolder<TagsModel.TagsHolder>() {

  lateinit var tags: List<Subcategory>
  /**
   * When false, the list is cut to maxVisibleTags; with the default of zero, no tag chips show and
   * the extra chip counts every tag.
   */
  var showAllTags: Boolean = false
  var maxVisibleTags: Int = 0
  lateinit var onTagClick: (tag: String) -> Unit
  lateinit var onShowAllTagsClick: () -> Unit

  override fun getDefaultLayout(): Int = ArticlePageLayouts.tagsItem

  override fun bind(holder: TagsHolder) {
    holder.viewBinding.apply {
      // A recycled holder still holds the previous chips, so they are removed before rebuilding.
      root.removeAllViews()
      // Example: five tags, limit three, collapsed: take(3) gives three chips, and the extra chip
      // gets the count 2.
      bindTags(root, if (showAllTags) tags else tags.take(maxVisibleTags))
      // Collapsed list: offer a chip that reveals the remaining tags
      if (showAllTags.not() && tags.size > maxVisibleTags) {
        addShowAllChip(root)
      }
    }
  }

  private fun bindTags(chipGroup: ChipGroup, tags: List<Subcategory>) {
    tags.forEach { subCategory ->
      LayoutInflater.from(chipGroup.context).inflate(ArticlePageLayouts.tagChip, chipGroup, false).let { tagView ->
        (tagView as Chip).apply {
          text = subCategory.name
          setOnClickListener {
            onTagClick(subCategory.slug)
          }
          chipGroup.addView(this)
        }
      }
    }
  }

  private fun addShowAllChip(chipGroup: ChipGroup) {
    LayoutInflater.from(chipGroup.context).inflate(ArticlePageLayouts.tagChip, chipGroup, false).let { tagView ->
      (tagView as Chip).apply {
        text = chipGroup.context.getString(
          ArticlePageStrings.moreTags,
          (tags.size - maxVisibleTags).toString()
        )
        typeface = Typeface.DEFAULT_BOLD
        setOnClickListener {
          onShowAllTagsClick()
        }
        chipGroup.addView(this)
      }
    }
  }

  class TagsHolder : EpoxyHolder() {

    lateinit var viewBinding: ArticleChipGroupBinding

    override fun bindView(itemView: View) {
      viewBinding = ArticleChipGroupBinding.bind(itemView)
    }

  }

}
