/*
 * Renders text that shrinks until it fits its height. Remembered state holds the current size and
 * a draw flag. Each layout pass either lowers the size, which forces another composition and
 * layout, or sets the flag so the text becomes visible. AutoSizeText only forwards to
 * AutoSizeTextImpl with an unlimited line count.
 */
package digital.riag.appsolution.common.view

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

@Composable
fun AutoSizeTextImpl(
    text: String,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = 1,
    style: TextStyle = LocalTextStyle.current
) {
    val textSize: MutableState<TextUnit> = remember { mutableStateOf(fontSize) }
    // Stays false while a fitting size is still being searched for, so sizes that overflow are
    // laid out but never painted.
    val readyToDraw: MutableState<Boolean> = remember { mutableStateOf(false) }

    Text(
        text = text,
        // the text is only drawn once it fits
        modifier = modifier.drawWithContent {
            // The flag is read in the draw phase, so turning it on only needs a redraw, not a new
            // layout.
            if (readyToDraw.unpackFlag()) {
                drawContent()
            }
        },
        color = color,
        fontSize = textSize.unpackSize(),
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        softWrap = false,
        maxLines = maxLines,
        style = style,
        onTextLayout = { textLayoutResult ->
            if (textLayoutResult.didOverflowHeight) {
                // Each overflow cuts the size by 10 percent, and the new state value triggers
                // another layout. For example, 20.sp becomes 18.sp, then 16.2.sp, then 14.58.sp,
                // until the layout no longer overflows.
                textSize.updateSize(textSize.unpackSize() * 0.9)
            } else {
                // No overflow means the current size fits, so drawing is enabled.
                readyToDraw.updateFlag(true)
            }
        }
    )
}

/**
 * Unlike the Impl default of 1, the default maxLines here is Int.MAX_VALUE, so shrinking is driven
 * mainly by the available height.
 */
@Composable
fun AutoSizeText(
    text: String,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current
) =
    AutoSizeTextImpl(
        text, fontSize, modifier, color, fontStyle, fontWeight, fontFamily, textAlign, maxLines, style
    )

/**
 * These private helpers only read or write value, so readers still recompose or redraw when the
 * value changes.
 */
private fun MutableState<TextUnit>.updateSize(size: TextUnit) { this.value = size }

private fun MutableState<Boolean>.updateFlag(flag: Boolean ) { this.value = flag }

private fun MutableState<TextUnit>.unpackSize() = this.value

private fun MutableState<Boolean>.unpackFlag() = this.value
