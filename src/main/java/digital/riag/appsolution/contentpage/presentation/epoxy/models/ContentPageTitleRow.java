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
 * Row model for a ContentPageItem.MenuItem2 using IconTextModel.Holder. Each setter calls z0()
 * before assigning and returns this.
 */
public class ContentPageTitleRow extends IconTextModel implements d0<IconTextModel.Holder>, MenuItemModelBuilder {
    public o0<ContentPageTitleRow, IconTextModel.Holder> onBindListener_epoxyGeneratedModel;
    public q0<ContentPageTitleRow, IconTextModel.Holder> onUnbindListener_epoxyGeneratedModel;
    public s0<ContentPageTitleRow, IconTextModel.Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public r0<ContentPageTitleRow, IconTextModel.Holder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * h0 is called after super.g0, with the same controller.
     */
    @Override
    public void g0(r controller) {
        super.g0(controller);
        h0(controller);
    }

    @Override
    public void Z(c0 viewHolder, IconTextModel.Holder holder, int position) {
        H0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ContentPageTitleRow setContentItem(ContentPageItem.MenuItem2 menuItem2) {
        z0();
        this.contentItem = menuItem2;
        return this;
    }

    /**
     * Creates a new holder each time; viewParent is unused.
     */
    @Override
    public IconTextModel.Holder L0(ViewParent viewParent) {
        return new IconTextModel.Holder();
    }

    /**
     * Order matters: the bind listener runs before H0 and its during-bind message, so the
     * listener's own changes are in place when H0 is called.
     */
    @Override
    public void q(IconTextModel.Holder holder, int position) {
        o0<ContentPageTitleRow, IconTextModel.Holder> listener = this.onBindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.a(this, holder, position);
        }
        H0("The model was changed during the bind call.", position);
    }

    @Override
    public ContentPageTitleRow t0(long id) {
        super.t0(id);
        return this;
    }

    /**
     * Superclass unbind precedes the unbind listener.
     */
    @Override
    public void G0(IconTextModel.Holder holder) {
        super.G0(holder);
        q0<ContentPageTitleRow, IconTextModel.Holder> listener = this.onUnbindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.a(this, holder);
        }
    }

    /**
     * Two rows whose listeners are both set but different still compare equal. Only contentItem is
     * compared by value, with null equal to null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContentPageTitleRow) || !super.equals(obj)) {
            return false;
        }
        ContentPageTitleRow contentPageTitleRow = (ContentPageTitleRow) obj;
        if ((this.onBindListener_epoxyGeneratedModel == null) != (contentPageTitleRow.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onUnbindListener_epoxyGeneratedModel == null) != (contentPageTitleRow.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (contentPageTitleRow.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener_epoxyGeneratedModel == null) != (contentPageTitleRow.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        ContentPageItem.MenuItem2 menuItem2 = this.contentItem;
        ContentPageItem.MenuItem2 otherItem = contentPageTitleRow.contentItem;
        if (menuItem2 == null ? otherItem != null : !menuItem2.equals(otherItem)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes exactly what equals compares. With h 0, no listeners and an item whose hash is 5, the
     * result is 5.
     */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        int result = (((((((this.onBindListener_epoxyGeneratedModel != null ? 1 : 0) + (hashCode * 31)) * 31) + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1);
        ContentPageItem.MenuItem2 menuItem2 = this.contentItem;
        return result * 31 + (menuItem2 != null ? menuItem2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MenuItemModel_{contentItem=" + this.contentItem + "}" + super.toString();
    }

    @Override
    public ContentPageTitleRow setIds(Number... numbers) {
        super.v0(numbers);
        return this;
    }

    @Override
    public ContentPageTitleRow F0(w.b callback) {
        super.F0(callback);
        return this;
    }

    /**
     * F0 returns this, so the chain keeps working on the same row.
     */
    @Override
    public MenuItemModelBuilder spanSizeOverride(w.b callback) {
        return F0(callback);
    }
}
