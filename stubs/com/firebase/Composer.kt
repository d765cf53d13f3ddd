/*
 * Stand-in for the Compose runtime, called in its compiled form: nh is the Composer and uh its
 * implementation. uh keeps a tree of groups, each with its key, its remembered slots, its child
 * groups and, for a node group, its LayoutNode; a pass walks them in call order, replaces a group
 * whose key differs from the one stored at that place and drops what it no longer visits. Its host
 * part composes a root content, recomposes through the root restart scope, runs the side effects
 * queued during a pass and holds the root node. Nothing is measured or drawn.
 */
package com.firebase

import kotlinx.coroutines.CoroutineScope

interface nh

// The empty-slot marker that I() returns where nothing is remembered yet.
object mh {
    @JvmField
    val a: Any = object {
        override fun toString() = "Empty"
    }
}

// The applier: holds the root node.
class q8(@JvmField val a: LayoutNode)

class RestartScope {
    @JvmField
    var d: Function2<nh, Int, Unit>? = null
}

class LayoutNode {
    var measurePolicy: BoxMeasurePolicy? = null
    var locals: Map<Any?, Any?>? = null
    var keyHash: Int = 0
    var modifier: AK = xK.b
    var children: List<LayoutNode> = emptyList()
}

class CompositionGroup(val key: Int) {
    val slots = ArrayList<Any?>()
    val children = ArrayList<CompositionGroup>()
    var node: LayoutNode? = null
    var scope: RestartScope? = null
}

class uh(val effectScope: CoroutineScope) : nh {
    private class Frame(val group: CompositionGroup, val inserting: Boolean) {
        var slot = 0
        var child = 0
    }

    @JvmField
    val a: Any = q8(LayoutNode())
    private val root = CompositionGroup(0).also { it.node = rootNode }
    private val frames = ArrayList<Frame>()
    private val effects = ArrayList<Function0<Unit>>()
    private var rootScope: RestartScope? = null

    val rootNode: LayoutNode get() = (a as q8).a

    // Inserting: the current group was created on this pass.
    val O: Boolean get() = frames.last().inserting

    val P: Int get() = frames.fold(0) { hash, frame -> hash * 31 + frame.group.key }

    fun n(): Map<Any?, Any?> = emptyMap()

    fun setContent(content: Function2<nh, Int, Unit>) = pass { content.invoke(this, 0) }

    fun recompose() = pass { rootScope!!.d!!.invoke(this, 0) }

    fun queueEffect(effect: Function0<Unit>) {
        effects.add(effect)
    }

    private fun pass(body: () -> Unit) {
        frames.add(Frame(root, false))
        body()
        close()
        val queued = ArrayList(effects)
        effects.clear()
        queued.forEach { it.invoke() }
    }

    private fun open(key: Int) {
        val parent = frames.last()
        val children = parent.group.children
        val existing = children.getOrNull(parent.child)
        if (existing != null && existing.key == key) {
            frames.add(Frame(existing, false))
        } else {
            val created = CompositionGroup(key)
            if (existing == null) children.add(created) else children[parent.child] = created
            frames.add(Frame(created, true))
        }
        parent.child++
    }

    private fun close(): CompositionGroup {
        val frame = frames.removeAt(frames.size - 1)
        val group = frame.group
        group.children.subList(frame.child, group.children.size).clear()
        group.slots.subList(frame.slot, group.slots.size).clear()
        group.node?.children = nodesOf(group.children)
        return group
    }

    private fun nodesOf(groups: List<CompositionGroup>): List<LayoutNode> =
        groups.flatMap { group -> group.node?.let { listOf(it) } ?: nodesOf(group.children) }

    fun U(key: Int) = open(key)

    fun s(): RestartScope? {
        val group = close()
        val scope = group.scope ?: RestartScope().also { group.scope = it }
        if (frames.size == 1) {
            rootScope = scope
        }
        return scope
    }

    fun S(key: Int) = open(key)

    fun T(key: Int) = open(key)

    fun W() = open(NODE_KEY)

    fun m(factory: Function0<LayoutNode>) {
        frames.last().group.node = factory.invoke()
    }

    fun f0() {
    }

    fun q(isNode: Boolean) {
        close()
    }

    fun I(): Any? {
        val frame = frames.last()
        if (frame.slot == frame.group.slots.size) {
            frame.group.slots.add(mh.a)
        }
        return frame.group.slots[frame.slot++]
    }

    fun c0(value: Any?) {
        val frame = frames.last()
        frame.group.slots[frame.slot - 1] = value
    }

    fun g(value: Any?): Boolean = (I() != value).also { if (it) c0(value) }

    fun h(value: Boolean): Boolean = g(value)

    fun d(value: Float): Boolean = g(value)

    fun i(value: Any?): Boolean = (I() !== value).also { if (it) c0(value) }

    // Skipping: the current group was composed before.
    fun y(): Boolean = !O

    fun N() {
        val frame = frames.last()
        frame.slot = frame.group.slots.size
        frame.child = frame.group.children.size
    }

    fun <V> applyToNode(value: V, setter: Function2<LayoutNode, V, Unit>) {
        setter.invoke(frames.last { it.group.node != null }.group.node!!, value)
    }

    private companion object {
        const val NODE_KEY = 125
    }
}

object hh {
    @JvmField
    val b: Function0<LayoutNode> = { LayoutNode() }
    @JvmField
    val f: Function2<LayoutNode, BoxMeasurePolicy, Unit> = { node, policy -> node.measurePolicy = policy }
    @JvmField
    val e: Function2<LayoutNode, Map<Any?, Any?>, Unit> = { node, locals -> node.locals = locals }
    @JvmField
    val i: Function2<LayoutNode, Int, Unit> = { node, hash -> node.keyHash = hash }
    @JvmField
    val c: Function2<LayoutNode, AK, Unit> = { node, modifier -> node.modifier = modifier }
}

object a50 {
    @JvmStatic
    fun <V> w(composer: nh, value: V, setter: Function2<LayoutNode, V, Unit>) {
        val composerImpl = composer as uh
        if (composerImpl.O || composerImpl.I() != value) {
            s6.r(value, composerImpl, value, setter)
        }
    }

    // n sp, packed as Compose packs a TextUnit: the unit in the high 32 bits, the float's bits low.
    @JvmStatic
    fun p(n: Int): Long = (1L shl 32) or (n.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}

object s6 {
    @JvmStatic
    fun <V> r(value: V, composer: nh, key: Any?, setter: Function2<LayoutNode, V, Unit>) {
        val composerImpl = composer as uh
        if (composerImpl.O) {
            composerImpl.I()
        }
        composerImpl.c0(key)
        composerImpl.applyToNode(value, setter)
    }
}
