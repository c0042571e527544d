/*
 * Defines the app's Compose theme from fixed color constants, a font family, a typography set and
 * three static composition locals for colors, typography and shapes. Theme builds a light and a
 * dark color set from color resources and constants, then passes both to ProvideTheme.
 * ProvideTheme picks one set by darkTheme, installs the locals and a content color, and wraps the
 * content in MaterialTheme. The myColors, myShapes and myTypography extensions read those locals
 * back, so they return the installed values only inside a ProvideTheme subtree and fall back to
 * each local's default elsewhere.
 */
package digital.riag.appsolution.common.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import digital.riag.appsolution.common.R

/**
 * These ARGB literals are used unchanged in both the light and the dark set built in Theme, so the
 * entries fed from them do not follow darkTheme.
 */
val colorPrimary = Color(0xFFFEFEFE)
val colorOnPrimary = Color(0x00000000)
val colorSecondary = Color(0xFF767676)
val colorShadow = Color(0x1F000000)
val colorError = Color(0xFFB2B2B2)
val colorRipple = Color(0x0F000000)
val colorDisabled = Color(0xFF323232)


/**
 * Three weights backed by font resources; every style in the typography below uses this family.
 */
private val fontFamily = FontFamily(
    Font(R.font.regular, FontWeight.Normal),
    Font(R.font.medium, FontWeight.Medium),
    Font(R.font.bold, FontWeight.Bold)
)

/**
 * The Material styles pick up the family through defaultFontFamily, but the three extra styles are
 * plain TextStyles outside Typography, so each sets fontFamily itself. Material styles not listed
 * here, such as h4 to h6, caption and overline, keep Material's default sizes. A lineHeight of
 * 1.3.em scales with font size: 16sp text gets about 20.8sp lines and 14sp text about 18.2sp.
 */
private val typography = MyTypography(
    material = Typography(
        defaultFontFamily = fontFamily,
        h1 = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        ),
        h2 = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp
        ),
        h3 = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp
        ),
        subtitle1 = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp
        ),
        body1 = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        ),
        body2 = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        ),
        button = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (1.45).sp,
        )
    ),
    pointsCollectorHeadline = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = (1.3).em
    ),
    pointsCollectorDescription = TextStyle(
        fontSize = 14.sp,
        fontFamily = fontFamily,
        lineHeight = (1.3).em
    ),
    pointsCollectorStampText = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily
    ),
)

/**
 * These are the default Material shapes, reachable only through LocalShapes, because ProvideTheme
 * does not pass shapes to MaterialTheme.
 */
private val shapes = AppShapes(
    material = Shapes(),
)

/**
 * This is a static local: reads are not tracked one by one, so providing a new value recomposes
 * the whole subtree. Its default makes every extra color transparent and uses stock lightColors,
 * so myColors read outside ProvideTheme draws invisibly instead of failing.
 */
val LocalColors = staticCompositionLocalOf {
    MappedColors(
        colors = lightColors(),
        primary = Color.Transparent,
        onPrimary = Color.Transparent,
        secondary = Color.Transparent,
        shadow = Color.Transparent,
        ripple = Color.Transparent,
        disabled = Color.Transparent,
        error = Color.Transparent,
        pointsCollectorTitle = Color.Transparent,
        pointsCollectorCardBackground = Color.Transparent,
        pointsCollectorDescription = Color.Transparent,
        pointsCollectorStampBackground = Color.Transparent,
        pointsCollectorStampBorder = Color.Transparent,
        buttonPrimaryBackground = Color.Transparent,
        buttonSecondaryBackground = Color.Transparent,
        buttonSecondaryContent = Color.Transparent,
        buttonTertiaryContent = Color.Transparent,
        pointsCollectorInfoSymbol = Color.Transparent,
        pointsCollectorSuccessSymbol = Color.Transparent,
        pointsCollectorWarningSymbol = Color.Transparent,
        pointsCollectorErrorSymbol = Color.Transparent,
        pointsCollectorCardBorder = Color.Transparent
    )
}

/**
 * Unlike LocalColors, these defaults are the same objects that ProvideTheme provides, so
 * myTypography and myShapes give the same result inside or outside a theme.
 */
val LocalTypography = staticCompositionLocalOf { typography }
val LocalShapes = staticCompositionLocalOf { shapes }

/**
 * This theme extends the Material theme with app specific colors.
 *
 * Use in the viewTree with
 * ```
 * Theme {
 *     Surface(color = MaterialTheme.myColors.primary) { ... }
 * }
 * ```
 */
