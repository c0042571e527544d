/*
 * Shows the landing screen of the login flow: once the view exists it injects this fragment and
 * makes one phrase of the description text open a registration web page. Its main button moves on
 * to the login web view destination.
 */
package digital.riag.appsolution.joelogin.presentation.landingpage

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import digital.riag.appsolution.common.extensions.viewBinding
import digital.riag.appsolution.common.util.openWebPage
import digital.riag.appsolution.joelogin.R
import digital.riag.appsolution.joelogin.databinding.JoeLoginButtonBinding
import digital.riag.appsolution.joelogin.di.JoeLoginComponent
import digital.riag.appsolution.joelogin.di.JoeLoginComponentProvider
import digital.riag.appsolution.joelogin.extensions.setClickableSpan

class JoeLoginLandingFragment : Fragment(R.layout.fragment_joe_login_landing) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (JoeLoginComponentProvider.getComponent(requireContext()) as JoeLoginComponent).injectLanding(fragment = this)
        showRegisterText()
        binding.actionButton.setOnClickListener {
            findNavController().navigate(R.id.navigationLoginWebview)
        }
    }

    private fun showRegisterText() {
        val textClick = getString(R.string.joeLoginLanding_register_clickableText)
        // The clickable phrase is formatted into the full sentence, which is why the same phrase
        // can be found again with indexOf below.
        val text = getString(R.string.joeLoginLanding_register_text, textClick)
        val spanText = SpannableString(text)
        // Only the embedded register phrase opens the registration page
        val indexOf = text.indexOf(textClick)
        spanText.setClickableSpan(indexOf, indexOf + textClick.length) {
            requireContext().openWebPage(REGISTER_URL, null)
        }
        binding.descriptionText.text = spanText
        // The ClickableSpan only receives taps with LinkMovementMethod set, and the transparent
        // highlight stops the tapped phrase from being tinted.
        binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
        binding.descriptionText.highlightColor = Color.TRANSPARENT
    }

    /**
     * Resolved lazily, so binding must only be read while the fragment has a view.
     */
    private val binding by viewBinding(JoeLoginButtonBinding::bind)

    private companion object {
        const val REGISTER_URL = "https://www.loyalty-portal.example/registrieren"
    }
}
