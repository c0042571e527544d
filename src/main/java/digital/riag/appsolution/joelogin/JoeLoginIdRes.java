/*
 * Copies the login layouts' view ids into constants named after them, one per id, so the bindings
 * read them all from one class.
 */
package digital.riag.appsolution.joelogin;

/**
 * View ids the login bindings look up.
 */
public final class JoeLoginIdRes {
    public static final int acceptCheckBox = R.id.acceptCheckBox;
    public static final int accountList = R.id.accountList;
    public static final int actionButton = R.id.actionButton;
    public static final int contentLayout = R.id.contentLayout;
    public static final int descriptionText = R.id.descriptionText;
    /**
     * Besides progressBar there are two more progress ids, firstProgress and secondProgress, and
     * each names its own view.
     */
    public static final int firstProgress = R.id.firstProgress;
    public static final int loginButton = R.id.loginButton;
    public static final int messageText = R.id.messageText;
    public static final int progressBar = R.id.progressBar;
    public static final int secondProgress = R.id.secondProgress;
    public static final int statusView = R.id.statusView;
    public static final int toolbar = R.id.toolbar;
    public static final int webView = R.id.webView;
}
