package digital.riag.appsolution.articlesearch;

/**
 * Layout IDs for the article search feature
 */
public final class ArticleSearchLayoutIds {
    
    /**
     * Layout resource IDs as fixed ints; they must match the generated resource table.
     */
    public static final int contentLayout = 2131558444;
    public static final int itemLayout = 2131558445;
}
