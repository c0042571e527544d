/*
 * Integer layout resource identifiers held as compile-time constants; toolbarLayout is inflated by
 * JoeLoginToolbarBinding.
 */
package digital.riag.appsolution.joelogin;

public final class JoeLoginLayouts {
    public static final int connectLayout = 2131558476;
    public static final int landingLayout = 2131558475;
    public static final int toolbarLayout = 2131558434;
    public static final int webLayout = 2131558477;
}
