/*
 * Builds an event context for a page, with the page type defaulting to content.
 */
package digital.riag.appsolution.common.tracking

fun eventContextFor(
    page: String,
    type: String = "content",
) = TrackingContext.EventContext(type, page)
