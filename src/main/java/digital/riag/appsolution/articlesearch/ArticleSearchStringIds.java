package digital.riag.appsolution.articlesearch;

/**
 * Resource IDs for the article search feature
 */
public final class ArticleSearchStringIds {

    /**
     * Fixed string resource IDs, consecutive here; each must match the generated resource table.
     */
    public static final int titleId = 2131951685;

    public static final int subtitleId = 2131951686;

    public static final int hintId = 2131951687;

    public static final int emptyMessageId = 2131951688;
}
