package digital.riag.appsolution.common

/**
 * Internal concept for marking if you get invalid or incorrect data
 * from the server that do not match your validation rules
 *
 * e.g.: you expect that a content data model is type X, but
 *       the server responds with type Y
 */
class InvalidServerDataException(msg: String, vo: Any) : Throwable(
    "Server sent invalid data - $msg - $vo"
)
