/*
 * Extends ArticleModel as an Epoxy model for one article tile. Chainable setters store an
 * ArticleItem, a shopping-list flag and four click callbacks in ArticleModel's state. Each setter
 * calls onMutation before writing, so Epoxy can check the change against its rule that models stay
 * fixed once added. equals and hashCode feed Epoxy's diffing: data fields are compared by value,
 * and callbacks and listeners only by whether they are set. The bind and unbind hooks run the
 * optional listeners and check that the model has not changed since addTo.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import digital.riag.appsolution.common.model.Article;
import digital.riag.appsolution.contentpage.data.model.ContentPageItem.ArticleItem;

public class ArticleTileModel extends ArticleModel
    implements GeneratedModel<ArticleModel.ArticleHolder> {
  /**
   * Optional listener set directly by callers. equals and hashCode see only whether each listener
   * field is null, so replacing one non-null listener with another does not count as a change.
   */
  public OnModelBoundListener<ArticleTileModel, ArticleModel.ArticleHolder> modelBoundListener;

  public OnModelUnboundListener<ArticleTileModel, ArticleModel.ArticleHolder> modelUnboundListener;

  public OnModelVisibilityStateChangedListener<ArticleTileModel, ArticleModel.ArticleHolder> modelVisibilityChangedListener;

  public OnModelVisibilityChangedListener<ArticleTileModel, ArticleModel.ArticleHolder> modelVisibilityStateChangedListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArticleTileModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleTileModel that = (ArticleTileModel) o;
    // Listeners are matched on nullness only. Two models holding different non-null listeners
    // still compare equal, so Epoxy will not rebind just because a lambda was recreated.
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
      return false;
    }
    if ((modelVisibilityChangedListener == null)
        != (that.modelVisibilityChangedListener == null)) {
      return false;
    }
    if ((modelVisibilityStateChangedListener == null)
        != (that.modelVisibilityStateChangedListener == null)) {
      return false;
    }
    // Null-safe value comparison: both null counts as equal, and one null counts as different.
    if (contentItem != null
        ? !contentItem.equals(that.contentItem)
        : that.contentItem != null) {
      return false;
    }
    // The shopping-list flag is a boxed Boolean, so null is a third state here, distinct from
    // false.
    if (getInShoppingList() != null
        ? !getInShoppingList().equals(that.getInShoppingList())
        : that.getInShoppingList() != null) {
      return false;
    }
    // The four card callbacks follow the same nullness-only rule as the listeners.
    if ((getOnCardClick() == null) != (that.getOnCardClick() == null)) {
      return false;
    }
    if ((getOnAddToShoppingListClick() == null)
        != (that.getOnAddToShoppingListClick() == null)) {
      return false;
    }
    if ((getOnIncreaseClick() == null) != (that.getOnIncreaseClick() == null)) {
      return false;
    }
    if ((getOnDecreaseClick() == null) != (that.getOnDecreaseClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo hands the model to the controller first. addWithDebugValidation then records its
    // state so that handlePreBind and handlePostBind can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public ArticleTileModel article(ArticleItem contentItem) {
    // onMutation must run before the write so that Epoxy can reject changes to a model already
    // added to a controller.
    onMutation();

    this.contentItem = contentItem;
    return this;
  }

  @Override
  public int hashCode() {
    // Uses the same field order and nullness rule as equals. For example, with super.hashCode() of
    // 2 and only modelBoundListener set, the first step gives 31*2+1 = 63 and the next gives 63*31
    // = 1953. Overflow simply wraps, which is harmless for a hash.
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (modelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (modelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (contentItem != null ? contentItem.hashCode() : 0);
    result = 31 * result + (getInShoppingList() != null ? getInShoppingList().hashCode() : 0);
    result = 31 * result + (getOnCardClick() != null ? 1 : 0);
    result = 31 * result + (getOnAddToShoppingListClick() != null ? 1 : 0);
    result = 31 * result + (getOnIncreaseClick() != null ? 1 : 0);
    result = 31 * result + (getOnDecreaseClick() != null ? 1 : 0);
    return result;
  }

  public ArticleTileModel existsInShoppingList(Boolean existsInShoppingList) {
    onMutation();

    super.setInShoppingList(existsInShoppingList);
    return this;
  }

  @Override
  public void handlePostBind(final ArticleModel.ArticleHolder object, int position) {
    // The bound listener runs before validation, so a listener that mutates this model makes the
    // following check fail.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ArticleTileModel onClick(
      kotlin.jvm.functions.Function1<? super View, kotlin.Unit> onClick) {
    onMutation();

    // The callback receives the clicked View and is stored as the card click handler.
    super.setOnCardClick(onClick);
    return this;
  }

  public ArticleTileModel onToggleInShoppingList(
      kotlin.jvm.functions.Function1<? super Article, kotlin.Unit> onVisibilityChanged) {
    onMutation();

    // Stored as the add-to-shopping-list callback, which is invoked with an Article.
    super.setOnAddToShoppingListClick(onVisibilityChanged);
    return this;
  }

  public ArticleTileModel onDecrease(
      kotlin.jvm.functions.Function1<? super Article, kotlin.Unit> onVisibilityStateChanged) {
    onMutation();

    super.setOnDecreaseClick(onVisibilityStateChanged);
    return this;
  }

  public ArticleTileModel onIncrease(
      kotlin.jvm.functions.Function1<? super Article, kotlin.Unit> onBindChanged) {
    onMutation();

    super.setOnIncreaseClick(onBindChanged);
    return this;
  }

  @Override
  public void unbind(ArticleModel.ArticleHolder object) {
    // The parent's cleanup runs before the unbound listener sees the holder.
    super.unbind(object);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    return "PortraitArticleModel_{"
        + "contentItem="
        + contentItem
        + ", existsInShoppingList="
        + getInShoppingList()
        + "}"
        + super.toString();
  }

  @Override
  public ArticleModel.ArticleHolder createNewHolder(ViewParent parent) {
    // The parent is ignored; each call creates a fresh holder.
    return new ArticleModel.ArticleHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      ArticleModel.ArticleHolder object, int position) {
    // Runs before binding and fails if the model was changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ArticleTileModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Uses the CharSequence overload of id, which Epoxy hashes into the model's long id, so equal
   * texts give equal ids.
   */
  public ArticleTileModel sku(CharSequence text) {
    super.id(text);
    return this;
  }

  @Override
  public ArticleTileModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
