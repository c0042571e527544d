/*
 * Converts a VoucherDTO to a domain Voucher by copying its fields, with images going through the
 * injected ImageMapper.
 */
package digital.riag.appsolution.common.mapper

import digital.riag.appsolution.common.Converter
import digital.riag.appsolution.common.model.Voucher
import digital.riag.appsolution.models.response.VoucherDTO

class VoucherMapper(
    private val imageMapper: ImageMapper
) : Converter<VoucherDTO, Voucher>() {

    /**
     * The main image is always mapped; barcode is mapped only when present and otherwise stays
     * null.
     */
    override fun map(
        from: VoucherDTO
    ): Voucher = Voucher(
        id = from.id,
        title = from.title,
        description = from.description,
        type = from.type,
        image = imageMapper.map(from.image),
        barcode = from.barcode?.let { imageMapper.map(it) },
        finePrintTitle = from.finePrintTitle,
        finePrint = from.finePrint,
        coins = from.coins,
        validFrom = from.validFrom,
        validUntil = from.validUntil,
        canBeUsedOnline = from.canBeUsedOnline
    )
}
