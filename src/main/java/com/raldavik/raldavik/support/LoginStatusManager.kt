package com.raldavik.raldavik.support

import com.raldavik.raldavik.data.bean.response.User
import app.events.EventHub
import app.localcache.CacheStore

class LoginStatusManager private constructor() {
    companion object {
        /**
         * SYNCHRONIZED lazy init means concurrent first accesses still get a single instance.
         */
        val instance: LoginStatusManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LoginStatusManager()
        }
    }

    var currentUser: User? = null
        private set

    fun logout() {
        currentUser = null
        // clearAll wipes every cached value, not only the stored user.
        CacheStore.clearAll()
        // Event 10 carries the new login state
        EventHub.getInstance().post(10, false)
    }

    fun login(user: User) {
        EventHub.getInstance().post(10, true)
        EventHub.getInstance().post(12)
        currentUser = user
        CacheStore.saveUser(user)
    }

    fun loadCurrentUser() {
        currentUser = CacheStore.getUser()
    }

    /**
     * Reads only the in-memory user; a cached user counts only after loadCurrentUser.
     */
    val isLoggedIn get() = currentUser != null
}
