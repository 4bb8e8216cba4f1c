package com.raldavik.raldavik.support

import android.widget.TextView

class TextBinding {

    companion object {

        fun bind(view: TextView): yb.j_2<String> {
            return TextViewObservable(view)
        }
    }
}
