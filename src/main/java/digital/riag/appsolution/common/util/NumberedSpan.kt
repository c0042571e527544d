/*
 * Marks where a numbered list item starts and carries its number.
 */
package digital.riag.appsolution.common.util

class NumberedSpan(
    val number: Int
) : ListItemSpanMarker
