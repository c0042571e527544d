/*
 * Epoxy model that shows a ContentPageItem.AccountWidgetLoggedIn in a ContentHeaderModel.Holder,
 * built on ContentHeaderModel. A controller sets the item through model, then adds the row with
 * addTo. After that, Epoxy calls createNewHolder, handlePreBind, the inherited bind,
 * handlePostBind and, later, unbind. The row must stay unchanged from addTo until binding ends;
 * the setters and both bind hooks report any change. equals and hashCode drive Epoxy's diffing, so
 * any field that changes the view has to be part of them.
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
 * Row model for a ContentPageItem.AccountWidgetLoggedIn. Every setter calls onMutation() before writing
 * and returns this for chaining.
 */
public class ContentPageLinkCardRow extends ContentHeaderModel implements GeneratedModel<ContentHeaderModel.Holder>, AccountWidgetLoggedInModelBuilder {
    /**
     * Optional lifecycle hooks that stay null until set. Only whether each one is set, not which
     * instance it is, affects equality, so swapping one listener for another does not trigger a
     * rebind.
     */
    public OnModelBoundListener<ContentPageLinkCardRow, ContentHeaderModel.Holder> onBindListener_epoxyGeneratedModel;
    public OnModelUnboundListener<ContentPageLinkCardRow, ContentHeaderModel.Holder> onUnbindListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<ContentPageLinkCardRow, ContentHeaderModel.Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<ContentPageLinkCardRow, ContentHeaderModel.Holder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ContentHeaderModel.Holder holder, int position) {
        // Runs before the inherited bind. It throws if the hash differs from the one recorded in
        // addTo, which catches writes made after the row was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ContentPageLinkCardRow model(ContentPageItem.AccountWidgetLoggedIn accountWidgetLoggedIn) {
        // onMutation must run before the write so Epoxy can reject changes to a model that is
        // already added. A null item is accepted and is treated as equal only to another null
        // item.
        onMutation();
        this.contentItem = accountWidgetLoggedIn;
        return this;
    }

    @Override
    public ContentHeaderModel.Holder createNewHolder(ViewParent viewParent) {
        // Returns an empty holder, and viewParent is not used. Epoxy fills the holder's views once
        // the layout is inflated.
        return new ContentHeaderModel.Holder();
    }

    @Override
    public void handlePostBind(ContentHeaderModel.Holder holder, int position) {
        // The listener is copied into a local before the null check and the call. The state check
        // runs after the listener, so a listener that modifies the model triggers the error.
        OnModelBoundListener<ContentPageLinkCardRow, ContentHeaderModel.Holder> listener = this.onBindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ContentPageLinkCardRow id(long id) {
        // Delegates to Epoxy's id handling and returns this class, so chained calls keep the
        // concrete type.
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ContentHeaderModel.Holder holder) {
        // The superclass is unbound first, and only then is the unbind listener called.
        super.unbind(holder);
        OnModelUnboundListener<ContentPageLinkCardRow, ContentHeaderModel.Holder> listener = this.onUnbindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Rows of another class are never equal, and the superclass fields must match before this
        // class's own fields are compared.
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

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Follows the usual multiply-by-31 pattern: each listener adds 1 if set, then the item
        // hash is added last. For example, with a super hash of 2 and only the bind listener set:
        // 2*31+1=63, then 1953, 60543, 1876833, and finally 1876833*31=58181823 plus the item
        // hash. Integer overflow simply wraps around.
        int result = (((((((this.onBindListener_epoxyGeneratedModel != null ? 1 : 0) + (hashCode * 31)) * 31) + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1);
        ContentPageItem.AccountWidgetLoggedIn accountWidgetLoggedIn = this.contentItem;
        return result * 31 + (accountWidgetLoggedIn != null ? accountWidgetLoggedIn.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text is a fixed label, the item, and then the superclass's own string.
        return "AccountWidgetLoggedInModel_{contentItem=" + this.contentItem + "}" + super.toString();
    }

    @Override
    public ContentPageLinkCardRow id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public ContentPageLinkCardRow spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        // Passing a null callback leaves the span-size choice to the superclass default.
        super.spanSizeOverride(callback);
        return this;
    }
}
