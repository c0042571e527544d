/*
 * Declares the extra article data a detail view exposes on top of the basic info.
 */
package digital.riag.appsolution.models.response

interface DetailArticleInfos : BasicArticleInfos {
  val images : List<ImageDTO>

  val productBadgeText : String?

  val additionalInfos : List<AdditionalInfo>

  val depositFee : String?

  val crateDepositFee : String?
}
