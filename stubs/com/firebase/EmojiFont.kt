/*
 * Stand-in for the shrunk androidx.emoji2 / androidx.core font-request pieces: Ok and im read a
 * package's signatures through the real PackageManager (im is the API 28+ reader), yM is
 * Preconditions.checkNotNull, Ei the font request, Ou the emoji config made from it and Pu its holder.
 */
package com.firebase

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature

open class Ok(@JvmField val a: Int) {
    @Suppress("DEPRECATION")
    open fun q(pm: PackageManager, packageName: String): Array<Signature> =
        pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures!!
}

// The API 28+ reader: it reads GET_SIGNATURES as Ok does, the signatures that font requests match.
class im(a: Int) : Ok(a)

object yM {
    @JvmStatic
    fun h(obj: Any?, message: String): Any = obj ?: throw NullPointerException(message)
}

class Ei(@JvmField val a: String, @JvmField val b: String, @JvmField val c: String, @JvmField val d: List<List<ByteArray>>)

class Ou(@JvmField val a: Context, @JvmField val b: Ei)

class Pu(@JvmField val a: Ou)
