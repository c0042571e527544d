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
 * Row model for a ContentPageItem.AccountWidgetLoggedIn. Every setter calls z0() before writing
 * and returns this for chaining.
 */
public class ContentPageLinkCardRow extends ContentHeaderModel implements d0<ContentHeaderModel.Holder>, AccountWidgetLoggedInModelBuilder {
    public o0<ContentPageLinkCardRow, ContentHeaderModel.Holder> onBindListener_epoxyGeneratedModel;
    public q0<ContentPageLinkCardRow, ContentHeaderModel.Holder> onUnbindListener_epoxyGeneratedModel;
    public s0<ContentPageLinkCardRow, ContentHeaderModel.Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public r0<ContentPageLinkCardRow, ContentHeaderModel.Holder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * h0 runs after the superclass call, with the same controller.
     */
    @Override
    public void g0(r controller) {
        super.g0(controller);
        h0(controller);
    }

    @Override
    public void Z(c0 viewHolder, ContentHeaderModel.Holder holder, int position) {
        H0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ContentPageLinkCardRow setContentItem(ContentPageItem.AccountWidgetLoggedIn accountWidgetLoggedIn) {
        z0();
        this.contentItem = accountWidgetLoggedIn;
        return this;
    }

    /**
     * Builds a new holder on each call; viewParent is not used.
     */
    @Override
    public ContentHeaderModel.Holder L0(ViewParent viewParent) {
        return new ContentHeaderModel.Holder();
    }

    /**
     * Bind listener first, then H0 with the during-bind message, so changes made by the listener
     * are in place when H0 is called.
     */
    @Override
    public void q(ContentHeaderModel.Holder holder, int position) {
        o0<ContentPageLinkCardRow, ContentHeaderModel.Holder> listener = this.onBindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.a(this, holder, position);
        }
        H0("The model was changed during the bind call.", position);
    }

    @Override
    public ContentPageLinkCardRow t0(long id) {
        super.t0(id);
        return this;
    }

    /**
     * Superclass unbind runs before the unbind listener.
     */
    @Override
    public void G0(ContentHeaderModel.Holder holder) {
        super.G0(holder);
        q0<ContentPageLinkCardRow, ContentHeaderModel.Holder> listener = this.onUnbindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.a(this, holder);
        }
    }

    /**
     * The four listeners count only by presence, so rows holding different non-null listeners of
     * the same kind are equal. contentItem decides the rest via equals, with two nulls matching.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContentPageLinkCardRow) || !super.equals(obj)) {
            return false;
        }
        ContentPageLinkCardRow contentPageLinkCardRow = (ContentPageLinkCardRow) obj;
        if ((this.onBindListener_epoxyGeneratedModel == null) != (contentPageLinkCardRow.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onUnbindListener_epoxyGeneratedModel == null) != (contentPageLinkCardRow.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (contentPageLinkCardRow.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener_epoxyGeneratedModel == null) != (contentPageLinkCardRow.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        ContentPageItem.AccountWidgetLoggedIn accountWidgetLoggedIn = this.contentItem;
        ContentPageItem.AccountWidgetLoggedIn otherItem = contentPageLinkCardRow.contentItem;
        if (accountWidgetLoggedIn == null ? otherItem != null : !accountWidgetLoggedIn.equals(otherItem)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same fields as equals: h*31^5 + bind*31^4 + unbind*31^3 + visibilityState*31^2 +
     * visibility*31 + item hash, each listener 0 or 1. With h 1, only the bind listener set and no
     * item: 28629151 + 923521 = 29552672.
     */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        int result = (((((((this.onBindListener_epoxyGeneratedModel != null ? 1 : 0) + (hashCode * 31)) * 31) + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1);
        ContentPageItem.AccountWidgetLoggedIn accountWidgetLoggedIn = this.contentItem;
        return result * 31 + (accountWidgetLoggedIn != null ? accountWidgetLoggedIn.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AccountWidgetLoggedInModel_{contentItem=" + this.contentItem + "}" + super.toString();
    }

    @Override
    public ContentPageLinkCardRow setIds(Number... numbers) {
        super.v0(numbers);
        return this;
    }

    @Override
    public ContentPageLinkCardRow F0(w.b callback) {
        super.F0(callback);
        return this;
    }

    /**
     * Returns the builder type through F0, which returns this, so the chain stays on this row.
     */
    @Override
    public AccountWidgetLoggedInModelBuilder spanSizeOverride(w.b callback) {
        return F0(callback);
    }
}
