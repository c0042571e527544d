/*
 * Copies two R.layout ids into static fields, assigned once when the class initializes.
 */
package digital.riag.appsolution.tabpage;

public final class TabPageLayouts {
    public static final int tabPageContentLayout;

    public static final int tabPageLayout;

    static {
        tabPageLayout = R.layout.tab_page;
        tabPageContentLayout = R.layout.fragment_tabpage;
    }
}
