package digital.riag.appsolution.loginint.presentation;

import androidx.lifecycle.k0;

public final class LoginIntActivityInjector {
  /**
   * Direct field write; the activity must keep viewModelFactory non-private. Each call replaces
   * the previous value.
   */
  public static void injectViewModelFactory(LoginIntActivity instance, k0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
