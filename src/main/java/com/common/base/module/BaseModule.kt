package com.common.base.module

/**
 * A module holding one API module, created on first use.
 */
abstract class BaseModule<A> {

    val apiModule: A by lazy { createApiModule() }

    protected abstract fun createApiModule(): A
}
