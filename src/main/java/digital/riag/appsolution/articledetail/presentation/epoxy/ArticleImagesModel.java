package digital.riag.appsolution.articledetail.presentation.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.d0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.q0;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.r0;
import com.airbnb.epoxy.s0;
import com.airbnb.epoxy.w;

import digital.riag.appsolution.articledetail.presentation.epoxy.BadgeCarouselModel.BadgeCarouselHolder;
import digital.riag.appsolution.common.model.Badges;
import digital.riag.appsolution.common.model.Image;

import java.util.List;

/**
 * Adds listeners, chaining setters, and value-based equals and hashCode on top of
 * BadgeCarouselModel.
 */
public class ArticleImagesModel extends BadgeCarouselModel implements d0<BadgeCarouselHolder>, ArticleImagesModelBuilder {
  public o0<ArticleImagesModel, BadgeCarouselHolder> onBindListener;

  public q0<ArticleImagesModel, BadgeCarouselHolder> onUnbindListener;

  public s0<ArticleImagesModel, BadgeCarouselHolder> onVisibilityStateChangedListener;

  public r0<ArticleImagesModel, BadgeCarouselHolder> onVisibilityChangedListener;

  @Override
  public void q(final BadgeCarouselHolder holder, final int position) {
    if (onBindListener != null) {
      onBindListener.a(this, holder, position);
    }
    H0("The model was changed during the bind call.", position);
  }

  @Override
  public void G0(final BadgeCarouselHolder holder) {
    super.G0(holder);
    if (onUnbindListener != null) {
      onUnbindListener.a(this, holder);
    }
  }

  @Override
  public BadgeCarouselHolder L0(final ViewParent parent) {
    return new BadgeCarouselHolder();
  }

  @Override
  public void Z(final c0 controller, final BadgeCarouselHolder holder, final int position) {
    H0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void g0(final r visibility) {
    super.g0(visibility);
    h0(visibility);
  }

  @Override
  public ArticleImagesModel t0(final long id) {
    super.t0(id);
    return this;
  }

  @Override
  public ArticleImagesModel ids(final Number... ids) {
    super.v0(ids);
    return this;
  }

  @Override
  public ArticleImagesModel F0(final w.b options) {
    super.F0(options);
    return this;
  }

  @Override
  public ArticleImagesModel images(List<Image> images) {
    z0();
    super.setImages(images);
    return this;
  }

  @Override
  public ArticleImagesModel showLoyaltyCard(boolean showLoyaltyCard) {
    z0();
    super.setShowLoyaltyIcon(showLoyaltyCard);
    return this;
  }

  @Override
  public ArticleImagesModel badges(Badges badges) {
    z0();
    super.setBadges(badges);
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
    if (getImages() != null ? !getImages().equals(that.getImages()) : that.getImages() != null) {
      return false;
    }
    if (getShowLoyaltyIcon() != that.getShowLoyaltyIcon()) {
      return false;
    }
    if (getBadges() != null ? !getBadges().equals(that.getBadges()) : that.getBadges() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getImages() != null ? getImages().hashCode() : 0);
    result = 31 * result + (getShowLoyaltyIcon() ? 1 : 0);
    result = 31 * result + (getBadges() != null ? getBadges().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ArticleImagesModel_{" + "images=" + getImages() + ", " + "showLoyaltyCard=" + getShowLoyaltyIcon() + ", " + "badges=" + getBadges() + "}" + super.toString();
  }
}
