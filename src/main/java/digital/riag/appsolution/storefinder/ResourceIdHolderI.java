/*
 * Holds a single int id named for a theme, set when the class initializes.
 */
package digital.riag.appsolution.storefinder;

public final class ResourceIdHolderI {
    public static final int themeId;

    static {
        themeId = 2132017620;
    }
}
