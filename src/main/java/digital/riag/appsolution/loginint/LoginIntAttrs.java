/*
 * Holds three fixed int constants whose declaration order differs from their numeric order.
 */
package digital.riag.appsolution.loginint;

public final class LoginIntAttrs {
  public static final int ATTR_ONE = 0x7f010028;

  public static final int ATTR_THREE = 0x7f01002b;

  public static final int ATTR_TWO = 0x7f010029;
}
