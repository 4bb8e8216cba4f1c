/*
 * Lets ViewModelProvider build a view model through a subclass's no-argument create().
 */
package com.raldavik.raldavik.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A factory for one ViewModel class: subclasses build the VM with its repositories in create().
 */
abstract class BaseViewModelFactory<VM : ViewModel> : ViewModelProvider.Factory {

    abstract fun create(): VM

    /**
     * The class argument is ignored and the cast is unchecked, so request only VM or a supertype
     * of it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
}
