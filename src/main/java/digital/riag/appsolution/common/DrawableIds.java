package digital.riag.appsolution.common;

/**
 * Holds a single drawable resource id as a compile-time constant, so it is inlined into every
 * caller.
 */
public final class DrawableIds {
  // Raw resource id.
  public static final int drawableId = 2131165269;
}
