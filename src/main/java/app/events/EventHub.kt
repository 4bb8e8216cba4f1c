/*
 * Lazily creates one EventHub on the first getInstance call and returns it afterwards.
 */
package app.events

/**
 * 事件通讯枢纽
 *
 */
class EventHub private constructor() : EventBusBase() {

    companion object {

        private var instance: EventHub? = null

        fun getInstance(): EventHub {
            return instance ?: EventHub().also { instance = it }
        }
    }
}
