package digital.riag.appsolution.common

/**
 * Root converter delegate mapping type E to T
 */
abstract class Converter<E, T> {
    abstract fun map(from: E): T
}
