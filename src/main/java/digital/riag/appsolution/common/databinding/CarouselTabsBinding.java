/*
 * Wraps an AutoScrollCarousel and a TabLayout found under one root view. inflate() adds the
 * layout's views to a required parent and binds that parent, while bind() requires the carousel
 * and then the tabs to be present, throwing with the id of the first one missing.
 */
package digital.riag.appsolution.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import digital.riag.appsolution.common.IdRes;
import digital.riag.appsolution.common.LayoutIds2;
import digital.riag.appsolution.common.view.epoxy.AutoScrollCarousel;

import java.util.Objects;

public final class CarouselTabsBinding implements ViewBinding {
    public final AutoScrollCarousel carousel;
    public final View root;
    public final TabLayout tabs;

    public CarouselTabsBinding(View rootView, AutoScrollCarousel carousel2, TabLayout tabs2) {
        this.root = rootView;
        this.carousel = carousel2;
        this.tabs = tabs2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static CarouselTabsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent doubles as the binding root because the two-argument inflate attaches the
        // content to it; passing null would leave nothing to bind, so it is rejected here.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds2.j, parent);
        return bind(parent);
    }

    public static CarouselTabsBinding bind(View rootView) {
        int id = IdRes.a;
        // The cast to AutoScrollCarousel is not checked at compile time; a view of another type
        // under IdRes.a fails with ClassCastException rather than the missing-view error.
        AutoScrollCarousel carousel2 = (AutoScrollCarousel) ViewBindings.findChildViewById(rootView, id);
        if (carousel2 != null) {
            id = IdRes.b;
            TabLayout tabs2 = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs2 != null) {
                return new CarouselTabsBinding(rootView, carousel2, tabs2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
