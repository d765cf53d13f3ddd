package com.firebase

import android.graphics.Rect
import android.util.Size
import android.util.SparseArray
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class RuntimeHelpersTest {
    @Test
    fun jobOfContext() = runBlocking {
        // requireJob returns the context's own Job, and an active Job passes both checks.
        assertSame(coroutineContext[Job], ObfuscatedUtils.requireJob(coroutineContext))
        assertTrue(ObfuscatedUtils.isJobActive(coroutineContext))
        ObfuscatedUtils.throwIfCancelled(coroutineContext)

        // With no Job in the context, requireJob throws with the context's text in its message.
        // isJobActive reports true, and throwIfCancelled does nothing.
        val e = assertThrows(IllegalStateException::class.java) { ObfuscatedUtils.requireJob(EmptyCoroutineContext) }
        assertTrue(e.message!!.contains("EmptyCoroutineContext"))
        assertTrue(ObfuscatedUtils.isJobActive(EmptyCoroutineContext))
        ObfuscatedUtils.throwIfCancelled(EmptyCoroutineContext)

        val cancelled = Job()
        cancelled.cancel(CancellationException("stop"))
        assertFalse(ObfuscatedUtils.isJobActive(cancelled))
        // A cancelled Job is inactive, and throwIfCancelled throws a CancellationException
        // carrying "stop".
        val thrown = assertThrows(CancellationException::class.java) { ObfuscatedUtils.throwIfCancelled(cancelled) }
        assertEquals("stop", thrown.message)

        // UNDISPATCHED runs the child up to awaitCancellation before launch returns. The child
        // only ends once cancelled, so finding it cancelled and completed after awaitJoin shows
        // that awaitJoin cancels before it waits.
        val running = launch(start = CoroutineStart.UNDISPATCHED) { awaitCancellation() }
        ObfuscatedUtils.awaitJoin(running)
        assertTrue(running.isCancelled && running.isCompleted)
    }

    @Test
    fun bundleCompatible() {
        // Strings, Rect, Size and SparseArray are accepted; a plain Any and null are not.
        assertTrue(ObfuscatedUtils.isBundleCompatible("text"))
        assertTrue(ObfuscatedUtils.isBundleCompatible(Rect()))
        assertTrue(ObfuscatedUtils.isBundleCompatible(Size(1, 2)))
        assertTrue(ObfuscatedUtils.isBundleCompatible(SparseArray<Any>()))
        assertFalse(ObfuscatedUtils.isBundleCompatible(Any()))
        assertFalse(ObfuscatedUtils.isBundleCompatible(null))
        // A state holder from fN.u is accepted when its policy is tw.y, oZ.A or hq.L and its value
        // is acceptable, null included.
        for (policy in listOf(tw.y, oZ.A, hq.L)) {
            assertTrue(ObfuscatedUtils.isBundleCompatible(fN.u("text", policy)))
            assertTrue(ObfuscatedUtils.isBundleCompatible(fN.u(null, policy)))
            assertFalse(ObfuscatedUtils.isBundleCompatible(fN.u(Any(), policy)))
        }
        // Any other policy is rejected, even one that compares by equality.
        assertFalse(ObfuscatedUtils.isBundleCompatible(fN.u("text", StatePolicy { a, b -> a == b })))
        val lambda = @JvmSerializableLambda { 1 }
        assertTrue(lambda is java.io.Serializable)
        // Being Serializable is not enough for a lambda to be accepted.
        assertFalse(ObfuscatedUtils.isBundleCompatible(lambda))
    }

    @OptIn(ExperimentalSerializationApi::class)
    @Test
    fun namedPrimitiveDescriptor() {
        // The descriptor takes the given name, is inline with one element, and that element is the
        // wrapped serializer's own descriptor object.
        val descriptor = ObfuscatedUtils.namedPrimitiveSerializer("com.example.Meters", Int.serializer())
        assertEquals("com.example.Meters", descriptor.serialName)
        assertTrue(descriptor.isInline)
        assertEquals(1, descriptor.elementsCount)
        assertSame(Int.serializer().descriptor, descriptor.getElementDescriptor(0))
    }

    // Records what reaches the encoder.
    @OptIn(ExperimentalSerializationApi::class)
    private class RecordingEncoder : AbstractEncoder() {
        /**
         * Each value or null that reaches the encoder is recorded as one string, in call order.
         */
        val calls = ArrayList<String>()
        override val serializersModule: SerializersModule = EmptySerializersModule()
        override fun encodeValue(value: Any) { calls.add("value $value") }
        override fun encodeNull() { calls.add("null") }
    }

    @Test
    fun nullableEncode() {
        val encoder = RecordingEncoder()
        // A nullable serializer that records what it is handed.
        val nullable = object : KSerializer<String?> {
            override val descriptor: SerialDescriptor = String.serializer().nullable.descriptor
            override fun serialize(encoder: Encoder, value: String?) { (encoder as RecordingEncoder).calls.add("serializer $value") }
            override fun deserialize(decoder: Decoder): String? = throw UnsupportedOperationException()
        }
        // The cast lets the non-null String serializer stand where a nullable one is typed.
        @Suppress("UNCHECKED_CAST")
        val plain = String.serializer() as KSerializer<String?>
        // With the nullable serializer, both "x" and null go to the serializer itself. With the
        // plain one, "y" reaches the encoder as a value and null is written by encodeNull.
        ObfuscatedUtils.encodeNullableValue(encoder, nullable, "x")
        ObfuscatedUtils.encodeNullableValue(encoder, nullable, null)
        ObfuscatedUtils.encodeNullableValue(encoder, plain, "y")
        ObfuscatedUtils.encodeNullableValue(encoder, plain, null)
        assertEquals(listOf("serializer x", "serializer null", "value y", "null"), encoder.calls)
    }
}
