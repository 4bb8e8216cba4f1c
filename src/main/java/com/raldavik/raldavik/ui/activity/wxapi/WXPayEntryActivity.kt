/*
 * Receives WeChat payment results. onCreate hands the launching Intent to the shared WeChat API,
 * which calls onResp here. For a response of type 5, the outcome is posted on EventHub under key
 * 2. It is "SUCCESS" when errCode is 0 and "FAILED" otherwise, and then the screen closes.
 */
package com.raldavik.raldavik.ui.activity.wxapi

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.events.EventHub
import com.raldavik.raldavik.support.WeChatManager
import com.raldavik.townew.R
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import skin.support.content.res.SkinCompatResources

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = SkinCompatResources.getColor(this, R.color.global_themeColor)
        val api = WeChatManager.getInstance().api
        api.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp) {
        // Responses of any other type post nothing and do not finish the activity.
        if (resp.type == 5) {
            if (resp.errCode == 0) {
                //支付成功
                EventHub.getInstance().post(2, "SUCCESS")
                finish()
            } else {
                //支付失败
                EventHub.getInstance().post(2, "FAILED")
                finish()
            }
        }
    }

    override fun onReq(req: BaseReq) {}
}
