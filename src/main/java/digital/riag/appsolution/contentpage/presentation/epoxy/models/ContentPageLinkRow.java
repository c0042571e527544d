/*
 * Epoxy model that shows a ContentPageItem.JoeCoinsWidgetLoggedIn in a ContentFooterHolder, built
 * on CountRowModel. A controller calls model, then addTo, and Epoxy drives createNewHolder,
 * handlePreBind, the inherited bind, handlePostBind and unbind in that order. From addTo until the
 * end of binding, the row's state is frozen, and the bind hooks compare it against the hash
 * recorded at add time. equals and hashCode decide whether Epoxy rebinds a row after a rebuild.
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
 * Row model for a ContentPageItem.JoeCoinsWidgetLoggedIn held in a ContentFooterHolder. Setters
 * call onMutation() before writing and return this.
 */
public class ContentPageLinkRow extends CountRowModel implements GeneratedModel<ContentFooterHolder>, JoeCoinsWidgetLoggedInModelBuilder {
    /**
     * Null means unset. Equality looks only at whether each listener is present, so replacing a
     * listener with a different instance does not cause a rebind.
     */
    public OnModelBoundListener<ContentPageLinkRow, ContentFooterHolder> onBindListener_epoxyGeneratedModel;
    public OnModelUnboundListener<ContentPageLinkRow, ContentFooterHolder> onUnbindListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<ContentPageLinkRow, ContentFooterHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<ContentPageLinkRow, ContentFooterHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow super.addTo, because validation relies on the model having been added to
        // this controller.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ContentFooterHolder footerHolder, int position) {
        // Throws if the model's hash changed between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ContentPageLinkRow model(ContentPageItem.JoeCoinsWidgetLoggedIn joeCoinsWidgetLoggedIn) {
        // onMutation throws if this row is already added to a controller that is building.
        // Building a new row for each pass avoids this.
        onMutation();
        this.contentItem = joeCoinsWidgetLoggedIn;
        return this;
    }

    @Override
    public ContentFooterHolder createNewHolder(ViewParent viewParent) {
        // Returns a new, empty footer holder, and viewParent is not used.
        return new ContentFooterHolder();
    }

    @Override
    public void handlePostBind(ContentFooterHolder footerHolder, int position) {
        // The bound listener runs first and the mutation check runs second, so a listener that
        // writes to the model causes a failure.
        OnModelBoundListener<ContentPageLinkRow, ContentFooterHolder> listener = this.onBindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, footerHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ContentPageLinkRow id(long id) {
        // Returns this concrete class so it can be chained with model.
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ContentFooterHolder footerHolder) {
        // Superclass cleanup happens first; the unbind listener sees the holder only after that.
        super.unbind(footerHolder);
        OnModelUnboundListener<ContentPageLinkRow, ContentFooterHolder> listener = this.onUnbindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, footerHolder);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A row from any other class is never equal to this one, and the superclass fields must
        // match first.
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

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Each listener contributes 0 or 1, and the item hash is folded in last. With a super hash
        // of 0 and no listeners set, every step stays 0, so the result is just the item's hash, or
        // 0 if the item is null.
        int result = (((((((this.onBindListener_epoxyGeneratedModel != null ? 1 : 0) + (hashCode * 31)) * 31) + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1);
        ContentPageItem.JoeCoinsWidgetLoggedIn joeCoinsWidgetLoggedIn = this.contentItem;
        return result * 31 + (joeCoinsWidgetLoggedIn != null ? joeCoinsWidgetLoggedIn.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Builds the text from a fixed label, the item, and the superclass's text.
        return "JoeCoinsWidgetLoggedInModel_{contentItem=" + this.contentItem + "}" + super.toString();
    }

    @Override
    public ContentPageLinkRow id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public ContentPageLinkRow spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        // Stores the callback through the superclass and returns this class.
        super.spanSizeOverride(callback);
        return this;
    }
}
