/*
 * Factory that exposes a TextView's text as an RxJava Observable through TextViewObservable.
 */
package com.raldavik.raldavik.support

import android.widget.TextView

class TextBinding {

    companion object {

        fun bind(view: TextView): io.reactivex.Observable<String> {
            return TextViewObservable(view)
        }
    }
}
