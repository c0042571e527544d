/*
 * Shows the plastic card order screen and renders whatever the view model publishes. After
 * injection in onAttach, onViewCreated wires the text and click listeners and then observes two
 * view model streams: view states go through handleState to one show method per state, each
 * choosing which of the summary, form, progress and status views is visible, while one-off effects
 * go through handleUiEvent. Each edit to the three text inputs, and each country pick, sends all
 * four input texts to updateValidity, and the submit button passes them to order. All handlers
 * share the binding and the view model.
 */
package digital.riag.appsolution.orderplasticcard.presentation

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.common.extensions.dialPhoneNumber
import digital.riag.appsolution.common.extensions.setGoneOrInvisible
import digital.riag.appsolution.common.extensions.show
import digital.riag.appsolution.common.extensions.viewBinding
import digital.riag.appsolution.common.extensions.visible
import digital.riag.appsolution.common.util.KeyboardUtils
import digital.riag.appsolution.common.util.openLink
import digital.riag.appsolution.models.response.AddressDTO
import digital.riag.appsolution.models.response.CountryDTO
import digital.riag.appsolution.orderplasticcard.R
import digital.riag.appsolution.orderplasticcard.databinding.OrderPlasticCardFormBinding
import digital.riag.appsolution.orderplasticcard.di.OrderPlasticCardComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import timber.log.Timber

