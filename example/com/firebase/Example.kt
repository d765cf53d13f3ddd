/*
 * A short example: calls a few of the helpers, then composes TutorialOverlay on the stand-in
 * composer, prints its texts, clicks the overlay once, recomposes and prints the next step.
 * Run: mvn -B -q test-compile exec:java
 */
package com.firebase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

fun texts(node: LayoutNode): List<String> =
    node.modifier.elements.filterIsInstance<TextElement>().map { it.text } + node.children.flatMap { texts(it) }

fun main() {
    println("formatFloat(2.46f) = " + ObfuscatedUtils.formatFloat(2.46f))
    println("hexDigitValue('C') = " + ObfuscatedUtils.hexDigitValue('C'))
    println("packFloats(1f, -1f) = 0x" + java.lang.Long.toHexString(ObfuscatedUtils.packFloats(1.0f, -1.0f)))
    println("joinToString = " + ObfuscatedUtils.joinToString(listOf("a", 1, null), "-", { it.toString().uppercase() }, 0))

    val composer = uh(CoroutineScope(Dispatchers.Unconfined))
    composer.setContent { c, _ -> ObfuscatedUtils.TutorialOverlay({ println("dismissed") }, c, 0) }
    println("tutorial: " + texts(composer.rootNode))
    val overlay = composer.rootNode.children.single()
    overlay.modifier.elements.filterIsInstance<ClickableElement>().single().onClick.invoke()
    composer.recompose()
    println("after one click: " + texts(composer.rootNode))
}
