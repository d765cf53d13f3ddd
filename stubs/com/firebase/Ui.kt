/*
 * Stand-in for Compose UI, called in its compiled form: AK is a Modifier, a chain of elements that
 * record what the code asks for; nothing is measured or drawn. rb0.b (Text) and Rl0.c (Image) emit a
 * leaf node whose modifier ends in an element holding the text or the painter. hq holds the box
 * alignments and the referential state policy.
 */
package com.firebase

open class AK {
    open val elements: List<AK> get() = listOf(this)

    fun i(other: AK): AK = ModifierChain(elements + other.elements)
}

data class ModifierChain(override val elements: List<AK>) : AK()

object xK {
    @JvmField
    val b: AK = ModifierChain(emptyList())
}

interface R30

object RectangleShape : R30

data class BoxAlignment(val horizontal: Float, val vertical: Float)

data class BoxMeasurePolicy(val alignment: BoxAlignment, val propagateMinConstraints: Boolean)

data class FillElement(val axis: String, val fraction: Float) : AK()

data class SizeElement(val size: Float) : AK()

data class WrapContentElement(val alignment: BoxAlignment) : AK()

data class PaddingElement(val start: Float, val top: Float, val end: Float, val bottom: Float) : AK()

data class AlignElement(val alignment: BoxAlignment) : AK()

data class BackgroundElement(val color: Long, val shape: R30) : AK()

data class ClickableElement(val enabled: Boolean, val label: String?, val onClick: Function0<Unit>) : AK()

data class LayerElement(val scaleX: Float, val scaleY: Float, val shape: R30, val clip: Boolean) : AK()

data class TextElement(val text: String, val color: Long, val fontSize: Long, val fontFamily: TextFontFamily?, val textAlign: qa0?, val style: Ib0) : AK()

data class ImageElement(val painter: DrawablePainter, val contentDescription: String?, val alignment: BoxAlignment, val contentScale: oj, val alpha: Float) : AK()

data class TextFontFamily(val name: String)

data class DrawablePainter(val drawableId: Int)

data class N30(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Float)

data class Ib0(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Any?, @JvmField val d: Long, @JvmField val e: N30?, @JvmField val f: Int, @JvmField val g: Long, @JvmField val h: Int)

data class qa0(@JvmField val a: Int)

data class oj(@JvmField val a: String) {
    companion object {
        @JvmField
        val d = oj("Fit")
    }
}

open class RE

open class xb

open class zD

open class RP

class QE(@JvmField val a: RE, @JvmField val b: xb, @JvmField val c: Boolean, @JvmField val d: zD, @JvmField val e: RP) : AK()

object hq {
    @JvmField
    val L = StatePolicy { a, b -> a === b }
    @JvmField
    val e = BoxAlignment(0f, 0f)
    @JvmField
    val u = BoxAlignment(0f, 1f)
    @JvmField
    val r = BoxAlignment(0f, -1f)
    @JvmField
    val i = BoxAlignment(-1f, -1f)
    @JvmField
    val p = BoxAlignment(1f, -1f)
}

object r3 {
    @JvmField
    val h: R30 = RectangleShape

    @JvmStatic
    fun D(composer: nh, modifier: AK): AK = modifier
}

object rb {
    @JvmStatic
    fun e(alignment: BoxAlignment, propagateMinConstraints: Boolean) = BoxMeasurePolicy(alignment, propagateMinConstraints)
}

object Df {
    @JvmField
    val d: Long = hP.b(-1)
}

object sl {
    @JvmStatic
    fun a(composer: nh): TextFontFamily = TextFontFamily("Default")
}

object bN {
    @JvmStatic
    fun a(x: Float, y: Float): Long = ObfuscatedUtils.packFloats(x, y)

    @JvmStatic
    fun x(id: Int, composer: nh, changed: Int): DrawablePainter = DrawablePainter(id)
}

// Emits a node with no children whose modifier is the one given.
private fun emitLeaf(composer: nh, modifier: AK) {
    val composerImpl = composer as uh
    composerImpl.W()
    if (composerImpl.O) {
        composerImpl.m(hh.b)
    } else {
        composerImpl.f0()
    }
    a50.w(composerImpl, modifier, hh.c)
    composerImpl.q(true)
}

object rb0 {
    @JvmStatic
    fun b(text: String, modifier: AK, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: TextFontFamily?,
          letterSpacing: Long, textDecoration: Any?, textAlign: qa0?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
          minLines: Int, onTextLayout: Any?, style: Ib0, composer: nh, changed: Int, changed1: Int, default: Int) {
        // Every argument but the text, modifier, colour, font size, font family, alignment and
        // style is ignored here, so fontStyle, fontWeight, letterSpacing, maxLines, overflow and
        // the rest change nothing, unlike Compose's Text, which applies them.
        emitLeaf(composer, modifier.i(TextElement(text, color, fontSize, fontFamily, textAlign, style)))
    }
}

object Rl0 {
    @JvmStatic
    fun E() {
        throw IllegalStateException("Invalid applier")
    }

    // Image: mask bits 0x8, 0x20 and 0x40 default alignment (centre), alpha (1) and colour filter.
    @JvmStatic
    fun c(painter: DrawablePainter, contentDescription: String?, modifier: AK, alignment: BoxAlignment?, contentScale: oj, alpha: Float,
          colorFilter: Any?, composer: nh, changed: Int, default: Int) {
        val imageAlignment = if (default and 8 != 0) hq.e else alignment!!
        val imageAlpha = if (default and 0x20 != 0) 1.0f else alpha
        // The colour filter and mask bit 0x40 are ignored, so no filter is recorded, unlike
        // Compose's Image, which applies the filter it is given.
        emitLeaf(composer, modifier.i(ImageElement(painter, contentDescription, imageAlignment, contentScale, imageAlpha)))
    }
}
