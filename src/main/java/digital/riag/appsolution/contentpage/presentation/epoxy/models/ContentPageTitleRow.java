/*
 * Epoxy model that shows a ContentPageItem.MenuItem in an IconTextModel.Holder, built on
 * IconTextModel. A controller sets the item with model, then calls addTo, and Epoxy runs
 * createNewHolder, handlePreBind, the inherited bind, handlePostBind and unbind. The row must not
 * change between being added and the end of binding, and both bind hooks check for this. Equality
 * combines the superclass state, the presence of each listener, and the item.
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
 * Row model for a ContentPageItem.MenuItem using IconTextModel.Holder. Each setter calls onMutation()
 * before assigning and returns this.
 */
public class ContentPageTitleRow extends IconTextModel implements GeneratedModel<IconTextModel.Holder>, MenuItemModelBuilder {
    /**
     * Hooks that are null until set. Equality records only whether each one is present.
     */
    public OnModelBoundListener<ContentPageTitleRow, IconTextModel.Holder> onBindListener_epoxyGeneratedModel;
    public OnModelUnboundListener<ContentPageTitleRow, IconTextModel.Holder> onUnbindListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<ContentPageTitleRow, IconTextModel.Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<ContentPageTitleRow, IconTextModel.Holder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The row is added to the controller first, and then its hash is recorded for the
        // bind-time checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, IconTextModel.Holder holder, int position) {
        // Throws if a setter changed the row after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ContentPageTitleRow model(ContentPageItem.MenuItem menuItem2) {
        // The guard comes before the assignment, so a row that is already added cannot be changed.
        // A null item is allowed.
        onMutation();
        this.contentItem = menuItem2;
        return this;
    }

    @Override
    public IconTextModel.Holder createNewHolder(ViewParent viewParent) {
        // Returns an empty holder, and viewParent is not used.
        return new IconTextModel.Holder();
    }

    @Override
    public void handlePostBind(IconTextModel.Holder holder, int position) {
        // The listener runs first and the check runs after it, so any mutation the listener makes
        // is reported.
        OnModelBoundListener<ContentPageTitleRow, IconTextModel.Holder> listener = this.onBindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ContentPageTitleRow id(long id) {
        // Returns this concrete class so chained setters keep working.
        super.id(id);
        return this;
    }

    @Override
    public void unbind(IconTextModel.Holder holder) {
        // The superclass is unbound first, and then the listener is called.
        super.unbind(holder);
        OnModelUnboundListener<ContentPageTitleRow, IconTextModel.Holder> listener = this.onUnbindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A row of any other class is never equal, and the superclass state must match.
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
        ContentPageItem.MenuItem menuItem2 = this.contentItem;
        ContentPageItem.MenuItem otherItem = contentPageTitleRow.contentItem;
        if (menuItem2 == null ? otherItem != null : !menuItem2.equals(otherItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // The usual 31-based chain with 0 or 1 added for each listener. For example, with a super
        // hash of 3 and only the visibility-changed listener set: 93, 2883, 89373, 2770564, then
        // 2770564*31=85887484 plus the item hash.
        int result = (((((((this.onBindListener_epoxyGeneratedModel != null ? 1 : 0) + (hashCode * 31)) * 31) + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1);
        ContentPageItem.MenuItem menuItem2 = this.contentItem;
        return result * 31 + (menuItem2 != null ? menuItem2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Label, then the item, then the superclass's text.
        return "MenuItemModel_{contentItem=" + this.contentItem + "}" + super.toString();
    }

    @Override
    public ContentPageTitleRow id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public ContentPageTitleRow spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        // Stores the callback through the superclass and returns this class.
        super.spanSizeOverride(callback);
        return this;
    }
}
