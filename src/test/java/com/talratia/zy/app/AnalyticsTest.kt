/*
 * Robolectric tests of NoiseApplication's Umeng setup and the "talratia/analytics" channel.
 * UMConfigure and MobclickAgent here write each call to Android's log, so the tests read the log
 * to see what was called. At start-up the main process pre-initialises with every device-id
 * collection switch off and does not call init. Consent is read from Flutter's shared preferences,
 * init then runs once, and events reach MobclickAgent only after init.
 */
package com.talratia.zy.app

import android.app.ActivityManager
import android.content.Context

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    private val analyticsChannel = "talratia/analytics"
    private val application = RuntimeEnvironment.getApplication() as NoiseApplication

    /**
     * Each Umeng call appears as one log line under its class's tag, so this list is the calls in
     * order; pass "MobclickAgent" for events.
     */
    private fun umengCalls(tag: String = "UMConfigure") = ShadowLog.getLogsForTag(tag).map { it.msg }

    /**
     * Uses the file and "flutter."-prefixed key that Flutter's shared_preferences writes; commit
     * saves it before the next channel call reads it.
     */
    private fun agreeToPrivacy() {
        application.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
            .putBoolean("flutter.privacy_agreed", true).commit()
    }

    @Test
    fun startPreInitialisesWithCollectionOffInTheMainProcessOnly() {
        // Robolectric already ran the application's onCreate when it built the app from the
        // manifest, so these lines come from that start.
        val calls = umengCalls()
        assertTrue(calls.any { it.startsWith("preInit com.talratia.zy.app") })
        for (switch in listOf("Imei", "Imsi", "Iccid", "WiFiMac", "Apl")) {
            assertTrue(switch, "enable${switch}Collection false" in calls)
        }
        assertTrue(calls.none { it.startsWith("init") })

        // The process list is replaced with a single ":push" process, so a second onCreate is no
        // longer in the main process and must log no Umeng call.
        ShadowLog.clear()
        val activityManager = application.getSystemService(ActivityManager::class.java)!!
        shadowOf(activityManager).setProcesses(
            listOf(ActivityManager.RunningAppProcessInfo("com.talratia.zy.app:push", 0, arrayOf()))
        )
        application.onCreate()
        assertEquals(emptyList<String>(), umengCalls())
    }

    @Test
    fun consentTurnsAnalyticsOnOnce() {
        val dart = startMainActivity().get().dart

        assertEquals(false, dart.callFromDart(analyticsChannel, "initUmengIfAgreed", null).value)
        agreeToPrivacy()
        assertEquals(true, dart.callFromDart(analyticsChannel, "initUmengIfAgreed", null).value)
        // Asking again still answers true, yet the log below holds one init and one grant, so a
        // repeated call does not initialise twice.
        assertEquals(true, dart.callFromDart(analyticsChannel, "initUmengIfAgreed", null).value)

        val calls = umengCalls()
        assertEquals(listOf("submitPolicyGrantResult true"), calls.filter { it.startsWith("submitPolicy") })
        assertEquals(1, calls.count { it.startsWith("init com.talratia.zy.app deviceType=1") })
    }

    @Test
    fun acceptedEventsReachAnalyticsOnlyAfterInit() {
        val dart = startMainActivity().get().dart
        val export = mapOf("event" to "nt_export", "parameters" to mapOf("format" to "pdf"))
        agreeToPrivacy()

        // Consent alone is not enough: until initUmengIfAgreed has run, an accepted event answers
        // false and nothing is logged.
        assertEquals(false, dart.callFromDart(analyticsChannel, "trackEvent", export).value)
        assertEquals(emptyList<String>(), umengCalls("MobclickAgent").filter { it.startsWith("onEvent") })

        dart.callFromDart(analyticsChannel, "initUmengIfAgreed", null)
        assertEquals(true, dart.callFromDart(analyticsChannel, "trackEvent", export).value)
        // An event with parameters is logged as onEventObject with its map, one without as a plain
        // onEvent.
        assertEquals(
            true,
            dart.callFromDart(analyticsChannel, "trackEvent", mapOf("event" to "nt_membership_view")).value
        )
        // With no arguments at all the answer is false and no third event shows up in the log.
        assertEquals(false, dart.callFromDart(analyticsChannel, "trackEvent", null).value)
        assertEquals(
            listOf("onEventObject nt_export {format=pdf}", "onEvent nt_membership_view"),
            umengCalls("MobclickAgent").filter { it.startsWith("onEvent") }
        )
    }
}
