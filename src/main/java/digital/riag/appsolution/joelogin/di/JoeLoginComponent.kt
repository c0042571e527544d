/*
 * Dagger component for the login screens that takes its bindings from CommonComponentAccessor and
 * injects the landing, web view and connect fragments, with one method for each fragment type.
 */
package digital.riag.appsolution.joelogin.di

import dagger.Component
import digital.riag.appsolution.common.dagger.CommonComponentAccessor
import digital.riag.appsolution.joelogin.presentation.connectaccounts.JoeLoginConnectFragment
import digital.riag.appsolution.joelogin.presentation.landingpage.JoeLoginLandingFragment
import digital.riag.appsolution.joelogin.presentation.loginwebview.JoeLoginWebFragment

@Component(dependencies = [CommonComponentAccessor::class])
interface JoeLoginComponent {

    fun injectLanding(fragment: JoeLoginLandingFragment)

    fun injectWeb(fragment: JoeLoginWebFragment)

    fun injectConnect(fragment: JoeLoginConnectFragment)
}
