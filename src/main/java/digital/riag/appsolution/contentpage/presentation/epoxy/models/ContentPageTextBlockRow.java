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
 * Row model for a ContentPageItem.AccountWidgetLoggedOut using LinkButtonModel.Holder. Every
 * setter calls z0() before it writes and returns this.
 */
public class ContentPageTextBlockRow extends LinkButtonModel implements d0<LinkButtonModel.Holder>, AccountWidgetLoggedOutModelBuilder {
    public o0<ContentPageTextBlockRow, LinkButtonModel.Holder> onBindListener_epoxyGeneratedModel;
    public q0<ContentPageTextBlockRow, LinkButtonModel.Holder> onUnbindListener_epoxyGeneratedModel;
    public s0<ContentPageTextBlockRow, LinkButtonModel.Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public r0<ContentPageTextBlockRow, LinkButtonModel.Holder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * h0 runs after the superclass call, with the same controller.
     */
    @Override
    public void g0(r controller) {
        super.g0(controller);
        h0(controller);
    }

    @Override
    public void Z(c0 viewHolder, LinkButtonModel.Holder holder, int position) {
        H0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ContentPageTextBlockRow setContentItem(ContentPageItem.AccountWidgetLoggedOut accountWidgetLoggedOut) {
        z0();
        this.contentItem = accountWidgetLoggedOut;
        return this;
    }

    /**
     * A fresh holder per call; viewParent plays no part.
     */
    @Override
    public LinkButtonModel.Holder L0(ViewParent viewParent) {
        return new LinkButtonModel.Holder();
    }

    /**
     * The bind listener is called first, then H0 with the during-bind message, so what the
     * listener changed has already taken effect.
     */
    @Override
    public void q(LinkButtonModel.Holder holder, int position) {
        o0<ContentPageTextBlockRow, LinkButtonModel.Holder> listener = this.onBindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.a(this, holder, position);
        }
        H0("The model was changed during the bind call.", position);
    }

    @Override
    public ContentPageTextBlockRow t0(long id) {
        super.t0(id);
        return this;
    }

    /**
     * The superclass unbind completes before the unbind listener runs.
     */
    @Override
    public void G0(LinkButtonModel.Holder holder) {
        super.G0(holder);
        q0<ContentPageTextBlockRow, LinkButtonModel.Holder> listener = this.onUnbindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.a(this, holder);
        }
    }

    /**
     * Listener fields match on presence only, so differing non-null listeners of the same kind do
     * not make rows unequal. contentItem needs equals, or both null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContentPageTextBlockRow) || !super.equals(obj)) {
            return false;
        }
        ContentPageTextBlockRow contentPageTextBlockRow = (ContentPageTextBlockRow) obj;
        if ((this.onBindListener_epoxyGeneratedModel == null) != (contentPageTextBlockRow.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onUnbindListener_epoxyGeneratedModel == null) != (contentPageTextBlockRow.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (contentPageTextBlockRow.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener_epoxyGeneratedModel == null) != (contentPageTextBlockRow.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        ContentPageItem.AccountWidgetLoggedOut accountWidgetLoggedOut = this.contentItem;
        ContentPageItem.AccountWidgetLoggedOut otherItem = contentPageTextBlockRow.contentItem;
        if (accountWidgetLoggedOut == null ? otherItem != null : !accountWidgetLoggedOut.equals(otherItem)) {
            return false;
        }
        return true;
    }

    /**
     * Listeners add 0 or 1 and the item its hash, matching equals. With h 1, only the visibility
     * listener set and no item: 28629151 + 31*31 = 28630112.
     */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        int result = (((((((this.onBindListener_epoxyGeneratedModel != null ? 1 : 0) + (hashCode * 31)) * 31) + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1);
        ContentPageItem.AccountWidgetLoggedOut accountWidgetLoggedOut = this.contentItem;
        return result * 31 + (accountWidgetLoggedOut != null ? accountWidgetLoggedOut.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AccountWidgetLoggedOutModel_{contentItem=" + this.contentItem + "}" + super.toString();
    }

    @Override
    public ContentPageTextBlockRow setIds(Number... numbers) {
        super.v0(numbers);
        return this;
    }

    @Override
    public ContentPageTextBlockRow F0(w.b callback) {
        super.F0(callback);
        return this;
    }

    /**
     * Delegates to F0, which returns this, and gives back the builder type.
     */
    @Override
    public AccountWidgetLoggedOutModelBuilder spanSizeOverride(w.b callback) {
        return F0(callback);
    }
}
