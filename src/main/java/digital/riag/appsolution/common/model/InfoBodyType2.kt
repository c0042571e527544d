/*
 * Tags info body blocks; the text and title classes pass TEXT and TITLE.
 */
package digital.riag.appsolution.common.model

enum class InfoBodyType2 {
    TITLE, TEXT, TABLE, LIST, IMAGE_TEXT, IMAGE_HORIZONTAL_LIST
}
