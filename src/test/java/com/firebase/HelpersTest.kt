package com.firebase

import android.graphics.Rect
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    @Test
    fun constants() {
        val d50 = ObfuscatedUtils.WHITE_POINT_D50
        val xyz = ObfuscatedUtils.WHITE_POINT_D50_XYZ
        // The XYZ white point must follow from the D50 xy chromaticity: X = x / y, Y = 1 exactly,
        // and Z = (1 − x − y) / y.
        assertEquals(d50.a / d50.b, xyz[0], 1e-4f)
        assertEquals(1.0f, xyz[1], 0f)
        assertEquals((1 - d50.a - d50.b) / d50.b, xyz[2], 1e-4f)
        assertEquals(0.31271f, ObfuscatedUtils.WHITE_POINT_D65.a, 0f)
        // Index 12 is 'c', so the table holds lower-case digits.
        assertEquals('c', ObfuscatedUtils.HEX_DIGITS[12])
        assertEquals(1008, ObfuscatedUtils.DEFAULT_FLAGS.a)
        assertEquals(0.16f, ObfuscatedUtils.DEFAULT_INSETS.a, 0f)
        assertEquals("NULL", ObfuscatedUtils.NULL_VALUE.a)
        // Two reads give the very same object.
        assertTrue(ObfuscatedUtils.SHARED_INSTANCE === ObfuscatedUtils.SHARED_INSTANCE)
        assertEquals(7, ObfuscatedUtils.BUNDLE_SAFE_CLASSES.size)
    }

    @Test
    fun smallConversions() {
        assertEquals("1", ObfuscatedUtils.booleanToDigit(true))
        assertEquals("0", ObfuscatedUtils.booleanToDigit(false))
        // One decimal is kept, so 2.46 becomes 2.5 and -1.24 becomes -1.2. NaN and the infinities
        // come out as Float's own texts.
        assertEquals("2.5", ObfuscatedUtils.formatFloat(2.46f))
        assertEquals("-1.2", ObfuscatedUtils.formatFloat(-1.24f))
        assertEquals("NaN", ObfuscatedUtils.formatFloat(Float.NaN))
        assertEquals("Infinity", ObfuscatedUtils.formatFloat(Float.POSITIVE_INFINITY))
        assertEquals("-Infinity", ObfuscatedUtils.formatFloat(Float.NEGATIVE_INFINITY))
        assertTrue(ObfuscatedUtils.valuesEqual(3, 3))
        assertFalse(ObfuscatedUtils.valuesEqual(3, 4))
        // The first float's bits fill the high 32 bits and the second's the low 32. For example,
        // 1.0f is 0x3F800000 and -1.0f is 0xBF800000; 2.0f is 0x40000000 and 0.0f is zero.
        assertEquals(0x3F800000BF800000L, ObfuscatedUtils.packFloats(1.0f, -1.0f))
        assertEquals(0x4000000000000000L, ObfuscatedUtils.packFloats(2.0f, 0.0f))
    }

    @Test
    fun hexDigits() {
        // Every table digit maps back to its index in either case. A non-hex character throws,
        // with that character at the end of the message.
        for (i in 0..15) {
            assertEquals(i, ObfuscatedUtils.hexDigitValue(ObfuscatedUtils.HEX_DIGITS[i]))
            assertEquals(i, ObfuscatedUtils.hexDigitValue(ObfuscatedUtils.HEX_DIGITS[i].uppercaseChar()))
        }
        val e = assertThrows(IllegalArgumentException::class.java) { ObfuscatedUtils.hexDigitValue('g') }
        assertTrue(e.message!!.endsWith("g"))
    }

    @Test
    fun streams() {
        // 251 is prime, so the byte pattern does not line up with the 1024-byte buffer or the
        // 3000-byte reads. A chunk copied to the wrong place would change the output.
        val data = ByteArray(20000) { (it % 251).toByte() }
        // A stream that hands out at most 3000 bytes a read and says when it was closed.
        var closed = false
        val input = object : InputStream() {
            val inner = ByteArrayInputStream(data)
            override fun read() = inner.read()
            // Reads are capped at 3000 bytes, so the copy only gets all 20000 bytes if it keeps
            // looping on short reads.
            override fun read(b: ByteArray, off: Int, len: Int) = inner.read(b, off, minOf(len, 3000))
            override fun close() { closed = true }
        }
        val out = ByteArrayOutputStream()
        // Returns the total copied, 20000, after passing through a 1024-byte buffer. The later
        // check shows copyStream leaves the input open.
        assertEquals(20000L, ObfuscatedUtils.copyStream(input, out, 1024))
        assertArrayEquals(data, out.toByteArray())
        assertArrayEquals(data, ObfuscatedUtils.readBytes(ByteArrayInputStream(data)))
        assertFalse(closed)
    }

    @Test
    fun byteArrays() {
        val a = byteArrayOf(1, 2, 3, 4, 5)
        val b = byteArrayOf(9, 3, 4, 5)
        // Compares a from index 2 with b from index 1 for 3 bytes: 3, 4, 5 against 3, 4, 5.
        // Starting a at index 1 gives 2, 3, 4, which fails. A count of 0 always matches.
        assertTrue(ObfuscatedUtils.regionMatches(a, 2, 1, b, 3))
        assertFalse(ObfuscatedUtils.regionMatches(a, 1, 1, b, 3))
        assertTrue(ObfuscatedUtils.regionMatches(a, 0, 0, b, 0))
        // offset + count may reach the size exactly: 4 + 6 = 10, and 10 + 0 = 10, an empty range
        // at the end.
        ObfuscatedUtils.checkBounds(10, 4, 6)
        ObfuscatedUtils.checkBounds(10, 10, 0)
        // A negative offset, a negative count, an offset past 10, and 4 + 7 = 11 all throw. The
        // message carries all three numbers.
        for ((offset, count) in listOf(-1L to 1L, 1L to -1L, 11L to 0L, 4L to 7L)) {
            val e = assertThrows(ArrayIndexOutOfBoundsException::class.java) { ObfuscatedUtils.checkBounds(10, offset, count) }
            assertEquals("size=10 offset=$offset byteCount=$count", e.message)
        }
    }

    @Test
    fun matrixRowColumn() {
        val lhs = FloatArray(16) { it.toFloat() }
        val rhs = FloatArray(16) { (it * 2).toFloat() }
        // Row 1 (4, 5, 6, 7) times column 2 (4, 12, 20, 28).
        assertEquals(4f * 4 + 5f * 12 + 6f * 20 + 7f * 28, ObfuscatedUtils.multiplyRowColumn(lhs, 1, rhs, 2), 0f)
    }

    @Test
    fun mergeByKey() {
        val a1 = YF("a")
        val b3 = YF("b")
        val c4 = YF("c")
        // Entries sharing a key collapse to one, and the result lists a, b, c in first-seen order.
        // The second call shows a duplicate within one list also collapses.
        val merged = ObfuscatedUtils.mergeByKey(listOf(a1, YF("b")), listOf(b3, c4))
        assertEquals(listOf(a1, b3, c4), merged)
        val last = YF("a")
        assertEquals(listOf(last), ObfuscatedUtils.mergeByKey(listOf(YF("a"), last), emptyList()))
    }

    @Test
    fun joinToString() {
        val items = listOf("a", 'b', 1, null)
        // Mask bit 0x1 replaces the given separator with ", ". Bit 0x20 drops the transform, so
        // items fall back to their text, with null as "null". An empty list gives "".
        assertEquals("a/b/1/null", ObfuscatedUtils.joinToString(items, "/", null, 0))
        assertEquals("a, b, 1, null", ObfuscatedUtils.joinToString(items, "/", null, 1))
        val upper: (Any?) -> CharSequence = { "<$it>" }
        assertEquals("<a>-<b>-<1>-<null>", ObfuscatedUtils.joinToString(items, "-", upper, 0))
        assertEquals("a-b-1-null", ObfuscatedUtils.joinToString(items, "-", upper, 0x20))
        assertEquals("", ObfuscatedUtils.joinToString(emptyList(), "-", upper, 0))
    }

    @Test
    fun focusSearch() {
        // Each case is given for direction 17 (left) and turned into the other three.
        fun turn(r: Rect, d: Int) = when (d) {
            17 -> Rect(r)
            66 -> Rect(-r.right, r.top, -r.left, r.bottom)
            33 -> Rect(r.top, r.left, r.bottom, r.right)
            else -> Rect(r.top, -r.right, r.bottom, -r.left)
        }
        // Directions 17, 33, 66 and 130 are View's FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT and
        // FOCUS_DOWN. turn mirrors x for right, swaps x and y for up, and does both for down.
        for (d in intArrayOf(17, 33, 66, 130)) {
            val source = turn(Rect(100, 0, 200, 10), d)
            // The source's near edge is at 100 and the candidate ends at 80, a distance of 20. A
            // candidate reaching past that edge gives 0.
            assertEquals(20, ObfuscatedUtils.getDistanceInDirection(d, source, turn(Rect(0, 0, 80, 10), d)))
            assertEquals(0, ObfuscatedUtils.getDistanceInDirection(d, source, turn(Rect(0, 0, 120, 10), d)))
            // Centres are taken in integers as top plus half the height: 0 + 5 and 20 + 2, a gap
            // of 17.
            assertEquals(17, ObfuscatedUtils.getOrthogonalDistance(d, source, turn(Rect(0, 20, 80, 25), d)))
            val band = turn(Rect(100, 10, 200, 50), d)
            // The band spans 10 to 50 across the direction. A candidate starting at 50 touches it
            // and one starting at 51 does not, so the edge counts as inside.
            assertTrue(ObfuscatedUtils.isInBeam(d, band, turn(Rect(0, 50, 80, 80), d)))
            assertFalse(ObfuscatedUtils.isInBeam(d, band, turn(Rect(0, 51, 80, 80), d)))
            // The candidate's far edge must lie short of the source's (150 against 200); one
            // ending at 250 is not in that direction.
            assertTrue(ObfuscatedUtils.isCandidateInDirection(d, source, turn(Rect(50, 0, 150, 10), d)))
            assertFalse(ObfuscatedUtils.isCandidateInDirection(d, source, turn(Rect(50, 0, 250, 10), d)))
            // A candidate in the beam beats a best outside it; the reverse never wins.
            val inBeam = turn(Rect(0, 0, 90, 10), d)
            val outside = turn(Rect(0, 100, 50, 110), d)
            assertTrue(ObfuscatedUtils.isBetterCandidate(d, source, inBeam, outside))
            assertFalse(ObfuscatedUtils.isBetterCandidate(d, source, outside, inBeam))
        }
        // For 33 a candidate wins only with a gap below the limit from the best's top.
        val source = Rect(0, 100, 10, 200)
        val best = Rect(100, 50, 110, 60)
        // Gaps from the source top at 100: 100 − 90 = 10 and 100 − 40 = 60, against 100 − 50 = 50
        // to the best's top.
        assertTrue(ObfuscatedUtils.isBetterCandidate(33, source, Rect(0, 80, 10, 90), best))
        assertFalse(ObfuscatedUtils.isBetterCandidate(33, source, Rect(0, 20, 10, 40), best))
        // Direction 1 is none of the four, so every helper throws IllegalArgumentException.
        val r = Rect(0, 0, 1, 1)
        for (call in listOf<() -> Any>(
            { ObfuscatedUtils.getDistanceInDirection(1, r, r) }, { ObfuscatedUtils.getOrthogonalDistance(1, r, r) },
            { ObfuscatedUtils.isInBeam(1, r, r) }, { ObfuscatedUtils.isBetterCandidate(1, r, r, r) },
            { ObfuscatedUtils.isCandidateInDirection(1, r, r) })) {
            assertThrows(IllegalArgumentException::class.java) { call() }
        }
    }
}
