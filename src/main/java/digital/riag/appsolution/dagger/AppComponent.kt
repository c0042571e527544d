/*
 * Dagger component for the app scope, built on CommonComponent as its dependency.
 */
package digital.riag.appsolution.dagger

import dagger.Component
import digital.riag.appsolution.common.dagger.CommonComponent

@Component(
    modules = [],
    dependencies = [CommonComponent::class]
)
@AppScope
interface AppComponent: AppInjector
