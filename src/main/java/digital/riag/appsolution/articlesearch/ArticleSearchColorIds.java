package digital.riag.appsolution.articlesearch;

/**
 * Resource IDs for the article search feature
 */
public final class ArticleSearchColorIds {
    
    /**
     * Fixed color resource ID; it must match the generated resource table.
     */
    public static final int statusColor = 2131623939;
}
