/*
 * Holds one int resource constant; as a static final primitive, it is inlined at each use.
 */
package digital.riag.appsolution.shoppinglist;

public final class ShoppingListColorIds {
  public static final int value = 2131165907;
}
