/*
 * Holds three fixed integer constants, assigned once in a static initializer when the class is
 * first initialized.
 */
package digital.riag.appsolution.articledetail;

public final class ArticleDetailDrawableIds {
    public static final int firstIconId;
    public static final int secondIconId;
    public static final int thirdIconId;

    static {
        firstIconId = 2131230817;
        secondIconId = 2131231039;
        thirdIconId = 2131231050;
    }
}
