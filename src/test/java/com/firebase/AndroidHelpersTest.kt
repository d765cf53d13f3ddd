package com.firebase

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.graphics.Paint
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPackageManager

@RunWith(RobolectricTestRunner::class)
class AndroidHelpersTest {
    /**
     * The Robolectric application. The shadow package manager and the test views are built from
     * it, and emojiFontProvider checks that the config it finds holds this same instance.
     */
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun resetFlag() {
        // Runs after every test, so flag's first assertFalse holds whichever test ran before it.
        lb.d = false
    }

    @Test
    fun consentFailureLog() {
        val failure = IllegalStateException("no consent")
        V1().logConsentFailure(failure)
        // Picks out only this exact message; single fails if it was logged zero times or more than
        // once.
        val log = ShadowLog.getLogs().single { it.msg == "Failed to apply consent to Adjust" }
        assertEquals(Log.ERROR, log.type)
        assertSame(failure, log.throwable)

        // An anonymous subclass with its overridden members stubbed out, used to show that the
        // same call throws ClassCastException on this other receiver.
        val other = object : ObfuscatedUtils() {
            override fun canHandle(event: zJ) = false
            override fun dispatch(vm: Any?, event: Any?) {}
            override fun applyFlag(enabled: Boolean) = false
            override fun applyOption(key: String, enabled: Boolean) = false
        }
        assertThrows(ClassCastException::class.java) { other.logConsentFailure(failure) }
    }

    /**
     * Registers a provider for the LOAD_EMOJI_FONT intent, with authority set to the package plus
     * ".fonts". FLAG_SYSTEM is set only when system is true. A PackageInfo carrying the one
     * signature is installed only when a signature is given, so with null the package stays
     * unknown to the package manager.
     */
    private fun installFontProvider(pkg: String, system: Boolean, signature: Signature?): ProviderInfo {
        val app = ApplicationInfo().apply {
            packageName = pkg
            flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
        }
        val provider = ProviderInfo().apply {
            authority = "$pkg.fonts"
            packageName = pkg
            name = "$pkg.FontProvider"
            applicationInfo = app
        }
        val shadow = Shadow.extract<ShadowPackageManager>(context.packageManager)
        if (signature != null) {
            shadow.installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = app
                signatures = arrayOf(signature)
            })
        }
        // Each call adds another resolve entry for the same intent, so a lookup sees every
        // provider installed earlier in the test.
        shadow.addResolveInfoForIntent(Intent("androidx.content.action.LOAD_EMOJI_FONT"), ResolveInfo().apply { providerInfo = provider })
        return provider
    }

    @Test
    fun emojiFontProvider() {
        // With nothing installed, no provider is found.
        assertNull(ObfuscatedUtils.findEmojiFontProvider(context))
        installFontProvider("com.example.userfonts", false, Signature(byteArrayOf(9, 9)))
        // A provider whose package lacks FLAG_SYSTEM is passed over, even though that package is
        // installed with a signature.
        assertNull(ObfuscatedUtils.findEmojiFontProvider(context))

        val signature = Signature(byteArrayOf(1, 2, 3, 4))
        installFontProvider("com.example.systemfonts", true, signature)
        // Once a signed system package exists, the result holds the context and a request built
        // from the provider. The request has the authority, the package, the fixed query
        // emojicompat-emoji-font, and one certificate list holding that signature's bytes.
        val found = ObfuscatedUtils.findEmojiFontProvider(context)!!
        assertSame(context, found.a.a)
        val request = found.a.b
        assertEquals("com.example.systemfonts.fonts", request.a)
        assertEquals("com.example.systemfonts", request.b)
        assertEquals("emojicompat-emoji-font", request.c)
        assertEquals(1, request.d.size)
        assertArrayEquals(signature.toByteArray(), request.d.single().single())
    }

    @Test
    fun emojiFontProviderUnknownPackage() {
        // A system provider whose package was never installed cannot be resolved: the lookup
        // returns null and writes a log under the emoji2.text.DefaultEmojiConfig tag.
        installFontProvider("com.example.gone", true, null)
        assertNull(ObfuscatedUtils.findEmojiFontProvider(context))
        assertTrue(ShadowLog.getLogsForTag("emoji2.text.DefaultEmojiConfig").isNotEmpty())
    }

    @Test
    fun paint() {
        val paint = ObfuscatedUtils.createPaint()
        val flags = Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG
        // Checked through a mask, so other flags may also be set. A second call returns a
        // different Paint object.
        assertEquals(flags, paint.a.flags and flags)
        assertNotSame(paint.a, ObfuscatedUtils.createPaint().a)
    }

    /**
     * The timeout fails the test if the walk up the parents never ends.
     */
    @Test(timeout = 5000)
    fun hintWalk() {
        val view = View(context)
        val outer = FrameLayout(context)
        val inner = LinearLayout(context)
        outer.addView(inner)
        inner.addView(view)
        val connection = BaseInputConnection(view, false)
        val attrs = EditorInfo()
        // Called with a connection, with a null connection, and again after hintText is set. The
        // asserts only check that hintText and the view tree come out unchanged.
        ObfuscatedUtils.walkToRootParent(connection, attrs, view)
        ObfuscatedUtils.walkToRootParent(null, attrs, view)
        attrs.hintText = "hint"
        ObfuscatedUtils.walkToRootParent(connection, attrs, view)
        assertEquals("hint", attrs.hintText)
        assertSame(inner, view.parent)
        assertNull(outer.parent)
    }

    @Test
    fun flag() {
        // isFlagEnabled reflects lb.d: false after resetFlag, true once it is set.
        assertFalse(ObfuscatedUtils.isFlagEnabled())
        lb.d = true
        assertTrue(ObfuscatedUtils.isFlagEnabled())
    }
}
