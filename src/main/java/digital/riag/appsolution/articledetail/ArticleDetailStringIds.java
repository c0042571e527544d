/*
 * Holds two fixed integer constants assigned in a static initializer.
 */
package digital.riag.appsolution.articledetail;

public final class ArticleDetailStringIds {
    public static final int titleId;
    public static final int subtitleId;

    static {
        titleId = 2131099686;
        subtitleId = 2131100317;
    }
}
