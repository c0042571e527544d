/*
 * Assigns a ViewModelProvider.Factory to a VoucherDetailFragment's viewModelFactory field. The
 * component passes its cached factory here on each fragment injection.
 */
package digital.riag.appsolution.voucherdetail.presentation;

import androidx.lifecycle.ViewModelProvider;

public final class VoucherDetailFragmentInjector {

    public static void injectViewModelFactory(final VoucherDetailFragment instance,
            final ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
