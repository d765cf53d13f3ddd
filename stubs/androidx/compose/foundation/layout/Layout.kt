/*
 * Stand-in for Compose foundation's layout modifiers: a (padding), b (the box scope's align) and
 * c (fill, size and wrap-content). Each appends an element that records its values.
 */
package androidx.compose.foundation.layout

import com.firebase.AK
import com.firebase.AlignElement
import com.firebase.BoxAlignment
import com.firebase.FillElement
import com.firebase.PaddingElement
import com.firebase.SizeElement
import com.firebase.WrapContentElement
import com.firebase.hq

object a {
    // Mask bits 0x1, 0x2, 0x4 and 0x8 default start, top, end and bottom to 0.
    @JvmStatic
    fun i(modifier: AK, start: Float, top: Float, end: Float, bottom: Float, mask: Int): AK = modifier.i(
        PaddingElement(if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom))
}

class BoxScope {
    fun a(modifier: AK, alignment: BoxAlignment): AK = modifier.i(AlignElement(alignment))
}

object b {
    @JvmField
    val a = BoxScope()
}

object c {
    @JvmField
    val c: AK = FillElement("size", 1.0f)

    @JvmStatic
    fun b(modifier: AK, fraction: Float): AK = modifier.i(FillElement("width", fraction))

    @JvmStatic
    fun a(modifier: AK, fraction: Float): AK = modifier.i(FillElement("height", fraction))

    @JvmStatic
    fun i(modifier: AK, size: Float): AK = modifier.i(SizeElement(size))

    // Mask bit 0x1 defaults the alignment to the centre.
    @JvmStatic
    fun j(modifier: AK, alignment: BoxAlignment?, mask: Int): AK = modifier.i(WrapContentElement(if (mask and 1 != 0) hq.e else alignment!!))
}
