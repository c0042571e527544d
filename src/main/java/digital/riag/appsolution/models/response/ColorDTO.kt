/*
 * Pairs a ColorType with an opacity, which is 100 unless another value is given.
 */
package digital.riag.appsolution.models.response

data class ColorDTO(
    val colorType: ColorType,
    val opacity: Int = 100
)
