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

import digital.riag.appsolution.articledetail.presentation.epoxy.AdditionalInfoModel.AdditionalInfoHolder;
import digital.riag.appsolution.common.model.ArticleDetailAdditionalInfo;

import kotlin.t;

/**
 * Adds bind, unbind and visibility listeners, chaining setters, and value-based equals and
 * hashCode on top of AdditionalInfoModel.
 */
public class ArticleAdditionalSectionModel extends AdditionalInfoModel implements d0<AdditionalInfoHolder>, ArticleAdditionalSectionModelBuilder {
  public o0<ArticleAdditionalSectionModel, AdditionalInfoHolder> onBindListener;

  public q0<ArticleAdditionalSectionModel, AdditionalInfoHolder> onUnbindListener;

  public s0<ArticleAdditionalSectionModel, AdditionalInfoHolder> onVisibilityStateChangedListener;

  public r0<ArticleAdditionalSectionModel, AdditionalInfoHolder> onVisibilityChangedListener;

  @Override
  public void q(final AdditionalInfoHolder holder, final int position) {
    if (onBindListener != null) {
      onBindListener.a(this, holder, position);
    }
    H0("The model was changed during the bind call.", position);
  }

  @Override
  public void G0(final AdditionalInfoHolder holder) {
    super.G0(holder);
    if (onUnbindListener != null) {
      onUnbindListener.a(this, holder);
    }
  }

  @Override
  public AdditionalInfoHolder L0(final ViewParent parent) {
    return new AdditionalInfoHolder();
  }

  @Override
  public void Z(final c0 controller, final AdditionalInfoHolder holder, final int position) {
    H0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void g0(final r visibility) {
    super.g0(visibility);
    h0(visibility);
  }

  @Override
  public ArticleAdditionalSectionModel t0(final long id) {
    super.t0(id);
    return this;
  }

  @Override
  public ArticleAdditionalSectionModel ids(final Number... ids) {
    super.v0(ids);
    return this;
  }

  /**
   * Calls z0 before changing the expand callback, the same order as the other setters. Keep that
   * order when adding a setter.
   */
  @Override
  public ArticleAdditionalSectionModel setExpandListener(
      final kotlin.jvm.functions.l<? super Boolean, t> setExpandListener) {
    z0();
    super.setOnExpandChange(setExpandListener);
    return this;
  }

  @Override
  public ArticleAdditionalSectionModel F0(final w.b options) {
    super.F0(options);
    return this;
  }

  /**
   * Writes the field additionalInfo2 directly rather than going through a base setter.
   */
  @Override
  public ArticleAdditionalSectionModel additionalInfo(final ArticleDetailAdditionalInfo additionalInfo) {
    z0();
    this.additionalInfo2 = additionalInfo;
    return this;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArticleAdditionalSectionModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleAdditionalSectionModel that = (ArticleAdditionalSectionModel) o;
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
    if (additionalInfo2 != null ? !additionalInfo2.equals(that.additionalInfo2) : that.additionalInfo2 != null) {
      return false;
    }
    if (getOnExpandChange() != null ? !getOnExpandChange().equals(that.getOnExpandChange()) : that.getOnExpandChange() != null) {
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
    result = 31 * result + (additionalInfo2 != null ? additionalInfo2.hashCode() : 0);
    result = 31 * result + (getOnExpandChange() != null ? getOnExpandChange().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ArticleAdditionalSectionModel_{" + "additionalInfo=" + additionalInfo2 + "}" + super.toString();
  }
}
