/*
 * FrameLayout that inflates the article frame layout into itself when created, making those views
 * its children.
 */
package digital.riag.appsolution.articlepage.presentation.epoxy.models

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import digital.riag.appsolution.articlepage.ArticlePageLayouts

class ArticleFrameView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
  /**
   * Shorter constructors chain to the full one with null attributes and zero default style.
   */
  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  init {
    inflate(context, ArticlePageLayouts.articleFrame, this)
  }
}
