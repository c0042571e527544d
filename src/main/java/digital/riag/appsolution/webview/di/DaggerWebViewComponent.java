/*
 * Builds a web view component from a required CommonComponent and injects WebViewFragment with a
 * view model factory, the user session and Moshi. The builder only checks and stores the common
 * component. The impl's constructor wires the providers once, and inject pulls from them on every
 * call. Only WebViewViewModel is registered in the factory's map.
 */
package digital.riag.appsolution.webview.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import androidx.lifecycle.ViewModel;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.common.dagger.CommonComponent;
import digital.riag.appsolution.common.dagger.ViewModelFactory;
import digital.riag.appsolution.common.dagger.ViewModelFactoryProvider;
import digital.riag.appsolution.common.data.UrlListModule;
import digital.riag.appsolution.library.user.AppAccountManager;
import digital.riag.appsolution.webview.presentation.UrlPolicy;
import digital.riag.appsolution.webview.presentation.WebViewFragment;
import digital.riag.appsolution.webview.presentation.WebViewViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the web view graph on top of the shared CommonComponent, which supplies the allowed-host
 * list, the session and Moshi.
 */
public final class DaggerWebViewComponent {

  public static WebViewComponentBuilder builder() {
    return new WebViewComponentBuilder();
  }

  public static final class WebViewComponentImpl implements WebViewComponent {
    public final CommonComponent appComponent;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public WebViewComponentImpl(CommonComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(appComponentParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final CommonComponent appComponentParam) {
      // Each get asks the common component for the config again, and throws NullPointerException
      // if it returns null.
      Provider<UrlListModule> configProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.getConfig());
      // This provider is unscoped: every get makes a new UrlPolicy and a new view model over the
      // current config.
      Provider<WebViewViewModel> viewModelProvider = () -> new WebViewViewModel(new UrlPolicy(configProvider.get()));
      // The raw Provider cast lets the typed view model provider fill the map's
      // Provider<ViewModel> slot.
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(WebViewViewModel.class, (Provider) viewModelProvider).build();
      // DoubleCheck creates the factory on the first get and returns that same instance
      // afterwards, so all fragments injected by this component share it.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMap));
    }

    @Override
    public void inject(WebViewFragment target) {
      target.viewModelFactory = viewModelFactoryProvider.get();
      // The session and Moshi are fetched from the common component on each inject, and each is
      // null-checked.
      target.accountManager = Preconditions.checkNotNullFromComponent(appComponent.getUserSession());
      target.moshi = Preconditions.checkNotNullFromComponent(appComponent.getMoshi());
    }
  }

  public static final class WebViewComponentBuilder {
    public CommonComponent commonComponent;

    public WebViewComponentBuilder commonComponent(CommonComponent commonComponent) {
      this.commonComponent = checkNotNull(commonComponent);
      return this;
    }

    public WebViewComponent build() {
      checkBuilderRequirement(commonComponent, CommonComponent.class);
      return new WebViewComponentImpl(commonComponent);
    }
  }
}
