/*
 * Stand-in for shrunk library value holders that ObfuscatedUtils' constants are made of: O4 (flags),
 * NY (four insets), l5 (a named symbol), Nd, Ek0 (an xy white point), y4 (a wrapped android Paint),
 * and lb, which holds a settable flag.
 */
package com.firebase

import android.graphics.Paint

class O4(@JvmField val a: Int)

class NY(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

class l5(@JvmField val a: String, @JvmField val b: Int)

class Nd

class Ek0(@JvmField val a: Float, @JvmField val b: Float)

class y4(@JvmField val a: Paint)

object lb {
    @JvmField
    var d: Boolean = false
}
