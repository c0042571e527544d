/*
 * Holds one shared zero-length String array for reuse instead of fresh allocations.
 */
package digital.riag.appsolution;

public final class EmptyStrings {
    public static final String[] emptyArray = new String[0];
}
