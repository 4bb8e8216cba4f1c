/*
 * Maps a Boolean binding to view extensions: true calls visible(), and false calls gone().
 */
package app.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible

object ViewBindingAdapters {

    @JvmStatic
    @BindingAdapter("view_visibility")
    fun bindViewVisibility(view: View, data: Boolean) {

        if (data) view.visible()
        else view.gone()
    }
}
