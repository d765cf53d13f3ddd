/*
 * Stand-in for Compose runtime state and effects: C60 (State), v50 (MutableState with its policy),
 * yL (the mutable state), CQ (an Int state) and their factories cN and fN; tw.y, oZ.A and hq.L are
 * the never-equal, structural and referential policies. PA queues side effects and launches
 * LaunchedEffect blocks in the composer's coroutine scope. No snapshot system: a write just stores.
 */
package com.firebase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun interface StatePolicy {
    fun equivalent(a: Any?, b: Any?): Boolean
}

interface C60 {
    fun getValue(): Any?
}

interface v50 : C60 {
    fun k(): StatePolicy
}

class yL(private var value: Any?, private val policy: StatePolicy) : v50 {
    override fun getValue(): Any? = value

    fun setValue(newValue: Any?) {
        if (!policy.equivalent(value, newValue)) {
            value = newValue
        }
    }

    override fun k(): StatePolicy = policy
}

class CQ(private var value: Int) {
    fun s(): Int = value

    fun setIntValue(newValue: Int) {
        value = newValue
    }
}

object tw {
    @JvmField
    val y = StatePolicy { _, _ -> false }
}

object oZ {
    @JvmField
    val A = StatePolicy { a, b -> a == b }
}

object cN {
    @JvmStatic
    fun q(value: Int): CQ = CQ(value)
}

object fN {
    @JvmStatic
    fun u(value: Any?, policy: StatePolicy): yL = yL(value, policy)

    // rememberUpdatedState: one remembered state, set to value on each pass.
    @JvmStatic
    fun x(value: Any?, composer: nh): yL {
        val composerImpl = composer as uh
        var state = composerImpl.I()
        if (state === mh.a) {
            state = u(value, oZ.A)
            composerImpl.c0(state)
        }
        return (state as yL).also { it.setValue(value) }
    }
}

class LaunchedEffectHolder(@JvmField val key: Any?) {
    var job: Job? = null
}

object PA {
    // SideEffect: runs after the pass.
    @JvmStatic
    fun h(effect: Function0<Unit>, composer: nh) {
        (composer as uh).queueEffect(effect)
    }

    // LaunchedEffect: launched after the first pass, and again, cancelling the last, when key changes.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(composer: nh, key: Any?, block: Function<*>) {
        val composerImpl = composer as uh
        val holder = composerImpl.I()
        if (holder !is LaunchedEffectHolder || holder.key != key) {
            (holder as? LaunchedEffectHolder)?.job?.cancel()
            val launched = LaunchedEffectHolder(key)
            composerImpl.c0(launched)
            composerImpl.queueEffect {
                launched.job = composerImpl.effectScope.launch(block = block as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
