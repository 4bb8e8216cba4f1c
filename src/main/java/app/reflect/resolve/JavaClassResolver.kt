/*
 * Maps a Java class model to a Kotlin ClassDescriptor. A class of SOURCE origin that has a name is
 * taken from the resolver cache. Otherwise a top-level class is looked up in the fragment for its
 * parent package. A nested class is found by first resolving its outer class recursively and then
 * looking it up by simple name in that class's inner-classes scope. The result is null whenever a
 * step finds nothing.
 */
package app.reflect.resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind

class JavaClassResolver(
    val packageFragmentProvider: LazyJavaPackageFragmentProvider,
    private val javaResolverCache: JavaResolverCache
) {

    fun resolveClass(javaClass: JavaClass): ClassDescriptor? {
        val fqName = javaClass.fqName
        // Both conditions must hold; a SOURCE class without an fqName falls through to the lookup
        // below.
        if (fqName != null && javaClass.lightClassOriginKind == LightClassOriginKind.SOURCE) {
            return javaResolverCache.getClassResolvedFromSource(fqName)
        }

        return when (val outerClass = javaClass.outerClass) {
            null -> {
                // A top-level class with no fqName cannot be located. Otherwise only the first
                // fragment is searched; for a.b.C that is the first fragment of package a.b.
                if (fqName == null) return null

                // Top-level class: look it up in the fragment of its parent package
                val packageFragment = packageFragmentProvider.getPackageFragments(fqName.parent())
                    .firstOrNull() as LazyJavaPackageFragment?
                packageFragment?.`findClassifierByJavaClass$descriptors_jvm`(javaClass)
            }
            else -> {
                // Nested class: look it up in the scope of the resolved outer class
                val outerClassifier = resolveClass(outerClass)
                // The recursion climbs one outer class at a time until it reaches a top-level
                // class; if any level resolves to null, the safe calls make classifier null.
                val classifier =
                    outerClassifier?.unsubstitutedInnerClassesScope
                        ?.getContributedClassifier(javaClass.name, NoLookupLocation.FROM_JAVA_LOADER)
                // A classifier that is not a ClassDescriptor also gives null.
                classifier as? ClassDescriptor
            }
        }
    }

}
