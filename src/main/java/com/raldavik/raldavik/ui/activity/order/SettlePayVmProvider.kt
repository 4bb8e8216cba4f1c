/*
 * Supplies the activity-scoped PayVM; repeat calls return the same instance while the activity's
 * store lives.
 */
package com.raldavik.raldavik.ui.activity.order

import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.order.PayVM

class SettlePayVmProvider(private val activity: SettleActivity) : () -> PayVM {
    override fun invoke(): PayVM {
        return ViewModelProvider(activity, ViewModelFactories.provideFactory()).get(PayVM::class.java)
    }
}
