/*
 * Presents a Kotlin ClassDescriptor as an implicit this-class receiver whose type is the
 * descriptor's default type. equals and hashCode rest only on the wrapped descriptor and ignore
 * original, so wrappers of one descriptor are interchangeable as set or map keys.
 */
package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitReceiver
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ThisClassReceiver

open class ClassTypeWrapper(
    private val classDescriptor: ClassDescriptor,
    original: ClassTypeWrapper?
) : ImplicitReceiver, ThisClassReceiver {

    private val descriptor = classDescriptor
    private val delegate = original ?: this

    override fun getType() = classDescriptor.defaultType

    override fun equals(other: Any?): Boolean {

        // A non-wrapper other gives null here, and a non-null descriptor never equals null, so the
        // comparison returns false.
        val wrapper = other as? ClassTypeWrapper
        return classDescriptor == wrapper?.classDescriptor
    }

    override fun hashCode(): Int {

        return classDescriptor.hashCode()
    }

    final override fun getClassDescriptor(): ClassDescriptor {

        return classDescriptor
    }

    override fun toString(): String {

        return "Class{${getType()}}"
    }
}
