/*
 * Holds one int resource id, assigned at class initialization rather than as an inlined constant.
 */
package digital.riag.appsolution.storefinder;

public final class ResourceIdHolderA {
    public static final int storeIconLayoutId;

    static {
        storeIconLayoutId = 2130969507;
    }
}
