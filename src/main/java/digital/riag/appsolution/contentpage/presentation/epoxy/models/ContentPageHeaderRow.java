package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.d0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.q0;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.r0;
import com.airbnb.epoxy.s0;

/**
 * A Epoxy model class for {@link ContentPlainTextModel}.
 *
 * @see ContentPlainTextModel.ContentPlainTextHolder
 */
public class ContentPageHeaderRow extends ContentPlainTextModel implements d0<ContentPlainTextModel.ContentPlainTextHolder>, ContentPageHeaderRowBuilder {
  /**
   * Listener fields are public and may stay null. equals and hashCode only check whether each one
   * is set, not which instance it is.
   */
  public o0<ContentPageHeaderRow, ContentPlainTextModel.ContentPlainTextHolder> onBindListener_epoxyGeneratedModel;
  public q0<ContentPageHeaderRow, ContentPlainTextModel.ContentPlainTextHolder> onUnbindListener_epoxyGeneratedModel;
  public s0<ContentPageHeaderRow, ContentPlainTextModel.ContentPlainTextHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public r0<ContentPageHeaderRow, ContentPlainTextModel.ContentPlainTextHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void q(ContentPlainTextModel.ContentPlainTextHolder holder, int position) {
    // The bind listener, when set, is called before H0 gets this message and the position.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.a(this, holder, position);
    }

    H0("The model was changed during the bind call.", position);
  }

  @Override
  public ContentPageHeaderRow htmlText(String text) {
    // z0() runs before the text is stored. The method returns this so builder calls can chain.
    z0();
    super.setText(text);
    return this;
  }

  @Override
  public void G0(ContentPlainTextModel.ContentPlainTextHolder holder) {
    // The superclass G0 runs first. The unbind listener runs after it, and only when set.
    super.G0(holder);
      if (onUnbindListener_epoxyGeneratedModel != null) {
          onUnbindListener_epoxyGeneratedModel.a(this, holder);
      }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContentPageHeaderRow)) return false;
    // Superclass state is compared first, so a mismatch there returns false before any field here
    // is read.
    if (!super.equals(o)) return false;
    ContentPageHeaderRow that = (ContentPageHeaderRow) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Text is compared by value. Two null texts are equal; null against non-null is not.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public void g0(r controller) {
    super.g0(controller);
    h0(controller);
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 or 0, so the hash tracks only presence, as equals does. Example: with
    // no listeners and null text, the result is super.hashCode() times 28629151 (31 to the fifth),
    // wrapping on int overflow.
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getText() != null ? getText().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "HtmlTextModel_{" +
        "htmlText=" + getText() +
        "}" + super.toString();

  }

  @Override
  public ContentPlainTextModel.ContentPlainTextHolder L0(ViewParent parent) {
    // The holder is created without using parent.
    return new ContentPlainTextModel.ContentPlainTextHolder();
  }

  @Override
  public void Z(c0 controller2, ContentPlainTextModel.ContentPlainTextHolder holder, int position) {
    H0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ContentPageHeaderRow t0(long id) {
    super.t0(id);
    return this;
  }

  @Override
  public ContentPageHeaderRow id(Number... number) {
    // Calling with no arguments passes an empty array to v0.
    super.v0(number);
    return this;
  }

  @Override
  public ContentPageHeaderRow F0(com.airbnb.epoxy.w.b spanSizeOverride) {
    super.F0(spanSizeOverride);
    return this;
  }

  @Override
  public ContentPageHeaderRowBuilder style(com.airbnb.epoxy.w.b style) {
    // style is another name for F0 and returns the same model instance.
    return F0(style);
  }
}
