/*
 * Groups unrelated static helpers in the companion of an abstract class whose only concrete code
 * logs a consent failure. None of the helpers share mutable state, and every field is a constant
 * set once. The focus-search helpers work on Rects and accept only View's direction codes
 * FOCUS_LEFT (17), FOCUS_UP (33), FOCUS_RIGHT (66) and FOCUS_DOWN (130): isBetterCandidate builds
 * on isInBeam and getDistanceInDirection. readBytes relies on copyStream, isBundleCompatible checks
 * values against BUNDLE_SAFE_CLASSES, and the coroutine helpers all read the context's Job. The
 * composable functions cast their nh parameter to uh, and each one closes every group it opens
 * before it reads s().
 */
package com.firebase

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Paint
import android.graphics.Rect
import android.os.Binder
import android.os.Build
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder

public abstract class ObfuscatedUtils {
    /**
     * The cast means this works only on instances that are also V1; on any other subclass it
     * throws ClassCastException before anything is logged. The exception is passed unchanged to
     * l.c with a fixed message, and subclasses may override the method because it is open.
     */
    open fun logConsentFailure(exception: Exception) {
        (this as V1).l.c("Failed to apply consent to Adjust", exception)
    }

    /**
     * No code in this class calls these four abstract members; each concrete subclass supplies
     * them.
     */
    abstract fun canHandle(event: zJ): Boolean
    abstract fun dispatch(vm: Any?, event: Any?)
    abstract fun applyFlag(enabled: Boolean): Boolean
    abstract fun applyOption(key: String, enabled: Boolean): Boolean

    companion object {
        /**
         * isBundleCompatible accepts a value that is an instance of any class in this array,
         * tested with Class.isInstance. Subclasses and implementers therefore match too, for
         * example any Parcelable or any Serializable. The order of entries does not change the
         * result.
         */
        @JvmField
        val BUNDLE_SAFE_CLASSES: Array<Class<*>> = arrayOf(Serializable::class.java, Parcelable::class.java, String::class.java, SparseArray::class.java, Binder::class.java, Size::class.java, SizeF::class.java)
        /**
         * Indexed by nibble value 0..15 and holding lowercase characters; hexDigitValue maps them
         * back, so HEX_DIGITS[12] is 'c' and hexDigitValue('c') is 12.
         */
        @JvmField
        val HEX_DIGITS: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
        @JvmField
        val DEFAULT_FLAGS = O4(1008)
        @JvmField
        val DEFAULT_INSETS: NY = NY(0.16f, 0.1f, 0.08f, 0.1f)
        @JvmField
        val NULL_VALUE: l5 = l5("NULL", 3)
        /**
         * A single Nd, created when the companion is initialized and shared by every caller.
         */
        @JvmField
        val SHARED_INSTANCE: Nd = Nd()
        /**
         * The WHITE_POINT_ Ek0 values are xy chromaticity pairs of the standard illuminants named
         * C, D50, D60 and D65.
         */
        @JvmField
        val WHITE_POINT_C = Ek0(0.31006f, 0.31616f)
        @JvmField
        val WHITE_POINT_D50 = Ek0(0.34567f, 0.3585f)
        /**
         * The same D50 point as WHITE_POINT_D50, in XYZ form with Y = 1. X = x / y = 0.34567 /
         * 0.3585 ≈ 0.9642 and Z = (1 - x - y) / y = 0.29583 / 0.3585 ≈ 0.8252, so an edit to one
         * must keep the other consistent.
         */
        @JvmField
        val WHITE_POINT_D50_XYZ: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)
        @JvmField
        val WHITE_POINT_D60 = Ek0(0.32168f, 0.33767f)
        @JvmField
        val WHITE_POINT_D65: Ek0 = Ek0(0.31271f, 0.32902f)

