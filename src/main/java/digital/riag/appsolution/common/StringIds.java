package digital.riag.appsolution.common;

/**
 * Holds a single string resource id as a compile-time constant, so it is inlined into every
 * caller.
 */
public final class StringIds {
  // Raw resource id.
  public static final int stringId = 2131623943;
}
