/*
 * Converts JSON objects to and from AppCartDTO with Moshi, handing each of the 17 properties to a
 * child adapter that is fetched once from the Moshi instance when this adapter is built. Reading
 * matches each name against a fixed options table and keeps the value in a local. It rejects
 * explicit nulls for non-null properties and skips unknown names. After the object closes, an
 * absent required property raises an error. A bit mask recording which of four optional properties
 * appeared then picks between the plain constructor and a reflective call to the defaults
 * constructor, whose lookup is cached in a shared field. Writing emits every property in one fixed
 * order.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import digital.riag.appsolution.models.response.CartAddressDTO

import com.squareup.moshi.internal.Util as JsonFieldErrors

import java.lang.reflect.Constructor

import com.squareup.moshi.Types as GenericTypes

/**
 * Every nested adapter is requested in the field initializers, so a Moshi instance that cannot
 * supply one of these types makes construction of this adapter fail, rather than the first parse.
 */
class AppCartDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppCartDTO>() {
  /**
   * selectName returns the position of the matched name in this list, and the when branches 0 to
   * 16 in fromJson depend on those positions. Inserting or reordering a name means renumbering the
   * branches and the mask constants tied to positions 11 to 14.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "priceInfo",
      "priceSummary", "priceInfoDisplay", "priceInfoDisplayV2", "crates", "sections",
      "billingAddress", "distributionAddress", "dateTimeWindow", "notifications",
      "bannerNotification", "vouchers", "discountCollector", "checkoutEnabled", "clientHelpers",
      "validations")

  /**
   * JsonAdapter.fromJson is declared to return a nullable value whatever the type argument, so
   * fromJson checks the result itself before accepting id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val appPriceInfoDTOAdapter: JsonAdapter<AppPriceInfoDTO> =
      moshi.adapter(AppPriceInfoDTO::class.java, emptySet(), "priceInfo")

  /**
   * Types builds the nested parameterized type so the element type survives erasure; priceSummary
   * is read as a list of lists of summary items.
   */
  private val listOfListOfPriceSummaryItemDTOAdapter:
      JsonAdapter<List<List<PriceSummaryItemDTO>>> = moshi.adapter(GenericTypes.newParameterizedType(List::
          class.java, GenericTypes.newParameterizedType(List::class.java, PriceSummaryItemDTO::class.java)),
      emptySet(), "priceSummary")

  /**
   * Serves both priceInfoDisplay and priceInfoDisplayV2, which share this type, in reading and
   * writing alike.
   */
  private val priceInfoDisplayDTOAdapter: JsonAdapter<PriceInfoDisplayDTO> =
      moshi.adapter(PriceInfoDisplayDTO::class.java, emptySet(), "priceInfoDisplay")

  private val nullableCratesDTOAdapter: JsonAdapter<CratesDTO?> =
      moshi.adapter(CratesDTO::class.java, emptySet(), "crates")

  private val listOfCartSectionDTOAdapter: JsonAdapter<List<CartSectionDTO>> =
      moshi.adapter(GenericTypes.newParameterizedType(List::class.java, CartSectionDTO::class.java),
          emptySet(), "sections")

  /**
   * Serves both billingAddress and distributionAddress.
   */
  private val nullableCartAddressDTOAdapter: JsonAdapter<CartAddressDTO?> =
      moshi.adapter(CartAddressDTO::class.java, emptySet(), "billingAddress")

  private val nullableDateTimeWindowDTOAdapter: JsonAdapter<DateTimeWindowDTO?> =
      moshi.adapter(DateTimeWindowDTO::class.java, emptySet(), "dateTimeWindow")

  private val listOfNotificationDTOAdapter: JsonAdapter<List<NotificationDTO>> =
      moshi.adapter(GenericTypes.newParameterizedType(List::class.java, NotificationDTO::class.java),
        emptySet(), "notifications")

