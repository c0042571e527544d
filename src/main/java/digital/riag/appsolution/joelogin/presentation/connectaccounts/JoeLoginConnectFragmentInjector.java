/*
 * Writes a given view-model factory straight into a JoeLoginConnectFragment's viewModelFactory
 * field.
 */
package digital.riag.appsolution.joelogin.presentation.connectaccounts;

import androidx.lifecycle.ViewModelProvider;

public final class JoeLoginConnectFragmentInjector {
  public static void injectViewModelFactory(
      JoeLoginConnectFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
