package com.firebase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: kotlinx-coroutines probes android.os.Build, whose failed init outside the sandbox
// would break the Robolectric tests that run after it in this JVM.
@RunWith(RobolectricTestRunner::class)
class ComposablesTest {
    /**
     * Parent of every coroutine started in scope. Cancelling it in endEffects stops any that is
     * still suspended.
     */
    private val effectJob = Job()
    /**
     * Unconfined runs a launched coroutine at once on the calling thread until its first
     * suspension. So a click's launched work has already happened when the next assert runs.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined + effectJob)
    private val composer = uh(scope)

    @After
    fun endEffects() {
        effectJob.cancel()
    }

    /**
     * Fails unless the node carries exactly one element of type T.
     */
    private inline fun <reified T> LayoutNode.element(): T = modifier.elements.filterIsInstance<T>().single()

    private fun texts(node: LayoutNode): List<String> =
        node.modifier.elements.filterIsInstance<TextElement>().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * The content's only top-level node; single throws if the composition emitted none or several.
     */
    private fun overlay() = composer.rootNode.children.single()

    private fun click() = overlay().element<ClickableElement>().onClick.invoke()

    @Test
    fun tutorialOverlay() {
        var dismissed = 0
        val onDismiss = { dismissed++; Unit }
        composer.setContent { c, _ -> ObfuscatedUtils.TutorialOverlay(onDismiss, c, 0) }
        val overlay = overlay()
        // The element records compare by their values, so this checks the exact colour and shape
        // of the overlay background.
        assertEquals(BackgroundElement(hP.b(1845493760), r3.h), overlay.element<BackgroundElement>())
        assertEquals(listOf("Click to next", "The number of stars"), texts(overlay))
        // The hint text sits in the first child's only child.
        val hint = overlay.children[0].children.single().element<TextElement>()
        assertEquals(TextElement("Click to next", Df.d, a50.p(25), sl.a(composer), qa0(3),
            Ib0(0L, 0L, null, 0L, N30(hP.b(1073741824), bN.a(0.0f, 4.0f), 4.0f), 0, 0L, 16769023)), hint)
        val onClick = overlay.element<ClickableElement>().onClick
        // Each click moves the step on by one, and the recompose after it shows the next step's
        // text. The overlay node and its click handler stay the same instances throughout, so only
        // the content below them changes.
        for (next in listOf("The number of supers", "This is a game surface", "Here are baskets", "Button Drop")) {
            click()
            composer.recompose()
            assertTrue(texts(overlay()).last().startsWith(next))
            assertSame(overlay, overlay())
            assertSame(onClick, overlay().element<ClickableElement>().onClick)
        }
        // Four clicks reach Button Drop without dismissing. The fifth calls onDismiss once, and
        // only the hint text is left.
        assertEquals(0, dismissed)
        click()
        composer.recompose()
        assertEquals(1, dismissed)
        assertEquals(listOf("Click to next"), texts(overlay()))
    }

    @Test
    fun completionOverlay() {
        val calls = ArrayList<String>()
        composer.setContent { c, _ -> ObfuscatedUtils.CompletionOverlay({ calls.add("first"); Unit }, c, 0) }
        assertEquals(listOf("Click to hide", "Passages are level to open new parts of the beautiful picture"), texts(overlay()))
        // Two children, matching the two texts: the hint and the message.
        assertEquals(2, overlay().children.size)
        click()
        // The new lambda is a changed argument, so this pass is not skipped. The clickable then
        // holds the second handler, and the next click reaches only it.
        composer.setContent { c, _ -> ObfuscatedUtils.CompletionOverlay({ calls.add("second"); Unit }, c, 0) }
        click()
        assertEquals(listOf("first", "second"), calls)
    }

    @Test
    fun skippingAndGroupReplacement() {
        // onDismiss and content are each created once, so repeating setContent passes equal
        // arguments. The skip checked below depends on that.
        val onDismiss = {}
        val content: (nh, Int) -> Unit = { c, _ -> ObfuscatedUtils.TutorialOverlay(onDismiss, c, 0) }
        composer.setContent(content)
        // The step content is the overlay's second child. Its identity shows whether the step
        // group was replaced.
        val stepBox = overlay().children[1]
        click()
        // The same call with changed 0 skips: the nodes stay as they were, step 0 included.
        composer.setContent(content)
        assertSame(stepBox, overlay().children[1])
        assertEquals("The number of stars", texts(overlay()).last())
        // The restart lambda forces the body: step 1's group replaces step 0's, with a new box.
        composer.recompose()
        assertNotSame(stepBox, overlay().children[1])
        assertTrue(texts(overlay()).last().startsWith("The number of supers"))
    }