@Composable
fun Theme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {

    // colorResource resolves against the current configuration on each composition, and both sets
    // are built on every call even though only one of them is used.
    val lightColors = MappedColors(
        colors = androidx.compose.material.lightColors(
            primary = colorResource(R.color.primary),
            primaryVariant = colorResource(R.color.primary_variant),
            secondary = colorResource(R.color.secondary),
            secondaryVariant = colorResource(R.color.secondary),
            background = colorResource(R.color.background),
            surface = Color.White,
            error = colorResource(R.color.error),
            onPrimary = colorResource(R.color.on_primary),
            onSecondary = colorResource(R.color.on_secondary),
            onBackground = Color.Black,
            onSurface = colorResource(R.color.on_surface),

            onError = Color.White),
        primary = colorPrimary,
        onPrimary = colorOnPrimary,
        secondary = colorSecondary,
        shadow = colorShadow,
        ripple = colorRipple,
        disabled = colorDisabled,
        error = colorError,
        pointsCollectorTitle = colorResource(R.color.points_collector_title),
        pointsCollectorCardBackground = colorResource(R.color.on_surface),
        pointsCollectorDescription = colorResource(R.color.on_secondary),
        pointsCollectorStampBackground = colorResource(R.color.stamp_background),
        pointsCollectorStampBorder = colorResource(R.color.stamp_border),
        buttonPrimaryBackground = colorResource(R.color.button_primary_background),
        buttonSecondaryBackground = colorResource(R.color.button_secondary_background),
        buttonSecondaryContent = colorResource(R.color.button_secondary_content),
        buttonTertiaryContent = colorResource(R.color.button_tertiary_content),
        pointsCollectorInfoSymbol = colorResource(R.color.info_symbol),
        pointsCollectorSuccessSymbol = colorResource(R.color.success_symbol),
        pointsCollectorWarningSymbol = colorResource(R.color.warning_symbol),
        pointsCollectorErrorSymbol = colorResource(R.color.error_symbol),
        pointsCollectorCardBorder = colorResource(R.color.secondary))

    // This set differs from the light set only in the Material palette: darkColors marks it as not
    // light, and background is white instead of the resource color. All the extra entries are
    // identical to the light set.
    val darkColors = MappedColors(
        colors = androidx.compose.material.darkColors(
            primary = colorResource(R.color.primary),
            primaryVariant = colorResource(R.color.primary_variant),
            secondary = colorResource(R.color.secondary),
            secondaryVariant = colorResource(R.color.secondary),
            background = Color.White,
            surface = Color.White,
            error = colorResource(R.color.error),
            onPrimary = colorResource(R.color.on_primary),
            onSecondary = colorResource(R.color.on_secondary),
            onBackground = Color.Black,
            onSurface = colorResource(R.color.on_surface),
            onError = Color.White
        ),
        primary = colorPrimary,
        onPrimary = colorOnPrimary,
        secondary = colorSecondary,
        shadow = colorShadow,
        ripple = colorRipple,
        disabled = colorDisabled,
        error = colorError,
        pointsCollectorTitle = colorResource(R.color.points_collector_title),
        pointsCollectorCardBackground = colorResource(R.color.on_surface),
        pointsCollectorDescription = colorResource(R.color.on_secondary),
        pointsCollectorStampBackground = colorResource(R.color.stamp_background),
        pointsCollectorStampBorder = colorResource(R.color.stamp_border),
        buttonPrimaryBackground = colorResource(R.color.button_primary_background),
        buttonSecondaryBackground = colorResource(R.color.button_secondary_background),
        buttonSecondaryContent = colorResource(R.color.button_secondary_content),
        buttonTertiaryContent = colorResource(R.color.button_tertiary_content),
        pointsCollectorInfoSymbol = colorResource(R.color.info_symbol),
        pointsCollectorSuccessSymbol = colorResource(R.color.success_symbol),
        pointsCollectorWarningSymbol = colorResource(R.color.warning_symbol),
        pointsCollectorErrorSymbol = colorResource(R.color.error_symbol),
        pointsCollectorCardBorder = colorResource(R.color.secondary)
    )

    ProvideTheme(
        lightColors = lightColors,
        darkColors = darkColors,
        darkTheme = darkTheme,
        content = content
    )
}

/**
 * If you need to switch the theme for a part of the viewTree use this provider.
 */
@Composable
fun ProvideTheme(
    lightColors: MappedColors,
    darkColors: MappedColors,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Only the colors switch with darkTheme; typography and shapes are the same file-level values
    // in both cases.
    val colors = if (darkTheme) darkColors else lightColors

    // LocalContentColor is set to the chosen palette's onBackground, so text and icons without an
    // explicit color use it; in both sets built by Theme that is Color.Black.
    CompositionLocalProvider(
        LocalTypography provides typography,
        LocalShapes provides shapes,
        LocalColors provides colors,
        LocalContentColor provides colors.material.onBackground,
    ) {
        // MaterialTheme receives the Material part of the chosen colors and typography, so
        // components that read MaterialTheme directly see the same palette and text styles as this
        // theme.
        MaterialTheme(
            colors = colors.material,
            typography = typography.material,
            content = content
        )
    }
}

/**
 * These are read-only extensions on the MaterialTheme object, resolved at the call site, so each
 * returns the value from the nearest enclosing provider.
 */
val MaterialTheme.myColors: MappedColors
    @Composable @ReadOnlyComposable get() = LocalColors.current
val MaterialTheme.myShapes: AppShapes
    @Composable @ReadOnlyComposable get() = LocalShapes.current

val MaterialTheme.myTypography: MyTypography
    @Composable @ReadOnlyComposable get() = LocalTypography.current
