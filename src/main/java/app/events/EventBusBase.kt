/*
 * Implements a publish-subscribe event bus. post wraps an id and an optional payload in a
 * DataEvent and pushes it into one PublishSubject shared by the instance. observe returns a
 * LifecycleSubscriber: withIds chooses which ids it accepts, and subscribe attaches a callback.
 * Events arrive on the Android main thread, and delivery stops with the owner's lifecycle through
 * RxLife. Events posted before subscribe are not replayed.
 */
package app.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.rxjava.rxlife.life
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * 基于 RxJava 和 RxLife 的订阅-发布事件总线
 *
 */
abstract class EventBusBase {

    /**
     * Serialized so that post may be called from several threads without concurrent onNext calls.
     */
    private val subject = PublishSubject.create<Event>().toSerialized()

    fun post(id: Int, data: Any? = null) {
        subject.onNext(DataEvent(id).apply { this.data = data })
    }

    fun observe(owner: LifecycleOwner): LifecycleSubscriber {
        return LifecycleSubscriber(subject, owner)
    }

    abstract class Event(val id: Int) {
        var data: Any? = null
    }

    protected class DataEvent(id: Int) : Event(id)

    class LifecycleSubscriber(
        private val subject: Subject<Event>, private val owner: LifecycleOwner
    ) {

        private var lifecycleEvent: Lifecycle.Event? = null

        /**
         * matchesId reads this set on each event, so when it is empty no event passes the filter.
         */
        private val ids = HashSet<Int>()

        fun subscribe(block: (Event) -> Unit) {
            val observable = subject.filter { matchesId(it) }.observeOn(AndroidSchedulers.mainThread())
            // When a lifecycle event is set, it decides when RxLife ends the subscription;
            // otherwise life(owner) decides.
            lifecycleEvent?.let {
                observable.life(owner, it).subscribe(object : Observer<Event> {
                    override fun onNext(it: Event) {
                        block.invoke(it)
                    }

                    override fun onComplete() {}

                    override fun onError(e: Throwable) {}

                    override fun onSubscribe(d: Disposable) {}
                })
            } ?: let {
                observable.life(owner).subscribe(object : Observer<Event> {
                    override fun onNext(it: Event) {
                        block.invoke(it)
                    }

                    override fun onComplete() {}

                    override fun onError(e: Throwable) {}

                    override fun onSubscribe(d: Disposable) {}
                })
            }
        }

        fun withIds(vararg ids: Int): LifecycleSubscriber {
            ids.forEach { this.ids.add(it) }
            return this
        }

        private fun matchesId(it: Event) = ids.contains(it.id)

    }

}
