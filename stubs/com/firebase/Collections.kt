/*
 * Stand-in for shrunk Kotlin stdlib and kotlinx-serialization helpers that those libraries keep
 * internal: uf (collectionSizeOrDefault), OI (mapCapacity), and Uz/Vz (an inline-class descriptor
 * built on kotlinx-serialization's own classes). YF is the keyed item that mergeByKey reads.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class, SealedSerializationApi::class)

package com.firebase

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder

class YF(@JvmField val f: Any?)

object uf {
    @JvmStatic
    fun k(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

object OI {
    // A capacity that holds n entries under HashMap's 0.75 load factor without growing.
    @JvmStatic
    fun a(n: Int): Int = when {
        n < 3 -> n + 1
        n < 1 shl 30 -> (n / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

// The generated serializer of an inline class: its one child is the wrapped primitive's serializer.
class Vz(@JvmField val a: KSerializer<*>) : GeneratedSerializer<Any?> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(a)
    override val descriptor: SerialDescriptor get() = throw UnsupportedOperationException("Vz only describes its child")
    override fun serialize(encoder: Encoder, value: Any?) = throw UnsupportedOperationException("Vz only describes its child")
    override fun deserialize(decoder: Decoder): Any? = throw UnsupportedOperationException("Vz only describes its child")
}

// An inline-class descriptor named name, whose one element is the wrapped serializer's descriptor.
// (kotlinx-serialization keeps its PluginGeneratedSerialDescriptor internal, so this implements the
// public SerialDescriptor on the same rules.)
class Uz(override val serialName: String, @JvmField val a: Vz) : SerialDescriptor {
    override val kind: SerialKind get() = StructureKind.CLASS
    override val isInline: Boolean get() = true
    override val elementsCount: Int get() = 1
    override fun getElementName(index: Int): String = "value"
    override fun getElementIndex(name: String): Int = if (name == "value") 0 else CompositeDecoder.UNKNOWN_NAME
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    override fun getElementDescriptor(index: Int): SerialDescriptor = a.childSerializers()[index].descriptor
    override fun isElementOptional(index: Int): Boolean = false
}
