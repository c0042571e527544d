/*
 * Wraps a layout whose root is itself the chip group, so bind only checks for null and casts.
 */
package digital.riag.appsolution.articlepage.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

public final class ArticleChipGroupBinding implements ViewBinding {
  public final ChipGroup rootView;

  public final ChipGroup chipGroup;

  public ArticleChipGroupBinding(ChipGroup rootView, ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  public ChipGroup getRoot() {
    return rootView;
  }

  public static ArticleChipGroupBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, so rootView and chipGroup hold the same object. A
    // root of any other type throws ClassCastException.
    ChipGroup chipGroup = (ChipGroup) rootView;

    return new ArticleChipGroupBinding((ChipGroup) rootView, chipGroup);
  }
}
