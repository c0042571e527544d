package digital.riag.appsolution.shoppinglist.di

import javax.inject.Scope

/**
 * Scope of the shopping list component: the bindings marked with it live as long as the component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DaggerShoppingList
