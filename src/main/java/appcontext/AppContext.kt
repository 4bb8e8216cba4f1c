/*
 * Process-wide holder for the Application, read through get() and the appContext property; reading
 * before init throws UninitializedPropertyAccessException, since app is lateinit.
 */
package appcontext

import android.app.Application
import android.content.Context

/**
 * The application context, set once by MainApp.onCreate before anything reads it.
 */
object AppContext {
    private lateinit var app: Application

    fun init(application: Application) {
        app = application
    }

    fun get(): Context = app
}

val appContext: Context get() = AppContext.get()
