/*
 * Holds three fixed integer constants, which are set once in a static initializer when the class
 * is initialized.
 */
package digital.riag.appsolution.articledetail;

public final class ArticleDetailStyleIds {
    public static final int primaryStyleId;
    public static final int secondaryStyleId;
    public static final int tertiaryStyleId;

    static {
        primaryStyleId = 2132017455;
        secondaryStyleId = 2132017456;
        tertiaryStyleId = 2132017457;
    }
}
