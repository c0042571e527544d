/*
 * Builds the object graph for the voucher detail screen from a CommonComponent supplied through
 * the builder. initialize wires the providers in a fixed order: a cart provider feeds the
 * VoucherDetailViewModel factory, that factory becomes the single entry of a class-keyed map, and
 * the map feeds a ViewModelFactory that is cached per component. inject for the fragment stores
 * that cached factory. inject for the activity stores a newly built BadgeProvider.
 */
package digital.riag.appsolution.voucherdetail.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.common.dagger.CommonComponent;
import digital.riag.appsolution.common.dagger.ViewModelFactory;
import digital.riag.appsolution.common.dagger.ViewModelFactoryProvider;
import digital.riag.appsolution.common.menu.BadgeProvider;
import digital.riag.appsolution.common.shoppingcart.data.CartManager;
import digital.riag.appsolution.voucherdetail.presentation.VoucherDetailActivity;
import digital.riag.appsolution.voucherdetail.presentation.VoucherDetailActivityInjector;
import digital.riag.appsolution.voucherdetail.presentation.VoucherDetailFragment;
import digital.riag.appsolution.voucherdetail.presentation.VoucherDetailFragmentInjector;
import digital.riag.appsolution.voucherdetail.presentation.VoucherDetailViewModel;
import digital.riag.appsolution.voucherdetail.presentation.VoucherDetailViewModel_Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class DaggerVoucherDetailComponent {

    /**
     * Returns a fresh builder. setAppModule must be called on it before build(), or build() fails.
     */
    public static VoucherDetailComponentBuilder builder() {
        return new VoucherDetailComponentBuilder();
    }

    public static final class VoucherDetailComponentImpl implements VoucherDetailComponent {

        public final CommonComponent appModule;

        public final VoucherDetailComponentImpl component;

        public Provider<VoucherDetailViewModel> presenterProvider;

        public Provider<CartManager> shoppingCartDataProvider;

        public Provider<ViewModelFactory> viewModelFactoryProvider;

        public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

        public VoucherDetailComponentImpl(final CommonComponent argAppModule) {
            // The component keeps a reference to itself in a final field. It is assigned before
            // initialize runs, although initialize does not read it.
            this.component = this;
            this.appModule = argAppModule;

            initialize(argAppModule);
        }

        public final void initialize(final CommonComponent argAppModule) {
            // Must be assigned first, because the view model factory on the next step captures
            // this provider, and a null here would only fail later, when a view model is created.
            this.shoppingCartDataProvider = new ShoppingCartDataProvider(argAppModule);

            // The view model provider is not scoped: each get() builds a new
            // VoucherDetailViewModel with a CartManager fetched at that time.
            this.presenterProvider = VoucherDetailViewModel_Factory.create(
                    shoppingCartDataProvider);

            // Builds a map with exactly one entry, keyed by VoucherDetailViewModel.class. The raw
            // Provider cast lets the typed provider fit the map's Provider<ViewModel> value type.
            this.viewModelProvidersProvider = MapProviderFactory
                    .<Class<? extends ViewModel>, ViewModel>builder(1)
                    .put(VoucherDetailViewModel.class, (Provider) presenterProvider).build();

            // DoubleCheck caches the first ViewModelFactory built, so every fragment injected by
            // this component instance shares one factory.
            this.viewModelFactoryProvider = DoubleCheck
                    .provider(ViewModelFactoryProvider.create(viewModelProvidersProvider));
        }

        /**
         * Builds a new BadgeProvider on each call from the app module's cart data source and
         * shopping list component. If either getter returns null, checkNotNullFromComponent throws
         * a NullPointerException.
         */
        public final BadgeProvider provideOptionsMenu() {
            return new BadgeProvider(
                    Preconditions.checkNotNullFromComponent(appModule.getCartDataSource()),
                    Preconditions.checkNotNullFromComponent(appModule.getShoppingListComponent()));
        }

        @Override
        public void inject(final VoucherDetailFragment fragment) {
            injectPresenter(fragment);
        }

        @Override
        public void inject(final VoucherDetailActivity activity) {
            injectActivity(activity);
        }

        /**
         * Returns the same instance it received, after setting its badgeProvider. Each injected
         * activity gets its own BadgeProvider.
         */
        public final VoucherDetailActivity injectActivity(final VoucherDetailActivity instance) {
            VoucherDetailActivityInjector.injectMenu(instance, provideOptionsMenu());

            return instance;
        }

        /**
         * Sets only the fragment's viewModelFactory field. Its value comes from the cached
         * provider, so repeated injections get the same factory object.
         */
        public final VoucherDetailFragment injectPresenter(final VoucherDetailFragment instance) {
            VoucherDetailFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

            return instance;
        }

        public static final class ShoppingCartDataProvider implements Provider<CartManager> {

            public final CommonComponent appModule;

            public ShoppingCartDataProvider(final CommonComponent argAppModule) {
                this.appModule = argAppModule;
            }

            @Override
            public CartManager get() {
                // The CartManager is fetched from the app module on every call and is never cached
                // here. A null from getCartDataSource throws a NullPointerException at that point.
                return Preconditions.checkNotNullFromComponent(appModule.getCartDataSource());
            }
        }
    }

    public static final class VoucherDetailComponentBuilder {

        public CommonComponent appModule;

        public VoucherDetailComponentBuilder() {

        }

        public VoucherDetailComponent build() {
            // Throws IllegalStateException when setAppModule was never called, so no component is
            // created without its parent.
            Preconditions.checkBuilderRequirement(appModule, CommonComponent.class);

            return new VoucherDetailComponentImpl(appModule);
        }

        public VoucherDetailComponentBuilder setAppModule(final CommonComponent appModule) {
            // Rejects null at once with a NullPointerException. Returns this, so the call can be
            // chained with build().
            this.appModule = Preconditions.checkNotNull(appModule);

            return this;
        }
    }
}
