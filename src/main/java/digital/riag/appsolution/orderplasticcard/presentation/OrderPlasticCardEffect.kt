/*
 * One-off events the screen reacts to: a chosen country, enabling or disabling the submit button,
 * and proceeding.
 */
package digital.riag.appsolution.orderplasticcard.presentation

import digital.riag.appsolution.models.response.CountryDTO

sealed class OrderPlasticCardEffect {
    data class CountrySelected(val selectedCountryDTO: CountryDTO) : OrderPlasticCardEffect()
    data class ToggleSubmitButtonEffect(val isEnabled: Boolean) : OrderPlasticCardEffect()
    object ProceedEffect : OrderPlasticCardEffect()
}