    @Test
    fun scoreDialog() {
        val viewModel = Wa0(42)
        val content: (nh, Int) -> Unit = { c, _ -> ObfuscatedUtils.ScoreDialog(viewModel, scope, c, 0) }
        composer.setContent(content)
        // The score 42 appears as its decimal text.
        assertEquals(listOf("42"), texts(overlay()))
        val focus = overlay().element<FocusRequesterElement>().focusRequester
        // Focus is requested as a side effect of composition, so the Jj already has focus when
        // setContent returns.
        assertTrue(focus.hasFocus)
        // The click launches close in scope. Unconfined runs it before click returns, so focus is
        // freed and the view model is told the dialog closed.
        click()
        assertTrue(viewModel.closed)
        assertFalse(focus.hasFocus)
        // Unchanged arguments skip, so focus is not requested again; a forced pass requests it on the same Jj.
        composer.setContent(content)
        assertFalse(focus.hasFocus)
        composer.recompose()
        assertSame(focus, overlay().element<FocusRequesterElement>().focusRequester)
        assertTrue(focus.hasFocus)
    }

    @Test
    fun applyRemembered() {
        // base already carries a LayerElement, so the test can tell base's elements apart from the
        // QE appended after them.
        val base = ObfuscatedUtils.withGraphicsLayer(xK.b)
        val dark = xb()
        val scores = zD()
        val content = RP()
        var result: AK? = null
        fun pass(target: uh, initial: RE, enabled: Boolean, changedBits: Int) =
            target.setContent { c, _ -> result = ObfuscatedUtils.applyRemembered(base, initial, dark, true, scores, content, enabled, c, changedBits) }
        val initial = RE()
        // When disabled, base comes back as the same instance with nothing appended.
        pass(composer, initial, false, 0)
        assertSame(base, result)
        // When enabled, one QE is appended, holding initialState, dark, true, scores and content
        // in that order.
        pass(composer, initial, true, 0)
        val first = result!!.elements.last() as QE
        assertEquals(base.elements, result!!.elements.dropLast(1))
        assertEquals(listOf(initial, dark, true, scores, content), listOf(first.a, first.b, first.c, first.d, first.e))
        // Passing the same RE again reuses the QE; a new RE instance produces a new one.
        pass(composer, initial, true, 0)
        assertSame(first, result!!.elements.last())
        pass(composer, RE(), true, 0)
        assertNotSame(first, result!!.elements.last())
        // A call site that marks initialState changed (0x20) builds a new QE on every pass.
        val forced = uh(scope)
        pass(forced, initial, true, 0x20)
        val forcedFirst = result!!.elements.last()
        pass(forced, initial, true, 0x20)
        assertNotSame(forcedFirst, result!!.elements.last())
    }

    @Test
    fun layerModifiers() {
        // An empty R30, enough to check that the given shape is passed through.
        val shape = object : R30 {}
        val base = xK.b.i(SizeElement(3f))
        // Both append a LayerElement after the existing SizeElement with 1f, 1f and true.
        // withGraphicsLayer uses r3.h as the shape, and withShadow uses the shape it is given.
        assertEquals(listOf(SizeElement(3f), LayerElement(1f, 1f, r3.h, true)), ObfuscatedUtils.withGraphicsLayer(base).elements)
        assertEquals(listOf(SizeElement(3f), LayerElement(1f, 1f, shape, true)), ObfuscatedUtils.withShadow(base, shape).elements)
    }

    @Test
    fun drawBasket() {
        val basket = sa(7, false)
        composer.setContent { c, _ -> ObfuscatedUtils.DrawBasket(xK.b, basket, c, 0) }
        fun size() = overlay().element<SizeElement>().size
        // The painter is built from the basket's d (7), and the resting size is 42.
        assertEquals(DrawablePainter(7), overlay().element<ImageElement>().painter)
        assertEquals(42f, size(), 1e-4f)
        basket.e = true
        composer.recompose()
        composer.recompose()
        // After two forced passes the size is 54.6, which is 1.3 × 42, and e is false again. One
        // more pass brings the size back to 42.
        assertEquals(54.6f, size(), 1e-4f)
        assertFalse(basket.e)
        composer.recompose()
        assertEquals(42f, size(), 1e-4f)
    }
}
