/*
 * ViewBinding for the store detail layout: bind looks up eleven required child views by id in a
 * fixed order and returns a binding that holds them with the root. The first lookup that comes
 * back null stops the search and becomes a NullPointerException naming that view's resource.
 * inflate inflates the layout into a non-null parent and binds that parent.
 */
package digital.riag.appsolution.storefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.riag.appsolution.storefinder.LayoutIds;
import digital.riag.appsolution.storefinder.ViewIds;

import java.util.Objects;

public final class StoreDetailLayoutBinding implements ViewBinding {
    public final View rootView;

    public final Button primaryButton;

    public final ImageButton closeButton;

    public final TextView addressText;

    public final RecyclerView openingHoursList;

    public final Button secondaryButton;

    public final TextView distanceText;

    public final RecyclerView servicesList;

    public final TextView phoneText;

    public final TextView nameText;

    public final TextView statusText;

    public final TextView titleText;

    /**
     * titleText is the third argument, although it is declared last among the fields; positional
     * callers must follow this parameter list, not the field order.
     */
    public StoreDetailLayoutBinding(View rootView, Button primaryButton, TextView titleText,
            ImageButton closeButton, TextView addressText, RecyclerView openingHoursList,
            Button secondaryButton, TextView distanceText, RecyclerView servicesList,
            TextView phoneText, TextView nameText, TextView statusText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.addressText = addressText;
        this.openingHoursList = openingHoursList;
        this.secondaryButton = secondaryButton;
        this.distanceText = distanceText;
        this.servicesList = servicesList;
        this.phoneText = phoneText;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    /**
     * Returns the view passed to bind, which after inflate is the parent.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup searches below rootView; a null result records its id and breaks out of the
     * labeled block, so later views are never looked up and only a full run reaches the return.
     * For example, if primaryButton is found but titleText is not, id becomes ViewIds.titleText
     * and the exception names that resource.
     */
    public static StoreDetailLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            Button primaryButton = ViewBindings.findChildViewById(rootView, ViewIds.primaryButton);
            if (primaryButton == null) {
                id = ViewIds.primaryButton;
                break missingId;
            }

            TextView titleText = ViewBindings.findChildViewById(rootView, ViewIds.titleText);
            if (titleText == null) {
                id = ViewIds.titleText;
                break missingId;
            }

            ImageButton closeButton = ViewBindings.findChildViewById(rootView, ViewIds.closeButton);
            if (closeButton == null) {
                id = ViewIds.closeButton;
                break missingId;
            }

            TextView addressText = ViewBindings.findChildViewById(rootView, ViewIds.addressText);
            if (addressText == null) {
                id = ViewIds.addressText;
                break missingId;
            }

            RecyclerView openingHoursList = ViewBindings.findChildViewById(rootView, ViewIds.openingHoursList);
            if (openingHoursList == null) {
                id = ViewIds.openingHoursList;
                break missingId;
            }

            Button secondaryButton = ViewBindings.findChildViewById(rootView, ViewIds.secondaryButton);
            if (secondaryButton == null) {
                id = ViewIds.secondaryButton;
                break missingId;
            }

            TextView distanceText = ViewBindings.findChildViewById(rootView, ViewIds.distanceText);
            if (distanceText == null) {
                id = ViewIds.distanceText;
                break missingId;
            }

            RecyclerView servicesList = ViewBindings.findChildViewById(rootView, ViewIds.servicesList);
            if (servicesList == null) {
                id = ViewIds.servicesList;
                break missingId;
            }

            TextView phoneText = ViewBindings.findChildViewById(rootView, ViewIds.phoneText);
            if (phoneText == null) {
                id = ViewIds.phoneText;
                break missingId;
            }

            TextView nameText = ViewBindings.findChildViewById(rootView, ViewIds.nameText);
            if (nameText == null) {
                id = ViewIds.nameText;
                break missingId;
            }

            TextView statusText = ViewBindings.findChildViewById(rootView, ViewIds.statusText);
            if (statusText == null) {
                id = ViewIds.statusText;
                break missingId;
            }

            return new StoreDetailLayoutBinding(rootView, primaryButton, titleText, closeButton,
                    addressText, openingHoursList, secondaryButton, distanceText, servicesList,
                    phoneText, nameText, statusText);
        }
        // getResourceName turns the numeric id into its resource name, so the message shows which
        // view is absent rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A null parent fails with a NullPointerException whose message is "parent", before anything
     * is inflated.
     */
    public static StoreDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this inflate overload attaches the layout to parent and returns
        // parent, so bind then searches the parent and the binding's rootView is the parent
        // itself, not a new child.
        inflater.inflate(LayoutIds.storeDetailLayout, parent);
        return bind(parent);
    }
}
