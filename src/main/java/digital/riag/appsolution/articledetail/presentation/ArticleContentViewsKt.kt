/*
 * Turns article body blocks into Android views appended to the receiver ViewGroup. addContentBlock
 * picks a builder for each InfoBody subtype. Each builder creates TextViews, a TableLayout or rows
 * of images, sets LinearLayout margins in dp converted with dpToPx, applies a text appearance from
 * ArticleDetailStyleIds and adds the result, so blocks appear in the order they are passed in.
 * Images are loaded through Coil's load, so their views are added before the pictures arrive. The
 * gallery builder groups its images into rows with createImageRow.
 */
package digital.riag.appsolution.articledetail.presentation

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import coil.load
import digital.riag.appsolution.articledetail.ArticleDetailStringIds
import digital.riag.appsolution.articledetail.ArticleDetailStyleIds
import digital.riag.appsolution.common.extensions.dpToPx
import digital.riag.appsolution.common.model.InfoBody
import digital.riag.appsolution.common.model.InfoBodyImageHorizontalList
import digital.riag.appsolution.common.model.InfoBodyImageText
import digital.riag.appsolution.common.model.InfoBodyList
import digital.riag.appsolution.common.model.InfoBodyTable
import digital.riag.appsolution.common.model.InfoBodyText2
import digital.riag.appsolution.common.model.InfoBodyTitle2
import digital.riag.appsolution.common.model.TextStyle

/**
 * Splits the images into rows that fit the screen width. Each row is flushed to the receiver as
 * soon as it holds imagesPerLine images, and the remainder becomes a last, shorter row.
 */
internal fun ViewGroup.addImageGallery(item: InfoBodyImageHorizontalList) {
    val horizontalPadding = 16f
    // width of the displayed images
    val imageWidth = 48f
    // imageWidth plus imageMargin is the 64 dp slot each image takes, matching the 48 dp size and
    // 16 dp left margin set below.
    val imageMargin = 16f

    // calculate how many images fits on one line
    val imagesPerLine =
        ((context.resources.displayMetrics.widthPixels / context.resources.displayMetrics.density - horizontalPadding) / (imageWidth + imageMargin)).toInt()

    // Collects the images of the current row. It is cleared after each flush and reused for the
    // next row.
    val imageList = ArrayList<ImageView>()
    item.images.forEach {
        val image1 = ImageView(context)
        image1.load(it.url)

        val params = LinearLayout.LayoutParams(dpToPx(48f), dpToPx(48f))
        params.setMargins(dpToPx(16f), 0, 0, 0)
        image1.layoutParams = params

        imageList.add(image1)
        // Worked example: a screen 1080 px wide at density 2.625 is about 411 dp, minus 16 gives
        // 395, and divided by 64 this truncates to 6 images per row. Below 80 dp imagesPerLine is
        // 0, the size never equals it, and all images end up in the single leftover row.
        if (imageList.size == imagesPerLine) {
            addView(createImageRow(context, imageList))
            // Clearing is safe here because createImageRow has already added every view to the new
            // row.
            imageList.clear()
        }
    }
    // add not full row of images
    if (imageList.isNotEmpty()) {
        addView(createImageRow(context, imageList))
    }
}

/**
 * Builds one horizontal row with a 48 dp image and a title beside it, centred vertically, with 16
 * dp above the row.
 */
@Suppress("KDocMissingDocumentation")
internal fun ViewGroup.addImageTextRow(item: InfoBodyImageText) {

    val image1 = ImageView(context)
    image1.load(item.image.url)

    val finalRow = LinearLayout(context)
    finalRow.orientation = LinearLayout.HORIZONTAL
    finalRow.gravity = Gravity.CENTER_VERTICAL
    finalRow.layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply { setMargins(0, finalRow.dpToPx(16f), 0, 0) }

    val text1 = TextView(finalRow.context)
    TextViewCompat.setTextAppearance(text1, ArticleDetailStyleIds.primaryStyleId)
    text1.text = item.title
    image1.layoutParams =
        LinearLayout.LayoutParams(finalRow.dpToPx(48f), finalRow.dpToPx(48f)).apply {
            setMargins(
                finalRow.dpToPx(16f), 0, 0, 0
            )
        }
    // MATCH_PARENT lets the title take the width left after the image. The 16 dp side margins
    // separate it from the image and the right edge.
    text1.layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply { setMargins(finalRow.dpToPx(16f), 0, finalRow.dpToPx(16f), 0) }

    finalRow.addView(image1)
    finalRow.addView(text1)

    addView(finalRow)
}

/**
 * Unlisted InfoBody types fall through the when and add no view. Note that InfoBodyTitle2 maps to
 * addSubtitle and InfoBodyText2 maps to addHeadline.
 */
@Suppress("KDocMissingDocumentation")
internal fun ViewGroup.addContentBlock(item: InfoBody) {
    when (item) {
        is InfoBodyTitle2 -> addSubtitle(item)
        is InfoBodyText2 -> addHeadline(item)
        is InfoBodyTable -> addTable(item)
        is InfoBodyList -> addBulletList(item)
        is InfoBodyImageText -> addImageTextRow(item)
        is InfoBodyImageHorizontalList -> addImageGallery(item)
    }
}

/**
 * Adds one TextView per list entry, so every entry gets its own bullet.
 */
