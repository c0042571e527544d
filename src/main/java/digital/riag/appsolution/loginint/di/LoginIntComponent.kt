/*
 * Dagger component for the login screen. It combines the bindings exposed by CommonComponent with
 * LoginIntModule and injects LoginIntActivity's fields.
 */
package digital.riag.appsolution.loginint.di

import dagger.Component
import digital.riag.appsolution.common.dagger.CommonComponent
import digital.riag.appsolution.loginint.presentation.LoginIntActivity

@Component(
    dependencies = [
        CommonComponent::class
    ],
    modules = [
        LoginIntModule::class
    ]
)
internal interface LoginIntComponent {
    fun inject(loginActivity: LoginIntActivity)
}
