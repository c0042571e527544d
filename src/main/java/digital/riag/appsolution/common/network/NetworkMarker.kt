package digital.riag.appsolution.common.network

// Marker interface
interface NetworkMarker
