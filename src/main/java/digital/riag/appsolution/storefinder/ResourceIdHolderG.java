/*
 * Holds one int resource id, assigned in a static block so it is read at runtime.
 */
package digital.riag.appsolution.storefinder;

public final class ResourceIdHolderG {
    public static final int stringTitleId;

    static {
        stringTitleId = 2131623942;
    }
}
