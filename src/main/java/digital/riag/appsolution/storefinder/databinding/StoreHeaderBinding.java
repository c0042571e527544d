/*
 * ViewBinding for a header whose root must be a LinearLayout holding two required TextViews; bind
 * resolves both or throws.
 */
package digital.riag.appsolution.storefinder.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.storefinder.ViewIds;

public final class StoreHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    public StoreHeaderBinding(LinearLayout rootView, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up headerTitleText, then headerSubtitleText; the first missing one sets id and exits
     * the block to the exception below.
     */
    public static StoreHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            TextView titleText = ViewBindings.findChildViewById(rootView, ViewIds.headerTitleText);
            if (titleText == null) {
                id = ViewIds.headerTitleText;
                break missingId;
            }

            TextView subtitleText = ViewBindings.findChildViewById(rootView, ViewIds.headerSubtitleText);
            if (subtitleText == null) {
                id = ViewIds.headerSubtitleText;
                break missingId;
            }

            // The cast runs only after both children are found, and it throws ClassCastException
            // if rootView is not a LinearLayout.
            return new StoreHeaderBinding((LinearLayout) rootView, titleText, subtitleText);
        }
        // The message ends with the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
