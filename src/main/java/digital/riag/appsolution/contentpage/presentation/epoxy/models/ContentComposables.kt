/*
 * Draws a loyalty points card and the pieces it is built from. ContentCard picks sections by
 * whether the widget is LoggedIn or LoggedOut and by its progress mode. It then hands the same
 * widget to the header, the points circle, the divider and the stamp grid. Each of these checks
 * the mode again and draws nothing when it does not apply. The stamp grid keeps the measured
 * container width as state, so it sizes its stamps after the first layout pass.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode
import digital.riag.appsolution.common.compose.theme.Theme
import digital.riag.appsolution.common.compose.theme.myColors
import digital.riag.appsolution.common.compose.theme.myTypography
import digital.riag.appsolution.common.extensions.RemoteImage
import digital.riag.appsolution.common.extensions.openLink
import digital.riag.appsolution.common.extensions.pxToDp
import digital.riag.appsolution.common.model.Image as ModelImage
import digital.riag.appsolution.common.view.AutoSizeText
import digital.riag.appsolution.contentpage.R
import digital.riag.appsolution.contentpage.data.model.ContentPageItem.LoyaltyPointsWidget
import digital.riag.appsolution.contentpage.data.model.ContentPageItem.ProgressMode
import digital.riag.appsolution.contentpage.data.model.ContentPageItem.ProgressState
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.sqrt

@Composable
fun ContentCard(
    content: LoyaltyPointsWidget
) {
    val context = LocalContext.current

    Theme {
        // Border and background come after the outer padding, so the 16dp/8dp margin stays outside
        // the visible card edge.
        val cardModifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(MaterialTheme.myColors.colorPrimary)
            .border(1.dp, MaterialTheme.myColors.colorShadow)
        val link = content.link

        // The click handler is added only when a link exists, so cards without a link get no click
        // handling and no ripple.
        Column(
            modifier = (if (link != null) cardModifier.clickable { context.openLink(link) } else cardModifier)
                .padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both texts must be non-blank for the header to show. For a LoggedOut widget the
                // safe cast gives null, and null is not UncappedMode, so the header still shows.
                if (content.headline.isNotBlank() && content.description.isNotBlank()) {
                    // The pass-only mode shows no headline
                    if ((content as? LoyaltyPointsWidget.LoggedIn)?.mode
                        !is ProgressMode.LimitedProgressMode.UncappedMode
                    ) {
                        ContentHeader(content)
                    }
                }

                // Only LoggedIn widgets carry points, so the right side of the row is either the
                // points circle or the linked image, never both.
                if (content is LoyaltyPointsWidget.LoggedIn) {
                    PointsBox(content)
                } else if (content is LoyaltyPointsWidget.LoggedOut) {
                    ContentImage(content)
                }
            }

            // The divider and stamps sit below the header row at full card width. Each one checks
            // the mode itself and may draw nothing.
            if (content is LoyaltyPointsWidget.LoggedIn) {
                RewardDivider(content)
                StampsSection(content)
            }
        }
    }
}

@Composable
fun RowScope.ContentHeader(
    content: LoyaltyPointsWidget
) {
    // weight(1f) lets the text column take all row width the points circle or image leaves, so
    // long text wraps instead of pushing them off.
    Column(
        modifier = Modifier
            .padding(end = 16.dp)
            .weight(1f)
    ) {
        Text(
            text = content.headline,
            modifier = Modifier.testTag("tvHeadline"),
            color = MaterialTheme.myColors.colorText,
            style = MaterialTheme.myTypography.pointsCollectorHeadline
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = content.description,
            modifier = Modifier.testTag("tvDescription"),
            color = MaterialTheme.myColors.colorText,
            style = MaterialTheme.myTypography.pointsCollectorDescription
        )
    }
}

@Composable
fun RewardDivider(content: LoyaltyPointsWidget.LoggedIn) {
    // Only LimitAndPass shows both the points circle and the stamp grid, so only there is a line
    // needed to separate them.
    if (content.mode is ProgressMode.LimitedProgressMode.LimitAndPass) {
        Spacer(Modifier.height(16.dp))
        Divider(color = MaterialTheme.myColors.colorDisabled)
        Spacer(Modifier.height(20.dp))
    }
}

@OptIn(ExperimentalTextApi::class)
@Composable
fun PointsBox(content: LoyaltyPointsWidget.LoggedIn) {
    // UncappedMode shows stamps only, so the whole circle is skipped and the header check in
    // ContentCard hides the text as well.
    if (content.mode !is ProgressMode.LimitedProgressMode.UncappedMode) {
        // Counts as redeemable only when a Limit or LimitAndPass mode reports REDEEMABLE.
        // UnlimitedMode is never redeemable.
        val isRedeemable = content.mode.let { mode ->
            (mode is ProgressMode.LimitedProgressMode.Limit && mode.mode == ProgressState.REDEEMABLE) ||
                (mode is ProgressMode.LimitedProgressMode.LimitAndPass && mode.mode == ProgressState.REDEEMABLE)
        }
        val color = if (isRedeemable) {
            MaterialTheme.myColors.colorRedeemable
        } else {
            MaterialTheme.myColors.colorTextSecondary
        }
        val backgroundColor = if (isRedeemable) {
            // The redeemable tint at 4% alpha gives the circle a faint fill of the accent colour,
            // which stays lighter than the text in the same colour.
            color.copy(alpha = 0.04f)
        } else {
            MaterialTheme.myColors.colorBackground
        }

        Box(
            modifier = Modifier
                .size(96.dp)
                .background(backgroundColor, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Row {
                    // Capped modes show "points / limit", and FlowRow lets the parts wrap if they
                    // overflow the 96dp circle. UnlimitedMode shows only the points, in a larger
                    // font. Any other mode leaves this row empty, and only the label shows.
                    if (content.mode is ProgressMode.LimitedProgressMode.Limit ||
                        content.mode is ProgressMode.LimitedProgressMode.LimitAndPass
                    ) {
                        // Shows "points / limit"
                        FlowRow(
                            mainAxisAlignment = MainAxisAlignment.Center,
                            crossAxisAlignment = FlowCrossAxisAlignment.Center
                        ) {
                            // AutoSizeText with maxLines = 1 lets long point counts shrink from
                            // 22sp rather than wrap.
                            AutoSizeText(
                                text = content.points.toString(),
                                fontSize = 22.sp,
                                modifier = Modifier
                                    .alignByBaseline()
                                    .padding(bottom = 4.dp),
                                color = color,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                maxLines = 1
                            )
                            Text(
                                text = "/",
                                modifier = Modifier
                                    .alignByBaseline()
                                    .padding(horizontal = 3.dp),
                                color = color,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                text = content.limit.toString(),
                                modifier = Modifier.alignByBaseline(),
                                color = color,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    } else if (content.mode is ProgressMode.LimitedProgressMode.UnlimitedMode) {
                        // Trimming line height on both sides removes the extra space above and
                        // below the 36sp digits, which centres them in the circle.
                        AutoSizeText(
                            text = content.points.toString(),
                            fontSize = 36.sp,
                            modifier = Modifier
                                .alignByBaseline()
                                .padding(horizontal = 10.dp)
                                .testTag("tvPoints"),
                            color = color,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            style = LocalTextStyle.current.copy(
                                lineHeightStyle = LineHeightStyle(
                                    alignment = LineHeightStyle.Alignment.Center,
                                    trim = LineHeightStyle.Trim.Both
                                )
                            )
                        )
                    }
                }
                // A label from the widget takes precedence. The bundled "points" string is only
                // the fallback when it is null.
                Text(
                    text = content.pointsLabel ?: stringResource(R.string.points),
                    modifier = Modifier.testTag("tvPointsLabel"),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

            // The badge is drawn after the column inside the Box, so it sits on top at the
            // circle's top-right. It is shown only when redeemable and an icon is present.
            if (isRedeemable) {
                content.limitReachedIcon?.let { icon ->
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(23.dp)
                    ) {
                        RemoteImage(
                            icon,
                            ColorFilter.tint(MaterialTheme.myColors.colorRedeemable)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ContentImage(
    content: LoyaltyPointsWidget
) {
    // The image is shown only when the widget has a link, so it acts as a cue that the card can be
    // tapped.
    if (content.link != null) {
        Box(contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(R.drawable.firstId),
                    contentDescription = null
                )
            }
        }
    }
}

@Composable
fun StampsSection(content: LoyaltyPointsWidget.LoggedIn) {
    // Stamps are drawn for UncappedMode and LimitAndPass. A null limit or points becomes 0, and a
    // limit of 0 gives an empty grid.
    if (content.mode is ProgressMode.LimitedProgressMode.UncappedMode ||
        content.mode is ProgressMode.LimitedProgressMode.LimitAndPass
    ) {
        StampGrid(
            limit = content.limit ?: 0,
            points = content.points ?: 0,
            image = content.pointIcon,
            spacing = 16,
            minItemSize = 32,
            maxItemSize = 56,
            initialWidth = content.defaultLayoutSize
        )
    }
}

@Composable
fun StampGrid(
    limit: Int,
    points: Int,
    image: ModelImage?,
    spacing: Int,
    minItemSize: Int,
    maxItemSize: Int,
    initialWidth: Int? = null
) {
    // Starts from the widget's default size so the first frame can lay out stamps before
    // measuring. If that is null, nothing is drawn until the first layout reports a width.
    var containerWidth by remember { mutableStateOf(initialWidth) }

    // onGloballyPositioned comes after the 20dp padding, so the stored width is the inner width
    // that the stamps can use.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .onGloballyPositioned { coordinates ->
                containerWidth = coordinates.size.width.pxToDp()
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Columns aim for a square grid: limit 10 gives ceil(sqrt 10) = 4. With width 300 and
        // spacing 16, (300 − 3·16)/4 = 63, which is clamped to the 56 maximum. With limit 0 the
        // division by zero gives infinity, which is clamped to 56, and no stamps are drawn.
        containerWidth?.let { width ->
            // Lays the stamps out in a roughly square grid that fits the measured width
            val columns = ceil(sqrt(limit.toDouble())).toInt()
            val itemSize = floor((width.toFloat() - (columns - 1) * spacing) / columns).toInt()
                .coerceIn(minItemSize, maxItemSize)
            // One painter is remembered and shared by every stamp, so the image loads once for the
            // whole grid.
            val painter = image?.url?.let { rememberAsyncImagePainter(it) }

            // FlowRow wraps by actual width, not by the computed column count. When the item size
            // is clamped, the number of stamps per line can differ from columns.
            FlowRow(
                mainAxisSize = SizeMode.Wrap,
                mainAxisAlignment = MainAxisAlignment.Start,
                mainAxisSpacing = spacing.dp,
                crossAxisSpacing = spacing.dp,
                lastLineMainAxisAlignment = MainAxisAlignment.Start
            ) {
                (1..limit).mapIndexed { index, stamp ->
                    StampItem(
                        index = index + 1,
                        size = itemSize.dp,
                        filled = stamp <= points,
                        painter = painter,
                        contentDescription = image?.contentDescription
                    )
                }
            }
        }
    }
}

@Composable
fun StampItem(
    index: Int,
    size: Dp,
    filled: Boolean,
    painter: AsyncImagePainter?,
    contentDescription: String?
) {
    // Empty stamps are grey circles with their number centred. Filled stamps show the remote image
    // cropped to a circle.
    if (!filled) {
        val textStyle = MaterialTheme.myTypography.pointsCollectorStampText
        val textColor = MaterialTheme.myColors.colorOnDisabled
        val backgroundColor = MaterialTheme.myColors.colorDisabled
        Box {
            Box(
                modifier = Modifier
                    .size(size)
                    .clip(CircleShape)
                    .background(backgroundColor)
            ) {
                Text(
                    text = index.toString(),
                    modifier = Modifier.align(Alignment.Center),
                    color = textColor,
                    style = textStyle
                )
            }
        }
    } else {
        val sizeModifier = Modifier.size(size)
        // Without an image, a filled stamp falls back to a plain circle in the surface colour, so
        // it still differs from the grey empty ones.
        Box(
            modifier = if (painter == null) {
                sizeModifier
                    .clip(CircleShape)
                    .background(MaterialTheme.colors.surface)
            } else {
                sizeModifier
            }
        ) {
            if (painter != null) {
                Image(
                    painter = painter,
                    contentDescription = contentDescription,
                    modifier = Modifier.clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
