/*
 * Epoxy model that puts one string, medicalDescriptionText, into the title text of the
 * article_detail_text layout. Its holder creates the view binding when Epoxy builds the view, and
 * bind then writes the text through it.
 */
package digital.riag.appsolution.articledetail.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.articledetail.R
import digital.riag.appsolution.articledetail.databinding.ArticleDetailTextBinding

@EpoxyModelClass()
abstract class MedicalDescriptionItem : EpoxyModelWithHolder<MedicalDescriptionItem.MedicalDescriptionHolder>() {

    /**
     * This is lateinit, so it must be assigned before bind reads it.
     */
    @EpoxyAttribute
    lateinit var medicalDescriptionText: String

    override fun bind(holder: MedicalDescriptionHolder) {
        holder.viewBinding.titleText.text = medicalDescriptionText
    }

    override fun getDefaultLayout(): Int {
        return R.layout.article_detail_text
    }

    class MedicalDescriptionHolder : EpoxyHolder() {
        lateinit var viewBinding: ArticleDetailTextBinding

        override fun bindView(itemView: View) {
            viewBinding = ArticleDetailTextBinding.bind(itemView)
        }
    }
}
