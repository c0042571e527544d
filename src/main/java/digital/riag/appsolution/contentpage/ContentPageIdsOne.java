/*
 * Groups three fixed int identifiers as public compile-time constants for other code.
 */
package digital.riag.appsolution.contentpage;

public final class ContentPageIdsOne {
  public static final int firstId = 2131099812;

  public static final int secondId = 2131100289;

  public static final int thirdId = 2131100290;
}
