package digital.riag.appsolution.common

/**
 * Root converter delegate mapping type E to T
 */
abstract class Converter<E, T>
