/*
 * Exposes three login screen string resource ids as int constants: the back text, the title and
 * the subtitle.
 */
package digital.riag.appsolution.loginint;

/**
 * String resource ids of the login screen's texts.
 */
public final class Strings {
    public static final int back = R.string.loginint_back;
    public static final int loginTitle = R.string.loginint_loginTitle;
    public static final int loginSubtitle = R.string.loginint_loginSubtitle;
}
