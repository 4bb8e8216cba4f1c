/*
 * Turns a TextView's edits into an Rx stream of strings. Each subscriber gets its own Watcher,
 * which is both the TextWatcher on the view and the Disposable handed to that subscriber.
 */
package com.raldavik.raldavik.support

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * Emits the view's text after each change the user (or code) makes; the current text is not
 * emitted on subscribe. Disposing removes the watcher, on the main thread.
 */
class TextViewObservable(private val view: TextView) : Observable<String>() {

    /**
     * onSubscribe comes before the listener is added, so the observer holds its Disposable before
     * any text arrives. Run this on the main thread, because it touches the view.
     */
    override fun subscribeActual(observer: Observer<in String>) {
        val watcher = Watcher(view, observer)
        observer.onSubscribe(watcher)
        view.addTextChangedListener(watcher)
    }

    private class Watcher(
        private val view: TextView,
        private val observer: Observer<in String>
    ) : MainThreadDisposable(), TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * The check drops edits that arrive after dispose but before onDispose has removed the
         * watcher. A null Editable is sent as an empty string.
         */
        override fun afterTextChanged(s: Editable?) {
            if (!isDisposed) observer.onNext(s?.toString() ?: "")
        }

        /**
         * Removes only this watcher, so other subscribers keep theirs.
         */
        override fun onDispose() {
            view.removeTextChangedListener(this)
        }
    }
}
