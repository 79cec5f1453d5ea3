/*
 * Robolectric tests of the "talratia/app_update" channel's installApk. A blank path, a missing
 * file and a build whose JPUSH_CHANNEL meta-data is "store" are each refused with their own error
 * code. Without the install-unknown-apps permission the call opens that settings screen. The
 * installer then opens on the first resume after the permission is granted, and only once, even
 * across a rotation. With the permission it opens at once through a FileProvider content URI,
 * which a file outside the provider's paths cannot get.
 */
package com.talratia.zy.app

import android.content.Intent
import android.content.res.Configuration
import android.provider.Settings

import androidx.core.content.FileProvider

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    private val updateChannel = "talratia/app_update"
    /**
     * JUnit builds a new test instance per test, so each test starts its own created and resumed
     * MainActivity.
     */
    private val controller = startMainActivity()
    private val activity = controller.get()

    @Before
    fun forgetProviderPathsAndInstallPermission() {
        // FileProvider caches its roots statically, but every Robolectric test has a cache dir of its own.
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
        // Robolectric keeps a granted install permission from one test to the next.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(false)
    }

    private fun installApk(path: String) = activity.dart.callFromDart(updateChannel, "installApk", mapOf("path" to path))

    /**
     * A two-byte file is enough: the tests need a file that exists in the given directory.
     */
    private fun apk(dir: File) = File(dir, "update.apk").apply { writeBytes(byteArrayOf(0x50, 0x4b)) }

    /**
     * The installer gets a content URI from the app's own provider authority, the package-archive
     * MIME type and a read grant, so it can open the provider's file.
     */
    private fun assertInstallerOpened(intent: Intent) {
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("content", intent.data!!.scheme)
        assertEquals("com.talratia.zy.app.app-update-provider", intent.data!!.authority)
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun rejectsBlankPathMissingFileAndOtherChannels() {
        // A path of only spaces counts as blank and is refused before any file is looked up.
        assertEquals("INVALID_PATH", installApk(" ").errorCode)
        assertEquals("APK_NOT_FOUND", installApk(File(activity.cacheDir, "none.apk").path).errorCode)

        // The file below exists, so the refusal comes from the "store" channel alone, which the
        // reply returns in errorDetails.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName)
            .applicationInfo!!.metaData.putString("JPUSH_CHANNEL", "store")
        val reply = installApk(apk(activity.cacheDir).path)
        assertEquals("UNSUPPORTED_CHANNEL", reply.errorCode)
        assertEquals("store", reply.errorDetails)
    }

    @Test
    fun withoutPermissionOpensSettingsThenTheInstallerOnceItIsGranted() {
        val reply = installApk(apk(activity.cacheDir).path)

        assertEquals(mapOf("status" to "settings_opened"), reply.value)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)
        // The settings screen is opened for this package through a "package:" URI.
        assertEquals("package:com.talratia.zy.app", settings.dataString)

        // A resume while the permission is still missing starts nothing; the install stays
        // pending.
        controller.pause().resume()
        assertNull(shadowOf(activity).nextStartedActivity)
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        controller.pause().resume()
        assertInstallerOpened(shadowOf(activity).nextStartedActivity)
        // Once the installer was opened the pending install is cleared, so a further resume starts
        // nothing.
        controller.pause().resume()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun rotatingWhileInSettingsKeepsTheInstallPending() {
        installApk(apk(activity.cacheDir).path)
        // Takes the settings intent off the queue, so the next started activity read is the
        // installer.
        shadowOf(activity).nextStartedActivity

        controller.configurationChange(
            Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        )
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        controller.pause().resume()
        // The configuration change recreated the activity, so the installer is looked for on the
        // new one from controller.get().
        assertInstallerOpened(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun withPermissionOpensTheInstallerThroughTheProvider() {
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)

        val reply = installApk(apk(activity.cacheDir).path)

        assertEquals(mapOf("status" to "installer_opened"), reply.value)
        assertInstallerOpened(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun fileOutsideTheProviderPathsLeavesTheInstallerUnavailable() {
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)

        // The cache directory is covered by the provider's paths but the files directory is not,
        // so no URI can be made and nothing is started.
        assertEquals("INSTALLER_UNAVAILABLE", installApk(apk(activity.filesDir).path).errorCode)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
