/*
 * Shows a Compose developer settings screen for choosing the API build type, an optional custom
 * base URL and a display config for each feature flag. These choices stay in Compose state and in
 * featureFlagOverrides until the restart button is pressed. The restart button deletes cache
 * files, deletes the data directory except lib, stores the build type (and the URL when custom is
 * chosen), saves the flag overrides and then restarts the process. A separate link field opens any
 * typed text as a URI with a VIEW intent.
 */
package digital.riag.appsolution.devsettings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jakewharton.processphoenix.ProcessPhoenix
import digital.riag.appsolution.common.featureflag.FeatureDisplayConfig
import digital.riag.appsolution.common.featureflag.FeatureFlag
import digital.riag.appsolution.common.featureflag.FeatureFlagRepo
import digital.riag.appsolution.dagger.AppComponentFactory
import kotlinx.coroutines.runBlocking
import sk.billa.service.R
import javax.inject.Inject

/**
 * The app component injects the repositories in onCreate, so they are ready when content is
 * composed.
 */
class DeveloperSettingsActivity : ComponentActivity() {

    /**
     * Supplies the stored API mode and base URL for the initial selection, and receives the chosen
     * ones on restart.
     */
    @Inject
    lateinit var developerSettingsRepo: ApiConfigStore

    /**
     * Loads each flag's stored display config when its row is composed, and saves overrides on
     * restart.
     */
    @Inject
    lateinit var featureFlagRepo: FeatureFlagRepo

