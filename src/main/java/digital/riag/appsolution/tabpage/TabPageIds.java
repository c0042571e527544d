/*
 * Copies the tab page view ids from R into constants that the binding and the activity read; each
 * constant holds the value of the R.id entry it is named after.
 */
package digital.riag.appsolution.tabpage;

/**
 * Holds the view ids of the tab page layouts, so the bindings and the activity avoid referencing R directly.
 */
public final class TabPageIds {
    /**
     * CONTAINER repeats fragmentContainer's id under a second name.
     */
    public static final int CONTAINER = R.id.fragmentContainer;

    public static final int fragmentContainer = R.id.fragmentContainer;

    public static final int toolbar = R.id.toolbar;

    public static final int tabPageLoadingView = R.id.tabPageLoadingView;

    public static final int tabPageStatusView = R.id.tabPageStatusView;

    public static final int tabPageTabLayout = R.id.tabPageTabLayout;

    public static final int tabPageViewPager = R.id.tabPageViewPager;
}
