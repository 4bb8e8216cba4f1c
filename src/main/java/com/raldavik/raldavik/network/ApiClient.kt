package com.raldavik.raldavik.network

import appcontext.AppContext
import com.raldavik.raldavik.support.LanguageManager
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.townew.R
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.URLEncoder
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ApiClient private constructor() {

    lateinit var apiService: ApiService

    /**
     * HTTP 头字段值消毒
     * 移除换行符；若仍含控制字符或非ASCII字符，则对结果进行 URL 编码。
     * @param value 输入的头字段值字符串。
     * @return 输入为 null 时返回 "null"；存在非法字符时返回URL编码后的字符串，否则返回移除换行符后的字符串。
     */
    private fun sanitizeHeaderValue(value: String?): String {
        // A null value becomes the literal text "null" rather than dropping the header, so this
        // header is always sent.
        if (value == null) return "null"
        // Only "\n" is removed here; a "\r" or any other control character is handled by the
        // encoding step below.
        var sanitized = value.replace("\n", "")
        for (i in sanitized.indices) {
            val char = sanitized[i]
            // The first code at or below 31 or at or above 127 URL-encodes the whole string once
            // and stops the scan, because OkHttp rejects header values with such characters. A
            // non-ASCII app name is therefore sent percent-encoded.
            if (char.code <= 31 || char.code >= 127) {
                sanitized = URLEncoder.encode(sanitized, "UTF-8")
                break
            }
        }
        return sanitized
    }

    /**
     * Must run before apiService is read, since the lateinit property throws until it is set.
     * Calling it again replaces apiService with one built on a new client.
     */
    fun initRetrofit(baseUrl: HttpUrl) {
        val okHttpClient = OkHttpClient()
            .newBuilder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .hostnameVerifier(ApiHostnameVerifier())
            .addInterceptor(object : Interceptor {
                // Headers are read on every request, so a token set after login or a changed
                // language applies without rebuilding the client.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request().newBuilder()

                    //分销渠道
                    request.addHeader("Sales-Channel", "online_store")

                    //登录令牌
                    LoginStatusManager.instance.currentUser?.token?.also {token ->
                        if (token.isNotBlank()) {
                            // The token is sent as-is, with no scheme prefix. A missing or blank
                            // token leaves the header out.
                            request.addHeader("Authorization", token)
                        }
                    }

                    //域名
                    request.addHeader("Shop-Domain", "shop.example")

                    //店铺id
                    request.addHeader("Shop-Id", "1351")

                    //时区
                    request.addHeader("timezone", TimeZone.getDefault().id)

                    //语言id
                    request.addHeader("locale",
                        LanguageManager.getSavedLanguageTag(AppContext.get()))
                    request.addHeader("translate-locale",
                        LanguageManager.getSavedLanguageTag(AppContext.get()))

                    request.addHeader("App-Type", "android")

                    request.addHeader("App-Name", sanitizeHeaderValue(AppContext.get().getString(R.string.app_name)))

                    request.addHeader("App-Package", "com.raldavik.townew")

                    request.addHeader("App-Version", "1.16.3")

                    return chain.proceed(request.build())
                }
            })
            .addInterceptor(
                HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.NONE)
            )
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create())
            .client(okHttpClient)
            .build()

        apiService = retrofit.create(ApiService::class.java)
    }

    companion object {

        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiClient() }
        val instance by instanceHolder
    }
}
