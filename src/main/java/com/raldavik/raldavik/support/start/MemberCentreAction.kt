/*
 * Start callback that opens the member centre screen, then defers to StartCallback's default run
 * with the same action.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import com.raldavik.raldavik.ui.activity.profiles.member.MemberCentreActivity

/**
 * 跳转到会员中心
 */
internal class MemberCentreAction(private val context: Context): StartCallback {

    override fun run(action: (StartCallback) -> Unit) {
        MemberCentreActivity.start(context)
        super.run(action)
    }

}