class OrderPlasticCardFragment :
  Fragment(R.layout.fragment_order_plastic_card) {
  private val binding by viewBinding(OrderPlasticCardFormBinding::bind)

  companion object {
    fun newInstance(): OrderPlasticCardFragment =
      OrderPlasticCardFragment()
  }

  /**
   * Sent into events from the Snackbar callbacks of ProceedEffect.
   */
  enum class VisibilityEvent {
    SHOWN, DISMISSED
  }

  /**
   * Conflated, so a send never suspends and only the most recent visibility event is kept for a
   * receiver.
   */
  private val events = Channel<VisibilityEvent>(Channel.CONFLATED)

  /**
   * Set by the injection in onAttach; it must be set before viewModel is first read, since the
   * factory is only requested when the lazy delegate is first accessed.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private val viewModel by viewModels<OrderPlasticCardViewModel>(
    ownerProducer = { this }, factoryProducer = { viewModelFactory }
  )

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Runs before onViewCreated, so viewModelFactory is ready when the view model is first used
    // there.
    OrderPlasticCardComponentProvider.getComponent(requireActivity()).inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Listeners are attached before observing, so address text written by a state's fillAddress
    // already reaches updateValidity through the text watchers.
    setupListeners()
    // The value stream carries view states and the observeState() stream carries effects; each
    // goes through a null-guarded wrapper at the end of the class.
    viewModel.value.observe(viewLifecycleOwner, ::observeState)
    viewModel.observeState().observe(viewLifecycleOwner, ::observeEffect)
  }

  private fun handleState(state: OrderPlasticCardViewState) {
    when (state) {
      is OrderPlasticCardViewState.LoggedOut -> {
        showInfoView(state)
      }
      is OrderPlasticCardViewState.CanNotBeOrdered -> {
        showInitialForm(state)
      }
      is OrderPlasticCardViewState.CanBeOrdered -> {
        showAddressForm(state)
      }
      is OrderPlasticCardViewState.IsOrdered -> {
        fillAddressFields(state)
      }
      OrderPlasticCardViewState.LoadingEffect -> {
        showLoading()
      }
      // InitialState is drawn as a submit in progress: spinner on, inputs disabled.
      OrderPlasticCardViewState.InitialState -> {
        showSubmitting()
      }
      is OrderPlasticCardViewState.SubmitError -> {
        showSubmitError(state)
      }
      is OrderPlasticCardViewState.Error -> {
        showError(state)
      }
    }
  }

  private fun handleUiEvent(effect: OrderPlasticCardEffect) {
    when (effect) {
      OrderPlasticCardEffect.ProceedEffect -> {
        // send is a suspend function, so the Snackbar callbacks below launch it in lifecycleScope
        // instead of calling it directly.
        Snackbar.make(requireView(), R.string.proceedMessage, Snackbar.LENGTH_LONG)
          .addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
              lifecycleScope.launch { events.send(VisibilityEvent.DISMISSED) }
              super.onDismissed(transientBottomBar, event)
            }
            
            override fun onShown(transientBottomBar: Snackbar?) {
              super.onShown(transientBottomBar)
              lifecycleScope.launch { events.send(VisibilityEvent.SHOWN) }
            }
          })
          .show()
      }
      is OrderPlasticCardEffect.ToggleSubmitButtonEffect -> {
        binding.submitButton.isEnabled = effect.isEnabled
      }
      is OrderPlasticCardEffect.CountrySelected -> {
        // expiryInput has no text watcher, so revalidation is triggered explicitly after writing
        // the country name.
        binding.expiryInput.setText(effect.selectedCountryDTO.countryName)
        updateViewModel()
      }
    }
  }
  
  /**
   * The three text inputs revalidate on every change; expiryInput is edited only through the
   * country dialog, so it gets a click listener instead.
   */
  private fun setupListeners() = with(binding) {
    nameInput.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Sends all four current texts, not just this field, so validity is always computed from
        // the whole form.
        updateViewModel()
      }
      
      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {
      }
      
      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
      }
    })
    postalInput.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        updateViewModel()
      }
      
      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {
      }
      
      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
      }
    })
    cardNumberInput.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        updateViewModel()
      }
      
      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {
      }
      
      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
      }
    })
    expiryInput.setOnClickListener(::onCountryClicked)
    submitButton.setOnClickListener(::onSubmitClicked)
    contentContainer.setOnClickListener(::onCallSupportClicked)
  }
  
  
  /////////////////////
  ////  CALLBACKS  ////
  /////////////////////
  private fun updateViewModel() {
    // Texts are passed in the order name, postal, card number, expiry.
    viewModel.updateValidity(
      binding.nameInput.text, binding.postalInput.text,
      binding.cardNumberInput.text, binding.expiryInput.text
    )
  }
  
  private fun onCallSupportClicked(view: View) {
    requireContext().dialPhoneNumber(getString(R.string.customerSupportNumber))
  }
  
  private fun onSubmitClicked(view: View) {
    // Argument mapping: cardNumberInput goes to city, postalInput to zip, nameInput to street and
    // expiryInput to country; a null text becomes an empty string.
    viewModel.order(
      city = (binding.cardNumberInput.text?.toString() ?: ""),
      zip = (binding.postalInput.text?.toString() ?: ""),
      street = (binding.nameInput.text?.toString() ?: ""),
      country = (binding.expiryInput.text?.toString() ?: "")
    )
  }
  
  private fun onCountryClicked(view: View) {
    showCountryDialog()
    // Hides the keyboard and clears focus from the text inputs so none of them stays active behind
    // the dialog.
    this.view?.let { KeyboardUtils.hideKeyboard(it) }
    binding.nameInput.clearFocus()
    binding.postalInput.clearFocus()
    binding.cardNumberInput.clearFocus()
  }
  
  private fun onCountrySelected(
    countries: List<CountryDTO>,
    dialogInterface: DialogInterface,
    index: Int
  ) {
    // index comes from the dialog built over this same list, so it is within range.
    viewModel.selectCountry(countries[index])
    dialogInterface.dismiss()
  }
  
  /**
   * Form is shown with inputs enabled and the footer visible; the state is nullable and a null
   * state only skips filling the address.
   */
  private fun showAddressForm(state: OrderPlasticCardViewState.CanBeOrdered?) {
    binding.summaryScroll.setGoneOrInvisible()
    binding.formScroll.show()
    binding.expiryLabel.setGoneOrInvisible()
    binding.statusView.setGoneOrInvisible()
    binding.summaryProgress.setGoneOrInvisible()
    setSubmitLoading(false)
    binding.addressLabel.setText(R.string.addressLabelCanBeOrdered)
    binding.footerLabel.visible(true)
    fillAddress(state?.address)
    setButtonsEnabled(true)
  }
  
  /**
   * Same form layout as showAddressForm but with a different label, the footer hidden and the
   * input layouts disabled.
   */
  private fun showInitialForm(state: OrderPlasticCardViewState.CanNotBeOrdered) {
    binding.summaryScroll.setGoneOrInvisible()
    binding.formScroll.show()
    binding.expiryLabel.setGoneOrInvisible()
    binding.statusView.setGoneOrInvisible()
    binding.summaryProgress.setGoneOrInvisible()
    setSubmitLoading(false)
    binding.addressLabel.setText(R.string.addressLabelCanNotBeOrdered)
    binding.footerLabel.visible(false)
    fillAddress(state.address)
    setButtonsEnabled(false)
  }
  
  private fun showInfoView(state: OrderPlasticCardViewState.LoggedOut) {
    binding.summaryScroll.setGoneOrInvisible()
    binding.formScroll.setGoneOrInvisible()
    binding.statusView.show()
    binding.summaryProgress.setGoneOrInvisible()
    // With a null infoView the status view is made visible but no content is set; with no action
    // the content is shown without a button and no click listener is attached.
    state.infoView?.let {
      it.action?.let { action ->
        binding.statusView.showContent(
          title = state.infoView.title,
          message = state.infoView.subtitle,
          imageUrl = state.infoView.image.url,
          buttonText = action.title
        )
        binding.statusView.setOnButtonClickListener {
          it.context.openLink(action.link.url, webPageFallback = false, action.title)
        }
      } ?: binding.statusView.showContent(
        title = state.infoView.title,
        message = state.infoView.subtitle,
        imageUrl = state.infoView.image.url,
        buttonText = null
      )
    }
  }
  
  /**
   * Read-only summary: each section gets a fixed title and, when an address is present, the
   * matching field; nameSection holds street, postalSection zip, cardNumberSection city,
   * expirySection country.
   */
  private fun fillAddressFields(state: OrderPlasticCardViewState.IsOrdered) {
    binding.summaryScroll.show()
    binding.formScroll.setGoneOrInvisible()
    binding.summaryProgress.setGoneOrInvisible()
    binding.statusView.setGoneOrInvisible()
    binding.nameSection.titleView.setText(R.string.streetLabel)
    binding.postalSection.titleView.setText(R.string.zipLabel)
    binding.cardNumberSection.titleView.setText(R.string.cityLabel)
    binding.expirySection.titleView.setText(R.string.countryLabel)
    state.address?.let {
      binding.nameSection.valueView.text = it.street
      binding.postalSection.valueView.text = it.zip
      binding.cardNumberSection.valueView.text = it.city
      binding.expirySection.valueView.text = it.country
    }
  }
  
  private fun showLoading() {
    binding.summaryScroll.setGoneOrInvisible()
    binding.formScroll.setGoneOrInvisible()
    binding.statusView.setGoneOrInvisible()
    binding.summaryProgress.show()
  }
  
  private fun showSubmitting() {
    setSubmitLoading(true)
    setButtonsEnabled(false)
  }
  
  private fun showCountryDialog() {
    val countries = viewModel.countries
    val countryNames = countries.map { it.countryName }.toTypedArray()
    // indexOfFirst returns -1 when the current text matches no country name, such as an empty
    // field, and the dialog then opens with no item checked.
    val position = countries.indexOfFirst { it.countryName == binding.expiryInput.text.toString() }
    
    val dialog = AlertDialog.Builder(requireContext())
      .setTitle(R.string.countrySelectTitle)
      .setNegativeButton(R.string.cancelLabel, null)
      .setSingleChoiceItems(countryNames, position) { dialogInterface, index ->
        onCountrySelected(countries, dialogInterface, index)
      }
      .create()
    dialog.show()
  }
  
  private fun showError(state: OrderPlasticCardViewState.Error) {
    Timber.e(state.networkException)
    binding.summaryScroll.setGoneOrInvisible()
    binding.formScroll.setGoneOrInvisible()
    binding.statusView.show()
    binding.summaryProgress.setGoneOrInvisible()
    // Retry always reloads through initLoading, whichever of the two states is shown below.
    binding.statusView.setOnButtonClickListener {
      viewModel.initLoading()
    }
    // Only AppException.NetworkFailure gets the retry state; any other exception, including a null
    // one, gets the not-found state.
    when (state.networkException) {
      is AppException.NetworkFailure -> {
        binding.statusView.showRetryState()
      }
      else -> {
        binding.statusView.showNotFoundState()
      }
    }
  }
  
  private fun showSubmitError(state: OrderPlasticCardViewState.SubmitError) {
    binding.summaryScroll.setGoneOrInvisible()
    binding.formScroll.show()
    // expiryLabel is reused here to show the submit error text; the other form states hide it.
    binding.expiryLabel.show()
    binding.statusView.setGoneOrInvisible()
    binding.summaryProgress.setGoneOrInvisible()
    setSubmitLoading(false)
    when (state.networkException) {
      is AppException.NetworkFailure -> {
        binding.expiryLabel.setText(R.string.networkErrorMessage)
      }
      else -> {
        binding.expiryLabel.setText(R.string.submitErrorMessage)
      }
    }
    setButtonsEnabled(true)
  }
  
  /**
   * setText fires each field's text watcher, so filling the address also triggers updateValidity
   * once per field; country is not filled from the address here.
   */
  private fun fillAddress(address: AddressDTO?) {
    address?.let {
      binding.nameInput.setText(it.street)
      binding.postalInput.setText(it.zip)
      binding.cardNumberInput.setText(it.city)
    }
  }
  
  /**
   * Turning loading off does not enable the button itself; it asks the view model to revalidate
   * the current texts, so the button's enabled state follows form validity.
   */
  private fun setSubmitLoading(enabled: Boolean) {
    if (enabled) {
      binding.formProgress.show()
      // Text is cleared so the progress indicator stands in for the label while submitting.
      binding.submitButton.text = ""
      binding.submitButton.isEnabled = false
    } else {
      binding.formProgress.setGoneOrInvisible()
      binding.submitButton.setText(R.string.submitLabel)
      updateViewModel()
    }
  }
  
  /**
   * Only the four input layouts change here; the submit button is handled by setSubmitLoading and
   * ToggleSubmitButtonEffect.
   */
  private fun setButtonsEnabled(enabled: Boolean) = with(binding) {
    nameLayout.isEnabled = enabled
    postalLayout.isEnabled = enabled
    cardNumberLayout.isEnabled = enabled
    expiryLayout.isEnabled = enabled
  }
  
  private fun observeState(state: OrderPlasticCardViewState?) {
    // Null values can be delivered by the observed stream; they are ignored rather than rendered.
    if (state != null) handleState(state)
  }
  
  private fun observeEffect(effect: OrderPlasticCardEffect?) {
    if (effect != null) handleUiEvent(effect)
  }
}
