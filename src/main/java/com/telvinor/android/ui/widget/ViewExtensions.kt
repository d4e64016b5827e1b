/*
 * Helpers for Android views: HTML and markdown text, unit conversion, layout lookups, dialog
 * builders and a translation scheme. For translation, each view's tag holds a TranslatableText
 * carrying page/section/string keys, accessibility keys, prefixes, suffixes and replacement words.
 * Every setter first creates or updates that tag and then calls translateTexts. translateTexts
 * resolves the text into a toolbar title, a TextView's text or an EditText's hint, or recurses
 * into a ViewGroup's children. It then builds the content description. A view without a
 * TranslatableText tag is left unchanged by translateTexts.
 */
package com.telvinor.android.ui.widget

import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.common.TextProvider
import io.noties.markwon.Markwon
import kotlin.math.roundToInt

/**
 * Below API N the single-argument overload is the only one available, so the deprecation warning
 * is suppressed there; newer versions use legacy mode explicitly.
 */
inline fun String.fromHTML(): Spanned = (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
    @Suppress("DEPRECATION")
    Html.fromHtml(this)
} else Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY))

inline fun Spanned.toSpannable(): Spannable {
    return SpannableString(this)
}

/**
 * Adds a bullet and a space in front, e.g. "Milk" becomes "• Milk".
 */
inline fun String.toListItem(): String {
    return "\u2022 $this"
}

/**
 * If any argument is null, the call returns without running the function.
 */
fun safeLet(first: String?, second: String?, third: String?, function: (String, String, String) -> Unit) {
    if (first == null || second == null || third == null) return
    function(first, second, third)
}

fun Activity.setTitle(page: Int, section: Int, string: Int) {
    title = TextProvider.get(this, page, section, string)
}

/**
 * A fragment returned by the creator is not added or tagged here, so the caller must commit it
 * with the same tag.
 */
fun <T : Fragment> FragmentManager.getOrCreate(tag: String, creator: () -> T): T {
    return findFragmentByTag(tag) as? T ?: creator()
}

/**
 * Builds a new list on each access, so later changes to the children are not reflected in a list
 * already taken.
 */
val ViewGroup.children: List<View>
    get() = (0 until childCount).map { getChildAt(it) }

/**
 * The cast is unconditional, so the view's layout params must already be MarginLayoutParams.
 */
inline val View.marginLayoutParams: ViewGroup.MarginLayoutParams
    get() = layoutParams as ViewGroup.MarginLayoutParams


fun RecyclerView.isScrollable(): Boolean {
    val manager = layoutManager as? LinearLayoutManager
    val adapter = this.adapter
    // Returns true only for a LinearLayoutManager with an adapter whose last item is not fully
    // visible. For example, with 10 items and position 7 last fully visible, 7 < 9 gives true. Any
    // other layout manager gives false.
    return manager != null && adapter != null && manager.findLastCompletelyVisibleItemPosition() < adapter.itemCount - 1
}

inline fun Int.dpToPx(displayMetrics: DisplayMetrics): Int {
    // Rounds to the nearest pixel, e.g. 16 dp at density 2.0 gives 32 px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), displayMetrics).roundToInt()
}

// region - Translated Texts

@JvmOverloads
fun View.setTranslatableText(
    page: String? = null,
    section: String? = null,
    string: String? = null,
    accessibilityPage: String? = page,
    accessibilitySection: String? = section,
    accessibilityString: String? = string
) {
    // On an existing tag, each key triple is replaced only when all three parts are non-null; a
    // partial triple keeps the old keys. Otherwise a new TranslatableText replaces whatever the
    // tag held.
    if (tag is TranslatableText) {
        safeLet(page, section, string) { p, s, str ->
            (tag as TranslatableText).set(p, s, str)
        }
        safeLet(accessibilityPage, accessibilitySection, accessibilityString) { p, s, str ->
            (tag as TranslatableText).setAccessibility(p, s, str)
        }
    } else {
        tag = TranslatableText(page, section, string, accessibilityPage, accessibilitySection, accessibilityString)
    }

    translateTexts()
}

/**
 * Triple form of the overload above; the accessibility triple defaults to the text triple.
 */
fun View.setTranslatableText(text: Triple<String?, String?, String?>, accessibilityText: Triple<String?, String?, String?> = text) {
    if (tag is TranslatableText) {
        safeLet(text.first, text.second, text.third) { page, section, string ->
            (tag as TranslatableText).set(page, section, string)
        }

        safeLet(accessibilityText.first, accessibilityText.second, accessibilityText.third) { page, section, string ->
            (tag as TranslatableText).setAccessibility(page, section, string)
        }
    } else {
        tag = TranslatableText(
            text.first,
            text.second,
            text.third,
            accessibilityText.first,
            accessibilityText.second,
            accessibilityText.third
        )
    }

    translateTexts()
}

fun View.setTranslatableTextValueReplacement(replaceKey: String, replacement: String) {
    if (tag !is TranslatableText) {
        tag = TranslatableText()
    }

    (tag as? TranslatableText)?.replaceWords?.put(replaceKey, replacement)
    translateTexts()
}

