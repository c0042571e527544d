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
 * Row model for a ContentPageItem.MenuItem2 with a logout callback. Every setter calls z0() before
 * writing its field and returns this so calls chain.
 */
public class ContentPageLogoutRow extends ContentLogoutModel implements d0<ContentLogoutModel.ContentLogoutHolder>, ContentPageModelBuilder {
    public o0<ContentPageLogoutRow, ContentLogoutModel.ContentLogoutHolder> onBindListener_epoxyGeneratedModel;
    public q0<ContentPageLogoutRow, ContentLogoutModel.ContentLogoutHolder> onUnbindListener_epoxyGeneratedModel;
    public s0<ContentPageLogoutRow, ContentLogoutModel.ContentLogoutHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public r0<ContentPageLogoutRow, ContentLogoutModel.ContentLogoutHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * h0 is called after the superclass call, with the same controller.
     */
    @Override
    public void g0(r controller) {
        super.g0(controller);
        h0(controller);
    }

    /**
     * Only hands the position and its message to H0; the holder is not touched.
     */
    @Override
    public void Z(c0 viewHolder, ContentLogoutModel.ContentLogoutHolder contentLogoutHolder, int position) {
        H0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ContentPageLogoutRow content(ContentPageItem.MenuItem2 menuItem2) {
        z0();
        this.contentItem = menuItem2;
        return this;
    }

    @Override
    public ContentLogoutModel.ContentLogoutHolder L0(ViewParent viewParent) {
        return new ContentLogoutModel.ContentLogoutHolder();
    }

    /**
     * The bind listener runs first and H0 after it, with the during-bind message, so whatever the
     * listener changed has already happened when H0 is called.
     */
    @Override
    public void q(ContentLogoutModel.ContentLogoutHolder contentLogoutHolder, int position) {
        o0<ContentPageLogoutRow, ContentLogoutModel.ContentLogoutHolder> listener = this.onBindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.a(this, contentLogoutHolder, position);
        }
        H0("The model was changed during the bind call.", position);
    }

    @Override
    public ContentPageLogoutRow onClick(kotlin.jvm.functions.a<kotlin.t> onLogout) {
        z0();
        this.onLogout = onLogout;
        return this;
    }

    @Override
    public ContentPageLogoutRow t0(long id) {
        super.t0(id);
        return this;
    }

    /**
     * The superclass unbind runs before the unbind listener is told.
     */
    @Override
    public void G0(ContentLogoutModel.ContentLogoutHolder contentLogoutHolder) {
        super.G0(contentLogoutHolder);
        q0<ContentPageLogoutRow, ContentLogoutModel.ContentLogoutHolder> listener = this.onUnbindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.a(this, contentLogoutHolder);
        }
    }

    /**
     * Listeners and onLogout count only by whether they are set, so swapping one non-null lambda
     * for another leaves two rows equal. contentItem is compared with equals, and two null items
     * match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContentPageLogoutRow) || !super.equals(obj)) {
            return false;
        }
        ContentPageLogoutRow contentPageLogoutRow = (ContentPageLogoutRow) obj;
        if ((this.onBindListener_epoxyGeneratedModel == null) != (contentPageLogoutRow.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onUnbindListener_epoxyGeneratedModel == null) != (contentPageLogoutRow.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (contentPageLogoutRow.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener_epoxyGeneratedModel == null) != (contentPageLogoutRow.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        ContentPageItem.MenuItem2 menuItem2 = this.contentItem;
        if (menuItem2 == null ? contentPageLogoutRow.contentItem != null : !menuItem2.equals(contentPageLogoutRow.contentItem)) {
            return false;
        }
        if ((this.onLogout == null) != (contentPageLogoutRow.onLogout == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals so equal rows hash alike: each listener and onLogout adds 1 if set, else 0,
     * and contentItem adds its hash. With super.hashCode() 1, only onLogout set and no item: 31^6
     * + 1 = 887503682. Larger values wrap in int.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode() * 31 + (this.onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        ContentPageItem.MenuItem2 menuItem2 = this.contentItem;
        result = result * 31 + (menuItem2 != null ? menuItem2.hashCode() : 0);
        return result * 31 + (this.onLogout == null ? 0 : 1);
    }

    @Override
    public String toString() {
        return "MenuItemDestructiveModel_{contentItem=" + this.contentItem + "}" + super.toString();
    }

    @Override
    public ContentPageLogoutRow setIds(Number... numbers) {
        super.v0(numbers);
        return this;
    }

    /**
     * Delegates to F0, which returns this, so the chain stays on the same row.
     */
    @Override
    public ContentPageModelBuilder spanSizeOverride(w.b callback) {
        return F0(callback);
    }

    @Override
    public ContentPageLogoutRow F0(w.b callback) {
        super.F0(callback);
        return this;
    }
}
