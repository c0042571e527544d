/*
 * Collects the order form's view ids as constants, one per id name, for the bindings to look up.
 */
package digital.riag.appsolution.orderplasticcard;

/**
 * View ids the order form bindings look up.
 */
public final class OrderPlasticCardIds {
    public static final int addressLabel = R.id.addressLabel;
    /**
     * Card number and expiry each have input, label, layout and section ids. Name and postal below
     * have no label id, so code that treats all four fields alike must skip that one.
     */
    public static final int cardNumberInput = R.id.cardNumberInput;
    public static final int cardNumberLabel = R.id.cardNumberLabel;
    public static final int cardNumberLayout = R.id.cardNumberLayout;
    public static final int cardNumberSection = R.id.cardNumberSection;
    public static final int contentContainer = R.id.contentContainer;
    public static final int expiryInput = R.id.expiryInput;
    public static final int expiryLabel = R.id.expiryLabel;
    public static final int expiryLayout = R.id.expiryLayout;
    public static final int expirySection = R.id.expirySection;
    public static final int footerLabel = R.id.footerLabel;
    /**
     * The form and the summary each have their own progress and scroll ids, so the two states use
     * separate views.
     */
    public static final int formProgress = R.id.formProgress;
    public static final int formScroll = R.id.formScroll;
    public static final int headerView = R.id.headerView;
    public static final int logoView = R.id.logoView;
    public static final int nameInput = R.id.nameInput;
    public static final int nameLayout = R.id.nameLayout;
    public static final int nameSection = R.id.nameSection;
    public static final int postalInput = R.id.postalInput;
    public static final int postalLayout = R.id.postalLayout;
    public static final int postalSection = R.id.postalSection;
    /**
     * statusView is shared by name with the other screens' id classes.
     */
    public static final int statusView = R.id.statusView;
    public static final int submitButton = R.id.submitButton;
    public static final int summaryProgress = R.id.summaryProgress;
    public static final int summaryScroll = R.id.summaryScroll;
    public static final int titleView = R.id.titleView;
    public static final int valueView = R.id.valueView;
}
