/*
 * Tag type for the placeholder spans that mark unfinished list items.
 */
package digital.riag.appsolution.common.util

interface ListItemSpanMarker
