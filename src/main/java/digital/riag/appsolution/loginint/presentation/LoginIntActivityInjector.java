/*
 * Writes a given ViewModelProvider.Factory into the viewModelFactory field of a LoginIntActivity.
 */
package digital.riag.appsolution.loginint.presentation;

import androidx.lifecycle.ViewModelProvider;

public final class LoginIntActivityInjector {
  public static void injectViewModelFactory(LoginIntActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
