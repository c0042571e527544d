/*
 * Holds the app rating settings: a minimum order count, the interval before the dialog is shown
 * again, and a questionnaire link.
 */
package digital.riag.appsolution.models.ecom.response

import digital.riag.appsolution.models.response.LinkDTO

data class AppRatingDTO(
    val showInitialDialogMinOrderCount: Int,
    val showDialogAgainInDays: ShowDialogAgainInDaysDTO,
    val questionnaireLink: LinkDTO,
)
