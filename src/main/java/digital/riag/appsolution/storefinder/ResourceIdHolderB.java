/*
 * Holds four int resource ids; because they are assigned in a static block, other classes read
 * them at runtime instead of inlining them.
 */
package digital.riag.appsolution.storefinder;

public final class ResourceIdHolderB {
    public static final int mapMarkerId;
    public static final int detailIconId;
    public static final int listItemId;
    public static final int headerTextId;

    static {
        mapMarkerId = 2131099678;
        detailIconId = 2131099679;
        listItemId = 2131099680;
        headerTextId = 2131099683;
    }
}
