/*
 * Gets SettleVM from a ViewModelProvider scoped to the activity, using the settle factory.
 * Repeated calls return the same instance while the activity's store lives.
 */
package com.raldavik.raldavik.ui.activity.order

import androidx.lifecycle.ViewModelProvider

import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.order.SettleVM

class SettleVMProvider(private val activity: SettleActivity) : Function0<SettleVM> {
    override fun invoke(): SettleVM =
        ViewModelProvider(activity, ViewModelFactories.provideSettleVMFactory()).get(SettleVM::class.java)
}
