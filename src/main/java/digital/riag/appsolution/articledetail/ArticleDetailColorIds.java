/*
 * Keeps one fixed integer constant, set once in a static initializer.
 */
package digital.riag.appsolution.articledetail;

public final class ArticleDetailColorIds {
    public static final int primaryId;

    static {
        primaryId = 2131034114;
    }
}
