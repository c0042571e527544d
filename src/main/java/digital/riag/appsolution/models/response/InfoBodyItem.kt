/*
 * Base for body items, whose mutable type lets deserialization replace the subclass default.
 */
package digital.riag.appsolution.models.response

abstract class InfoBodyItem(
    var type: InfoBodyType
)
