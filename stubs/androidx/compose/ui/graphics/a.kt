/*
 * Stand-in for Compose UI's graphicsLayer modifier: appends a layer element that records its scale,
 * shape and clip; nothing is drawn.
 */
package androidx.compose.ui.graphics

import com.firebase.AK
import com.firebase.LayerElement
import com.firebase.R30
import com.firebase.r3

object a {
    // Mask bits 0x1 and 0x2 default the two scales to 1, 0x800 the shape to r3.h and 0x1000 clip to false.
    @JvmStatic
    fun b(modifier: AK, scaleX: Float, scaleY: Float, shape: R30?, clip: Boolean, mask: Int): AK = modifier.i(
        LayerElement(if (mask and 1 != 0) 1.0f else scaleX, if (mask and 2 != 0) 1.0f else scaleY,
            if (mask and 0x800 != 0) r3.h else shape!!, if (mask and 0x1000 != 0) false else clip))
}
