/*
 * Zero-length marker span recording where a bulleted list item starts.
 */
package digital.riag.appsolution.common.util

class BulletSpan2 : ListItemSpanMarker
