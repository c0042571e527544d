/*
 * Holds two int constants; being static final primitives, they are inlined where used.
 */
package digital.riag.appsolution.shoppinglist;

public final class ShoppingListDrawableIds {
  public static final int firstId = 2131623940;

  public static final int secondId = 2131623941;
}
