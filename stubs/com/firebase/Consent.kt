/*
 * Stand-in for the ad SDK's consent adapter: V1 is the concrete ObfuscatedUtils whose logger l writes
 * Log.e under one tag, and zJ its consent event type. The four members that nothing calls record what
 * they are given and return true.
 */
package com.firebase

import android.util.Log

class zJ(@JvmField val a: String)

class ConsentLogger(@JvmField val tag: String) {
    fun c(message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }
}

class V1 : ObfuscatedUtils() {
    @JvmField
    val l = ConsentLogger("AdjustConsent")
    @JvmField
    val received = ArrayList<Any?>()

    override fun canHandle(event: zJ): Boolean = received.add(event)
    override fun dispatch(vm: Any?, event: Any?) {
        received.add(event)
    }
    override fun applyFlag(enabled: Boolean): Boolean = received.add(enabled)
    override fun applyOption(key: String, enabled: Boolean): Boolean = received.add(key to enabled)
}
