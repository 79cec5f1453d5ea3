/*
 * Gates a statistics SDK on the privacy consent that Flutter stores in shared preferences.
 * onCreate only pre-initializes it, in the main process, with device identifier collection turned
 * off. initUmengIfAgreed completes initialization once consent is stored, and trackEvent sends
 * events only after that. Both public methods are synchronized on the application, so
 * analyticsInitialized is read and set under one lock.
 */
package com.talratia.zy.app

import android.app.Application
import android.content.pm.ApplicationInfo
import android.util.Log

import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils

import app.core.NoiseBehaviorCatalog

class NoiseApplication : Application() {
    /**
     * Set once by initUmengIfAgreed and never reset; trackEvent refuses events until it is true.
     */
    private var analyticsInitialized = false

    @Synchronized
    fun initUmengIfAgreed(): Boolean {
        val storedPreferences = getSharedPreferences(FLUTTER_PREFERENCES, MODE_PRIVATE)
        val consentGranted =
            storedPreferences.getBoolean(FLUTTER_PRIVACY_KEY, false)
        // Consent is read again on every call, so Flutter must save it before this is invoked. A
        // secondary process returns false even with consent.
        if (!consentGranted || !UMUtils.isMainProgress(this)) return false
        // A repeat call after success returns true without initializing again.
        if (analyticsInitialized) return true
        UMConfigure.submitPolicyGrantResult(this, true)
        UMConfigure.init(
            this,
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
        analyticsInitialized = true
        return true
    }

    @Synchronized
    fun trackEvent(eventName: String, values: Map<*, *>): Boolean {
        val storedPreferences =
            getSharedPreferences(FLUTTER_PREFERENCES, MODE_PRIVATE)
        // All gates must pass: consent stored, SDK initialized, main process, and an event the
        // catalog accepts. Any failure returns false without sending.
        if (!storedPreferences.getBoolean(FLUTTER_PRIVACY_KEY, false) ||
            !analyticsInitialized ||
            !UMUtils.isMainProgress(this) ||
            !NoiseBehaviorCatalog.INSTANCE.isValidEvent(eventName, values)
        ) return false

        // Each key and value is cast to String, so any other type throws ClassCastException here.
        val stringValues = values.entries.associate { entry ->
            entry.key as String to entry.value as String
        }
        // An empty map sends a plain event; otherwise the strings are sent as event attributes.
        if (stringValues.isEmpty()) {
            MobclickAgent.onEvent(this, eventName)
        } else {
            MobclickAgent.onEventObject(this, eventName, stringValues)
        }
        // Accepted events are logged only in debuggable builds.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Log.d("NoiseAnalytics", "Event accepted: $eventName")
        }
        return true
    }

    override fun onCreate() {
        super.onCreate()
        // Secondary processes skip all setup.
        if (!UMUtils.isMainProgress(this)) return

        try {
            UMConfigure.setLogEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            UMConfigure.enableImeiCollection(false)
            UMConfigure.enableImsiCollection(false)
            UMConfigure.enableIccidCollection(false)
            UMConfigure.enableWiFiMacCollection(false)
            UMConfigure.enableAplCollection(false)
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            // Only preinitialize. Collection starts after the on-device privacy choice is approved.
            UMConfigure.preInit(this, null, null)
        } catch (error: Exception) {
            Log.w("NoiseAnalytics", "Statistics pre-initialization unavailable", error)
        }
    }

    private companion object {
        /**
         * The Flutter shared_preferences plugin stores values in this file with keys prefixed
         * "flutter.", so this key reads the Dart-side "privacy_agreed" value.
         */
        const val FLUTTER_PREFERENCES = "FlutterSharedPreferences"
        const val FLUTTER_PRIVACY_KEY = "flutter.privacy_agreed"
    }
}
