/*
 * Models a user with customer, token and settings; check calls at most one of four callbacks based
 * on settings, testing collection before examination.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    val customer: Customer,
    val token: String?,
    val settings: UserSetting?
) {
    fun check(
        needCollection: (User) -> Unit,
        examinePassed: (User) -> Unit,
        examineWait: (User) -> Unit,
        examineRefused: (User) -> Unit
    ) {

        // Collection comes first: needCollection=1 with isCollection=0 stops here even if
        // examination is also pending.
        if (settings != null && settings.needCollection == 1 && settings.isCollection == 0) {
            needCollection(this)
            return
        }

        settings?.let {
            if (it.needExamine == 1) {
                when (it.examineStatus) {
                    "passed" -> {
                        examinePassed(this)
                    }
                    "wait_examine" -> {
                        examineWait(this)
                    }
                    "refuse" -> {
                        examineRefused(this)
                    }
                    else -> {
                        //ignore
                    }
                }
                // With needExamine=1 and an unrecognized status no callback runs; null settings or
                // needExamine other than 1 fall through to examinePassed.
                return
            }
        }
        examinePassed(this)
    }
}
