/*
 * Supplies the Moshi instance from AppModule.createMoshi. It needs no other bindings, so get()
 * only delegates to provideMoshi, which throws NullPointerException if the module returns null.
 */
package digital.riag.appsolution.common.dagger;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiProvider implements Factory<Moshi> {
  public final AppModule module;

  public MoshiProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static MoshiProvider create(AppModule module) {
    return new MoshiProvider(module);
  }

  public static Moshi provideMoshi(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.createMoshi());
  }
}
