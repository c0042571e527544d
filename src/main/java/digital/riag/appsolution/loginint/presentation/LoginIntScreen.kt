/*
 * Draws the internal login form from a ScreenStateContainer. Until the container holds content,
 * only an empty full-size Box is drawn. Once it does, a Scaffold with a home-icon top bar wraps a
 * scrollable column: title, subtitle, an optional error banner, the two input fields and three
 * buttons. Every field and button takes its state object directly from LoginIntState, so their
 * input and click handling belong to whoever builds that state. The screen itself only calls
 * onResult.
 */
package digital.riag.appsolution.loginint.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import digital.riag.appsolution.common.compose.components.PasswordField
import digital.riag.appsolution.common.compose.components.TextFieldConfig
import digital.riag.appsolution.common.compose.components.PrimaryButton
import digital.riag.appsolution.common.compose.components.ScreenStateContainer
import digital.riag.appsolution.common.compose.components.TextButton
import digital.riag.appsolution.common.compose.helpers.asString
import digital.riag.appsolution.common.compose.theme.myColors
import digital.riag.appsolution.common.compose.theme.myTypography
import digital.riag.appsolution.loginint.R
import digital.riag.appsolution.loginint.Strings

@Composable
fun LoginScreen(state: ScreenStateContainer<LoginIntState>, onResult: (Boolean) -> Unit) {
    // Remembered so the scroll offset survives recomposition; the column scrolls when the form is
    // taller than the space left below the top bar.
    val scrollState = rememberScrollState()

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // When content is null nothing inside the Box renders, including the error banner further
        // down, so an error paired with null content stays invisible.
        state.content?.let { content ->
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text(text = "") },
                        navigationIcon = {
                            IconButton(onClick = { onResult(false) }) {
                                // Tapping this icon reports onResult(false); no other line in this
                                // screen calls onResult.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_icon_home),
                                    contentDescription = ""
                                )
                            }
                        },
                        actions = {},
                        backgroundColor = MaterialTheme.colors.onBackground,
                        contentColor = MaterialTheme.colors.onPrimary,
                        elevation = 0.dp
                    )
                }
            ) { paddingValues ->

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(paddingValues)
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp
                        )
                ) {
                    // The column above applies the Scaffold padding after verticalScroll, so that
                    // padding scrolls with the content, then adds a 16 dp inset on start, top and
                    // end but none at the bottom.
                    Text(
                        text = stringResource(id = Strings.loginTitle),
                        style = MaterialTheme.myTypography.material.h4,
                        color = MaterialTheme.myColors.primary
                    )
                    Spacer(modifier = Modifier.size(16.dp))
                    Text(
                        text = stringResource(id = Strings.loginSubtitle),
                        style = MaterialTheme.myTypography.material.subtitle2,
                        color = MaterialTheme.myColors.primary
                    )

                    // Error banner, shown only while the container holds an error
                    state.error?.let {
                        // This gap sits inside the let. With an error, the subtitle is followed by
                        // 24 dp, the banner, then the 24 dp spacer below; without one, only that
                        // last 24 dp gap separates subtitle and email field.
                        Spacer(modifier = Modifier.size(24.dp))
                        // Filled edge to edge with the theme error colour; the message text is
                        // resolved from it.value through asString during composition.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = MaterialTheme.myColors.error)
                                .padding(16.dp),
                            text = it.value.asString(),
                            style = MaterialTheme.myTypography.material.subtitle2,
                            color = MaterialTheme.colors.onError
                        )
                    }

                    Spacer(modifier = Modifier.size(24.dp))

                    // Bound to the email state and left on the component's default config, unlike
                    // the password field below, which passes one explicitly.
                    PasswordField(
                        state = content.email
                    )
                    Spacer(modifier = Modifier.size(24.dp))
                    // Passes TextFieldConfig.DEFAULT explicitly.
                    PasswordField(
                        state = content.password,
                        config = TextFieldConfig.DEFAULT
                    )
                    Spacer(modifier = Modifier.size(32.dp))
                    // Whatever the button does on click is carried by content.loginButton; this
                    // screen adds no handler of its own.
                    PrimaryButton(content.loginButton)
                    Spacer(modifier = Modifier.size(40.dp))
                    TextButton(content.forgotButton)
                    Spacer(modifier = Modifier.size(26.dp))
                    // Separates the forgot-password button from the register button, with 26 dp of
                    // space on each side.
                    Divider()
                    Spacer(modifier = Modifier.size(26.dp))
                    TextButton(content.registerButton)

                }
            }
        }
    }
}
