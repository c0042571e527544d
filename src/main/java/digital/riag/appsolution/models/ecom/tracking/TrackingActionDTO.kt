/*
 * Names a tracking action and its string key-value context data.
 */
package digital.riag.appsolution.models.ecom.tracking

data class TrackingActionDTO(val actionName: String, val contextData: Map<String, String>)
