/*
 * Declares the injection entry point that fills the injected members of an
 * OrderPlasticCardFragment.
 */
package digital.riag.appsolution.orderplasticcard.di

import digital.riag.appsolution.orderplasticcard.presentation.OrderPlasticCardFragment

interface OrderPlasticCardComponent {

    fun inject(fragment: OrderPlasticCardFragment)
}
