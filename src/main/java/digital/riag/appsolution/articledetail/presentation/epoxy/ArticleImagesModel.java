/*
 * Epoxy model for the image carousel with badges, built on BadgeCarouselModel. Its three fluent
 * setters map builder names onto base properties: images to images2, showLoyaltyCard to the
 * loyalty-icon flag and badges to badges2. Each setter is guarded by onMutation. equals and
 * hashCode compare those three values plus whether each of the four listeners is set. So Epoxy
 * sees a change only when the images, the flag or the badges differ, or a listener is added or
 * removed. The bind hooks verify that these values stayed fixed after the model was added.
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

import digital.riag.appsolution.articledetail.presentation.epoxy.BadgeCarouselModel.BadgeCarouselHolder;
import digital.riag.appsolution.common.model.Badges;
import digital.riag.appsolution.common.model.Image;

import java.util.List;

public class ArticleImagesModel extends BadgeCarouselModel implements GeneratedModel<BadgeCarouselHolder>, ArticleImagesModelBuilder {
  public OnModelBoundListener<ArticleImagesModel, BadgeCarouselHolder> onBindListener;

  public OnModelUnboundListener<ArticleImagesModel, BadgeCarouselHolder> onUnbindListener;

  public OnModelVisibilityStateChangedListener<ArticleImagesModel, BadgeCarouselHolder> onVisibilityStateChangedListener;

  public OnModelVisibilityChangedListener<ArticleImagesModel, BadgeCarouselHolder> onVisibilityChangedListener;

  /**
   * After the base bind, the bind listener is notified and the state is checked again. A listener
   * that changes the model therefore throws at this point.
   */
  @Override
  public void handlePostBind(final BadgeCarouselHolder holder, final int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The superclass unbinds first, and only then does the optional unbind listener see the holder.
   */
  @Override
  public void unbind(final BadgeCarouselHolder holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Each carousel row receives a new BadgeCarouselHolder.
   */
  @Override
  public BadgeCarouselHolder createNewHolder(final ViewParent parent) {
    return new BadgeCarouselHolder();
  }

  /**
   * Throws if the images, flag, badges or listener presence changed between addTo and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder controller, final BadgeCarouselHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Records the state at add time for the later bind checks.
   */
  @Override
  public void addTo(final EpoxyController visibility) {
    super.addTo(visibility);
    addWithDebugValidation(visibility);
  }

  @Override
  public ArticleImagesModel id(final long id) {
    super.id(id);
    return this;
  }

  /**
   * All the numbers together make a single id, so the same sequence gives the same carousel id
   * across rebuilds.
   */
  @Override
  public ArticleImagesModel ids(final Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleImagesModel spanSizeOverride(final EpoxyModel.SpanSizeOverrideCallback options) {
    super.spanSizeOverride(options);
    return this;
  }

  /**
   * The list is compared element by element in equals, so two separate lists with equal images
   * count as the same carousel.
   */
  @Override
  public ArticleImagesModel images(List<Image> images) {
    onMutation();
    super.setImages2(images);
    return this;
  }

  /**
   * The builder name and the base property differ here: showLoyaltyCard sets the flag that
   * getShowLoyaltyIcon reads back.
   */
  @Override
  public ArticleImagesModel showLoyaltyCard(boolean showLoyaltyCard) {
    onMutation();
    super.setShowLoyaltyIcon(showLoyaltyCard);
    return this;
  }

  /**
   * Badges compare through their own equals, and a null badges value is equal only to another
   * null.
   */
  @Override
  public ArticleImagesModel badges(Badges badges) {
    onMutation();
    super.setBadges2(badges);
    return this;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArticleImagesModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleImagesModel that = (ArticleImagesModel) o;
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
    // A null image list is equal only to another null list.
    if (getImages2() != null ? !getImages2().equals(that.getImages2()) : that.getImages2() != null) {
      return false;
    }
    // The flag is compared directly as a primitive.
    if (getShowLoyaltyIcon() != that.getShowLoyaltyIcon()) {
      return false;
    }
    if (getBadges2() != null ? !getBadges2().equals(that.getBadges2()) : that.getBadges2() != null) {
      return false;
    }
    return true;
  }

  /**
   * The boolean flag contributes 1 or 0. For example, with base hash h, every listener unset,
   * images and badges null and the flag true, the steps give h·31^6 + 1 and then h·31^7 + 31,
   * wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getImages2() != null ? getImages2().hashCode() : 0);
    result = 31 * result + (getShowLoyaltyIcon() ? 1 : 0);
    result = 31 * result + (getBadges2() != null ? getBadges2().hashCode() : 0);
    return result;
  }

  /**
   * Prints the images, the loyalty flag under its builder name and the badges, then appends the
   * base text.
   */
  @Override
  public String toString() {
    return "ArticleImagesModel_{" + "images=" + getImages2() + ", " + "showLoyaltyCard=" + getShowLoyaltyIcon() + ", " + "badges=" + getBadges2() + "}" + super.toString();
  }
}
