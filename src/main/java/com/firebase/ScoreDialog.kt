/*
 * The score dialog's own pieces: Wa0, its view model, sa, a basket, and Kd0.c, the dialog content.
 */
package com.firebase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class Wa0(private val score: Int) {
    var closed: Boolean = false
        private set

    fun j(): Int = score

    fun onDialogClosed() {
        closed = true
    }
}

class sa(@JvmField val d: Int, @JvmField var e: Boolean)

object Kd0 {
    // A box (modifier, or xK.b, tied to focusRequester and clickable to run close in appScope) holding
    // the score as text; requestFocus runs as a side effect.
    @JvmStatic
    fun c(focusRequester: Jj, requestFocus: Function0<Unit>, close: Function0<Unit>, modifier: AK?, score: Int, appScope: CoroutineScope, composer: nh, changed: Int) {
        val composerImpl = composer as uh
        composerImpl.S(1405284302)
        val boxModifier = androidx.compose.foundation.a.c((modifier ?: xK.b).i(FocusRequesterElement(focusRequester)), false, null, { appScope.launch { close.invoke() }; Unit }, 7)
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(hh.b)
        } else {
            composerImpl.f0()
        }
        a50.w(composerImpl, rb.e(hq.e, false), hh.f)
        a50.w(composerImpl, boxModifier, hh.c)
        rb0.b(score.toString(), xK.b, Df.d, a50.p(25), null, null, sl.a(composerImpl), 0L, null, qa0(3), 0L, 0, false, 0, 0, null,
            Ib0(0L, 0L, null, 0L, null, 0, 0L, 16777215), composerImpl, 0, 0, 64944)
        composerImpl.q(true)
        PA.h(requestFocus, composerImpl)
        composerImpl.q(false)
    }
}
