/*
 * Adjusts TextView appearance and behaviour. It picks a typeface from bundled font assets by a
 * name key, reads the text without failing on null, and toggles whether links respond to taps.
 */
package com.raldavik.raldavik.ext

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.widget.TextView

/** Apply fonts */
fun TextView.applyFont(context: Context, fontType: String) {
  // Each call loads the asset file again. An unrecognised key leaves the current typeface
  // unchanged.
  when (fontType) {
    "NUNITO_REGULAR" -> this.typeface = Typeface.createFromAsset(context.assets, "font/nunito_regular.ttf")
    "RALEWAY_BOLD_ITALIC" -> this.typeface = Typeface.createFromAsset(context.assets, "font/raleway_bold_italic.ttf")
    "NUNITO_SEMI_BOLD_ITALIC" -> this.typeface = Typeface.createFromAsset(context.assets, "font/nunito_semi_bold_italic.ttf")
    "NUNITO_SEMI_BOLD" -> this.typeface = Typeface.createFromAsset(context.assets, "font/nunito_semi_bold.ttf")
    "NUNITO_ITALIC" -> this.typeface = Typeface.createFromAsset(context.assets, "font/nunito_italic.ttf")
    "PROXIMA_NOVA_SEMIBOLD" -> this.typeface = Typeface.createFromAsset(context.assets, "font/proxima_nova_semibold.ttf")
    "NUNITO_BOLD_ITALIC" -> this.typeface = Typeface.createFromAsset(context.assets, "font/nunito_bold_italic.ttf")
    "RALEWAY_BOLD" -> this.typeface = Typeface.createFromAsset(context.assets, "font/raleway_bold.ttf")
    "NUNITO_BOLD" -> this.typeface = Typeface.createFromAsset(context.assets, "font/nunito_bold.ttf")
  }
}

// TextView Extension function
fun TextView.getTextOrEmpty(): String {
  return text?.toString() ?: ""
}

/** Links in the text take taps (true) or not (false) */
fun TextView.setLinkable(linkable: Boolean) {
  linksClickable = linkable
  // LinkMovementMethod makes URL spans tappable, and setting the movement method to null turns
  // that handling off again.
  movementMethod = if (linkable) LinkMovementMethod.getInstance() else null
}
