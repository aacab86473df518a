package com.dornerel.core.component.data

/** A value handed on through LiveData; peekContent reads it. */
class Event<out T>(private val content: T) {
    fun peekContent(): T = content
}
