/*
 * Receives WeChat SDK callbacks for login and share requests. onCreate passes the launching Intent
 * to the shared WeChat API, which then calls onResp on this handler. A successful login stores its
 * auth code in CacheStore, and the screen closes after either kind of result.
 */
package com.raldavik.raldavik.ui.activity.wxapi

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.localcache.CacheStore
import com.raldavik.raldavik.support.WeChatManager
import com.raldavik.townew.R
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import skin.support.content.res.SkinCompatResources

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = SkinCompatResources.getColor(this, R.color.global_themeColor)
        val api = WeChatManager.getInstance().api
        api.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp) {
        if (resp.transaction == "share") {
            finish()
        } else if (resp.transaction == "login") {
            if (resp.errCode == 0) {
                // This cast is reached only for a "login" transaction whose errCode is 0.
                val code = (resp as SendAuth.Resp).code
                CacheStore.saveWeChatCode(code)
            }
            finish()
        }
    }

    override fun onReq(req: BaseReq) {
    }
}
