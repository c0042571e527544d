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

import digital.riag.appsolution.articledetail.presentation.epoxy.ArticleDetailItem.ArticleDetailHolder;
import digital.riag.appsolution.common.model.Article;
import digital.riag.appsolution.common.model.ArticleDetail;

import kotlin.t;

/**
 * Implements no builder interface. The setters below are declared on this class only.
 */
public class ArticleMainSectionModel extends ArticleDetailItem implements d0<ArticleDetailHolder> {
  public o0<ArticleMainSectionModel, ArticleDetailHolder> onBindListener;
  
  public q0<ArticleMainSectionModel, ArticleDetailHolder> onUnbindListener;
  
  public s0<ArticleMainSectionModel, ArticleDetailHolder> onVisibilityStateChangedListener;
  
  public r0<ArticleMainSectionModel, ArticleDetailHolder> onVisibilityChangedListener;
  
  @Override
  public void q(final ArticleDetailHolder holder, final int position) {
    if (onBindListener != null) {
      onBindListener.a(this, holder, position);
    }
    H0("The model was changed during the bind call.", position);
  }
  
  @Override
  public void G0(final ArticleDetailHolder holder) {
    super.G0(holder);
    if (onUnbindListener != null) {
      onUnbindListener.a(this, holder);
    }
  }
  
  @Override
  public ArticleDetailHolder L0(final ViewParent parent) {
    return new ArticleDetailHolder();
  }
  
  @Override
  public void Z(final c0 controller, final ArticleDetailHolder holder, final int position) {
    H0("The model was changed between being added to the controller and being bound.", position);
  }
  
  @Override
  public void g0(final r visibility) {
    super.g0(visibility);
    h0(visibility);
  }
  
  @Override
  public ArticleMainSectionModel t0(final long id) {
    super.t0(id);
    return this;
  }
  
  /**
   * Forwards to the base u0. Unlike the setters below, it calls no z0 first.
   */
  public ArticleMainSectionModel subtitle(final CharSequence subtitle) {
    super.u0(subtitle);
    return this;
  }
  
  @Override
  public ArticleMainSectionModel F0(final w.b options) {
    super.F0(options);
    return this;
  }
  
  /**
   * Writes the articleDetail field directly after z0.
   */
  public ArticleMainSectionModel articleDetail(ArticleDetail articleDetail) {
    z0();
    this.articleDetail = articleDetail;
    return this;
  }
  
  /**
   * Stored as the base class's in-shopping-list flag.
   */
  public ArticleMainSectionModel showShoppingListButton(boolean showShoppingListButton) {
    z0();
    super.setInShoppingList(showShoppingListButton);
    return this;
  }
  
  /**
   * Stored in the quantityVisible field.
   */
  public ArticleMainSectionModel shoppingCartEnabled(boolean isShoppingCartEnabled) {
    z0();
    this.quantityVisible = isShoppingCartEnabled;
    return this;
  }
  
  /**
   * The callback is stored as the decrease click listener.
   */
  public ArticleMainSectionModel onAddToShoppingList(kotlin.jvm.functions.l<? super Article, t> l) {
    z0();
    super.setDecreaseClickListener(l);
    return this;
  }
  
  /**
   * The callback is stored as the increase click listener.
   */
  public ArticleMainSectionModel onAddToCart(kotlin.jvm.functions.l<? super Article, t> l) {
    z0();
    super.setIncreaseClickListener(l);
    return this;
  }
  
  /**
   * Stored as the base class's button click handler.
   */
  public ArticleMainSectionModel onDetailsClick(kotlin.jvm.functions.a<t> onDetailsClick) {
    z0();
    super.setOnButtonClick(onDetailsClick);
    return this;
  }
  
  public ArticleMainSectionModel showBuyButton(boolean showBuyButton) {
    z0();
    super.setShowButton(showBuyButton);
    return this;
  }
  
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
    if (articleDetail != null ? !articleDetail.equals(that.articleDetail) : that.articleDetail != null) {
      return false;
    }
    if (getShowButton() != that.getShowButton()) {
      return false;
    }
    if (quantityVisible != that.quantityVisible) {
      return false;
    }
    if (getInShoppingList() != that.getInShoppingList()) {
      return false;
    }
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
  
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (articleDetail != null ? articleDetail.hashCode() : 0);
    result = 31 * result + (getShowButton() ? 1 : 0);
    result = 31 * result + (quantityVisible ? 1 : 0);
    result = 31 * result + (getInShoppingList() ? 1 : 0);
    result = 31 * result + (getOnButtonClick() != null ? 1 : 0);
    result = 31 * result + (getIncreaseClickListener() != null ? 1 : 0);
    result = 31 * result + (getDecreaseClickListener() != null ? 1 : 0);
    return result;
  }
  
  @Override
  public String toString() {
    return "ArticleMainSectionModel_{" + 
        "articleDetail=" + articleDetail + 
        ", showShoppingListButton=" + getShowButton() + 
        ", isShoppingCartEnabled=" + quantityVisible + 
        ", existsInShoppingList=" + getInShoppingList() + 
        "}" + super.toString();
  }
}
