/*
 * Drives the order-plastic-card screen. Each emission of the account manager's logged-in flow
 * reloads the card info, and for orderable or non-orderable cards it also loads the country list.
 * The screen's view state goes out through mutableValue, and one-off effects go through a separate
 * LiveData returned by observeState. The loaded countries are cached and reused by order to turn
 * the displayed country name back into a code. So order depends on a successful initLoading, and
 * updateValidity reads the current view state to decide whether submitting is allowed.
 */
package digital.riag.appsolution.orderplasticcard.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import digital.riag.appsolution.common.LiveDataViewModel
import digital.riag.appsolution.common.Labeled
import digital.riag.appsolution.library.user.AppAccountManager
import digital.riag.appsolution.models.request.PlasticCardRequestDTO
import digital.riag.appsolution.models.response.AddressDTO
import digital.riag.appsolution.models.response.CountryDTO
import digital.riag.appsolution.models.response.PlasticCardInfoDTO
import digital.riag.appsolution.models.response.PlasticCardState
import digital.riag.appsolution.orderplasticcard.data.OrderPlasticCardRepo
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * [ViewModel] for Order Plastic Screen
 */
class OrderPlasticCardViewModel(
    private val orderPlasticCardApi: OrderPlasticCardRepo,
    private val countryCodeProvider: Labeled,
    private val accountManager: AppAccountManager
) : LiveDataViewModel<OrderPlasticCardViewState>() {
    /**
     * Replaced only when getCountries succeeds, so it stays empty until then, and order would then
     * send an empty country code.
     */
    var countries: List<CountryDTO> = listOf()
        private set
    /**
     * Carries one-off effects such as country selection or proceeding, kept apart from the view
     * state in mutableValue.
     */
    private val state = MutableLiveData<OrderPlasticCardEffect>()

    init {
        viewModelScope.launch {
            // A full reload runs once for every value the flow emits; collect keeps suspending for
            // as long as viewModelScope is alive.
            accountManager.loggedInFlow.collect {
                initLoading()
            }
        }
    }

    /**
     * maps [PlasticCardInfoDTO] to its view state of [OrderPlasticCardViewState]
     */
    private fun PlasticCardInfoDTO.toViewState() = when (state) {
        PlasticCardState.CAN_BE_ORDERED -> OrderPlasticCardViewState.CanBeOrdered(address)
        PlasticCardState.CAN_NOT_BE_ORDERED -> OrderPlasticCardViewState.CanNotBeOrdered(address)
        // LOGGED_OUT carries infoView rather than an address, unlike the other two states.
        PlasticCardState.LOGGED_OUT -> OrderPlasticCardViewState.LoggedOut(infoView)
    }

    /**
     * updates [state] with side effects of [OrderPlasticCardEffect]
     */
    fun updateValidity(city: CharSequence?, zip: CharSequence?, street: CharSequence?, country:CharSequence?) {
        // Whitespace-only input counts as blank. For example, four filled fields still give false
        // while the view state is LoadingEffect, InitialState or IsOrdered.
        val isValid = city.isNullOrBlank().not() && zip.isNullOrBlank()
            .not() && street.isNullOrBlank()
            .not() && country.isNullOrBlank()
            .not() && (mutableValue.value is OrderPlasticCardViewState.CanBeOrdered || mutableValue.value is OrderPlasticCardViewState.SubmitError)
        // postValue delivers asynchronously, unlike the setValue calls used for the other effects,
        // so this toggle can arrive after them.
        state.postValue(
            OrderPlasticCardEffect.ToggleSubmitButtonEffect(isValid)
        )
    }

    /**
     * updates [state] with side effects of [OrderPlasticCardEffect]
     */
    fun selectCountry(selectedCountry: CountryDTO) {
        state.value = OrderPlasticCardEffect.CountrySelected(selectedCountry)
    }

    /**
     * Initially updates [mutableValue] with view state of [OrderPlasticCardViewState]
     * and updates [state] with side effects of [OrderPlasticCardEffect]
     */
    fun initLoading() {
        // Each call launches its own coroutine and earlier loads are not cancelled, so whichever
        // load finishes last sets the final state.
        viewModelScope.launch {
            mutableValue.value =
                OrderPlasticCardViewState.LoadingEffect
            orderPlasticCardApi.getPlasticCardInfo().fold(
                {
                    mutableValue.value =
                        OrderPlasticCardViewState.Error(it)
                },
                { plasticCardInfo ->
                    when (plasticCardInfo.state) {
                        // Only these two states fetch countries, and a failure there replaces the
                        // already loaded card info with Error.
                        PlasticCardState.CAN_BE_ORDERED, PlasticCardState.CAN_NOT_BE_ORDERED -> {
                            orderPlasticCardApi.getCountries().fold(
                                {
                                    mutableValue.value =
                                        OrderPlasticCardViewState.Error(it)
                                },
                                {
                                    countries = it
                                    // prefer the country of the card address, else the provider's country code
                                    val selectedCountry =
                                        countries.find { it1 ->
                                            it1.countryCode == plasticCardInfo.address?.country
                                        } ?: countries.find { it1 ->
                                            it1.countryCode == countryCodeProvider.label
                                        }
                                    // If neither code matches, for example when the list is empty,
                                    // no CountrySelected effect is emitted, but the view state is
                                    // still set below.
                                    selectedCountry?.let {
                                        state.value =
                                            OrderPlasticCardEffect.CountrySelected(selectedCountry)
                                    }

                                    // The selected-country effect is set before this view state,
                                    // so observers receive it first.
                                    mutableValue.value =
                                        plasticCardInfo.toViewState()
                                }
                            )
                        }
                        else -> {
                            mutableValue.value =
                                plasticCardInfo.toViewState()
                        }
                    }
                }
            )
        }
    }

    /**
     * updates [mutableValue] with view state of [OrderPlasticCardViewState] after making plastic card request API call
     * and updates [state] with side effects of [OrderPlasticCardEffect]
     */
    fun order(
        city: String,
        zip: String,
        street: String,
        country: String
    ) {
        viewModelScope.launch {
            // During the request the state is InitialState, so updateValidity reports invalid
            // until the result arrives.
            mutableValue.value =
                OrderPlasticCardViewState.InitialState
            // The country argument is a display name. If countries holds a name "X" with code "Y",
            // passing "X" sends "Y", and an unmatched name sends "".
            val selectedCountryCode =
                countries.find { it.countryName == country }?.countryCode ?: ""
            val address1 = AddressDTO(
                country = selectedCountryCode,
                city = city,
                zip = zip,
                street = street
            )
            val plasticCardRequestDTO = PlasticCardRequestDTO(address1)
            orderPlasticCardApi.requestPlasticCard(plasticCardRequestDTO)
                .fold(
                    {
                        Timber.e(it)
                        mutableValue.value =
                            OrderPlasticCardViewState.SubmitError(it)
                    },
                    {
                        // Unlike the request address, this one keeps the country name as entered
                        // rather than its code.
                        val address = AddressDTO(
                            street = street,
                            zip = zip,
                            city = city,
                            country = country
                        )
                        mutableValue.value =
                            OrderPlasticCardViewState.IsOrdered(address)
                        // Set after IsOrdered, so observers of both see the ordered state before
                        // proceeding.
                        state.value = OrderPlasticCardEffect.ProceedEffect
                    }
                )
        }
    }

    /**
     * Exposes the effect stream under its read-only LiveData type, so only this class can change
     * it.
     */
    fun observeState(): LiveData<OrderPlasticCardEffect> {
        return state
    }
}
