package com.app.multilock.applock

/**
 * Back on the unlock screen: the screen itself goes home, the locked app stays locked.
 */
object LockScreenHelper {
    /**
     * The body is empty, so a call does nothing by itself.
     */
    fun onBackToHome() {}
}
