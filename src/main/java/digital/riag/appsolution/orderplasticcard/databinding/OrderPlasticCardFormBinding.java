/*
 * Holds typed references to every view in the plastic-card order form and builds them from an
 * inflated root. bind() looks up each required child by id in a fixed order and binds the four
 * section rows through OrderPlasticCardItemBinding. Only when all twenty-five children are found
 * does it cast the root to FrameLayout and call the constructor. The first missing view ends the
 * search with a NullPointerException naming that view's resource. The fields are final and set
 * once, so a binding reflects the view tree as it was at bind time.
 */
package digital.riag.appsolution.orderplasticcard.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import digital.riag.appsolution.common.view.StatusView;
import digital.riag.appsolution.orderplasticcard.OrderPlasticCardIds;

public final class OrderPlasticCardFormBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot(). bind() casts the passed view to FrameLayout only
   * after every child is found, so a root of another type fails with ClassCastException at that
   * point.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final ImageView logoView;

  /**
   * The form area and the summary area each have their own scroll and progress views, and bind()
   * needs all four.
   */
  @NonNull
  public final ProgressBar summaryProgress;

  @NonNull
  public final ScrollView summaryScroll;

  @NonNull
  public final TextView addressLabel;

  /**
   * Editable input and the TextInputLayout for the card number are held as separate fields, each
   * found by its own id.
   */
  @NonNull
  public final TextInputEditText cardNumberInput;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  /**
   * Nested binding for the card-number row, giving access to its title and value text views.
   */
  @NonNull
  public final OrderPlasticCardItemBinding cardNumberSection;

  @NonNull
  public final TextView expiryLabel;

  @NonNull
  public final TextInputEditText expiryInput;

  @NonNull
  public final TextInputLayout expiryLayout;

  /**
   * Nested binding for the expiry row, built by the same item bind as the other three sections.
   */
  @NonNull
  public final OrderPlasticCardItemBinding expirySection;

  @NonNull
  public final ProgressBar formProgress;

  @NonNull
  public final ScrollView formScroll;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * Nested binding for the name row; its children are checked when bind() reaches it.
   */
  @NonNull
  public final OrderPlasticCardItemBinding nameSection;

  @NonNull
  public final TextInputEditText postalInput;

  @NonNull
  public final TextInputLayout postalLayout;

  /**
   * Nested binding for the postal row, the last view bind() resolves.
   */
  @NonNull
  public final OrderPlasticCardItemBinding postalSection;

  /**
   * Custom StatusView from the common view package, required by bind() like any standard widget.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final Button submitButton;

  /**
   * Parameter order differs from field order and matches the order bind() passes the views, so a
   * new view must go in at the same position in both places.
   */
  public OrderPlasticCardFormBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headerView, @NonNull ImageView logoView,
      @NonNull ConstraintLayout contentContainer, @NonNull TextView cardNumberLabel,
      @NonNull TextInputEditText cardNumberInput, @NonNull TextInputLayout cardNumberLayout,
      @NonNull OrderPlasticCardItemBinding cardNumberSection,
      @NonNull TextInputEditText expiryInput, @NonNull TextInputLayout expiryLayout,
      @NonNull OrderPlasticCardItemBinding expirySection, @NonNull TextView expiryLabel,
      @NonNull TextView addressLabel, @NonNull ScrollView formScroll,
      @NonNull ProgressBar formProgress, @NonNull ScrollView summaryScroll,
      @NonNull ProgressBar summaryProgress, @NonNull StatusView statusView,
      @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameLayout,
      @NonNull OrderPlasticCardItemBinding nameSection, @NonNull Button submitButton,
      @NonNull TextView footerLabel, @NonNull TextInputEditText postalInput,
      @NonNull TextInputLayout postalLayout, @NonNull OrderPlasticCardItemBinding postalSection) {
    // Stores each argument as given. There is no runtime null check despite the NonNull
    // annotations, so callers other than bind() must pass real views.
    this.rootView = rootView;
    this.headerView = headerView;
    this.logoView = logoView;
    this.contentContainer = contentContainer;
    this.cardNumberLabel = cardNumberLabel;
    this.cardNumberInput = cardNumberInput;
    this.cardNumberLayout = cardNumberLayout;
    this.cardNumberSection = cardNumberSection;
    this.expiryInput = expiryInput;
    this.expiryLayout = expiryLayout;
    this.expirySection = expirySection;
    this.expiryLabel = expiryLabel;
    this.addressLabel = addressLabel;
    this.formScroll = formScroll;
    this.formProgress = formProgress;
    this.summaryScroll = summaryScroll;
    this.summaryProgress = summaryProgress;
    this.statusView = statusView;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.nameSection = nameSection;
    this.submitButton = submitButton;
    this.footerLabel = footerLabel;
    this.postalInput = postalInput;
    this.postalLayout = postalLayout;
    this.postalSection = postalSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout the binding was built with.
    return rootView;
  }

  /**
   * Takes the inflated root of the form. Each lookup uses ViewBindings.findChildViewById, which
   * searches below rootView by id and returns null on a miss.
   */
  @NonNull
  public static OrderPlasticCardFormBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view not found.
    // For example, with logoView missing, id equals OrderPlasticCardIds.logoView and the
    // headerView found earlier is discarded.
    missingId: {
      id = OrderPlasticCardIds.headerView;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.cardNumberLabel;
      TextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.cardNumberInput;
      TextInputEditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.cardNumberLayout;
      TextInputLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.cardNumberSection;
      // Looked up as a plain View because only its children are bound; the nested bind casts it to
      // LinearLayout.
      View cardNumberSection = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberSection == null) {
        break missingId;
      }
      // A row missing titleView or valueView throws from the nested bind right here, before any
      // later field is looked up, and that message names the inner id rather than
      // cardNumberSection.
      OrderPlasticCardItemBinding binding_cardNumberSection = OrderPlasticCardItemBinding.bind(cardNumberSection);

      id = OrderPlasticCardIds.expiryInput;
      TextInputEditText expiryInput = ViewBindings.findChildViewById(rootView, id);
      if (expiryInput == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.expiryLayout;
      TextInputLayout expiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryLayout == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.expirySection;
      View expirySection = ViewBindings.findChildViewById(rootView, id);
      if (expirySection == null) {
        break missingId;
      }
      // Same nested step for the expiry row; an inner failure here means the name and postal rows
      // are never checked.
      OrderPlasticCardItemBinding binding_expirySection = OrderPlasticCardItemBinding.bind(expirySection);

      id = OrderPlasticCardIds.expiryLabel;
      TextView expiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiryLabel == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.addressLabel;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.formScroll;
      ScrollView formScroll = ViewBindings.findChildViewById(rootView, id);
      if (formScroll == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.formProgress;
      ProgressBar formProgress = ViewBindings.findChildViewById(rootView, id);
      if (formProgress == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.summaryScroll;
      ScrollView summaryScroll = ViewBindings.findChildViewById(rootView, id);
      if (summaryScroll == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.summaryProgress;
      ProgressBar summaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (summaryProgress == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.nameSection;
      View nameSection = ViewBindings.findChildViewById(rootView, id);
      if (nameSection == null) {
        break missingId;
      }
      // Nested bind for the name row; it runs before submitButton, footerLabel and the postal
      // views are looked up.
      OrderPlasticCardItemBinding binding_nameSection = OrderPlasticCardItemBinding.bind(nameSection);

      id = OrderPlasticCardIds.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.footerLabel;
      // The local is named footerLabelCard but fills the footerLabel field through the
      // constructor's footerLabel slot.
      TextView footerLabelCard = ViewBindings.findChildViewById(rootView, id);
      if (footerLabelCard == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.postalInput;
      TextInputEditText postalInput = ViewBindings.findChildViewById(rootView, id);
      if (postalInput == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.postalLayout;
      TextInputLayout postalLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalLayout == null) {
        break missingId;
      }

      id = OrderPlasticCardIds.postalSection;
      View postalSection = ViewBindings.findChildViewById(rootView, id);
      if (postalSection == null) {
        break missingId;
      }
      // The last nested bind; reaching the return below means all twenty-five lookups and all four
      // item bindings succeeded.
      OrderPlasticCardItemBinding binding_postalSection = OrderPlasticCardItemBinding.bind(postalSection);

      // Arguments follow the constructor signature, not field order: headerView comes second and
      // logoView third, although contentContainer is the first child field declared.
      return new OrderPlasticCardFormBinding((FrameLayout) rootView, headerView, logoView,
          contentContainer, cardNumberLabel, cardNumberInput, cardNumberLayout,
          binding_cardNumberSection, expiryInput, expiryLayout, binding_expirySection,
          expiryLabel, addressLabel, formScroll, formProgress, summaryScroll, summaryProgress,
          statusView, nameInput, nameLayout, binding_nameSection, submitButton,
          footerLabelCard, postalInput, postalLayout, binding_postalSection);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, and that
    // exception would escape instead of the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name in the package:type/entry form that
    // getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
