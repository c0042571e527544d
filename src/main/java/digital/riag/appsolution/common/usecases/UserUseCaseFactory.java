/*
 * Builds a DeleteUserDataUseCase for Dagger from an AppAccountManager resolved through a provider.
 * get() fetches the manager and hands it to newInstance.
 */
package digital.riag.appsolution.common.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

import digital.riag.appsolution.library.user.AppAccountManager;

public final class UserUseCaseFactory implements Factory<DeleteUserDataUseCase> {
    public final Provider<AppAccountManager> userProvider;

    public UserUseCaseFactory(final Provider<AppAccountManager> userProvider) {
        this.userProvider = userProvider;
    }

    public static UserUseCaseFactory create(final Provider<AppAccountManager> userProvider) {
        return new UserUseCaseFactory(userProvider);
    }

    /**
     * Calls the constructor directly without a null check, and each call creates a new use case.
     */
    public static DeleteUserDataUseCase newInstance(final AppAccountManager user) {
        return new DeleteUserDataUseCase(user);
    }

    @Override
    public DeleteUserDataUseCase get() {
        return newInstance(userProvider.get());
    }
}
