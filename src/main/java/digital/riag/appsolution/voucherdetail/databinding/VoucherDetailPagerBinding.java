/*
 * Wraps a layout whose root is a ViewPager2 in a ViewBinding. bind casts the given view and stores
 * that same object in both rootPager and viewPager, so getRoot() and viewPager refer to one view.
 */
package digital.riag.appsolution.voucherdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Objects;

public final class VoucherDetailPagerBinding implements ViewBinding {
    @NonNull
    public final ViewPager2 rootPager;

    @NonNull
    public final ViewPager2 viewPager;

    public VoucherDetailPagerBinding(@NonNull final ViewPager2 rootPager,
            @NonNull final ViewPager2 viewPager) {
        this.rootPager = rootPager;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ViewPager2 getRoot() {
        return rootPager;
    }

    @NonNull
    public static VoucherDetailPagerBinding bind(@NonNull final View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // No child lookup happens here. The cast throws ClassCastException if the root view is not
        // a ViewPager2, and rootView must not be null because of the check above.
        final var rootPager = (ViewPager2) rootView;
        return new VoucherDetailPagerBinding(rootPager, rootPager);
    }
}
