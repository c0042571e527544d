/*
 * Errors of the login flow: WrongBodyError when a response lacks both customer kinds, and
 * NetworkException wrapping the failure of the call.
 */
package digital.riag.appsolution.joelogin.misc

sealed class JoeLoginException : Exception() {
    object WrongBodyError : JoeLoginException()
    /**
     * Equality and hash code depend only on the wrapped cause, so two wrappers of the same cause
     * compare equal.
     */
    class NetworkException(override val cause: Throwable) : JoeLoginException() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NetworkException) return false

            if (cause != other.cause) return false

            return true
        }

        override fun hashCode(): Int {
            return cause.hashCode()
        }

        override fun toString(): String {
            return "NetworkException(cause=$cause)"
        }
    }
}
