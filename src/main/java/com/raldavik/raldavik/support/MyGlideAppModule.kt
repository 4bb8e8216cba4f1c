package com.raldavik.raldavik.support

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import e1.g_2
import okhttp3.OkHttpClient
import java.io.InputStream
import java.util.concurrent.TimeUnit

@GlideModule
class MyGlideAppModule: l1.a_2() {
    /**
     * Network settings for image loads must go on this builder; this client is the one passed to
     * OkHttpUrlLoader.Factory.
     */
    override fun a(context: Context, glide: Glide, registry: Registry) {
        val okHttpClient = OkHttpClient()
            .newBuilder()
            .O(120, TimeUnit.SECONDS)
            .build()
        glide.registry.r(g_2::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient)
        )
    }
}
