/*
 * Wraps the Tencent OpenSDK in one lazily created instance, used to start WeChat login, share a
 * web page to a chat or to Moments, and launch WeChat Pay. register must run first: it creates the
 * IWXAPI, keeps the context for resources, and adds a receiver that re-registers the app ID on
 * WeChat's refresh broadcast. Every other method builds one request and hands it to api.sendReq.
 * Nothing here receives the responses.
 */
package com.raldavik.raldavik.support

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import com.raldavik.raldavik.data.bean.response.WechatPayment
import com.raldavik.raldavik.ext.toPngBytes
import com.raldavik.townew.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.LazyThreadSafetyMode

/**
 * WeChat SDK manager based on the Tencent OpenSDK
 *
 * Features:
 * - WeChat login (SendAuth)
 * - Share web pages
 * - Payment
 *
 * Usage:
 * 1. Register SDK: WeChatManager.getInstance().register(context)
 * 2. Login: WeChatManager.getInstance().loginWeChat()
 * 3. Share: WeChatManager.getInstance().shareLinkToSession(url, title)
 * 4. Pay: WeChatManager.getInstance().pay(wechatPayment)
 */
class WeChatManager private constructor() {
    
    companion object {
        private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"

        /**
         * SYNCHRONIZED makes concurrent first calls to getInstance build only one WeChatManager.
         */
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WeChatManager()
        }
        
        fun getInstance(): WeChatManager = instance.value
    }
    
    /**
     * Both lateinit fields are set only in register; calling login, share or pay before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: IWXAPI
    private lateinit var context: Context
    private var receiver: BroadcastReceiver? = null

    /**
     * Register the app with the WeChat SDK
     */
    fun register(context: Context) {
        this.context = context
        
        // The true argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true)
        api.registerApp(WX_APP_ID)
        
        // Re-register the app ID whenever WeChat broadcasts a refresh
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                api.registerApp(WX_APP_ID)
            }
        }
        context.registerReceiver(
            receiver,
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        )
    }
    
    /**
     * Call WeChat to login
     */
    fun loginWeChat() {
        val req = SendAuth.Req()
        // snsapi_userinfo asks for access to the user's profile; the transaction string comes back
        // with the response, which lets a handler tell a login from a share.
        req.scope = "snsapi_userinfo"
        req.transaction = "login"
        api.sendReq(req)
    }
    
    /**
     * Share link to WeChat session
     */
    fun shareLinkToSession(url: String, title: String) {
        shareWebpage(url, title, SendMessageToWX.Req.WXSceneSession)
    }
    
    /**
     * Share link to WeChat Moments
     */
    fun shareLinkToMoments(url: String, title: String) {
        shareWebpage(url, title, SendMessageToWX.Req.WXSceneTimeline)
    }
    
    /**
     * Share web page to WeChat
     */
    private fun shareWebpage(url: String, title: String, scene: Int) {
        val webpageObj = WXWebpageObject()
        webpageObj.webpageUrl = url
        val wxObj = WXMediaMessage(webpageObj)
        wxObj.title = title
        // The bundled share logo is decoded on every share and sent as PNG thumbnail bytes.
        val bmp = BitmapFactory.decodeResource(context.resources, R.mipmap.logo_wx_share)
        wxObj.thumbData = bmp.toPngBytes()

        val req = SendMessageToWX.Req()
        req.message = wxObj
        req.scene = scene
        req.transaction = "share"
        api.sendReq(req)
    }
    
    /**
     * Pay with WeChat Pay
     */
    fun pay(wechatPayment: WechatPayment) {
        val request = PayReq()
        // Each field, including sign, is copied unchanged from the server's WechatPayment, so the
        // values must match what the server signed; nothing is computed or checked here.
        request.appId = wechatPayment.appid
        request.partnerId = wechatPayment.partnerid
        request.prepayId = wechatPayment.prepayid
        request.packageValue = wechatPayment.Package
        request.nonceStr = wechatPayment.noncestr
        request.timeStamp = wechatPayment.timestamp
        request.sign = wechatPayment.sign
        
        api.sendReq(request)
    }
}
