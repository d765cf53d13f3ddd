/*
 * The app's lambda classes, merged by id as shrunk code merges them.
 */
package com.firebase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// 10: requests focus on the Jj; 14: moves the CQ step on by one.
class m(@JvmField val a: Int, @JvmField val b: Any?) : Function0<Unit> {
    override fun invoke() {
        when (a) {
            10 -> (b as Jj).requestFocus()
            14 -> (b as CQ).setIntValue(b.s() + 1)
        }
    }
}

class ec(@JvmField val a: Function0<Unit>, @JvmField val b: Int) : Function0<Unit> {
    override fun invoke() {
        a.invoke()
    }
}

// The close action: 16 frees the focus and tells the view model.
class vE(@JvmField val a: Wa0, @JvmField val b: Int, @JvmField val c: Jj) : Function0<Unit> {
    override fun invoke() {
        when (b) {
            16 -> {
                c.freeFocus()
                a.onDialogClosed()
            }
        }
    }
}

// Restart lambdas: 6 is ScoreDialog, 1 is DrawBasket.
class v3(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Any?, @JvmField val d: Any?) : Function2<nh, Int, Unit> {
    override fun invoke(composer: nh, force: Int) {
        when (b) {
            6 -> ObfuscatedUtils.ScoreDialog(c as Wa0, d as CoroutineScope, composer, a or 1)
            1 -> ObfuscatedUtils.DrawBasket(c as AK, d as sa, composer, a or 1)
        }
    }
}

// Restart lambdas: 0 is TutorialOverlay, 1 is CompletionOverlay.
class Dx(@JvmField val a: Function0<Unit>, @JvmField val b: Int, @JvmField val c: Int) : Function2<nh, Int, Unit> {
    override fun invoke(composer: nh, force: Int) {
        when (c) {
            0 -> ObfuscatedUtils.TutorialOverlay(a, composer, b or 1)
            1 -> ObfuscatedUtils.CompletionOverlay(a, composer, b or 1)
        }
    }
}

// The basket's finished listener: a scale that settles above 1 ends the highlight, so it is one pulse.
class ua(@JvmField val a: sa, @JvmField val b: Int) : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        if (value > 1.0f) {
            a.e = false
        }
    }
}

// The effect keyed on the highlight: while it is set, wait the tween's 300 ms and clear it if still set.
class ta(@JvmField val a: sa, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (a.e) {
            delay(300L)
            if (a.e) {
                a.e = false
            }
        }
    }
}
