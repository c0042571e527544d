package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.d0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.q0;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.r0;
import com.airbnb.epoxy.s0;
import com.airbnb.epoxy.w;

import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

/**
 * Row model for a ContentPageItem.JoeCoinsWidgetLoggedIn held in a ContentFooterHolder. Setters
 * call z0() before writing and return this.
 */
public class ContentPageLinkRow extends CountRowModel implements d0<ContentFooterHolder>, JoeCoinsWidgetLoggedInModelBuilder {
    public o0<ContentPageLinkRow, ContentFooterHolder> onBindListener_epoxyGeneratedModel;
    public q0<ContentPageLinkRow, ContentFooterHolder> onUnbindListener_epoxyGeneratedModel;
    public s0<ContentPageLinkRow, ContentFooterHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public r0<ContentPageLinkRow, ContentFooterHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * h0 follows the superclass call and gets the same controller.
     */
    @Override
    public void g0(r controller) {
        super.g0(controller);
        h0(controller);
    }

    @Override
    public void Z(c0 viewHolder, ContentFooterHolder footerHolder, int position) {
        H0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ContentPageLinkRow setContentItem(ContentPageItem.JoeCoinsWidgetLoggedIn joeCoinsWidgetLoggedIn) {
        z0();
        this.contentItem = joeCoinsWidgetLoggedIn;
        return this;
    }

    /**
     * A new ContentFooterHolder per call; viewParent is ignored.
     */
    @Override
    public ContentFooterHolder L0(ViewParent viewParent) {
        return new ContentFooterHolder();
    }

    /**
     * The listener is called before H0, which receives the during-bind message, so edits the
     * listener makes are already applied at that point.
     */
    @Override
    public void q(ContentFooterHolder footerHolder, int position) {
        o0<ContentPageLinkRow, ContentFooterHolder> listener = this.onBindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.a(this, footerHolder, position);
        }
        H0("The model was changed during the bind call.", position);
    }

    @Override
    public ContentPageLinkRow t0(long id) {
        super.t0(id);
        return this;
    }

    /**
     * Superclass unbind first, then the unbind listener if one is set.
     */
    @Override
    public void G0(ContentFooterHolder footerHolder) {
        super.G0(footerHolder);
        q0<ContentPageLinkRow, ContentFooterHolder> listener = this.onUnbindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.a(this, footerHolder);
        }
    }

    /**
     * super.equals must agree too. Listeners match on presence alone, not identity; contentItem
     * must be equal, or both null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContentPageLinkRow) || !super.equals(obj)) {
            return false;
        }
        ContentPageLinkRow contentPageLinkRow = (ContentPageLinkRow) obj;
        if ((this.onBindListener_epoxyGeneratedModel == null) != (contentPageLinkRow.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onUnbindListener_epoxyGeneratedModel == null) != (contentPageLinkRow.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (contentPageLinkRow.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener_epoxyGeneratedModel == null) != (contentPageLinkRow.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        ContentPageItem.JoeCoinsWidgetLoggedIn joeCoinsWidgetLoggedIn = this.contentItem;
        ContentPageItem.JoeCoinsWidgetLoggedIn otherItem = contentPageLinkRow.contentItem;
        if (joeCoinsWidgetLoggedIn == null ? otherItem != null : !joeCoinsWidgetLoggedIn.equals(otherItem)) {
            return false;
        }
        return true;
    }

    /**
     * Consistent with equals: listeners add 0 or 1, the item adds its hash or 0. With h 2, nothing
     * set and no item: 2 * 31^5 = 57258302.
     */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        int result = (((((((this.onBindListener_epoxyGeneratedModel != null ? 1 : 0) + (hashCode * 31)) * 31) + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1);
        ContentPageItem.JoeCoinsWidgetLoggedIn joeCoinsWidgetLoggedIn = this.contentItem;
        return result * 31 + (joeCoinsWidgetLoggedIn != null ? joeCoinsWidgetLoggedIn.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "JoeCoinsWidgetLoggedInModel_{contentItem=" + this.contentItem + "}" + super.toString();
    }

    @Override
    public ContentPageLinkRow setIds(Number... numbers) {
        super.v0(numbers);
        return this;
    }

    @Override
    public ContentPageLinkRow F0(w.b callback) {
        super.F0(callback);
        return this;
    }

    /**
     * Goes through F0, which returns this, and narrows the result to the builder interface.
     */
    @Override
    public JoeCoinsWidgetLoggedInModelBuilder spanSizeOverride(w.b callback) {
        return F0(callback);
    }
}
