/*
 * Epoxy model that shows a ContentPageItem.AccountWidgetLoggedOut in a LinkButtonModel.Holder,
 * built on LinkButtonModel. The flow runs model, then addTo, and Epoxy then calls createNewHolder,
 * handlePreBind, the inherited bind, handlePostBind and unbind. From addTo onward the row must not
 * change, and both bind hooks check its hash against the value recorded at add time. equals and
 * hashCode set how Epoxy's diffing treats this row.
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
 * Row model for a ContentPageItem.AccountWidgetLoggedOut using LinkButtonModel.Holder. Every
 * setter calls onMutation() before it writes and returns this.
 */
public class ContentPageTextBlockRow extends LinkButtonModel implements GeneratedModel<LinkButtonModel.Holder>, AccountWidgetLoggedOutModelBuilder {
    /**
     * Unset listeners are null. Only whether each listener is set counts toward equality and the
     * hash.
     */
    public OnModelBoundListener<ContentPageTextBlockRow, LinkButtonModel.Holder> onBindListener_epoxyGeneratedModel;
    public OnModelUnboundListener<ContentPageTextBlockRow, LinkButtonModel.Holder> onUnbindListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<ContentPageTextBlockRow, LinkButtonModel.Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<ContentPageTextBlockRow, LinkButtonModel.Holder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass add comes first, and then debug validation records the state that the
        // bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, LinkButtonModel.Holder holder, int position) {
        // Throws if the hash differs from the one recorded in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ContentPageTextBlockRow model(ContentPageItem.AccountWidgetLoggedOut accountWidgetLoggedOut) {
        // onMutation runs before the field write, so changes to a row that is already added are
        // rejected.
        onMutation();
        this.contentItem = accountWidgetLoggedOut;
        return this;
    }

    @Override
    public LinkButtonModel.Holder createNewHolder(ViewParent viewParent) {
        // Returns an empty holder, and viewParent is ignored.
        return new LinkButtonModel.Holder();
    }

    @Override
    public void handlePostBind(LinkButtonModel.Holder holder, int position) {
        // The bound listener is called before the state check, so a mutation it makes is caught.
        OnModelBoundListener<ContentPageTextBlockRow, LinkButtonModel.Holder> listener = this.onBindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ContentPageTextBlockRow id(long id) {
        // Delegates to Epoxy and returns this class.
        super.id(id);
        return this;
    }

    @Override
    public void unbind(LinkButtonModel.Holder holder) {
        // The superclass is unbound before the unbind listener is called.
        super.unbind(holder);
        OnModelUnboundListener<ContentPageTextBlockRow, LinkButtonModel.Holder> listener = this.onUnbindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another row of this class can be equal, and its superclass state has to match too.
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

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // The 31-multiplier chain adds 1 for each listener that is set. With a super hash of 1 and
        // all four listeners set: 32, 993, 30784, 954305, then 954305*31=29583455 plus the item
        // hash.
        int result = (((((((this.onBindListener_epoxyGeneratedModel != null ? 1 : 0) + (hashCode * 31)) * 31) + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1);
        ContentPageItem.AccountWidgetLoggedOut accountWidgetLoggedOut = this.contentItem;
        return result * 31 + (accountWidgetLoggedOut != null ? accountWidgetLoggedOut.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Builds the text from a label, the item, and the superclass's text.
        return "AccountWidgetLoggedOutModel_{contentItem=" + this.contentItem + "}" + super.toString();
    }

    @Override
    public ContentPageTextBlockRow id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public ContentPageTextBlockRow spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        // Sets the callback through the superclass and returns this class.
        super.spanSizeOverride(callback);
        return this;
    }
}
