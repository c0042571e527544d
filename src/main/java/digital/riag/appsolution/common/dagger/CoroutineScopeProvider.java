/*
 * Supplies the CoroutineScope binding from ApplicationScopeModule.provideApplicationScope. That
 * method takes no arguments, so get() depends only on the stored module. A null scope from the
 * module throws NullPointerException in provideCoroutineScope.
 */
package digital.riag.appsolution.common.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeProvider implements Factory<CoroutineScope> {
  public final ApplicationScopeModule module;

  public CoroutineScopeProvider(ApplicationScopeModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(module);
  }

  public static CoroutineScopeProvider create(ApplicationScopeModule module) {
    return new CoroutineScopeProvider(module);
  }

  public static CoroutineScope provideCoroutineScope(ApplicationScopeModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideApplicationScope());
  }
}