  /**
   * Built from the same String class as stringAdapter; the nullable type argument only signals
   * that fromJson keeps a null result here instead of rejecting it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bannerNotification")

  private val nullableVoucherCartDTOAdapter: JsonAdapter<VoucherCartDTO?> =
      moshi.adapter(VoucherCartDTO::class.java, emptySet(), "vouchers")

  private val nullableDiscountCollectorEcomDTOAdapter: JsonAdapter<DiscountCollectorEcomDTO?> =
      moshi.adapter(DiscountCollectorEcomDTO::class.java, emptySet(), "discountCollector")

  /**
   * javaObjectType asks for the boxed Boolean, so JSON null can come back as null, which a
   * primitive boolean adapter cannot return.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "checkoutEnabled")

  private val clientHelpersDTOAdapter: JsonAdapter<ClientHelpersDTO> =
      moshi.adapter(ClientHelpersDTO::class.java, emptySet(), "clientHelpers")

  private val appCartValidationDTOAdapter: JsonAdapter<AppCartValidationDTO> =
      moshi.adapter(AppCartValidationDTO::class.java, emptySet(), "validations")

  @Volatile
  private var constructorRef: Constructor<AppCartDTO>? = null

  /**
   * Returns a fixed label naming the target type; it plays no part in reading or writing.
   */
  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(AppCartDTO)") }

