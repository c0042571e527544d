/*
 * Lists three alignment positions: start, center and end.
 */
package digital.riag.appsolution.models.response

enum class AlignmentDTO {
    START,
    CENTER,
    END
}
