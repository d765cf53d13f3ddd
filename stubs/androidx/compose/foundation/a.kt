/*
 * Stand-in for Compose foundation's background (a) and clickable (c) modifiers: each appends an
 * element that records its values; the clickable keeps onClick so a caller can click.
 */
package androidx.compose.foundation

import com.firebase.AK
import com.firebase.BackgroundElement
import com.firebase.ClickableElement
import com.firebase.R30

object a {
    @JvmStatic
    fun a(modifier: AK, color: Long, shape: R30): AK = modifier.i(BackgroundElement(color, shape))

    // Mask bits 0x1 and 0x2 default enabled to true and label to null.
    @JvmStatic
    fun c(modifier: AK, enabled: Boolean, label: String?, onClick: Function0<Unit>, mask: Int): AK =
        modifier.i(ClickableElement(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else label, onClick))
}