fun View.clearTranslatableTextValueReplacements() {
    (tag as? TranslatableText)?.run {
        replaceWords.clear()
        prefix = null
        suffix = null
        accessibilityPrefix = null
        accessibilitySuffix = null
        translateTexts()
    }
}

/**
 * These builder overloads resolve the three keys through TextProvider and return the builder for
 * chaining.
 */
fun AlertDialog.Builder.setTitle(page: String, section: String, string: String) = this.setTitle(
    TextProvider.get(
        page, section, string
    )
)

fun AlertDialog.Builder.setMessage(page: String, section: String, string: String) = this.setMessage(
    TextProvider.get(
        page, section, string
    )
)

fun AlertDialog.Builder.setPositiveButton(page: String, section: String, string: String, listener: DialogInterface.OnClickListener?) =
    this.setPositiveButton(
        TextProvider.get(
            page,
            section,
            string
        ), listener
    )

fun AlertDialog.Builder.setNeutralButton(page: String, section: String, string: String, listener: DialogInterface.OnClickListener?) =
    this.setNeutralButton(
        TextProvider.get(
            page,
            section,
            string
        ), listener
    )

fun AlertDialog.Builder.setNegativeButton(page: String, section: String, string: String, listener: DialogInterface.OnClickListener?) =
    this.setNegativeButton(
        TextProvider.get(
            page,
            section,
            string
        ), listener
    )

fun TextView.setTranslatableTextPrefix(
    prefix: String? = null,
    accessibilityPrefix: String? = null
) {
    if (tag !is TranslatableText) {
        tag = TranslatableText()
    }

    (tag as? TranslatableText)?.prefix = prefix
    (tag as? TranslatableText)?.accessibilityPrefix = accessibilityPrefix ?: prefix
    translateTexts()
}

fun TextView.setTranslatableTextSuffix(
    suffix: String? = null,
    accessibilitySuffix: String? = null
) {
    if (tag !is TranslatableText) {
        tag = TranslatableText()
    }

    (tag as? TranslatableText)?.suffix = suffix
    (tag as? TranslatableText)?.accessibilitySuffix = accessibilitySuffix ?: suffix
    translateTexts()
}

fun View.translateTexts() {
    if (this is Toolbar) { // check if view is toolbar if true set its title
        (tag as? TranslatableText)?.apply {
            // The toolbar title is set from text even when the keys are incomplete, unlike the
            // TextView branch below.
            setTitle(text)
        }
    } else if (this is TextView) {
        val textView = this
        (tag as? TranslatableText)?.apply {
            // Only a complete key triple updates the view. An EditText gets the text as its hint
            // so that user input is left alone.
            safeLet(page, section, string) { _, _, _ ->
                if (textView is EditText) {
                    //If editText send the hint
                    textView.hint = text
                } else {
                    textView.text = text
                }
            }
        }
    } else if (this is ViewGroup) {
        // The group itself gets no text; each child is translated using its own tag.
        children.forEach {
            it.translateTexts()
        }
    }

    (tag as? TranslatableText)?.apply {
        // Runs for any view type that has complete accessibility keys. Each accessibility
        // replacement is applied to the resolved text, which is then wrapped in the prefix and
        // suffix. For example, prefix "Total: " and text "5 items" give "Total: 5 items".
        safeLet(accessibilityPage, accessibilitySection, accessibilityString) { page, section, string ->
            var accessibilityText = TextProvider.get(page, section, string)
            accessibilityReplaceWords.forEach {
                accessibilityText = accessibilityText.replace(it.key, it.value)
            }
            contentDescription = (accessibilityPrefix ?: "") + accessibilityText + (accessibilitySuffix ?: "")
        }
    }
}

fun TextView.setTextStyle(style: Int) {
    setTypeface(this.typeface, style)
}

fun TextView.setTextOrHide(presetText: CharSequence?) {
    // Null, empty or whitespace-only text hides the view with GONE, which frees its layout space.
    if (presetText.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setText(presetText)
    }
}

fun TextView.setMarkdownText(markdownText: String) {
    // Creates a new Markwon instance on every call.
    Markwon.create(context).setMarkdown(this, markdownText)
}

fun TextView.setMarkdownTextOrHide(markdownText: String?) {
    if (markdownText.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setMarkdownText(markdownText)
    }
}

fun View.getYPositionOnScreen(): Int {
    val location = IntArray(2)
    getLocationOnScreen(location)
    // Index 0 holds x and index 1 holds y, both in screen pixels.
    return location[1]
}

fun View.setForegroundResource(@DrawableRes drawable: Int) {
    // Applies only on API levels above M; on older devices the call has no effect.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        foreground =
            ContextCompat.getDrawable(context, drawable)
    }
}

fun View.setSimpleClickListener(listener: (() -> Unit)?) {
    // A null listener clears the click listener.
    setOnClickListener(listener?.let { View.OnClickListener { listener() } })
}

fun View.goneUnless(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else View.GONE
}
// endregion
