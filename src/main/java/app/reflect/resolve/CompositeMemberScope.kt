/*
 * Presents several MemberScope instances as one by querying each inner scope in list order. The
 * name queries concatenate the lists returned by the inner scopes. The collect queries hand the
 * same result collection to every scope in turn. With an empty list, the name queries return empty
 * lists and the collect calls never touch result.
 */
package app.reflect.resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

class CompositeMemberScope(inner: List<MemberScope>): MemberScope{
    private val innerScopes: List<MemberScope> = inner

    override fun getFunctionNames(thisDescriptor: ClassDescriptor): List<Name> {
        // Duplicates are kept: scopes returning [a] and [a, b] give [a, a, b].
        val result = mutableListOf<Name>()
        for (scope in innerScopes) {
            result.addAll(scope.getFunctionNames(thisDescriptor))
        }
        return result
    }

    override fun collectFunctions(thisDescriptor: ClassDescriptor, name: Name, result: MutableCollection<SimpleFunctionDescriptor>) {
        // Every inner scope receives the same result collection, so what ends up in it depends on
        // each scope's implementation and on the list order.
        for (scope in innerScopes) {
            scope.collectFunctions(thisDescriptor, name, result)
        }
    }

    override fun collectConstructors(thisDescriptor: ClassDescriptor, result: MutableList<ClassConstructorDescriptor>) {
        // There is no name filter here; every scope is asked for all of its constructors.
        for (scope in innerScopes) {
            scope.collectConstructors(thisDescriptor, result)
        }
    }

    override fun getVariableNames(thisDescriptor: ClassDescriptor): List<Name> {
        // Built the same way as getFunctionNames, so a name found in two scopes appears twice.
        val result = mutableListOf<Name>()
        for (scope in innerScopes) {
            result.addAll(scope.getVariableNames(thisDescriptor))
        }
        return result
    }

    override fun collectProperties(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: MutableCollection<PropertyDescriptor>
    ) {
        // Walks the scopes in list order, giving each the shared result collection.
        for (scope in innerScopes) {
            scope.collectProperties(thisDescriptor, name, result)
        }
    }
}
