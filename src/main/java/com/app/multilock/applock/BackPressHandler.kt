package com.app.multilock.applock

/**
 * Back on the self-lock screen: the lock stays in front, so nothing happens.
 */
object BackPressHandler {
    /**
     * The body is empty, so a call does nothing.
     */
    fun handle() {}
}
