package app.reflect.resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Synthetic members that a scope adds to a class: names of functions and variables, and the
 * functions, constructors and properties it appends for a name.
 */
interface MemberScope {
    fun getFunctionNames(thisDescriptor: ClassDescriptor): List<Name>

    fun collectFunctions(thisDescriptor: ClassDescriptor, name: Name, result: MutableCollection<SimpleFunctionDescriptor>)

    fun collectConstructors(thisDescriptor: ClassDescriptor, result: MutableList<ClassConstructorDescriptor>)

    fun getVariableNames(thisDescriptor: ClassDescriptor): List<Name>

    fun collectProperties(thisDescriptor: ClassDescriptor, name: Name, result: MutableCollection<PropertyDescriptor>)
}
