/*
 * Stand-in for Compose animation, as DrawBasket's inlined animateFloatAsState uses it: R5
 * (Animatable) moves its value to a target at once, as no frames are drawn; g60 is a spring spec,
 * TweenSpec a tween, U5.a the default spring and ti0.a the float converter. M2 sends a target into
 * the channel; T5 animates to each target it receives. hP also packs colours.
 */
package com.firebase

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class g60(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float?)

class TweenSpec(@JvmField val durationMillis: Int, @JvmField val delayMillis: Int, @JvmField val easing: Any?)

object U5 {
    @JvmField
    val a = g60(1.0f, 1500.0f, null)
}

object ti0 {
    @JvmField
    val a: Function1<Float, Float> = { it }
}

object hP {
    // A colour: argb in the high 32 bits.
    @JvmStatic
    fun b(argb: Int): Long = argb.toLong() shl 32

    // A spring: mask bit 0x1 defaults damping to 1; stiffness, which this shrunk form dropped, is the default 1500.
    @JvmStatic
    fun U(damping: Float, threshold: Float, mask: Int): g60 = g60(if (mask and 1 != 0) 1.0f else damping, 1500.0f, threshold)

    // A tween: mask bits 0x2 and 0x4 default the delay to 0 and the easing to FastOutSlowIn.
    @JvmStatic
    fun W(duration: Int, delay: Int, easing: Any?, mask: Int): TweenSpec =
        TweenSpec(duration, if (mask and 2 != 0) 0 else delay, if (mask and 4 != 0) "FastOutSlowIn" else easing)
}

class R5(initial: Float, @JvmField val a: Function1<Float, Float>, @JvmField val b: Float) {
    @JvmField
    val c: yL = fN.u(initial, hq.L)

    fun animateTo(target: Float, spec: Any?): Float {
        c.setValue(a.invoke(target))
        return c.getValue() as Float
    }
}

class M2(@JvmField val a: Channel<Any?>, @JvmField val b: Int, @JvmField val c: Float) : Function0<Unit> {
    override fun invoke() {
        a.trySend(c)
    }
}

class T5(@JvmField val a: Channel<Any?>, @JvmField val b: R5, @JvmField val c: yL, @JvmField val d: yL, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        for (target in a) {
            val reached = b.animateTo(target as Float, c.getValue())
            (d.getValue() as Function1<Float, Unit>?)?.invoke(reached)
        }
    }
}
