/*
 * Epoxy model that shows a ContentPageItem.MenuItem with a logout action in a ContentLogoutHolder,
 * built on ContentLogoutModel. A controller sets the item and the onLogout callback, then calls
 * addTo, and Epoxy runs createNewHolder, handlePreBind, the inherited bind, handlePostBind and
 * unbind. The item and the callback both count toward equality, but the callback counts only by
 * whether it is set. No setter may run between addTo and the end of binding.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

import digital.riag.appsolution.contentpage.data.model.ContentPageItem;

/**
 * Row model for a ContentPageItem.MenuItem with a logout callback. Every setter calls onMutation() before
 * writing its field and returns this so calls chain.
 */
public class ContentPageLogoutRow extends ContentLogoutModel implements GeneratedModel<ContentLogoutModel.ContentLogoutHolder>, ContentPageModelBuilder {
    /**
     * Hooks that stay null until set. They count toward equals and hashCode by presence only, not
     * by instance.
     */
    public OnModelBoundListener<ContentPageLogoutRow, ContentLogoutModel.ContentLogoutHolder> onBindListener_epoxyGeneratedModel;
    public OnModelUnboundListener<ContentPageLogoutRow, ContentLogoutModel.ContentLogoutHolder> onUnbindListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<ContentPageLogoutRow, ContentLogoutModel.ContentLogoutHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<ContentPageLogoutRow, ContentLogoutModel.ContentLogoutHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // Registers the row with the controller and then records its hash for debug checks. That
        // recorded hash is what handlePreBind compares against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ContentLogoutModel.ContentLogoutHolder contentLogoutHolder, int position) {
        // Fails if a setter ran between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ContentPageLogoutRow model(ContentPageItem.MenuItem menuItem2) {
        // The mutation guard runs before the write. A null item is allowed, and two null items
        // count as equal.
        onMutation();
        this.contentItem = menuItem2;
        return this;
    }

    @Override
    public ContentLogoutModel.ContentLogoutHolder createNewHolder(ViewParent viewParent) {
        // Returns an empty holder, and viewParent is not used here.
        return new ContentLogoutModel.ContentLogoutHolder();
    }

    @Override
    public void handlePostBind(ContentLogoutModel.ContentLogoutHolder contentLogoutHolder, int position) {
        // The listener runs before the check, so a listener that mutates the model triggers the
        // error.
        OnModelBoundListener<ContentPageLogoutRow, ContentLogoutModel.ContentLogoutHolder> listener = this.onBindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, contentLogoutHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ContentPageLogoutRow onLogout(kotlin.jvm.functions.Function0<kotlin.Unit> onLogout) {
        // The lambda is stored as given. Because equality only notes whether a callback is set, a
        // new lambda that replaces an old one does not cause a rebind, and the bound view may keep
        // the earlier lambda.
        onMutation();
        this.onLogout = onLogout;
        return this;
    }

    @Override
    public ContentPageLogoutRow id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ContentLogoutModel.ContentLogoutHolder contentLogoutHolder) {
        // The superclass is unbound first, and then the listener is notified.
        super.unbind(contentLogoutHolder);
        OnModelUnboundListener<ContentPageLogoutRow, ContentLogoutModel.ContentLogoutHolder> listener = this.onUnbindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, contentLogoutHolder);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A row of any other class is never equal, and the superclass state must match as well.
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
        ContentPageItem.MenuItem menuItem2 = this.contentItem;
        if (menuItem2 == null ? contentPageLogoutRow.contentItem != null : !menuItem2.equals(contentPageLogoutRow.contentItem)) {
            return false;
        }
        // Compared by presence only; two different lambdas still count as equal here.
        if ((this.onLogout == null) != (contentPageLogoutRow.onLogout == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This builds the same 31-based chain step by step and adds 1 at the end if onLogout is
        // set. For example, with a super hash of 1, no listeners and a null item: 31, 961, 29791,
        // 923521, 28629151, then 28629151*31+1=887503682.
        int result = super.hashCode() * 31 + (this.onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        ContentPageItem.MenuItem menuItem2 = this.contentItem;
        result = result * 31 + (menuItem2 != null ? menuItem2.hashCode() : 0);
        return result * 31 + (this.onLogout == null ? 0 : 1);
    }

    @Override
    public String toString() {
        // The text is a fixed label plus the item, followed by the superclass's text; onLogout is
        // left out.
        return "MenuItemDestructiveModel_{contentItem=" + this.contentItem + "}" + super.toString();
    }

    @Override
    public ContentPageLogoutRow id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public ContentPageLogoutRow spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        // Stores the callback through the superclass and returns this class for chaining.
        super.spanSizeOverride(callback);
        return this;
    }
}