  /**
   * Reads exactly one JSON object; the reader must be positioned at its opening brace. If a name
   * appears twice, the later value replaces the earlier one.
   */
  override fun fromJson(reader: JsonReader): AppCartDTO {
    var id: String? = null
    var priceInfo: AppPriceInfoDTO? = null
    var priceSummary: List<List<PriceSummaryItemDTO>>? = null
    var priceInfoDisplay: PriceInfoDisplayDTO? = null
    var priceInfoDisplayV2: PriceInfoDisplayDTO? = null
    var crates: CratesDTO? = null
    var sections: List<CartSectionDTO>? = null
    var billingAddress: CartAddressDTO? = null
    var distributionAddress: CartAddressDTO? = null
    var dateTimeWindow: DateTimeWindowDTO? = null
    var notifications: List<NotificationDTO>? = null
    var bannerNotification: String? = null
    var vouchers: VoucherCartDTO? = null
    var discountCollector: DiscountCollectorEcomDTO? = null
    var checkoutEnabled: Boolean? = null
    var clientHelpers: ClientHelpersDTO? = null
    var validations: AppCartValidationDTO? = null
    // Starts with every bit set. Reading one of the four defaulted properties clears the bit equal
    // to its option index, so a bit that is still set means the property was absent. For example,
    // reading only vouchers (index 12) clears 0x1000 and leaves 0xffffefff.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the name is not in options; both the name and its whole value, including nested
      // objects, are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required property fails right away, while an absent one is
          // caught only after the loop.
          if (id == null) {
            throw JsonFieldErrors.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          priceInfo = appPriceInfoDTOAdapter.fromJson(reader)
          if (priceInfo == null) {
            throw JsonFieldErrors.unexpectedNull("priceInfo", "priceInfo", reader)
          }
        }
        2 -> {
          priceSummary = listOfListOfPriceSummaryItemDTOAdapter.fromJson(reader)
          if (priceSummary == null) {
            throw JsonFieldErrors.unexpectedNull("priceSummary", "priceSummary", reader)
          }
        }
        3 -> {
          priceInfoDisplay = priceInfoDisplayDTOAdapter.fromJson(reader)
          if (priceInfoDisplay == null) {
            throw JsonFieldErrors.unexpectedNull("priceInfoDisplay", "priceInfoDisplay", reader)
          }
        }
        4 -> {
          priceInfoDisplayV2= priceInfoDisplayDTOAdapter.fromJson(reader)
          if (priceInfoDisplayV2 == null) {
            throw JsonFieldErrors.unexpectedNull("priceInfoDisplayV2", "priceInfoDisplayV2", reader)
          }
        }
        // crates, and the address and time-window fields below, accept null and never touch the
        // mask, so when absent they are passed on as null.
        5 -> crates = nullableCratesDTOAdapter.fromJson(reader)
        6 -> {
          sections = listOfCartSectionDTOAdapter.fromJson(reader)
          if (sections == null) {
            throw JsonFieldErrors.unexpectedNull("sections", "sections", reader)
          }
        }
        7 -> billingAddress = nullableCartAddressDTOAdapter.fromJson(reader)
        8 -> distributionAddress = nullableCartAddressDTOAdapter.fromJson(reader)
        9 -> dateTimeWindow = nullableDateTimeWindowDTOAdapter.fromJson(reader)
        10 -> {
          notifications = listOfNotificationDTOAdapter.fromJson(reader)
          if (notifications == null) {
            throw JsonFieldErrors.unexpectedNull("notifications", "notifications", reader)
          }
        }
        11 -> {
          bannerNotification = nullableStringAdapter.fromJson(reader)
          // Clears bit 11 (0x800) even when the value is JSON null, so an explicit null is kept
          // rather than replaced by the default.
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          vouchers = nullableVoucherCartDTOAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          discountCollector = nullableDiscountCollectorEcomDTOAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          checkoutEnabled = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          clientHelpers = clientHelpersDTOAdapter.fromJson(reader)
          if (clientHelpers == null) {
            throw JsonFieldErrors.unexpectedNull("clientHelpers", "clientHelpers", reader)
          }
        }
        16 -> {
          validations = appCartValidationDTOAdapter.fromJson(reader)
          if (validations == null) {
            throw JsonFieldErrors.unexpectedNull("validations", "validations", reader)
          }
        }
      }
    }
    // The missing-property checks run only after this, once every name in the object has been
    // seen.
    reader.endObject()
    // 0xffff87ff is -1 with bits 11 to 14 (0x800 + 0x1000 + 0x2000 + 0x4000 = 0x7800) cleared. It
    // matches only when all four defaulted properties were present, so no default is needed and
    // the ordinary constructor is called with named arguments.
    if (mask == 0xffff87ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AppCartDTO(
          id = id ?: throw JsonFieldErrors.missingProperty("id", "id", reader),
          priceInfo = priceInfo ?: throw JsonFieldErrors.missingProperty("priceInfo", "priceInfo", reader),
          priceSummary = priceSummary ?: throw JsonFieldErrors.missingProperty("priceSummary", "priceSummary", reader),
          priceInfoDisplay = priceInfoDisplay ?: throw JsonFieldErrors.missingProperty("priceInfoDisplay", "priceInfoDisplay",
              reader),
          priceInfoDisplayV2 = priceInfoDisplayV2 ?: throw JsonFieldErrors.missingProperty("priceInfoDisplayV2",
              "priceInfoDisplayV2", reader),
          crates = crates,
          sections = sections ?: throw JsonFieldErrors.missingProperty("sections", "sections", reader),
          billingAddress = billingAddress,
          distributionAddress = distributionAddress,
          dateTimeWindow = dateTimeWindow,
          notifications = notifications ?: throw JsonFieldErrors.missingProperty("notifications", "notifications", reader),
          bannerNotification = bannerNotification,
          vouchers = vouchers,
          discountCollector = discountCollector,
          checkoutEnabled = checkoutEnabled,
          clientHelpers = clientHelpers ?: throw JsonFieldErrors.missingProperty("clientHelpers", "clientHelpers", reader),
          validations = validations ?: throw JsonFieldErrors.missingProperty("validations", "validations", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AppCartDTO> = this.constructorRef ?:
          AppCartDTO::class.java.getDeclaredConstructor(String::class.java,
              AppPriceInfoDTO::class.java, List::class.java, PriceInfoDisplayDTO::class.java,
              PriceInfoDisplayDTO::class.java, CratesDTO::class.java, List::class.java,
              CartAddressDTO::class.java, CartAddressDTO::class.java, DateTimeWindowDTO::class.java,
              List::class.java, String::class.java, VoucherCartDTO::class.java,
              DiscountCollectorEcomDTO::class.java, Boolean::class.javaObjectType,
              ClientHelpersDTO::class.java, AppCartValidationDTO::class.java, Int::class.javaPrimitiveType,
              JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Reached when at least one of the four defaulted properties was absent. Their bits, still
      // set in mask, make the synthetic constructor use their defaults. The declared-constructor
      // lookup must list the 17 property types in order, then the Int mask, then the marker type,
      // and the arguments here follow that order, with null in the marker slot. Absent required
      // properties still throw before the call.
      return localConstructor.newInstance(
          id ?: throw JsonFieldErrors.missingProperty("id", "id", reader),
          priceInfo ?: throw JsonFieldErrors.missingProperty("priceInfo", "priceInfo", reader),
          priceSummary ?: throw JsonFieldErrors.missingProperty("priceSummary", "priceSummary", reader),
          priceInfoDisplay ?: throw JsonFieldErrors.missingProperty("priceInfoDisplay", "priceInfoDisplay", reader),
          priceInfoDisplayV2 ?: throw JsonFieldErrors.missingProperty("priceInfoDisplayV2", "priceInfoDisplayV2", reader),
          crates,
          sections ?: throw JsonFieldErrors.missingProperty("sections", "sections", reader),
          billingAddress,
          distributionAddress,
          dateTimeWindow,
          notifications ?: throw JsonFieldErrors.missingProperty("notifications", "notifications", reader),
          bannerNotification,
          vouchers,
          discountCollector,
          checkoutEnabled,
          clientHelpers ?: throw JsonFieldErrors.missingProperty("clientHelpers", "clientHelpers", reader),
          validations ?: throw JsonFieldErrors.missingProperty("validations", "validations", reader),
          mask,
          null
      )
    }
  }

  /**
   * A null cart is refused, so callers that need to write null must wrap this adapter with
   * nullSafe(). Every property is written in options order, with nullable values handed straight
   * to their adapters.
   */
  override fun toJson(writer: JsonWriter, value: AppCartDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("priceInfo")
    appPriceInfoDTOAdapter.toJson(writer, value.priceInfo)
    writer.name("priceSummary")
    listOfListOfPriceSummaryItemDTOAdapter.toJson(writer, value.priceSummary)
    writer.name("priceInfoDisplay")
    priceInfoDisplayDTOAdapter.toJson(writer, value.priceInfoDisplay)
    writer.name("priceInfoDisplayV2")
    // Uses the same adapter as priceInfoDisplay, so both blocks are written in the same shape.
    priceInfoDisplayDTOAdapter.toJson(writer, value.priceInfoDisplayV2)
    writer.name("crates")
    nullableCratesDTOAdapter.toJson(writer, value.crates)
    writer.name("sections")
    listOfCartSectionDTOAdapter.toJson(writer, value.sections)
    writer.name("billingAddress")
    nullableCartAddressDTOAdapter.toJson(writer, value.billingAddress)
    writer.name("distributionAddress")
    nullableCartAddressDTOAdapter.toJson(writer, value.distributionAddress)
    writer.name("dateTimeWindow")
    nullableDateTimeWindowDTOAdapter.toJson(writer, value.dateTimeWindow)
    writer.name("notifications")
    listOfNotificationDTOAdapter.toJson(writer, value.notifications)
    writer.name("bannerNotification")
    nullableStringAdapter.toJson(writer, value.bannerNotification)
    writer.name("vouchers")
    nullableVoucherCartDTOAdapter.toJson(writer, value.vouchers)
    writer.name("discountCollector")
    nullableDiscountCollectorEcomDTOAdapter.toJson(writer, value.discountCollector)
    writer.name("checkoutEnabled")
    nullableBooleanAdapter.toJson(writer, value.checkoutEnabled)
    writer.name("clientHelpers")
    clientHelpersDTOAdapter.toJson(writer, value.clientHelpers)
    writer.name("validations")
    appCartValidationDTOAdapter.toJson(writer, value.validations)
    // Closes the object; the writer is left positioned after it, ready for the next value.
    writer.endObject()
  }
}
