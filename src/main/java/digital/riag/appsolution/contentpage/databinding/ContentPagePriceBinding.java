/*
 * Binds a LinearLayout that holds a price TextView and a unit TextView. bind looks them up under
 * the row-specific IDs rowPriceText and rowUnitText, in that order. If one is missing it throws a
 * NullPointerException naming it; otherwise it builds the binding, and getRoot returns the row.
 */
package digital.riag.appsolution.contentpage.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.contentpage.ContentPageIds;

public final class ContentPagePriceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView unitText;

    public ContentPagePriceBinding(@NonNull LinearLayout rootView, @NonNull TextView priceText,
            @NonNull TextView unitText) {
        this.rootView = rootView;
        this.priceText = priceText;
        this.unitText = unitText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentPagePriceBinding bind(@NonNull View rootView) {
        // Searches rowPriceText rather than the priceText ID that ContentPageItemBinding and
        // ContentPageCardBinding use.
        int id = ContentPageIds.rowPriceText;
        // A null result breaks out of this block to the error path, with id holding the ID that
        // was just tried.
        missingId: {
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = ContentPageIds.rowUnitText;
            TextView unitText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            return new ContentPagePriceBinding((LinearLayout) rootView, priceText, unitText);
        }
        // For example, if the price is found but the unit text is not, the message ends with
        // rowUnitText's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
