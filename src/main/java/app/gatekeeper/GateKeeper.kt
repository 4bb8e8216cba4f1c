package app.gatekeeper

/**
 *  name is a String key
 *  value is the Bool switch
 */
data class GateKeeper(val name: String, val value: Boolean)
