/*
 * Builds the Epoxy rows of the account-connect summary from one JoeCustomerDTO. The rows are a
 * title and a subtitle, then a gap, then three header-and-value blocks for name, birth date and
 * email, each followed by a 16-high CommonButtonRow used as a spacer. Every row id comes from hash
 * codes of the displayed strings or of the data, so rebuilding with equal data gives the same ids.
 */
package digital.riag.appsolution.joelogin.presentation.connectaccounts

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import digital.riag.appsolution.common.view.epoxy.CommonButtonRow
import digital.riag.appsolution.common.view.epoxy.GapModel
import digital.riag.appsolution.common.view.epoxy.MultilineTextModel
import digital.riag.appsolution.common.view.epoxy.SmallHeaderModel
import digital.riag.appsolution.common.view.epoxy.TitleTextModel
import digital.riag.appsolution.joelogin.R
import digital.riag.appsolution.models.response.Gender
import digital.riag.appsolution.models.response.JoeCustomerDTO
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The customer data is a val fixed at construction, so showing a different customer needs a new
 * controller.
 */
class JoeLoginConnectController(
    private val context: Context,
    private val data: JoeCustomerDTO
) : EpoxyController() {

    override fun buildModels() {
        TitleTextModel()
            .apply {
                context.getString(R.string.joeLogin_connect_title).also {
                    // The id is the string's own hash, so it stays the same across rebuilds as
                    // long as the resource text does.
                    id(it.hashCode())
                    text(it)
                }
            }
            .addTo(this)

        MultilineTextModel().apply {
            context.getString(R.string.joeLogin_connect_subtitle).also {
                id(it.hashCode())
                text(it)
            }
        }.addTo(this)

        // This id comes from the whole DTO's hash, so it follows the customer data rather than any
        // displayed string.
        GapModel()
            .apply { id(data.hashCode()) }
            .addTo(this)

        // Only Gender.Female selects the female greeting; every other value falls through to the
        // male text. Both formats receive first name, then surname.
        val greetingContent = if (data.gender == Gender.Female) {
            context.getString(R.string.joeLogin_connect_greeting_female, data.firstname, data.surname)
        } else {
            context.getString(R.string.joeLogin_connect_greeting_male, data.firstname, data.surname)
        }

        val nameTitle = context.getString(R.string.joeLogin_connect_name_hint)
        SmallHeaderModel()
            .apply {
                id(nameTitle.hashCode())
                text(nameTitle)
            }
            .addTo(this)

        MultilineTextModel()
            .apply {
                // Multiplying the greeting hash by the header hash keeps this id apart from the
                // header's own id; Int overflow simply wraps, which still gives a valid id.
                id(greetingContent.hashCode() * nameTitle.hashCode())
                text(greetingContent)
            }
            .addTo(this)

        val nameSpace = CommonButtonRow().apply {
            // Epoxy hashes both values into the id, so each spacer keeps an id of its own.
            id(greetingContent.hashCode(), nameTitle.hashCode())
            height(16)
        }
        nameSpace.addTo(this)

        val birthdayTitle = context.getString(R.string.joeLogin_connect_birthdate_hint)
        SmallHeaderModel()
            .apply {
                id(birthdayTitle.hashCode())
                text(birthdayTitle)
            }
            .addTo(this)
        // Uses the medium localized style of the device's default locale, so the same birth date
        // reads differently per language setting.
        val birthdayContent = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(data.birthdate)
        MultilineTextModel()
            .apply {
                id(birthdayContent.hashCode() * birthdayTitle.hashCode())
                text(birthdayContent)
            }
            .addTo(this)

        CommonButtonRow().apply {
            id(data.birthdate.hashCode(), birthdayTitle.hashCode())
            height(16)
        }.addTo(this)

        val emailTitle = context.getString(R.string.joeLogin_connect_email_hint)
        SmallHeaderModel()
            .apply {
                id(emailTitle.hashCode())
                text(emailTitle)
            }
            .addTo(this)
        MultilineTextModel()
            .apply {
                // Hashes the raw email address, so this row's id changes whenever the address
                // changes.
                id(data.email.hashCode() * emailTitle.hashCode())
                text(data.email)
            }
            .addTo(this)

        CommonButtonRow().apply {
            id(data.email.hashCode(), emailTitle.hashCode())
            height(16)
        }.addTo(this)
    }
}
