/*
 * Epoxy model for the main article section, built on ArticleDetailItem. It carries the article
 * detail, the buy button, the quantity controls and the shopping-list state. Its fluent setters
 * map the builder-facing names onto base properties and call onMutation first, so edits after the
 * model joins a controller are rejected. equals and hashCode compare the article detail and the
 * three flags by value. The four Epoxy listeners and the three click callbacks count only by
 * whether they are set. Swapping one callback for another therefore does not make Epoxy see a
 * change.
 */
package digital.riag.appsolution.articledetail.presentation.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

import digital.riag.appsolution.articledetail.presentation.epoxy.ArticleDetailItem.ArticleDetailHolder;
import digital.riag.appsolution.common.model.Article;
import digital.riag.appsolution.common.model.ArticleDetail;

import kotlin.Unit;

public class ArticleMainSectionModel extends ArticleDetailItem implements GeneratedModel<ArticleDetailHolder> {
  public OnModelBoundListener<ArticleMainSectionModel, ArticleDetailHolder> onBindListener;
  
  public OnModelUnboundListener<ArticleMainSectionModel, ArticleDetailHolder> onUnbindListener;
  
  public OnModelVisibilityStateChangedListener<ArticleMainSectionModel, ArticleDetailHolder> onVisibilityStateChangedListener;
  
  public OnModelVisibilityChangedListener<ArticleMainSectionModel, ArticleDetailHolder> onVisibilityChangedListener;
  
  /**
   * Notifies the bind listener, then confirms that the model's hash still matches the value
   * recorded at addTo.
   */
  @Override
  public void handlePostBind(final ArticleDetailHolder holder, final int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
  
  /**
   * The base unbind runs before the unbind listener.
   */
  @Override
  public void unbind(final ArticleDetailHolder holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }
  
  /**
   * Each main-section row gets a new ArticleDetailHolder.
   */
  @Override
  public ArticleDetailHolder createNewHolder(final ViewParent parent) {
    return new ArticleDetailHolder();
  }
  
  /**
   * Throws if anything that feeds hashCode changed after the model was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder controller, final ArticleDetailHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  
  /**
   * Records the add-time state that both bind checks compare against.
   */
  @Override
  public void addTo(final EpoxyController visibility) {
    super.addTo(visibility);
    addWithDebugValidation(visibility);
  }
  
  /**
   * Numeric ids pass straight to the base class, and the method returns this type so chaining
   * keeps the concrete setters.
   */
  @Override
  public ArticleMainSectionModel id(final long id) {
    super.id(id);
    return this;
  }
  
  /**
   * A text key is turned into a numeric id by the base id(CharSequence), so rows can be keyed by
   * strings.
   */
  @Override
  public ArticleMainSectionModel id(final CharSequence key) {
    super.id(key);
    return this;
  }
  
  @Override
  public ArticleMainSectionModel spanSizeOverride(final EpoxyModel.SpanSizeOverrideCallback options) {
    super.spanSizeOverride(options);
    return this;
  }
  
  /**
   * Writes the inherited field directly after onMutation. A null detail is allowed and is equal
   * only to another null.
   */
  public ArticleMainSectionModel articleDetail(ArticleDetail articleDetail) {
    onMutation();
    this.articleDetail = articleDetail;
    return this;
  }
  
  /**
   * This setter writes the in-shopping-list flag read by getInShoppingList. It does not write the
   * button flag, which showBuyButton sets.
   */
  public ArticleMainSectionModel showShoppingListButton(boolean showShoppingListButton) {
    onMutation();
    super.setInShoppingList(showShoppingListButton);
    return this;
  }
  
  /**
   * This flag drives the quantity visibility read by getQuantityVisible.
   */
  public ArticleMainSectionModel shoppingCartEnabled(boolean isShoppingCartEnabled) {
    onMutation();
    super.setQuantityVisible(isShoppingCartEnabled);
    return this;
  }
  
  /**
   * Both quantity callbacks receive the row's Article. Only their presence takes part in equals
   * and hashCode.
   */
  public ArticleMainSectionModel decreaseClickListener(kotlin.jvm.functions.Function1<? super Article, Unit> l) {
    onMutation();
    super.setDecreaseClickListener(l);
    return this;
  }
  
  public ArticleMainSectionModel increaseClickListener(kotlin.jvm.functions.Function1<? super Article, Unit> l) {
    onMutation();
    super.setIncreaseClickListener(l);
    return this;
  }
  
  /**
   * This callback takes no argument. It also counts in equality only by being set or unset.
   */
  public ArticleMainSectionModel onButtonClick(kotlin.jvm.functions.Function0<Unit> onButtonClick) {
    onMutation();
    super.setOnButtonClick(onButtonClick);
    return this;
  }
  
  /**
   * Sets the flag read by getShowButton, which equals compares by value.
   */
  public ArticleMainSectionModel showBuyButton(boolean showBuyButton) {
    onMutation();
    super.setShowButton(showBuyButton);
    return this;
  }
  
  /**
   * Only other ArticleMainSectionModel instances can be equal, and only after the superclass's own
   * checks pass.
   */
  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArticleMainSectionModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleMainSectionModel that = (ArticleMainSectionModel) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // A null-safe value comparison of the article detail: two nulls are equal, and a null and a
    // non-null are not.
    if (articleDetail != null ? !articleDetail.equals(that.articleDetail) : that.articleDetail != null) {
      return false;
    }
    // The three flags are compared as primitives, so toggling any one of them marks the row as
    // changed.
    if (getShowButton() != that.getShowButton()) {
      return false;
    }
    if (getQuantityVisible() != that.getQuantityVisible()) {
      return false;
    }
    if (getInShoppingList() != that.getInShoppingList()) {
      return false;
    }
    // Callbacks count only by presence. A model with a new increase lambda equals one with an old
    // lambda, but not one with none.
    if ((getOnButtonClick() == null) != (that.getOnButtonClick() == null)) {
      return false;
    }
    if ((getIncreaseClickListener() == null) != (that.getIncreaseClickListener() == null)) {
      return false;
    }
    if ((getDecreaseClickListener() == null) != (that.getDecreaseClickListener() == null)) {
      return false;
    }
    return true;
  }
  
  /**
   * Follows the same fields as equals. For example, two models that differ only in whether the
   * decrease listener is set differ by 1 in the final step, matching equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (articleDetail != null ? articleDetail.hashCode() : 0);
    result = 31 * result + (getShowButton() ? 1 : 0);
    result = 31 * result + (getQuantityVisible() ? 1 : 0);
    result = 31 * result + (getInShoppingList() ? 1 : 0);
    result = 31 * result + (getOnButtonClick() != null ? 1 : 0);
    result = 31 * result + (getIncreaseClickListener() != null ? 1 : 0);
    result = 31 * result + (getDecreaseClickListener() != null ? 1 : 0);
    return result;
  }
  
  /**
   * Prints the article detail and the three flags but no callbacks, then the base text.
   */
  @Override
  public String toString() {
    return "ArticleMainSectionModel_{" + 
        "articleDetail=" + articleDetail + 
        ", showShoppingListButton=" + getShowButton() + 
        ", isShoppingCartEnabled=" + getQuantityVisible() + 
        ", existsInShoppingList=" + getInShoppingList() + 
        "}" + super.toString();
  }
}
