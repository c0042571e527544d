/*
 * Groups three more fixed int identifiers as public compile-time constants.
 */
package digital.riag.appsolution.contentpage;

public final class ContentPageIdsThree {
  public static final int firstId = 2131230933;

  public static final int secondId = 2131231039;

  public static final int thirdId = 2131231050;
}
