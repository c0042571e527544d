package digital.riag.appsolution.common

/**
 * Root converter delegate mapping type E to T
 */
abstract class Converter<E, T> {
    open fun map(from: E): T = throw UnsupportedOperationException("map is not implemented by ${javaClass.name}")

    open fun toDomain(from: E): T = throw UnsupportedOperationException("toDomain is not implemented by ${javaClass.name}")

    open fun toUiModel(from: E): T = throw UnsupportedOperationException("toUiModel is not implemented by ${javaClass.name}")
}
