/*
 * Chainable setters for the subcategory tags row, implemented by SubcategoryTagsModel: the tag
 * list, whether every tag shows, how many show at first, a text value, a callback that receives a
 * String for a tag selection, a callback for the show-all action, and a span size override.
 */
package digital.riag.appsolution.articlepage.presentation.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

import digital.riag.appsolution.articlepage.data.model.Subcategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface SubcategoryTagsModelBuilder {
  SubcategoryTagsModelBuilder tags(List<Subcategory> tags);

  SubcategoryTagsModelBuilder showAllTags(boolean showAllTags);

  SubcategoryTagsModelBuilder initialTagCount(int initialTagCount);

  SubcategoryTagsModelBuilder text(CharSequence text);

  SubcategoryTagsModelBuilder onTagSelected(Function1<? super String, Unit> onTagSelected);

  SubcategoryTagsModelBuilder onShowAllClick(Function0<Unit> onShowAllClick);

  SubcategoryTagsModelBuilder overrideSpanSize(EpoxyModel.SpanSizeOverrideCallback spanCallback);
}
