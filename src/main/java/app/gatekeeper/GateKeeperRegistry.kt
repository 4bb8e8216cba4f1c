package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

/**
 *  Gatekeeper Registry holds gatekeepers per app
 *  appId identifies the app whose gatekeepers are stored
 *  gateKeeperList replaces the gatekeepers stored for that appId
 */
class GateKeeperRegistry {

    private val registry = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    /**
     * Null for an unknown appId; otherwise a new list copied from the stored values.
     */
    fun getGateKeepers(appId: String): List<GateKeeper>? = registry[appId]?.values?.iterator()?.asSequence()?.toList()

    fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        // A fresh map is filled and then stored in one put, and a duplicate name keeps the last
        // entry.
        val gateKeepers = ConcurrentHashMap<String, GateKeeper>()
        gateKeeperList.forEach { gateKeeper -> gateKeepers[gateKeeper.name] = gateKeeper }
        registry[appId] = gateKeepers
    }
}
