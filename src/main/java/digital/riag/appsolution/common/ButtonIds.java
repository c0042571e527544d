/*
 * Gathers three button id constants, each read from an R.id field.
 */
package digital.riag.appsolution.common;

public final class ButtonIds {
  public static final int primaryButtonId = R.id.primaryButton;

  public static final int secondaryButtonId = R.id.secondaryButton;

  public static final int tertiaryButtonId = R.id.tertiaryButton;
}
