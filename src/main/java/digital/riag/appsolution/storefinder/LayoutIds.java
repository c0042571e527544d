/*
 * Exposes the store detail and store list item layout resource ids as constants.
 */
package digital.riag.appsolution.storefinder;

/**
 * Layouts the storefinder bindings inflate.
 */
public final class LayoutIds {
    public static final int storeDetailLayout = R.layout.store_detail_layout;
    public static final int storeListItem = R.layout.store_list_item;
}
