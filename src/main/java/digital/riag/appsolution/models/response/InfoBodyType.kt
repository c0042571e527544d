/*
 * Names the kinds of info body items; the item adapters read and write these as their type field.
 */
package digital.riag.appsolution.models.response

enum class InfoBodyType {
    TITLE, TEXT, TABLE, LIST, IMAGE_TEXT, IMAGE_HORIZONTAL_LIST
}
