/*
 * ViewBinding for a store list row: bind resolves six required child views, several through ids
 * whose names differ from the field they fill. inflate attaches the row layout to a non-null
 * parent before binding that parent.
 */
package digital.riag.appsolution.storefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.storefinder.LayoutIds;
import digital.riag.appsolution.storefinder.ViewIds;

import java.util.Objects;

public final class StoreListItemBinding implements ViewBinding {
    public final View rootView;

    public final Button actionButton;

    public final TextView distanceText;

    public final TextView priceText;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Argument order is title, subtitle, action button, price, distance, status, which differs
     * from the declaration order of the fields.
     */
    public StoreListItemBinding(View rootView, TextView titleText, TextView subtitleText,
            Button actionButton, TextView priceText, TextView distanceText, TextView statusText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.priceText = priceText;
        this.distanceText = distanceText;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Same short-circuit pattern as the other bindings: the first null lookup sets id, breaks out
     * and ends in a NullPointerException naming it.
     */
    public static StoreListItemBinding bind(View rootView) {
        int id;
        missingId: {
            TextView titleText = ViewBindings.findChildViewById(rootView, ViewIds.titleText);
            if (titleText == null) {
                id = ViewIds.titleText;
                break missingId;
            }

            // subtitleText is filled from the view with id ViewIds.addressText.
            TextView subtitleText = ViewBindings.findChildViewById(rootView, ViewIds.addressText);
            if (subtitleText == null) {
                id = ViewIds.addressText;
                break missingId;
            }

            // actionButton comes from ViewIds.secondaryButton.
            Button actionButton = ViewBindings.findChildViewById(rootView, ViewIds.secondaryButton);
            if (actionButton == null) {
                id = ViewIds.secondaryButton;
                break missingId;
            }

            TextView priceText = ViewBindings.findChildViewById(rootView, ViewIds.priceText);
            if (priceText == null) {
                id = ViewIds.priceText;
                break missingId;
            }

            // distanceText is looked up with ViewIds.nameText, so a missing nameText view is what
            // the error message reports.
            TextView distanceText = ViewBindings.findChildViewById(rootView, ViewIds.nameText);
            if (distanceText == null) {
                id = ViewIds.nameText;
                break missingId;
            }

            TextView statusText = ViewBindings.findChildViewById(rootView, ViewIds.statusText);
            if (statusText == null) {
                id = ViewIds.statusText;
                break missingId;
            }

            return new StoreListItemBinding(rootView, titleText, subtitleText, actionButton,
                    priceText, distanceText, statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent is required; the layout is attached to it and bind runs on parent, so getRoot returns
     * parent.
     */
    public static StoreListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.storeListItem, parent);
        return bind(parent);
    }
}
