/*
 * Epoxy row model that shows a ContentPageItem.LoyaltyCardLoggedOut through a ContentLinkHolder,
 * adding listener slots, chainable setters and the GeneratedModel bind hooks to ContentLinkModel.
 * A controller calls addTo, which registers the row and records its hash. handlePreBind and
 * handlePostBind later compare the current hash against that record. Whatever feeds hashCode,
 * meaning the item and whether each listener is set, therefore has to stay fixed once the row is
 * added.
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

public class ContentPageContainerRow extends ContentLinkModel implements GeneratedModel<ContentLinkModel.ContentLinkHolder>, LoyaltyCardLoggedOutModelBuilder {
    /**
     * Called from handlePostBind with this row, the holder and the adapter position. equals and
     * hashCode see only whether it is set, not which callback it is.
     */
    public OnModelBoundListener<ContentPageContainerRow, ContentLinkHolder> onBindListener;
    public OnModelUnboundListener<ContentPageContainerRow, ContentLinkHolder> onUnbindListener;
    /**
     * Setting or clearing either visibility listener flips a presence bit in equals and hashCode,
     * so do it before addTo.
     */
    public OnModelVisibilityStateChangedListener<ContentPageContainerRow, ContentLinkHolder> onVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<ContentPageContainerRow, ContentLinkHolder> onVisibilityChangedListener;

    @Override
    public ContentPageContainerRow model(ContentPageItem.LoyaltyCardLoggedOut contentItem) {
        // onMutation comes before the write so Epoxy can refuse changes to a row that is already
        // added to a controller.
        onMutation();
        this.contentItem = contentItem;
        return this;
    }


    // Notifies the bind listener, then checks that binding did not change the model
    @Override
    public void handlePostBind(ContentLinkHolder holder, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, holder, position);
        }

        // This check runs after the listener, so a listener that changes this row's item or
        // listener slots makes it throw.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ContentLinkHolder holder) {
        super.unbind(holder);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContentPageContainerRow)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ContentPageContainerRow that = (ContentPageContainerRow) o;
        // These are presence-only checks: two rows holding different non-null bind callbacks still
        // compare equal, so the diff does not treat swapping one lambda for another as a change.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }

        if (contentItem != null ? !contentItem.equals(that.contentItem) : that.contentItem != null) {
            return false;
        }

        return true;
    }

    @Override
    public void addTo(EpoxyController extraInfo) {
        // Order matters here: the row is added first, then addWithDebugValidation records the hash
        // that the bind checks use as their baseline.
        super.addTo(extraInfo);
        addWithDebugValidation(extraInfo);
    }


    @Override
    public int hashCode() {
        // Each step computes result*31 + term and wraps silently on int overflow. Example: with
        // super hash 0, only onBindListener set and item hash 5, the listener steps give 1, 31,
        // 961 and 29791, then 29791*31 + 5 = 923526.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);


        result = 31 * result + (contentItem != null ? contentItem.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "LoyaltyCardLoggedOutModel_{" +
                "contentItem=" + contentItem +
                "}" + super.toString();
    }

    @Override
    public ContentLinkHolder createNewHolder(ViewParent parent) {
        return new ContentLinkHolder();
    }

    // Checks that the model was not changed after being added
    @Override
    public void handlePreBind(EpoxyViewHolder changes, ContentLinkHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ContentPageContainerRow id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContentPageContainerRow id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ContentPageContainerRow spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public LoyaltyCardLoggedOutModelBuilder style(EpoxyModel.SpanSizeOverrideCallback styleBuilder) {
        // style passes the span-size callback straight to spanSizeOverride, so it changes grid
        // span sizing, not appearance.
        return spanSizeOverride(styleBuilder);
    }
}
