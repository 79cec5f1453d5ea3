package com.talratia.zy.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper

import java.io.File

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: Android (Robolectric) creates NoiseApplication from the manifest and launches MainActivity
 * with a deep link; this plays the Dart side and prints each reply and each call that reached Dart.
 * Run by the README's start command; the plain test command leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun start() {
        val controller = startMainActivity(Intent(Intent.ACTION_VIEW, Uri.parse("talratia://record/42")))
        val activity = controller.get()
        fun call(channel: String, method: String, arguments: Any? = null) =
            println("dart -> $channel $method $arguments: ${activity.dart.callFromDart(channel, method, arguments)}")
        fun printStarted() = shadowOf(activity).nextStartedActivity.let { println("started: ${it.action} ${it.dataString}") }

        call("tool_kk_flut/gdt_ads", "getJpushChannel")
        call("tool_kk_flut/gdt_ads", "getBuildFlavor")
        call("tool_kk_flut/gdt_ads", "initAndLoadSplashAd", mapOf("androidAppId" to "1200000001", "androidPosId" to "9001"))
        call("talratia/logger", "log", mapOf("level" to "i", "tag" to "Start", "message" to "Dart side says hello"))
        call("google_sign_in_service", "isGooglePlayServicesAvailable")

        val event = mapOf("event" to "nt_export", "parameters" to mapOf("format" to "pdf"))
        call("talratia/analytics", "trackEvent", event)
        // The privacy dialog's answer, as Flutter's shared_preferences stores it.
        activity.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
            .putBoolean("flutter.privacy_agreed", true).commit()
        call("talratia/analytics", "initUmengIfAgreed")
        call("talratia/analytics", "trackEvent", event)
        call("talratia/analytics", "trackEvent", mapOf("event" to "nt_export", "parameters" to mapOf("format" to "PDF")))

        val apk = File(activity.cacheDir, "update.apk").apply { writeBytes(byteArrayOf(0x50, 0x4b)) }
        call("talratia/app_update", "installApk", mapOf("path" to apk.path))
        printStarted()
        // The user grants the install permission in settings and comes back.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        controller.pause().resume()
        printStarted()

        shadowOf(Looper.getMainLooper()).idle()
        activity.dart.sentToDart.forEach { (channel, calls) -> calls.forEach { println("dart <- $channel $it") } }
    }
}
