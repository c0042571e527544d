package digital.riag.appsolution.common.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.d0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.q0;
import com.airbnb.epoxy.r0;
import com.airbnb.epoxy.s0;

/**
 * Adds listeners and a text setter on top of TextEpoxyModel. Unlike CommonTitleRow, no attribute
 * is required.
 */
public class TitleTextModel extends TextEpoxyModel
    implements d0<TextEpoxyModel.TextModelHolder>, TitleTextModelBuilder {
  public o0<TitleTextModel, TextModelHolder> onModelBoundListener;

  public q0<TitleTextModel, TextModelHolder> onModelUnboundListener;

  public s0<TitleTextModel, TextModelHolder> onModelVisibilityStateChangedListener;

  public r0<TitleTextModel, TextModelHolder> onModelVisibilityChangedListener;

  @Override
  public void q(TextEpoxyModel.TextModelHolder object, int position) {
    o0<TitleTextModel, TextEpoxyModel.TextModelHolder> listener = this.onModelBoundListener;
    if (listener != null) {
       listener.a(this, object, position);
    }
    H0("The model was changed during the bind call.", position);
  }

  @Override
  public TitleTextModel setText(String text) {
    z0();
    this.text = text;
    return this;
  }

  @Override
  public void G0(TextEpoxyModel.TextModelHolder object) {
    super.G0(object);
    q0<TitleTextModel, TextEpoxyModel.TextModelHolder> listener = this.onModelUnboundListener;
    if (listener != null) {
      listener.a(this, object);
    }
   }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TitleTextModel)) return false;
    if (!super.equals(o)) return false;
    TitleTextModel that = (TitleTextModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  public void g0(com.airbnb.epoxy.r holder) {
    super.g0(holder);
    h0(holder);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TitleTextModel_{"
        + "text=" + text
        + "}"
        + super.toString();
  }

  @Override
  public TextModelHolder L0(ViewParent parent) {
    return new TextModelHolder();
  }

  @Override
  public void Z(c0 controller, TextEpoxyModel.TextModelHolder object, int position) {
    H0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TitleTextModel t0(long id) {
    super.t0(id);
    return this;
  }

  @Override
  public TitleTextModel id(Number... ids) {
    super.v0(ids);
    return this;
  }

  @Override
  public TitleTextModel F0(com.airbnb.epoxy.w.b spanSizeOverride) {
    super.F0(spanSizeOverride);
    return this;
  }
}
