/*
 * Epoxy model for a row of subcategory tags built on TagsModel and shown through a TagsHolder.
 * Builder-style setters call onMutation, write the inherited field or setter and return this: tags
 * sets the list, showAllTags and initialTagCount go through setShowAllTags and setMaxVisibleTags,
 * and the two callbacks land in onTagClick and onShowAllTagsClick. Epoxy drives addTo, the
 * pre-bind check, the inherited bind, the post-bind listener and check, and unbind with its
 * listener. Equality compares the tag list and both display values by value but callbacks and
 * listeners only by presence, so a new lambda alone never rebinds the row.
 */
package digital.riag.appsolution.articlepage.presentation.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import digital.riag.appsolution.articlepage.data.model.Subcategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SubcategoryTagsModel extends TagsModel implements GeneratedModel<TagsModel.TagsHolder>, SubcategoryTagsModelBuilder {
  public OnModelBoundListener<SubcategoryTagsModel, TagsModel.TagsHolder> onBindListener_epoxyGeneratedModel;

  public OnModelUnboundListener<SubcategoryTagsModel, TagsModel.TagsHolder> onUnbindListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<SubcategoryTagsModel, TagsModel.TagsHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<SubcategoryTagsModel, TagsModel.TagsHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void unbind(TagsModel.TagsHolder object) {
    super.unbind( object);
    // The unbind listener runs after the inherited unbind, only when set.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(TagsModel.TagsHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bind listener, so a listener that changes the model makes this throw.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the controller record this model for the later change checks.
    addWithDebugValidation(controller);
  }

  @Override
  public TagsModel.TagsHolder createNewHolder(ViewParent parent) {
    // A fresh TagsHolder for each created view.
    return new TagsHolder();
  }

  @Override
  public SubcategoryTagsModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubcategoryTagsModel text(CharSequence text) {
    super.id(text);
    return this;
  }

  @Override
  public SubcategoryTagsModel tags(List<Subcategory> tags) {
    // The list is stored as given; changing its contents after the model is added alters the hash
    // code and trips the validation checks.
    super.onMutation();
    this.tags = tags;
    return this;
  }

  @Override
  public SubcategoryTagsModel showAllTags(boolean showAllTags) {
    super.onMutation();
    // Goes through the inherited setter rather than a field, so equality and hashing read it back
    // with getShowAllTags.
    super.setShowAllTags(showAllTags);
    return this;
  }

  @Override
  public SubcategoryTagsModel initialTagCount(int initialTagCount) {
    super.onMutation();
    // The builder name initialTagCount maps onto the inherited max visible tags value, and
    // toString prints it under the builder name.
    super.setMaxVisibleTags(initialTagCount);
    return this;
  }

  @Override
  public SubcategoryTagsModel onTagSelected(Function1<? super String, Unit> onTagSelected) {
    super.onMutation();
    // Stored in the inherited onTagClick; the callback receives a String.
    super.onTagClick = onTagSelected;
    return this;
  }

  @Override
  public SubcategoryTagsModel onShowAllClick(Function0<Unit> onShowAllClick) {
    super.onMutation();
    super.onShowAllTagsClick = onShowAllClick;
    return this;
  }

  @Override
  public SubcategoryTagsModelBuilder overrideSpanSize(EpoxyModel.SpanSizeOverrideCallback spanCallback) {
    // Delegates to spanSizeOverride, so both names set the same callback and return this model.
    return spanSizeOverride( spanCallback);
  }

  @Override
  public SubcategoryTagsModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride( spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SubcategoryTagsModel)) {
      return false;
    }
    if (!super.equals(o)) return false;
    SubcategoryTagsModel that = (SubcategoryTagsModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Callbacks count by presence alone, so a fresh lambda from each rebuild keeps the models
    // equal.
    if ((onTagClick == null) != (that.onTagClick == null)) {
      return false;
    }
    if ((onShowAllTagsClick == null) != (that.onShowAllTagsClick == null)) {
      return false;
    }
    // Tags are compared with List.equals, so element order and each Subcategory's equals decide
    // the result; null matches only null.
    if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
      return false;
    }
    // A change to either display value makes the models unequal, so Epoxy rebinds the row.
    if (getShowAllTags() != that.getShowAllTags()) {
      return false;
    }
    if (getMaxVisibleTags() != that.getMaxVisibleTags()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onTagClick != null ? 1 : 0);
    result = 31 * result + (onShowAllTagsClick != null ? 1 : 0);
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (getShowAllTags() ? 1 : 0);
    // Added last with no multiplier, so a max visible tags value of 5 instead of 6 gives a hash
    // exactly 1 lower, all else equal.
    result = 31 * result + getMaxVisibleTags();
    return result;
  }

  @Override
  public String toString() {
    return "SubcategoryTagsModel_{"
        + "tags=" + tags
        + ", showAllTags=" + getShowAllTags()
        + ", initialTagCount=" + getMaxVisibleTags()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder boundObservableController, TagsModel.TagsHolder view, int position) {
    // Catches changes made between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
