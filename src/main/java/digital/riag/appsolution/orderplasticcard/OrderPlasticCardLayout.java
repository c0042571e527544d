/*
 * Holds one fixed int constant, FORM, for use elsewhere.
 */
package digital.riag.appsolution.orderplasticcard;

public final class OrderPlasticCardLayout {
  public static final int FORM = 0x7f0d004e;
}
