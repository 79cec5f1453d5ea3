/*
 * Robolectric tests of MainActivity's start-up and of the calls its channels answer. Start-up adds
 * both plugins, puts a handler on each of five channels and creates the "talratia" notification
 * channel. The "tool_kk_flut/gdt_ads" channel reports the JPUSH_CHANNEL meta-data and the build
 * flavour. It also carries deep links to Dart. The logger writes to Android's log, and the sign-in
 * channel answers until the activity is destroyed.
 */
package com.talratia.zy.app

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.util.Log


import app.core.GoogleSignInPlugin
import core.PlatformPlugin

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Each of these must have a handler once the activity has started.
     */
    private val channels = listOf(
        "tool_kk_flut/gdt_ads", "talratia/logger", "talratia/app_update", "talratia/analytics",
        "google_sign_in_service"
    )

    @Test
    fun startSetsUpPluginsChannelsAndNotificationChannel() {
        val activity = startMainActivity().get()

        assertTrue(activity.flutterEngine.plugins.has(GoogleSignInPlugin::class.java))
        assertTrue(activity.flutterEngine.plugins.has(PlatformPlugin::class.java))
        for (channel in channels) {
            // callFromDart leaves a reply "unanswered" when no handler is set, so "notImplemented"
            // for an unknown method proves the channel has one.
            assertEquals(channel, "notImplemented", activity.dart.callFromDart(channel, "noSuchMethod", null).status)
        }
        val manager = activity.getSystemService(NotificationManager::class.java)!!
        val notificationChannel = manager.getNotificationChannel("talratia")
        // Name and description come from string resources, and importance must be high.
        assertEquals(activity.getString(R.string.channelName), notificationChannel.name)
        assertEquals(activity.getString(R.string.channelDescription), notificationChannel.description)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notificationChannel.importance)
    }

    @Test
    fun getJpushChannelReadsMetaDataElseUnknown() {
        val activity = startMainActivity().get()
        assertEquals("talratia", activity.dart.callFromDart("tool_kk_flut/gdt_ads", "getJpushChannel", null).value)

        // The meta-data is read on each call, so removing the key afterwards makes the next answer
        // "unknown".
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName)
            .applicationInfo!!.metaData.remove("JPUSH_CHANNEL")
        assertEquals("unknown", activity.dart.callFromDart("tool_kk_flut/gdt_ads", "getJpushChannel", null).value)
    }

    @Test
    fun getBuildFlavorIsWithGdt() {
        val activity = startMainActivity().get()
        assertEquals("withgdt", activity.dart.callFromDart("tool_kk_flut/gdt_ads", "getBuildFlavor", null).value)
    }

    @Test
    fun logWritesLevelTagAndMessageToAndroidLog() {
        val activity = startMainActivity().get()

        // Level "E" must be written at Log.ERROR under the tag given.
        val reply = activity.dart.callFromDart(
            "talratia/logger", "log", mapOf("level" to "E", "tag" to "Measure", "message" to "mic busy")
        )
        // With no level or tag the message goes out at debug level under "TalratiaApp".
        activity.dart.callFromDart("talratia/logger", "log", mapOf("message" to "no level"))

        assertEquals("success", reply.status)
        val error = ShadowLog.getLogsForTag("Measure").single()
        assertEquals(Log.ERROR, error.type)
        assertEquals("mic busy", error.msg)
        val debug = ShadowLog.getLogsForTag("TalratiaApp").single()
        assertEquals(Log.DEBUG, debug.type)
        assertEquals("no level", debug.msg)
    }

    @Test
    fun deepLinksReachDartAtStartAndOnNewIntent() {
        // The first link arrives with the launch intent and the second through onNewIntent; both
        // must reach Dart in that order, each as a handleDeepLink call carrying the URI string.
        val controller = startMainActivity(Intent(Intent.ACTION_VIEW, Uri.parse("talratia://report/1")))
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("talratia://report/2")))

        val received = controller.get().dart.sentToDart["tool_kk_flut/gdt_ads"]!!
        assertEquals(listOf("handleDeepLink", "handleDeepLink"), received.map { it.method })
        assertEquals(listOf("talratia://report/1", "talratia://report/2"), received.map { it.arguments })
    }

    @Test
    fun playServicesCheckAnswersFalseWithoutThemAndNothingAfterDetach() {
        val controller = startMainActivity()
        val dart = controller.get().dart

        // Robolectric has no Google Play services, so the check answers false.
        assertEquals(false, dart.callFromDart("google_sign_in_service", "isGooglePlayServicesAvailable", null).value)

        // Destroying the activity detaches the plugins, and "unanswered" shows the sign-in plugin
        // removed its handler then.
        controller.pause().stop().destroy()
        assertEquals(
            "unanswered",
            dart.callFromDart("google_sign_in_service", "isGooglePlayServicesAvailable", null).status
        )
    }
}
