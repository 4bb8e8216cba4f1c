/*
 * Wraps a BuildInDatePickerDialog in an XPopup anchored at atView and forwards the inner dialog's
 * choices to callback properties that the caller sets. The inner dialog and the popup are both
 * created lazily on the first showPicker(). The forwarding lambdas read onDateSelected and
 * onDisplayDateSelected only when a choice is made, so these properties can be set or replaced
 * after construction. When the popup is dismissed, that is reported through onDismiss.
 */
package com.raldavik.raldavik.widget.dialog

import com.lxj.xpopup.XPopup
import android.content.Context
import android.view.View
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation

class DatePickerDialog(
    private val context: Context,
    private val atView: View
) {
    /**
     * Receives the start, end and date values passed by the inner dialog's onRangeChose; the start
     * and end may be null.
     */
    var onDateSelected: ((startDate: String?, endDate: String?, date: String) -> Unit)? =
        null
    var onDisplayDateSelected: ((apiDate: String, displayDate: String) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    private val dialog by lazy {
        BuildInDatePickerDialog(context).apply {
            onRangeChose = { startDate, endDate, date -> onDateSelected?.invoke(startDate, endDate, date)}
            onDateChose = { apiDate, displayDate -> onDisplayDateSelected?.invoke(apiDate, displayDate) }
        }
    }
    /**
     * Created once and reused, so every showPicker() acts on the same chain built around this dialog
     * and atView.
     */
    private val xPopup by lazy {
        XPopup.Builder(context)
            .hasShadowBg(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    // onDismiss runs only after the super.onDismiss call has completed.
                    onDismiss?.invoke()
                }
            })
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .atView(atView)
            .asCustom(dialog)
    }

    fun showPicker() {
        xPopup.show()
    }
}
