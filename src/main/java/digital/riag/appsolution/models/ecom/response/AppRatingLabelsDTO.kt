/*
 * Holds eight non-null display strings for the initial rating dialog and for the follow-up
 * feedback dialog.
 */
package digital.riag.appsolution.models.ecom.response

data class AppRatingLabelsDTO(
    val initialDialogTitle: String,
    val initialDialogYes: String,
    val initialDialogNo: String,
    val initialDialogNotNow: String,
    val feedbackDialogTitle: String,
    val feedbackDialogSubtitle: String,
    val feedbackDialogActionTitle: String,
    val feedbackDialogCancelTitle: String,
)
