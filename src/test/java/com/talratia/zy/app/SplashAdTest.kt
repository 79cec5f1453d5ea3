/*
 * Robolectric tests of the splash ad on the "tool_kk_flut/gdt_ads" channel, using the GDT SDK
 * classes in this project. initAndLoadSplashAd answers success and puts a full-size FrameLayout on
 * top of the content view. It starts the SDK only when an app id is given. SplashAD here finds no
 * ad, and that reaches Dart as onAdFailed with its error code. Each SDK callback the activity gets
 * is forwarded to Dart under its own onAd name.
 */
package com.talratia.zy.app

import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout

import com.qq.e.ads.splash.SplashAD

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    private val adChannel = "tool_kk_flut/gdt_ads"

    @Test
    fun loadAnswersSuccessShowsContainerAndReportsNoAdToDart() {
        val activity = startMainActivity().get()

        val reply = activity.dart.callFromDart(
            adChannel, "initAndLoadSplashAd", mapOf("androidAppId" to "1200000001", "androidPosId" to "9001")
        )
        // SplashAD posts onNoAD to the main looper, so the looper must be run before onAdFailed
        // can reach Dart.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("success", reply.status)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // The container is the last child added to the content view, so it lies on top.
        val container = content.getChildAt(content.childCount - 1)
        assertTrue(container is FrameLayout)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container.layoutParams.width)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container.layoutParams.height)
        assertTrue(ShadowLog.getLogsForTag("GDT").any { it.msg == "GDT SDK start success" })
        val failed = activity.dart.sentToDart[adChannel]!!.single()
        assertEquals("onAdFailed", failed.method)
        // Only the error code goes to Dart, not the message.
        assertEquals(SplashAD.NO_AD_NETWORK, failed.arguments)
    }

    @Test
    fun sdkCallbacksReachDartUnderTheirNames() {
        val activity = startMainActivity().get()

        activity.onADLoaded(1700000000000L)
        activity.onADPresent()
        activity.onADExposure()
        // Ticks are not forwarded: the expected list below has no entry for onADTick.
        activity.onADTick(3000L)
        activity.onADClicked()
        activity.onADDismissed()

        val received = activity.dart.sentToDart[adChannel]!!
        assertEquals(
            listOf("onAdLoaded", "onAdPresent", "onAdExposure", "onAdClick", "onAdDismissed"),
            received.map { it.method }
        )
        // onADLoaded passes its expire timestamp to Dart unchanged.
        assertEquals(1700000000000L, received[0].arguments)
    }

    @Test
    fun withoutAppIdTheSdkIsNotStartedButTheSplashIsTried() {
        val activity = startMainActivity().get()

        // Without androidAppId the SDK start is skipped, yet the splash is still shown and fails
        // as before.
        activity.dart.callFromDart(adChannel, "initAndLoadSplashAd", mapOf("androidPosId" to "9001"))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ShadowLog.getLogsForTag("GDT").none { it.msg.startsWith("GDT SDK start") })
        assertEquals("onAdFailed", activity.dart.sentToDart[adChannel]!!.single().method)
    }
}
