/*
 * Shows the customer-service contact list. initView reads the "customer_serve" page config from
 * BaseFitUpConfigurator, drops contacts whose text is null or blank, and passes the rest to a
 * lazily created adapter. initData shows the header's back button only when the host activity is
 * CustomServiceActivity, and hides it under any other host.
 */
package com.raldavik.raldavik.ui.fragment.customservice

import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.databinding.FragCustomServiceBinding
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.ui.activity.customservice.CustomServiceActivity
import com.raldavik.raldavik.ui.adapter.customservice.CustomServiceAdapter
import com.raldavik.townew.R

class CustomServiceFrag : BaseFrag<FragCustomServiceBinding>() {
    companion object {

        fun newInstance(): CustomServiceFrag {
            return CustomServiceFrag()
        }
    }

    val customServiceAdapter: CustomServiceAdapter by lazy {
        CustomServiceAdapter()
    }

    override fun createBinding(): FragCustomServiceBinding {
        return FragCustomServiceBinding.inflate(layoutInflater).also {
            it.setFragment(this)
        }
    }

    override fun initView() {
        val contactList = BaseFitUpConfigurator.instance.fitUp?.getTargetFitUpPageConfig(
            "customer_serve"
        )
            ?.customerService?.contactList
            ?.filter { !it.text.isNullOrBlank() }

        // If any link in the config chain is null, contactList is null and setList receives null
        // instead of an empty list.
        customServiceAdapter.setList(contactList?.toMutableList())
    }

    override fun initData() {
        // The same fragment can be embedded elsewhere, where there is nothing to go back to, so
        // the host type decides.
        if (activity is CustomServiceActivity) {
            binding.headerView.setBackVisible(true)
        } else {
            binding.headerView.setBackVisible(false)
        }
        binding.headerView.setTitle(R.string.contact_customer_service)
    }

}
