/*
 * Contract for any type that exposes a text label.
 */
package digital.riag.appsolution.common

interface Labeled {
  val label: String
}
