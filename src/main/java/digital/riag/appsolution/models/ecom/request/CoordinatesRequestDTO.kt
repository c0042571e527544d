/*
 * Holds a latitude and longitude pair. Unlike its neighbours, it carries no generated-adapter
 * annotation.
 */
package digital.riag.appsolution.models.ecom.request

data class CoordinatesRequestDTO(val lat: Double, val lng: Double)