    // Feature flag values picked on this screen, written to the repository on restart.
    private val featureFlagOverrides = mutableMapOf<FeatureFlag, FeatureDisplayConfig>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentFactory.getComponent(this).inject(this)
        setContent {
            MaterialTheme {
                Scaffold(
                    topBar = { DevSettingsTopBar() },
                ) { paddingValues ->
                    DevSettingsUiContent(paddingValues)
                }
            }
        }
    }

    /**
     * Back leaves the screen without saving anything, because only the restart button writes to
     * the repositories.
     */
    @Composable
    fun DevSettingsTopBar() {
        TopAppBar(
            title = { Text(text = stringResource(id = R.string.developer_settings)) },
            navigationIcon = {
                IconButton(onClick = { onBackPressed() }) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
            },
        )
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun DevSettingsUiContent(paddingValues: PaddingValues) {
        // Can be null when no keyboard controller is available; the restart click uses a safe
        // call.
        val keyboardController = LocalSoftwareKeyboardController.current
        var isCustomUrlInvalid by remember { mutableStateOf(false) }
        // Seeded once from the stored mode; remember keeps later radio picks across
        // recompositions.
        var selectedBuildType by remember { mutableStateOf(developerSettingsRepo.resolveApiMode()) }
        // Prefilled with the current base URL, so choosing custom starts from the active address.
        var customUrl by remember { mutableStateOf(developerSettingsRepo.getBaseUrl()) }
        // The order of this list sets the order of the radio rows.
        val options = listOf(
            BuildType.ProdBuildType,
            BuildType.DevBuildType,
            BuildType.PreviewBuildType,
            BuildType.CustomBuildType,
        )

        Surface(modifier = Modifier.padding(paddingValues)) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                // The BuildType subclasses are singleton objects, so plain equality marks exactly
                // one matching row as selected.
                options.forEach { buildType ->
                    BuildTypeItem(
                        buildType = buildType,
                        selected = buildType == selectedBuildType,
                        onItemSelected = { selectedBuildType = it },
                    )
                }
                // Hiding the field leaves customUrl and isCustomUrlInvalid unchanged.
                if (selectedBuildType == BuildType.CustomBuildType) {
                    UrlTextField(
                        value = customUrl,
                        label = stringResource(id = R.string.developer_settings_django_custom),
                        errorLabel = stringResource(id = R.string.developer_settings_invalid_url),
                        onValueChange = { customUrl = it },
                        onErrorChanged = { isCustomUrlInvalid = it },
                    )
                }
                // The loaded config only seeds FeatureFlagItem's remembered state. A load during
                // recomposition therefore does not replace a pick made on this screen.
                FeatureFlag.values().forEach { flag ->
                    FeatureFlagItem(
                        flag = flag,
                        initialConfig = runBlocking { featureFlagRepo.loadDisplayConfig(flag) },
                    )
                }
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    enabled = selectedBuildType != BuildType.CustomBuildType || !isCustomUrlInvalid,
                    onClick = {
                        // Persist the selection, wipe local data and restart the process.
                        keyboardController?.hide()
                        CacheFileDeleter.deleteCacheFiles(this@DeveloperSettingsActivity)
                        StaleCacheCleaner.clearStaleCaches(this@DeveloperSettingsActivity)
                        developerSettingsRepo.setApiMode(selectedBuildType)
                        if (selectedBuildType == BuildType.CustomBuildType) {
                            // Other modes leave the stored custom URL as it was.
                            developerSettingsRepo.setCustomUrl(customUrl)
                        }
                        runBlocking {
                            // Only flags changed on this screen are saved; with an empty map
                            // nothing is written. These writes come after both deletions, which
                            // clear the data directory except lib, so the deletions cannot erase
                            // values stored there.
                            for ((flag, config) in featureFlagOverrides) {
                                featureFlagRepo.saveDisplayConfig(flag, config)
                            }
                        }
                        ProcessPhoenix.triggerRebirth(this@DeveloperSettingsActivity)
                    },
                ) {
                    Text(text = stringResource(id = R.string.developer_settings_restart))
                }
                LinkSection()
            }
        }
    }

    /**
     * Only the radio button reacts to taps; the tag text is a plain label.
     */
    @Composable
    fun BuildTypeItem(buildType: BuildType, selected: Boolean, onItemSelected: (BuildType) -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(
                selected = selected,
                onClick = { onItemSelected(buildType) },
            )
            Text(text = buildType.tag)
        }
    }

    /**
     * Reports every edit to the caller, together with whether the new text passes the scheme
     * check.
     */
    @Composable
    fun UrlTextField(
        value: String,
        label: String,
        errorLabel: String,
        onValueChange: (String) -> Unit,
        onErrorChanged: (Boolean) -> Unit,
    ) {
        var isError by remember { mutableStateOf(false) }
        TextField(
            value = value,
            onValueChange = { newText ->
                onValueChange(newText)
                isError = !newText.startsWith("http://") && !newText.startsWith("https://")
                onErrorChanged(isError)
            },
            label = { Text(text = if (isError) errorLabel else label) },
            isError = isError,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
    }

    /**
     * Tapping the row toggles a menu of every display config. A pick updates the label and records
     * the override for saving on restart.
     */
    @Composable
    fun FeatureFlagItem(flag: FeatureFlag, initialConfig: FeatureDisplayConfig) {
        // remember has no key, so a different initialConfig passed in a later recomposition is
        // ignored.
        var selectedConfig by remember { mutableStateOf(initialConfig) }
        var showDropdown by remember { mutableStateOf(false) }
        Box {
            Text(
                text = "${flag.name}: ${selectedConfig.name}",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { showDropdown = !showDropdown }
                    .padding(16.dp),
            )
            DropdownMenu(
                expanded = showDropdown,
                onDismissRequest = { showDropdown = false },
            ) {
                // Choosing the config that is already shown still adds an override entry, so that
                // value is saved again on restart.
                FeatureDisplayConfig.values().forEach { config ->
                    DropdownMenuItem(
                        onClick = {
                            featureFlagOverrides[flag] = config
                            selectedConfig = config
                            showDropdown = false
                        },
                    ) {
                        Text(text = config.name)
                    }
                }
            }
        }
    }

    /**
     * The caller owns the checked state; this composable only forwards each toggle.
     */
    @Composable
    fun CheckboxItem(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        SettingsCard {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = checked,
                    onCheckedChange = { onCheckedChange(it) },
                )
                Text(text = text)
            }
        }
    }

    @Composable
    fun LinkSection() {
        // Starts empty and lives only in this composition.
        var link by remember { mutableStateOf("") }
        SettingsCard {
            Column(modifier = Modifier.padding(16.dp)) {
                TextField(
                    value = link,
                    onValueChange = { newLink -> link = newLink },
                    label = { Text(text = getString(R.string.developer_settings_link)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { openLink(link) },
                ) {
                    Text(text = stringResource(id = R.string.developer_settings_link_description_send))
                }
            }
        }
    }

    /**
     * Gives each section a full-width card with 8dp of outer padding.
     */
    @Composable
    fun SettingsCard(content: @Composable () -> Unit) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
        ) {
            content()
        }
    }

    /**
     * startActivity throws ActivityNotFoundException when nothing resolves the intent; the catch
     * keeps the screen open.
     */
    private fun openLink(link: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            // Nothing can open this link; stay on the settings screen.
        }
    }
}
