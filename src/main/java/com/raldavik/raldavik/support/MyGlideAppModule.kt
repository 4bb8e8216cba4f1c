/*
 * Registers with Glide through the @GlideModule annotation, so GlideUrl image requests are fetched
 * by an OkHttp client with a 120-second read timeout.
 */
package com.raldavik.raldavik.support

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import okhttp3.OkHttpClient
import java.io.InputStream
import java.util.concurrent.TimeUnit

@GlideModule
class MyGlideAppModule: AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val okHttpClient = OkHttpClient()
            .newBuilder()
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
        // replace removes the loaders already registered for the GlideUrl to InputStream pair, so
        // this OkHttp loader is the one used.
        glide.registry.replace(GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient)
        )
    }
}
