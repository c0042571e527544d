package digital.riag.appsolution.common;

/**
 * Holds a single theme resource id as a compile-time constant, so it is inlined into every caller.
 */
public final class ThemeIds {
  // Raw resource id.
  public static final int themeId = 2130772006;
}
