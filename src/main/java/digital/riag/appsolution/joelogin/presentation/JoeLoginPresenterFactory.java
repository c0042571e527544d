/*
 * Builds a JoeLoginViewModel for Dagger. The instance keeps a repository provider, and each get()
 * pulls a repository from it and passes it to newInstance, so this class caches nothing.
 */
package digital.riag.appsolution.joelogin.presentation;

import dagger.internal.Factory;

import digital.riag.appsolution.joelogin.data.JoeLoginRepository;

import javax.inject.Provider;

public final class JoeLoginPresenterFactory implements Factory<JoeLoginViewModel> {
  public final Provider<JoeLoginRepository> repositoryProvider;

  public JoeLoginPresenterFactory(Provider<JoeLoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static JoeLoginPresenterFactory create(Provider<JoeLoginRepository> repositoryProvider) {
    return new JoeLoginPresenterFactory(repositoryProvider);
  }

  public static JoeLoginViewModel newInstance(JoeLoginRepository repo) {
    return new JoeLoginViewModel(repo);
  }

  @Override
  public JoeLoginViewModel get() {
    // Calls repositoryProvider.get() on every call, so whether view models share one repository
    // depends on that provider.
    return newInstance(repositoryProvider.get());
  }
}