@Suppress("KDocMissingDocumentation")
internal fun ViewGroup.addBulletList(content: InfoBodyList) {
    val horizontalPadding = 16f
    val bulletGapWidth = 8f

    content.items.forEach { item ->

        val bulletListView = TextView(context)

        val builder = SpannableString(item)
        // The bullet is drawn with an 8 dp gap before the text. Its colour is resolved from
        // ArticleDetailStringIds.subtitleId.
        val gap = dpToPx(bulletGapWidth)
        val bullet =
            BulletSpan(gap, ContextCompat.getColor(context, ArticleDetailStringIds.subtitleId))
        // The span covers the whole entry, so the BulletSpan marks its full paragraph.
        builder.setSpan(bullet, 0, item.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        bulletListView.text = builder
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(
            dpToPx(horizontalPadding), 0, dpToPx(horizontalPadding), 0
        )
        bulletListView.layoutParams = params

        TextViewCompat.setLineHeight(bulletListView, dpToPx(21f))

        TextViewCompat.setTextAppearance(bulletListView, ArticleDetailStyleIds.primaryStyleId)
        addView(bulletListView)
    }
}

/**
 * Builds a two-column table with one TableRow per row. An empty row list returns before any view
 * is created, so nothing is added.
 */
@Suppress("KDocMissingDocumentation")
internal fun ViewGroup.addTable(info: InfoBodyTable) {
    val rows = info.rows
    if (rows.isEmpty()) return

    val tableLayout = TableLayout(context)
    // Shrinking column 0 lets long left cells wrap instead of pushing the right column off screen.
    tableLayout.setColumnShrinkable(0, true)
    rows.forEachIndexed { index, row ->
        val tr = TableRow(context)
        tr.layoutParams = TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT,
            TableLayout.LayoutParams.WRAP_CONTENT
        )
        val cell1 = TextView(context)
        cell1.text = row.leftCell
        var tvParams = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            TableRow.LayoutParams.WRAP_CONTENT
        )
        cell1.setPadding(dpToPx(16f), dpToPx(8f), dpToPx(16f), dpToPx(8f))
        cell1.layoutParams = tvParams
        val cell2 = TextView(context)
        cell2.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
        cell2.text = row.rightCell
        // A fresh params object is created for cell2, so the two cells do not share one
        // LayoutParams instance.
        tvParams = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            TableRow.LayoutParams.WRAP_CONTENT
        )
        cell2.setPadding(dpToPx(16f), dpToPx(8f), dpToPx(16f), dpToPx(8f))
        cell2.layoutParams = tvParams
        // Header rows style both cells with tertiaryStyleId. Body rows use primaryStyleId on the
        // left and tertiaryStyleId on the right.
        if (row.isHeader) {
            TextViewCompat.setTextAppearance(
                cell1,
                ArticleDetailStyleIds.tertiaryStyleId
            )
            TextViewCompat.setTextAppearance(
                cell2,
                ArticleDetailStyleIds.tertiaryStyleId
            )
        } else {
            TextViewCompat.setTextAppearance(
                cell1,
                ArticleDetailStyleIds.primaryStyleId
            )
            TextViewCompat.setTextAppearance(
                cell2,
                ArticleDetailStyleIds.tertiaryStyleId
            )
        }
        // Rows at indexes 0, 2, 4 and so on get the background colour, so the first row is always
        // shaded, header or not.
        if (index % 2 == 0) {
            tr.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    ArticleDetailStringIds.titleId
                )
            )
        }
        tr.addView(cell1)
        tr.addView(cell2)
        tableLayout.addView(tr)
    }
    addView(tableLayout)
}

/**
 * Blank or whitespace-only text returns early and adds no view. Margins are 16 dp at the sides, 4
 * dp on top and 8 dp below.
 */
@Suppress("KDocMissingDocumentation")
internal fun ViewGroup.addHeadline(content: InfoBodyText2) {
    if (content.text.isBlank()) return
    val headlineTextView = TextView(context)
    headlineTextView.text = content.text
    TextViewCompat.setLineHeight(headlineTextView, dpToPx(21f))
    val params =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    params.setMargins(
        dpToPx(16f), dpToPx(4f), dpToPx(16f), dpToPx(8f)
    )
    headlineTextView.layoutParams = params
    // This when is an expression over TextStyle, so adding a new TextStyle constant requires a new
    // branch here.
    val textStyleId = when (content.style) {
        TextStyle.NORMAL -> ArticleDetailStyleIds.primaryStyleId
        TextStyle.LIGHT -> ArticleDetailStyleIds.secondaryStyleId
    }
    TextViewCompat.setTextAppearance(headlineTextView, textStyleId)
    addView(headlineTextView)
}

/**
 * Blank text adds no view. The zero bottom margin means a following headline sits only its own 4
 * dp below the subtitle.
 */
@Suppress("KDocMissingDocumentation")
internal fun ViewGroup.addSubtitle(content: InfoBodyTitle2) {
    if (content.text.isBlank()) return
    val subtitleTextView = TextView(context)
    subtitleTextView.text = content.text
    TextViewCompat.setLineHeight(subtitleTextView, dpToPx(21f))
    val params =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    params.setMargins(
        dpToPx(16f), dpToPx(8f), dpToPx(16f), 0
    )
    subtitleTextView.layoutParams = params
    TextViewCompat.setTextAppearance(
        subtitleTextView,
        ArticleDetailStyleIds.tertiaryStyleId
    )
    addView(subtitleTextView)
}

/**
 * Wraps the given views in a horizontal row with a 16 dp top margin and 16 dp right padding. The
 * views must not already have a parent, or addView throws IllegalStateException.
 */
internal fun createImageRow(context: Context, imageList: List<View>): LinearLayout {
    val imageRow = LinearLayout(context)
    imageRow.orientation = LinearLayout.HORIZONTAL

    imageRow.layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply { setMargins(0, imageRow.dpToPx(16f), 0, 0) }

    imageRow.setPadding(0, 0, imageRow.dpToPx(16f), 0)

    imageList.forEach { imageRow.addView(it) }

    return imageRow
}
