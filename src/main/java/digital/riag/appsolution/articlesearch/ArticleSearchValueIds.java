package digital.riag.appsolution.articlesearch;

/**
 * Resource IDs for the article search feature
 */
public final class ArticleSearchValueIds {

    /**
     * Fixed resource ID; it must match the generated resource table.
     */
    public static final int valueId = 2131755008;
}