        /**
         * Builds a Jj and an m(10, Jj) wrapper once, then passes them to Kd0.c together with a vE
         * made from viewModel, viewModel.j() and appScope. The whole body is replaced by N() when
         * the dirty bits and y() allow it.
         */
        @JvmStatic
        fun ScoreDialog(viewModel: Wa0, appScope: CoroutineScope, composer: nh?, changed: Int) {
            // A different nh implementation fails this cast with ClassCastException, and a null
            // composer fails it as well, because the target type is non-null.
            val composerImpl = composer as uh
            composerImpl.U(-1985516685)
            // The bits under mask 6 describe viewModel. When the caller leaves them at 0,
            // i(viewModel) picks 4 or 2 and that value is merged into changed; otherwise changed
            // is used as passed.
            var dirty = if (changed and 6 == 0) {
                (if (composerImpl.i(viewModel)) 4 else 2) or changed
            } else {
                changed
            }
            // The same rule applies to appScope in the 0x30 bits, using 32 or 16.
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composerImpl.i(appScope)) 32 else 16)
            }
            // (dirty and 0x13) == 18 requires bits 1 and 4 to be set and bit 0 to be clear.
            // Example: with changed = 0 and i() false for both arguments, dirty = 2 or 16 = 18. If
            // y() is then true, only N() runs and nothing is built.
            if (dirty and 0x13 == 18 && composerImpl.y()) {
                composerImpl.N()
            } else {
                // Each I()/c0 pair creates its object only when I() returns the marker mh.a; on
                // any other return, the earlier object is cast and reused. The two reads are
                // expected to yield the Jj first and then the wrapper, so swapping the blocks
                // would hand each cast the wrong object.
                var focusRequesterHolder = composerImpl.I()
                val empty = mh.a
                if (focusRequesterHolder === empty) {
                    focusRequesterHolder = Jj()
                    composerImpl.c0(focusRequesterHolder)
                }
                val focusRequester = focusRequesterHolder as Jj
                var dismissHolder = composerImpl.I()
                if (dismissHolder === empty) {
                    dismissHolder = m(10, focusRequester)
                    composerImpl.c0(dismissHolder)
                }
                // dirty shl 12 and 0x70000 moves the appScope bits from 0x70 up to 0x70000 before
                // 0x36 is added. For example, dirty = 32 gives 0x20000, so the last argument
                // becomes 0x20036.
                Kd0.c(focusRequester, dismissHolder as Function0<Unit>, vE(viewModel, 16, focusRequester), null, viewModel.j(), appScope, composerImpl, dirty shl 12 and 0x70000 or 0x36)
            }
            // When s() returns non-null, its d field receives a v3 built from the original changed
            // value, not from dirty, together with both arguments.
            val endRestartGroup = composerImpl.s()
            if (endRestartGroup != null) {
                endRestartGroup.d = v3(changed, 6, viewModel, appScope)
            }
        }

        @JvmStatic
        fun booleanToDigit(value: Boolean): String {
            return if (value) "1" else "0"
        }

        /**
         * Copies until read returns a negative count, so a read that returns 0 keeps the loop
         * going. The total is a Long, so copies larger than Int range do not overflow. Neither
         * stream is closed or flushed; the caller keeps ownership. Example: a 10,000-byte stream
         * with bufferSize 8192 takes writes of 8192 and 1808 and returns 10000.
         */
        @JvmStatic
        fun copyStream(stream: InputStream, out: OutputStream, bufferSize: Int): Long {
            val buffer = ByteArray(bufferSize)
            var bytes = stream.read(buffer)
            var bytesCopied: Long = 0L
            while (bytes >= 0) {
                out.write(buffer, 0, bytes)
                bytesCopied += bytes.toLong()
                bytes = stream.read(buffer)
            }
            return bytesCopied
        }

        // Only a provider installed as a system app is accepted.
        @JvmStatic
        fun findEmojiFontProvider(context: Context): Pu? {
            // Signatures come from im(1) on API 28 and above and from Ok(1) below that; both are
            // used only through q(pm, packageName).
            val policy: Ok = if (Build.VERSION.SDK_INT >= 28) {
                im(1)
            } else {
                Ok(1)
            }
            val pm = context.getPackageManager()
            yM.h(pm, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var providerInfo: ProviderInfo? = null
            // Providers are scanned in the order queryIntentContentProviders returns them. The
            // first one with FLAG_SYSTEM set is taken and later ones are ignored; entries without
            // providerInfo or applicationInfo are skipped.
            for (element in pm.queryIntentContentProviders(intent, 0)) {
                val info = element.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    providerInfo = info
                    break
                }
            }
            val config: Ei?
            if (providerInfo != null) {
                config = try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    // If q throws NameNotFoundException, config becomes null and the error is
                    // logged with Log.wtf under the emoji2 tag, so the method returns null instead
                    // of throwing.
                    val signatures = policy.q(pm, packageName)
                    val canonicalCertificates = ArrayList<ByteArray>()
                    // The bytes of every signature go into one list. singletonList wraps that
                    // list, so Ei receives exactly one certificate set that holds all of them.
                    for (signature in signatures) {
                        canonicalCertificates.add(signature.toByteArray())
                    }
                    val certificates = Collections.singletonList(canonicalCertificates)
                    Ei(authority, packageName, "emojicompat-emoji-font", certificates)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                config = null
            }
            // Null means either that no system provider was found or that its signatures could not
            // be read. Otherwise the Ei config is wrapped in Ou with the context, and then in Pu.
            return if (config != null) {
                Pu(Ou(context, config))
            } else {
                null
            }
        }

        /**
         * NaN and the two infinities return fixed words. Everything else is rounded to one decimal
         * place, since decimals is max(1, 0) = 1 and factor is 10. Example: 2.46f becomes 24.6,
         * truncates to 24, and the remainder 0.6 is at least 0.5, so the result is 25 / 10,
         * printed as "2.5".
         */
        @JvmStatic
        fun formatFloat(v: Float): String {
            if (v.isNaN()) {
                return "NaN"
            }
            if (java.lang.Float.isInfinite(v)) {
                return if (v < 0.0f) "-Infinity" else "Infinity"
            }
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val shifted = v * factor
            val cut = shifted.toInt()
            val rounded = (if (shifted - cut >= 0.5f) cut + 1 else cut) / factor
            return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
        }

        /**
         * Returns the gap between the source edge facing the direction and the candidate's
         * opposite edge, clamped to 0 when they overlap. Direction 17 uses source.left minus
         * candidate.right, 66 uses candidate.left minus source.right, and 33 and 130 do the same
         * with top and bottom. Example for 17: source.left 100 and candidate.right 80 give 20,
         * while candidate.right 120 gives 0. Any other direction throws IllegalArgumentException.
         */
        @JvmStatic
        fun getDistanceInDirection(direction: Int, source: Rect, candidate: Rect): Int {
            val a: Int
            val b: Int
            when (direction) {
                View.FOCUS_LEFT -> {
                    a = source.left
                    b = candidate.right
                }
                View.FOCUS_RIGHT -> {
                    a = candidate.left
                    b = source.right
                }
                View.FOCUS_UP -> {
                    a = source.top
                    b = candidate.bottom
                }
                View.FOCUS_DOWN -> {
                    a = candidate.top
                    b = source.bottom
                }
                else -> {
                    throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                }
            }
            return Math.max(0, a - b)
        }

        /**
         * Measures how far apart the two centres lie across the travel axis: vertical centres for
         * 17 and 66, horizontal centres for 33 and 130, with integer halving. Example for 17:
         * source top 0 and height 10 give centre 5, candidate top 20 and height 5 give centre 22,
         * so the result is 17. The result is never negative.
         */
        @JvmStatic
        fun getOrthogonalDistance(direction: Int, source: Rect, candidate: Rect): Int {
            val e: Int
            val f: Int
            if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
                if (direction == View.FOCUS_UP || direction == View.FOCUS_DOWN) {
                    e = source.left + source.width() / 2
                    f = candidate.left + candidate.width() / 2
                } else {
                    throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                }
            } else {
                e = source.top + source.height() / 2
                f = candidate.top + candidate.height() / 2
            }
            return Math.abs(e - f)
        }

        /**
         * Accepts both letter cases, so 'C' and 'c' both give 12. Any character outside 0-9, a-f
         * and A-F throws IllegalArgumentException that names the character.
         */
        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            if (c in '0'..'9') {
                return c - '0'
            }
            if (c in 'a'..'f') {
                return c - 'a' + 10
            }
            if (c in 'A'..'F') {
                return c - 'A' + 10
            }
            throw IllegalArgumentException("Unexpected hex digit: $c")
        }

        /**
         * Treats both arrays as 4x4 matrices stored row by row in 16 floats and returns the dot
         * product of one lhs row with one rhs column. Row 1 reads lhs[4..7]; column 2 reads
         * rhs[2], rhs[6], rhs[10] and rhs[14]. Row and column must be 0..3, or indexing throws
         * ArrayIndexOutOfBoundsException. The products are summed in index order, which fixes how
         * the float rounding accumulates.
         */
        @JvmStatic
        fun multiplyRowColumn(lhs: FloatArray, row: Int, rhs: FloatArray, column: Int): Float {
            val offset = row * 4
            val first = lhs[offset] * rhs[column]
            val second = lhs[offset + 1] * rhs[column + 4] + first
            val third = lhs[offset + 2] * rhs[column + 8] + second
            return lhs[offset + 3] * rhs[column + 12] + third
        }

        /**
         * The raw bits of val1 fill the high 32 bits and those of val2 the low 32. The 0xFFFFFFFF
         * mask is required because toLong sign-extends: a negative pattern such as -1.0f
         * (0xBF800000) would otherwise set all the high bits and wipe out val1. The high half
         * needs no mask, since shl 32 pushes the extended bits out.
         */
        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            return val1.toRawBits().toLong() shl 32 or (val2.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * The buffer starts at available() when that exceeds 8192, which avoids regrowth for
         * streams that report their size. available() is only a hint, so more bytes can still
         * arrive. Reading continues to the end of the stream, and the stream is left open.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readBytes(stream: InputStream): ByteArray {
            val baos = ByteArrayOutputStream(Math.max(DEFAULT_BUFFER_SIZE, stream.available()))
            copyStream(stream, baos, DEFAULT_BUFFER_SIZE)
            return baos.toByteArray()
        }

        /**
         * Compares count bytes of a starting at aOffset with b starting at bOffset; note that
         * bOffset comes before b in the parameter list. Returns true when count is 0 or negative
         * and stops at the first mismatch. It throws ArrayIndexOutOfBoundsException if it reaches
         * an index past either array.
         */
        @JvmStatic
        fun regionMatches(a: ByteArray, aOffset: Int, bOffset: Int, b: ByteArray, count: Int): Boolean {
            var i = 0
            while (i < count) {
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false
                }
                i++
            }
            return true
        }

        // Entries of incoming replace those of existing with the same key.
        @JvmStatic
        fun mergeByKey(existing: List<YF>, incoming: List<YF>): List<YF> {
            // Items are keyed by f. Within existing, a later duplicate key replaces the earlier
            // value, while the LinkedHashMap keeps the key's first position. The floor of 16 only
            // sizes the map. Example: existing [a:1, b:2] and incoming [b:3, c:4] give entries
            // a:1, b:3 and c:4.
            val byKey = LinkedHashMap<Any?, YF>(Math.max(16, OI.a(uf.k(existing, 10))))
            for (item in existing) {
                byKey.put(item.f, item)
            }
            // A mutable copy of the filled map takes the incoming entries. The returned list
            // therefore holds exactly one item per distinct key.
            val result = byKey.toMutableMap()
            for (item2 in incoming) {
                result.put(item2.f, item2)
            }
            return result.values.toList()
        }

        /**
         * Looks up the context's Job. With no Job, the method returns normally; if it is not active,
         * it throws its cancellation exception.
         */
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun throwIfCancelled(context: CoroutineContext) {
            val job = context[Job]
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        /**
         * cancel(null) runs before the suspending join(), and an exception from either call
         * propagates to the caller.
         */
        @JvmStatic
        suspend fun awaitJoin(job: Job) {
            job.cancel(null)
            job.join()
        }

        /**
         * Unlike isJobActive, a missing Job here is an error: IllegalStateException, with the
         * context in the message.
         */
        @JvmStatic
        fun requireJob(context: CoroutineContext): Job {
            return context[Job] ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
        }

        /**
         * An invalid direction is rejected by isInBeam before anything else. A candidate can win
         * only when it lies in the beam and currentBest does not; every other combination returns
         * false. Within that case it wins at once if the source edge already passes currentBest's
         * far edge (for 17, source.left < currentBest.right), or if the direction is 17 or 66.
         */
        @JvmStatic
        fun isBetterCandidate(direction: Int, source: Rect, candidate: Rect, currentBest: Rect): Boolean {
            val candidateInBeam = isInBeam(direction, source, candidate)
            val bestInBeam = isInBeam(direction, source, currentBest)
            if (!bestInBeam && candidateInBeam) {
                when (direction) {
                    View.FOCUS_LEFT -> if (source.left < currentBest.right) return true
                    View.FOCUS_UP -> if (source.top < currentBest.bottom) return true
                    View.FOCUS_RIGHT -> if (source.right > currentBest.left) return true
                    View.FOCUS_DOWN -> if (source.bottom > currentBest.top) return true
                    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                }
                // For 33 and 130, the candidate wins only when its gap from getDistanceInDirection
                // is below a limit. The limit is source.top - currentBest.top for 33 and
                // currentBest.bottom - source.bottom for 130, kept at least 1 by max. Example for
                // 33: source.top 100 and candidate.bottom 90 give a gap of 10; currentBest with
                // top 50 and bottom 60 gives a limit of 50, so the candidate wins.
                if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
                    val rectToPointDist0 = getDistanceInDirection(direction, source, candidate)
                    val overlapDist0: Int
                    val overlapDist1: Int
                    if (direction != View.FOCUS_LEFT) {
                        if (direction == View.FOCUS_UP) {
                            overlapDist0 = source.top
                            overlapDist1 = currentBest.top
                        } else if (direction == View.FOCUS_RIGHT) {
                            overlapDist0 = currentBest.right
                            overlapDist1 = source.right
                        } else if (direction == View.FOCUS_DOWN) {
                            overlapDist0 = currentBest.bottom
                            overlapDist1 = source.bottom
                        } else {
                            throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                        }
                    } else {
                        overlapDist0 = source.left
                        overlapDist1 = currentBest.left
                    }
                    return rectToPointDist0 < Math.max(1, overlapDist0 - overlapDist1)
                }
                return true
            }
            return false
        }

        /**
         * A v50 counts only when k() is identical to tw.y, oZ.A or hq.L; its getValue() is then
         * checked recursively, and a null inner value is accepted. A Function that is also
         * Serializable is rejected before the class list is consulted, even though Serializable is
         * on that list. Anything else must be an instance of a BUNDLE_SAFE_CLASSES entry, so a null
         * value matches nothing and returns false.
         */
        @JvmStatic
        fun isBundleCompatible(value: Any?): Boolean {
            if (value is v50) {
                if (value.k() !== tw.y && value.k() !== oZ.A && value.k() !== hq.L) {
                    return false
                }
                val inner = value.getValue()
                return inner == null || isBundleCompatible(inner)
            }
            if (value is Function<*> && value is Serializable) {
                return false
            }
            for (cls in BUNDLE_SAFE_CLASSES) {
                if (cls.isInstance(value)) {
                    return true
                }
            }
            return false
        }

        /**
         * defaultsMask overrides the arguments: bit 1 forces ", " as the separator and bit 0x20
         * forces transform to null, whatever was passed. No prefix or suffix is written. A given
         * transform supplies each element's text; without one, null becomes "null", CharSequence
         * and Char values are appended directly, and other types go through toString(). Example:
         * ["a", 1, null] with bit 1 set gives "a, 1, null".
         */
        @JvmStatic
        fun joinToString(collection: List<Any?>, separator: String, transform: ((Any?) -> CharSequence)?, defaultsMask: Int): String {
            var separator = separator
            var transform = transform
            if (defaultsMask and 1 != 0) {
                separator = ", "
            }
            if (defaultsMask and 0x20 != 0) {
                transform = null
            }
            val buffer = StringBuilder()
            var count = 0
            val size = collection.size
            var index = 0
            while (index < size) {
                val element = collection[index]
                index++
                count++
                if (count > 1) {
                    buffer.append(separator)
                }
                if (transform != null) {
                    buffer.append(transform(element))
                } else if (element == null || element is CharSequence) {
                    buffer.append(element as CharSequence?)
                } else if (element is Char) {
                    buffer.append(element)
                } else {
                    buffer.append(element.toString())
                }
            }
            return buffer.toString()
        }

        @JvmStatic
        fun isFlagEnabled(): Boolean {
            return lb.d
        }

        /**
         * Passes zero for both floats, null where withShadow passes a shape, true, and the mask
         * 126975.
         */
        @JvmStatic
        fun withGraphicsLayer(modifier: AK): AK {
            return androidx.compose.ui.graphics.a.b(
                modifier, 0.0f, 0.0f, null, true, 126975
            )
        }

        /**
         * The mask 124927 (0x1E7FF) differs from withGraphicsLayer's 126975 (0x1EFFF) only in bit
         * 0x800, alongside the shape argument. The mask has to change together with the argument
         * list if either call is edited.
         */
        @JvmStatic
        fun withShadow(modifier: AK, shape: R30): AK {
            return androidx.compose.ui.graphics.a.b(
                modifier, 0.0f, 0.0f, shape, true, 124927
            )
        }

        /**
         * Returns true when the context has no Job, so contexts without one count as active;
         * otherwise it returns the Job's isActive.
         */
        @JvmStatic
        fun isJobActive(context: CoroutineContext): Boolean {
            return context[Job]?.isActive ?: true
        }

        /**
         * The beam is the band source covers across the travel axis: its vertical span for 17 and
         * 66, its horizontal span for 33 and 130. Edges are inclusive, so touching counts. Example
         * for 17: with source top 10 and bottom 50, a candidate spanning 50..80 is in the beam and
         * one starting at 51 is not.
         */
        @JvmStatic
        fun isInBeam(direction: Int, source: Rect, candidate: Rect): Boolean {
            return when (direction) {
                View.FOCUS_LEFT, View.FOCUS_RIGHT -> candidate.bottom >= source.top && candidate.top <= source.bottom
                View.FOCUS_UP, View.FOCUS_DOWN -> candidate.right >= source.left && candidate.left <= source.right
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        /**
         * For 17, the candidate must start further left than source and must not reach past
         * source's right edge. Example with source x-range 100..200: a candidate at 50..150
         * passes, while 50..250 fails because 200 > 250 and 100 >= 250 are both false. Directions
         * 33, 66 and 130 apply the same test to top, right and bottom.
         */
        @JvmStatic
        fun isCandidateInDirection(direction: Int, sourceRect: Rect, candidateRect: Rect): Boolean {
            when (direction) {
                View.FOCUS_LEFT -> {
                    val sourceEdge = sourceRect.right
                    val candidateEdge = candidateRect.right
                    return (sourceEdge > candidateEdge || sourceRect.left >= candidateEdge) && sourceRect.left > candidateRect.left
                }
                View.FOCUS_UP -> {
                    val sourceEdge = sourceRect.bottom
                    val candidateEdge = candidateRect.bottom
                    return (sourceEdge > candidateEdge || sourceRect.top >= candidateEdge) && sourceRect.top > candidateRect.top
                }
                View.FOCUS_RIGHT -> {
                    val sourceEdge = sourceRect.left
                    val candidateEdge = candidateRect.left
                    return (sourceEdge < candidateEdge || sourceRect.right <= candidateEdge) && sourceRect.right < candidateRect.right
                }
                View.FOCUS_DOWN -> {
                    val sourceEdge = sourceRect.top
                    val candidateEdge = candidateRect.top
                    return (sourceEdge < candidateEdge || sourceRect.bottom <= candidateEdge) && sourceRect.bottom < candidateRect.bottom
                }
                else -> {
                    throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                }
            }
        }

        // Walks up to the outermost View parent without acting on it.
        @JvmStatic
        fun walkToRootParent(con: InputConnection?, outAttrs: EditorInfo, view: View) {
            // Runs only when con is non-null and hintText is null. The loop ends at the first
            // parent that is not a View, null included, and it changes neither con nor outAttrs.
            if (con != null && outAttrs.hintText == null) {
                var parent = view.getParent()
                while (parent is View) {
                    parent = parent.getParent()
                }
            }
        }

        /**
         * Builds an outer box whose modifier comes from a.c with an ec wrapper around onDismiss.
         * Inside it are two boxes: "Click to hide", aligned by hq.u with 20 bottom padding, and
         * the message text, padded 55 at the bottom and aligned by hq.r. The only remembered value
         * is the ec wrapper.
         */
        @JvmStatic
        fun CompletionOverlay(onDismiss: Function0<Unit>, composer: nh?, changed: Int) {
            val composerImpl = composer as uh
            composerImpl.U(1575440671)
            // Only bits 0xe describe onDismiss. With changed = 0 and i(onDismiss) false, dirty is
            // 2, and (2 and 0xb) == 2 lets y() decide whether N() replaces the whole body.
            val dirty = if (changed and 0xe == 0) {
                (if (composerImpl.i(onDismiss)) 4 else 2) or changed
            } else {
                changed
            }
            if (dirty and 0xb == 2 && composerImpl.y()) {
                composerImpl.N()
            } else {
                val noPadding = 0f
                val base = xK.b
                val overlayBackground = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c, hP.b(1845493760), r3.h)
                // The wrapper is rebuilt whenever g(onDismiss) reports a change, so a new
                // onDismiss lambda is not hidden behind a stale ec.
                val dismissChanged = composerImpl.g(onDismiss)
                var dismissHolder = composerImpl.I()
                if (dismissChanged || dismissHolder === mh.a) {
                    dismissHolder = ec(onDismiss, 9)
                    composerImpl.c0(dismissHolder)
                }
                val overlayModifier = androidx.compose.foundation.a.c(overlayBackground, false, null, dismissHolder as Function0<Unit>, 7)
                val center = hq.e
                val overlayPolicy = rb.e(center, false)
                val overlayHash = composerImpl.P
                val overlayLocals = composerImpl.n()
                val overlayNodeModifier = r3.D(composerImpl, overlayModifier)
                val nodeFactory = hh.b
                // hasApplier is computed once and reused for every box below. Rl0.E() is called
                // before each box whenever it is false.
                val hasApplier = composerImpl.a is q8
                if (!hasApplier) {
                    Rl0.E()
                }
                // This sequence repeats for each box: W(), m(nodeFactory) or f0() depending on O,
                // four a50.w setters, and a later q(true). There are three W() calls matched by
                // three q(true) calls. The hint box closes right after its text, and the message
                // box and then the outer box close at the end, which defines the nesting.
                composerImpl.W()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.f0()
                }
                val setMeasurePolicy = hh.f
                a50.w(composerImpl, overlayPolicy, setMeasurePolicy)
                val setLocals = hh.e
                a50.w(composerImpl, overlayLocals, setLocals)
                val setHash = hh.i
                // The hash setter runs only when O is true or when I() returns something other
                // than the hash.
                if (composerImpl.O || composerImpl.I() != overlayHash) {
                    s6.r(overlayHash, composerImpl, overlayHash, setHash)
                }
                val setModifier = hh.c
                a50.w(composerImpl, overlayNodeModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b.a
                val hintModifier = boxScope.a(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.b(base, 0.85f),
                        0.0f, 0.0f, 0.0f, 20f, 7), hq.u)
                val hintPolicy = rb.e(center, false)
                val hintHash = composerImpl.P
                val hintLocals = composerImpl.n()
                val hintNodeModifier = r3.D(composerImpl, hintModifier)
                if (!hasApplier) {
                    Rl0.E()
                }
                composerImpl.W()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.f0()
                }
                a50.w(composerImpl, hintPolicy, setMeasurePolicy)
                a50.w(composerImpl, hintLocals, setLocals)
                if (composerImpl.O || composerImpl.I() != hintHash) {
                    s6.r(hintHash, composerImpl, hintHash, setHash)
                }
                a50.w(composerImpl, hintNodeModifier, setModifier)
                val topCenter = hq.r
                val hintTextModifier = boxScope.a(base, topCenter)
                val fontFamily = sl.a(composerImpl)
                val hintSize = a50.p(25)
                val textColor = Df.d
                val hintStyle = Ib0(0L, 0L, null, 0L, N30(hP.b(1073741824), bN.a(0.0f, 4.0f), 4.0f), 0, 0L, 16769023)
                rb0.b("Click to hide", hintTextModifier, textColor, hintSize, null, null, fontFamily, 0L, null, qa0(3), 0L, 0, false, 0, 0, null, hintStyle, composerImpl,
                        3462, 1572864, 64944)
                composerImpl.q(true)
                // base is padded twice: first by noPadding (0) before c.b(…, 0.85f), then by 55 at
                // the bottom. The box is aligned by topCenter, unlike the hint box, which uses
                // hq.u.
                val messageModifier = boxScope.a(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.a.i(base,
                        0.0f, 0.0f, 0.0f, noPadding, 7), 0.85f), 0.0f, 0.0f, 0.0f, 55f, 7), topCenter)
                val messagePolicy = rb.e(center, false)
                val messageHash = composerImpl.P
                val messageLocals = composerImpl.n()
                val messageNodeModifier = r3.D(composerImpl, messageModifier)
                if (!hasApplier) {
                    Rl0.E()
                }
                composerImpl.W()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.f0()
                }
                a50.w(composerImpl, messagePolicy, setMeasurePolicy)
                a50.w(composerImpl, messageLocals, setLocals)
                if (composerImpl.O || composerImpl.I() != messageHash) {
                    s6.r(messageHash, composerImpl, messageHash, setHash)
                }
                a50.w(composerImpl, messageNodeModifier, setModifier)
                val messageTextModifier = boxScope.a(base, topCenter)
                val messageFont = sl.a(composerImpl)
                val messageSize = a50.p(20)
                val messageStyle = Ib0(0L, 0L, null, 0L, N30(hP.b(1073741824), bN.a(0.0f, 4.0f), 4.0f), 0, 0L, 16769023)
                rb0.b("Passages are level to open new parts of the beautiful picture", messageTextModifier, textColor, messageSize, null, null, messageFont, 0L,
                        null, qa0(3), 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 3462, 1572864, 64944)
                composerImpl.q(true)
                composerImpl.q(true)
            }
            val endRestartGroup = composerImpl.s()
            if (endRestartGroup != null) {
                // The Dx gets 1 as its last argument, while TutorialOverlay passes 0 with
                // otherwise the same arguments.
                endRestartGroup.d = Dx(onDismiss, changed, 1)
            }
        }

        /**
         * Combines anti-aliasing, bitmap filtering and dithering in one Paint wrapped in y4; every
         * call returns a new Paint.
         */
        @JvmStatic
        fun createPaint(): y4 {
            return y4(Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG))
        }

        /**
         * offset or byteCount < 0L parses as (offset or byteCount) < 0, because infix or binds
         * tighter than <. The bitwise OR of two Longs is negative exactly when either one is, so a
         * single comparison rejects both. offset > size is tested before the subtraction, so size
         * - offset cannot overflow. Example: size 10, offset 4 and byteCount 7 fail because 6 < 7,
         * while byteCount 6 passes.
         */
        @JvmStatic
        fun checkBounds(size: Long, offset: Long, byteCount: Long) {
            if (offset or byteCount < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        /**
         * Keeps a remembered CQ from cN.q(0) and reads it with s(). The outer box's modifier gets
         * m(14, step) through a.c. Values 0 to 4 each show one text box at its own position, value
         * 5 calls onDismiss, and any other value shows only the overlay and the "Click to next"
         * hint.
         */
        @JvmStatic
        fun TutorialOverlay(onDismiss: Function0<Unit>, composer: nh?, changed: Int) {
            val composerImpl = composer as uh
            composerImpl.U(2052517941)
            val dirty = if (changed and 0xe == 0) {
                (if (composerImpl.i(onDismiss)) 4 else 2) or changed
            } else {
                changed
            }
            if (dirty and 0xb == 2 && composerImpl.y()) {
                composerImpl.N()
            } else {
                val noPadding = 0f
                // The CQ is created only once. g(step) then decides whether m(14, step) is
                // rebuilt, so the wrapper refers to the CQ instance that is current.
                var stepHolder = composerImpl.I()
                val empty = mh.a
                if (stepHolder === empty) {
                    stepHolder = cN.q(0)
                    composerImpl.c0(stepHolder)
                }
                val step = stepHolder as CQ
                val base = xK.b
                val overlayBackground = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c, hP.b(1845493760), r3.h)
                val stepChanged = composerImpl.g(step)
                var nextStepHolder = composerImpl.I()
                if (stepChanged || nextStepHolder === empty) {
                    nextStepHolder = m(14, step)
                    composerImpl.c0(nextStepHolder)
                }
                val overlayModifier = androidx.compose.foundation.a.c(overlayBackground, false, null, nextStepHolder as Function0<Unit>, 7)
                val center = hq.e
                val overlayPolicy = rb.e(center, false)
                val overlayHash = composerImpl.P
                val overlayLocals = composerImpl.n()
                val overlayNodeModifier = r3.D(composerImpl, overlayModifier)
                val nodeFactory = hh.b
                val hasApplier = composerImpl.a is q8
                if (!hasApplier) {
                    Rl0.E()
                }
                composerImpl.W()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.f0()
                }
                val setMeasurePolicy = hh.f
                a50.w(composerImpl, overlayPolicy, setMeasurePolicy)
                val setLocals = hh.e
                a50.w(composerImpl, overlayLocals, setLocals)
                val setHash = hh.i
                if (composerImpl.O || composerImpl.I() != overlayHash) {
                    s6.r(overlayHash, composerImpl, overlayHash, setHash)
                }
                val setModifier = hh.c
                a50.w(composerImpl, overlayNodeModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b.a
                val hintPadding = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.b(base, 0.85f), 0.0f,
                        0.0f, 0.0f, 20f, 7)
                val bottomCenter = hq.u
                val hintModifier = boxScope.a(hintPadding, bottomCenter)
                val hintPolicy = rb.e(center, false)
                val hintHash = composerImpl.P
                val hintLocals = composerImpl.n()
                val hintNodeModifier = r3.D(composerImpl, hintModifier)
                if (!hasApplier) {
                    Rl0.E()
                }
                composerImpl.W()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.f0()
                }
                a50.w(composerImpl, hintPolicy, setMeasurePolicy)
                a50.w(composerImpl, hintLocals, setLocals)
                if (composerImpl.O || composerImpl.I() != hintHash) {
                    s6.r(hintHash, composerImpl, hintHash, setHash)
                }
                a50.w(composerImpl, hintNodeModifier, setModifier)
                val topCenter = hq.r
                val hintTextModifier = boxScope.a(base, topCenter)
                val fontFamily = sl.a(composerImpl)
                val hintSize = a50.p(25)
                val textColor = Df.d
                val hintStyle = Ib0(0L, 0L, null, 0L, N30(hP.b(1073741824), bN.a(0.0f, 4.0f), 4.0f), 0, 0L, 16769023)
                rb0.b("Click to next", hintTextModifier, textColor, hintSize, null, null, fontFamily, 0L, null, qa0(3), 0L, 0, false, 0, 0, null, hintStyle, composerImpl,
                        3462, 1572864, 64944)
                composerImpl.q(true)
                // Each branch opens with T and a key of its own and closes with q(false). Steps 0
                // to 4 also open and close their own box with W() and q(true) inside that pair.
                when (step.s()) {
                    0 -> {
                        composerImpl.T(2066405110)
                        // Step 0 narrows base with c.b(…, 0.85f) and c.a(…, 0.1f) and aligns it by
                        // hq.i. Step 1 uses 0.2f with hq.p, step 2 leaves out c.a, step 3 uses
                        // 0.5f with bottomCenter, and step 4 adds 55 bottom padding instead.
                        val stepModifier = boxScope.a(androidx.compose.foundation.layout.c.a(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.a.i(base,
                                0.0f, 0.0f, 0.0f, noPadding, 7), 0.85f), 0.1f), hq.i)
                        val stepPolicy = rb.e(center, false)
                        val stepHash = composerImpl.P
                        val stepLocals = composerImpl.n()
                        val stepNodeModifier = r3.D(composerImpl, stepModifier)
                        if (!hasApplier) {
                            Rl0.E()
                        }
                        composerImpl.W()
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.f0()
                        }
                        a50.w(composerImpl, stepPolicy, setMeasurePolicy)
                        a50.w(composerImpl, stepLocals, setLocals)
                        if (composerImpl.O || composerImpl.I() != stepHash) {
                            s6.r(stepHash, composerImpl, stepHash, setHash)
                        }
                        a50.w(composerImpl, stepNodeModifier, setModifier)
                        val stepTextModifier = boxScope.a(base, topCenter)
                        val stepFont = sl.a(composerImpl)
                        val stepSize = a50.p(25)
                        val stepStyle = Ib0(0L, 0L, null, 0L, N30(hP.b(1073741824), bN.a(0.0f, 4.0f), 4.0f), 0, 0L, 16769023)
                        rb0.b("The number of stars", stepTextModifier, textColor, stepSize, null, null, stepFont, 0L, null, qa0(3), 0L, 0, false, 0, 0,
                                null, stepStyle, composerImpl, 3462, 1572864, 64944)
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }
                    1 -> {
                        composerImpl.T(2066406108)
                        val stepModifier = boxScope.a(androidx.compose.foundation.layout.c.a(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.a.i(base,
                                0.0f, 0.0f, 0.0f, noPadding, 7), 0.85f), 0.2f), hq.p)
                        val stepPolicy = rb.e(center, false)
                        val stepHash = composerImpl.P
                        val stepLocals = composerImpl.n()
                        val stepNodeModifier = r3.D(composerImpl, stepModifier)
                        if (!hasApplier) {
                            Rl0.E()
                        }
                        composerImpl.W()
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.f0()
                        }
                        a50.w(composerImpl, stepPolicy, setMeasurePolicy)
                        a50.w(composerImpl, stepLocals, setLocals)
                        if (composerImpl.O || composerImpl.I() != stepHash) {
                            s6.r(stepHash, composerImpl, stepHash, setHash)
                        }
                        a50.w(composerImpl, stepNodeModifier, setModifier)
                        val stepTextModifier = boxScope.a(base, topCenter)
                        val stepFont = sl.a(composerImpl)
                        val stepSize = a50.p(20)
                        val stepStyle = Ib0(0L, 0L, null, 0L, N30(hP.b(1073741824), bN.a(0.0f, 4.0f), 4.0f), 0, 0L,
                                16769023)
                        rb0.b("The number of supers \n to active - click on it,\n when game started \n and you can move one basket",
                                stepTextModifier, textColor, stepSize, null, null, stepFont, 0L, null, qa0(3), 0L, 0, false, 0, 0, null, stepStyle, composerImpl, 3462,
                                1572864, 64944)
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }
                    2 -> {
                        composerImpl.T(2066407183)
                        val stepModifier = boxScope.a(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.a.i(base,
                                0.0f, 0.0f, 0.0f, noPadding, 7), 0.85f), topCenter)
                        val stepPolicy = rb.e(center, false)
                        val stepHash = composerImpl.P
                        val stepLocals = composerImpl.n()
                        val stepNodeModifier = r3.D(composerImpl, stepModifier)
                        if (!hasApplier) {
                            Rl0.E()
                        }
                        composerImpl.W()
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.f0()
                        }
                        a50.w(composerImpl, stepPolicy, setMeasurePolicy)
                        a50.w(composerImpl, stepLocals, setLocals)
                        if (composerImpl.O || composerImpl.I() != stepHash) {
                            s6.r(stepHash, composerImpl, stepHash, setHash)
                        }
                        a50.w(composerImpl, stepNodeModifier, setModifier)
                        val stepTextModifier = boxScope.a(base, topCenter)
                        val stepFont = sl.a(composerImpl)
                        val stepSize = a50.p(20)
                        val stepStyle = Ib0(0L, 0L, null, 0L, N30(hP.b(1073741824), bN.a(0.0f, 4.0f), 4.0f), 0, 0L,
                                16769023)
                        rb0.b("This is a game surface where balls will fall from above, you need to catch as many balls as possible in the baskets, one caught ball has 4 points",
                                stepTextModifier, textColor, stepSize, null, null, stepFont, 0L, null, qa0(3), 0L, 0, false, 0, 0, null, stepStyle, composerImpl,
                                3462, 1572864, 64944)
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }
                    3 -> {
                        composerImpl.T(2066408259)
                        val stepModifier = boxScope.a(androidx.compose.foundation.layout.c.a(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.a.i(base,
                                0.0f, 0.0f, 0.0f, noPadding, 7), 0.85f), 0.5f), bottomCenter)
                        val stepPolicy = rb.e(center, false)
                        val stepHash = composerImpl.P
                        val stepLocals = composerImpl.n()
                        val stepNodeModifier = r3.D(composerImpl, stepModifier)
                        if (!hasApplier) {
                            Rl0.E()
                        }
                        composerImpl.W()
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.f0()
                        }
                        a50.w(composerImpl, stepPolicy, setMeasurePolicy)
                        a50.w(composerImpl, stepLocals, setLocals)
                        if (composerImpl.O || composerImpl.I() != stepHash) {
                            s6.r(stepHash, composerImpl, stepHash, setHash)
                        }
                        a50.w(composerImpl, stepNodeModifier, setModifier)
                        val stepTextModifier = boxScope.a(base, topCenter)
                        val stepFont = sl.a(composerImpl)
                        val stepSize = a50.p(18)
                        val stepStyle = Ib0(0L, 0L, null, 0L, N30(hP.b(1073741824), bN.a(0.0f, 4.0f), 4.0f), 0,
                                0L, 16769023)
                        rb0.b("Here are baskets with coefficients\nBefore the start of the game, you can place them in the appropriate place, try to catch as many balls as possible in the best basket, the score increase factor is displayed on the basket",
                                stepTextModifier, textColor, stepSize, null, null, stepFont, 0L, null, qa0(3), 0L, 0, false, 0, 0, null, stepStyle,
                                composerImpl, 3462, 1572864, 64944)
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }
                    4 -> {
                        composerImpl.T(2066409500)
                        val stepModifier = boxScope.a(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.a.i(base,
                                0.0f, 0.0f, 0.0f, noPadding, 7), 0.85f), 0.0f, 0.0f, 0.0f, 55f, 7), bottomCenter)
                        val stepPolicy = rb.e(center, false)
                        val stepHash = composerImpl.P
                        val stepLocals = composerImpl.n()
                        val stepNodeModifier = r3.D(composerImpl, stepModifier)
                        if (!hasApplier) {
                            Rl0.E()
                        }
                        composerImpl.W()
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.f0()
                        }
                        a50.w(composerImpl, stepPolicy, setMeasurePolicy)
                        a50.w(composerImpl, stepLocals, setLocals)
                        if (composerImpl.O || composerImpl.I() != stepHash) {
                            s6.r(stepHash, composerImpl, stepHash, setHash)
                        }
                        a50.w(composerImpl, stepNodeModifier, setModifier)
                        val stepTextModifier = boxScope.a(base, bottomCenter)
                        val stepFont = sl.a(composerImpl)
                        val stepSize = a50.p(18)
                        val stepStyle = Ib0(0L, 0L, null, 0L, N30(hP.b(1073741824), bN.a(0.0f, 4.0f), 4.0f),
                                0, 0L, 16769023)
                        rb0.b("Button Drop, after pressing the button, the game will start", stepTextModifier, textColor, stepSize, null,
                                null, stepFont, 0L, null, qa0(3), 0L, 0, false, 0, 0, null, stepStyle, composerImpl, 3462,
                                1572864, 64944)
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }
                    // Step 5 calls onDismiss from inside the composing pass without building a
                    // box, so every pass that reads 5 from s() calls it again.
                    5 -> {
                        composerImpl.T(2066410551)
                        composerImpl.q(false)
                        onDismiss.invoke()
                    }
                    else -> {
                        composerImpl.T(2066410569)
                        composerImpl.q(false)
                    }
                }
                // Closes the outer box opened before the hint. It must stay after the when so that
                // every step's box sits inside it.
                composerImpl.q(true)
            }
            val endRestartGroup = composerImpl.s()
            if (endRestartGroup != null) {
                // The Dx gets 0 as its last argument here and 1 in CompletionOverlay.
                endRestartGroup.d = Dx(onDismiss, changed, 0)
            }
        }

        /**
         * Wraps primitiveSerializer in Vz and pairs it with name in a Uz; neither argument is
         * inspected here.
         */
        @JvmStatic
        fun namedPrimitiveSerializer(name: String, primitiveSerializer: KSerializer<*>): Uz {
            return Uz(name, Vz(primitiveSerializer))
        }

        /**
         * A serializer whose descriptor is nullable receives value as it is, null included.
         * Otherwise a null value is written with encodeNull, so a non-nullable serializer never
         * receives null.
         */
        @JvmStatic
        fun <T> encodeNullableValue(
            enc: Encoder, valueSerializer: KSerializer<T>, value: T) {
            if (valueSerializer.descriptor.isNullable) {
                enc.encodeSerializableValue(valueSerializer, value)
            } else if (value == null) {
                enc.encodeNull()
            } else {
                enc.encodeSerializableValue(valueSerializer, value)
            }
        }

        /**
         * changed is read only as a bit field with three bits per argument, from 0x70 for
         * initialState up to 0x70000 for contentModifier. When onLevelComplete is false the
         * modifier is returned unchanged. Both branches open one group with S and close it with
         * q(false).
         */
        @JvmStatic
        fun applyRemembered(
            modifier: AK,
            initialState: RE,
            isDarkMode: xb,
            areOnboardingCompleted: Boolean,
            scoresList: zD,
            contentModifier: RP,
            onLevelComplete: Boolean,
            composer: nh?,
            changed: Int): AK {
            var result = modifier
            val composerImpl = composer as uh
            if (!onLevelComplete) {
                composerImpl.S(-1890658823)
            } else {
                composerImpl.S(-1890632411)
                // Non-short-circuit "or" so every argument is compared with the composer.
                val invalid = ((changed and 0x70 xor 0x30) > 32 && composerImpl.g(initialState) || (changed and 0x30) == 32) or
                        ((changed and 0x380 xor 0x180) > 256 && composerImpl.g(isDarkMode) || (changed and 0x180) == 256) or
                        ((changed and 0x1c00 xor 0xc00) > 2048 && composerImpl.h(areOnboardingCompleted) || (changed and 0xc00) == 2048) or
                        ((changed and 0xe000 xor 0x6000) > 16384 && composerImpl.g(scoresList) || (changed and 0x6000) == 16384) or
                        ((changed and 0x70000 xor 0x30000) > 131072 && composerImpl.g(contentModifier) || (changed and 0x30000) == 131072)
                // For each argument, a field of 0x20 counts as changed outright. A field of 0
                // gives 0 xor 0x30 = 48, which is above 32, so g or h decides. A field of 0x10
                // gives 32, which is not above 32, and it counts as unchanged. QE is rebuilt when
                // any argument counts as changed or on the first pass, and it is then passed to
                // result.i.
                var remembered = composerImpl.I()
                if (invalid || remembered === mh.a) {
                    remembered = QE(initialState, isDarkMode, areOnboardingCompleted, scoresList, contentModifier)
                    composerImpl.c0(remembered)
                }
                result = result.i(remembered as QE)
            }
            composerImpl.q(false)
            return result
        }

        /**
         * Calls Rl0.c with bN.x(basket.d) and a modifier whose size comes from a scale value. The
         * scale's target follows basket.e, and the remembered channel, R5 and two effects connect
         * the target to the scale that is read.
         */
        @JvmStatic
        fun DrawBasket(modifier: AK, basket: sa, composer: nh?, changed: Int) {
            val composerImpl = composer as uh
            composerImpl.U(-1910554858)
            // The target scale: 1.3 when basket.e is true, 1.0 otherwise.
            val targetScale = if (basket.e) {
                1.3f
            } else {
                1.0f
            }
            // The result of hP.W is compared by identity with U5.a. Only when it is that same
            // object is it replaced by a remembered hP.U(0.0f, 0.01f, 3), which is rebuilt when
            // d(0.01f) reports a change.
            var animationSpec: Any? = hP.W(300, 0, null, 6)
            val finishedListener = ua(basket, 0)
            val defaultSpec = U5.a
            val empty = mh.a
            if (animationSpec === defaultSpec) {
                composerImpl.S(1125598679)
                val thresholdChanged = composerImpl.d(0.01f)
                var springHolder = composerImpl.I()
                if (thresholdChanged || springHolder === empty) {
                    springHolder = hP.U(0.0f, 0.01f, 3)
                    composerImpl.c0(springHolder)
                }
                animationSpec = springHolder as g60
            } else {
                composerImpl.S(1125708605)
            }
            composerImpl.q(false)
            val converter = ti0.a
            val threshold = 0.01f
            var animatedScaleHolder = composerImpl.I()
            if (animatedScaleHolder === empty) {
                animatedScaleHolder = fN.u(null, oZ.A)
                composerImpl.c0(animatedScaleHolder)
            }
            val animatedScale = animatedScaleHolder as yL
            // R5 is built only when I() returns the marker, so it starts at the targetScale of
            // the first pass. Later targetScale values affect only the M2 object rebuilt below.
            var animatableHolder = composerImpl.I()
            if (animatableHolder === empty) {
                animatableHolder = R5(targetScale, converter, threshold)
                composerImpl.c0(animatableHolder)
            }
            val animatable = animatableHolder as R5
            val listenerState = fN.x(finishedListener, composerImpl)
            // A g60 spec whose c differs from threshold is copied with c set to 0.01, so specState
            // always carries 0.01 in c; other spec types pass through unchanged.
            if (animationSpec is g60) {
                if (animationSpec.c != threshold) {
                    animationSpec = g60(animationSpec.a, animationSpec.b, threshold)
                }
            }
            val specState = fN.x(animationSpec, composerImpl)
            var channelHolder = composerImpl.I()
            if (channelHolder === empty) {
                channelHolder = Channel<Any?>(Channel.CONFLATED)
                composerImpl.c0(channelHolder)
            }
            val channel = channelHolder as Channel<Any?>
            // M2 is rebuilt when the channel or targetScale changes and is passed to PA.h. T5 is
            // rebuilt when the channel, the animatable or either state changes and is passed to
            // PA.f together with the channel.
            val sendChanged = composerImpl.i(channel) or composerImpl.i(targetScale)
            var sendEffect = composerImpl.I()
            if (sendChanged || sendEffect === empty) {
                sendEffect = M2(channel, 3, targetScale)
                composerImpl.c0(sendEffect)
            }
            PA.h(sendEffect as Function0<Unit>, composerImpl)
            val launchChanged = composerImpl.i(channel) or composerImpl.i(animatable) or composerImpl.g(specState) or composerImpl.g(listenerState)
            var animateEffect = composerImpl.I()
            if (launchChanged || animateEffect === empty) {
                animateEffect = T5(channel, animatable, specState, listenerState, null)
                composerImpl.c0(animateEffect)
            }
            PA.f(composerImpl, channel, animateEffect as Function2<Any?, Any?, Any?>)
            // The yL value is used when it is set; until then, animatable.c supplies the scale.
            val current = animatedScale.getValue() as C60?
            val scaleState = current ?: animatable.c
            PA.f(
                composerImpl, basket.e, ta(basket, null)
            )
            val painter = bN.x(basket.d, composerImpl, 0)
            val contentScale = oj.d
            // The scale is multiplied by 42 before it reaches c.i, so a scale of 1.0 gives 42 and
            // 1.3 gives 54.6.
            val scale = (scaleState.getValue() as Number).toFloat()
            Rl0.c(
                painter, null, androidx.compose.foundation.layout.c.j(
                    androidx.compose.foundation.layout.c.i(modifier, scale * 42), null, 3
                ), null, contentScale, 0.0f, null, composerImpl, 24632, 104
            )
            val endRestartGroup = composerImpl.s()
            if (endRestartGroup != null) {
                // d receives a v3 built from the raw changed bits, the value 1, modifier and
                // basket.
                endRestartGroup.d = v3(changed, 1, modifier, basket)
            }
        }

        @JvmStatic
        fun valuesEqual(value: Int, other: Int): Boolean {
            return value == other
        }
    }
}
