/*
 * Contact-channel entry from a response. It has an icon lookup that maps its type string to a
 * bundled drawable.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.raldavik.townew.R
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerServiceItem(
  val code: String?,
  val text: String?,
  val type: String
) {
  /**
   * The type is matched exactly against six channel names. Any other value, including a different
   * casing such as "WeChat", returns null, so callers must handle the case where no icon is found.
   */
  fun icon(context: Context): Drawable? {
    when (this.type) {
      "wechat" -> {
        return AppCompatResources.getDrawable(context, R.drawable.contact_ic_wechat)
      }
      "whats_app" -> {
        return AppCompatResources.getDrawable(context, R.drawable.contact_whats_app)
      }
      "instagram" -> {
        return AppCompatResources.getDrawable(context, R.drawable.contact_ic_ins)
      }
      "facebook" -> {
        return AppCompatResources.getDrawable(context, R.drawable.contact_ic_fb)
      }
      "tiktok" -> {
        return AppCompatResources.getDrawable(context, R.drawable.contact_ic_tiktok)
      }
      "little_red_book" -> {
        return AppCompatResources.getDrawable(context, R.drawable.contact_ic_red)
      }
    }
    return null
  }
}
