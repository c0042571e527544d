/*
 * Holds two fixed int identifiers as public compile-time constants.
 */
package digital.riag.appsolution.contentpage;

public final class ContentPageDimens {
  public static final int firstId = 2131165269;

  public static final int secondId = 2131165296;
}
