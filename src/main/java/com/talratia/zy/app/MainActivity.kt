/*
 * Hosts the Flutter UI and links it to native features through three MethodChannels: splash ads
 * and build info, native logging, and APK self-update. configureFlutterEngine builds the channels.
 * The splash ad flow runs from initAdSdk to loadSplashAd, and the SplashADListener callbacks
 * report back over the ad channel. That channel also carries deep links from launch and new
 * intents. Self-update checks channel meta-data, the file and the install permission. When the
 * permission is missing, the path is parked in pendingApkPath so onResume can open the installer
 * after the user returns from settings.
 */
package com.talratia.zy.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.FrameLayout

import androidx.core.content.FileProvider

import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.util.AdError

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

import java.io.File

import bridge.ChannelRegistry

import app.core.GoogleSignInPlugin
import core.PlatformPlugin

class MainActivity : FlutterActivity(), SplashADListener {

    /**
     * Dart code must use these exact channel names for its calls to reach the handlers below.
     */
    private val adChannelName = "tool_kk_flut/gdt_ads"
    private val loggerChannelName = "talratia/logger"
    private val updateChannelName = "talratia/app_update"

    /**
     * The channels stay null until configureFlutterEngine runs, and callers use safe calls, so any
     * event raised before then is dropped.
     */
    private var adChannel: MethodChannel? = null
    private var loggerChannel: MethodChannel? = null
    private var updateChannel: MethodChannel? = null
    /**
     * Held between loadSplashAd and clearSplash, which releases it on dismissal or when no ad is
     * available.
     */
    private var splashAd: SplashAD? = null
    private var splashContainer: FrameLayout? = null
    /**
     * Holds an APK path waiting for install permission. installApk sets it before opening
     * settings. It is cleared when onResume opens the installer or when settings cannot be opened.
     */
    private var pendingApkPath: String? = null

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        // 注册 GoogleSignInPlugin
        flutterEngine.plugins.add(GoogleSignInPlugin())

        ChannelRegistry.register(this, flutterEngine)
        
        // 注册 PlatformPlugin
        flutterEngine.plugins.add(PlatformPlugin())

        // Runs on every engine configuration; recreating an existing channel id does not change
        // the importance the user already has for it.
        createNotificationChannel()
        
        // 设置广点通广告 Channel
        adChannel = MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            adChannelName
        ).apply {
            // result.success(null) is sent as soon as initAdSdk returns, so Dart learns the ad
            // outcome only from later onAd* callbacks, not from this result.
            setMethodCallHandler { call, result ->
                when (call.method) {
                    "initAndLoadSplashAd" -> {
                        val androidAppId = call.argument<String>("androidAppId")
                        val iosAppId = call.argument<String>("iosAppId")
                        val androidPosId = call.argument<String>("androidPosId")
                        val iosPosId = call.argument<String>("iosPosId")
                        
                        initAdSdk(androidAppId, androidPosId)
                        result.success(null)
                    }
                    "getJpushChannel" -> {
                        // 读取JPush渠道信息
                        val jpushChannel = readMetaData("JPUSH_CHANNEL")
                        // A missing or unreadable JPUSH_CHANNEL entry is reported as "unknown".
                        result.success(jpushChannel ?: "unknown")
                    }
                    "getBuildFlavor" -> {
                        // 有广告版本
                        result.success("withgdt")
                    }
                    else -> result.notImplemented()
                }
            }
        }
        
        // 设置日志记录 Channel
        loggerChannel = MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            loggerChannelName
        ).apply {
            setMethodCallHandler { call, result ->
                if (call.method == "log") {
                    val level = call.argument<String>("level") ?: "d"
                    val tag = call.argument<String>("tag") ?: "TalratiaApp"
                    val message = call.argument<String>("message") ?: ""
                    // Level is matched case-insensitively, so "E" logs as error. Any value other
                    // than i, w or e, including a missing one, logs at debug.
                    when (level.lowercase()) {
                        "i" -> Log.i(tag, message)
                        "w" -> Log.w(tag, message)
                        "e" -> Log.e(tag, message)
                        else -> Log.d(tag, message)
                    }
                    result.success(null)
                } else {
                    result.notImplemented()
                }
            }
        }

        updateChannel = MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            updateChannelName
        ).apply {
            setMethodCallHandler { call, result ->
                when (call.method) {
                    "installApk" -> {
                        val path = call.argument<String>("path")
                        // Both null and whitespace-only paths, such as "  ", are rejected before
                        // installApk runs.
                        if (path.isNullOrBlank()) {
                            result.error("INVALID_PATH", "APK 路径为空", null)
                        } else {
                            installApk(path, result)
                        }
                    }
                    else -> result.notImplemented()
                }
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 处理启动时的深度链接
        handleDeepLink(intent)
    }

    override fun onResume() {
        super.onResume()
        // Nothing happens unless installApk parked a path. If permission is still denied, the path
        // stays so a later resume retries.
        val apkPath = pendingApkPath ?: return
        if (canRequestInstalls()) {
            pendingApkPath = null
            // The path is cleared first so the installer opens at most once per grant. The Dart
            // call already completed with settings_opened, so this outcome is not reported back.
            openApkInstaller(apkPath)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 处理应用运行时的深度链接
        handleDeepLink(intent)
    }

    private fun canRequestInstalls(): Boolean {
        // Android versions before 8.0 have no per-app install permission to check, so this returns
        // true. From 8.0 on, it asks PackageManager whether the user allowed this app.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
            packageManager.canRequestPackageInstalls()
    }

    private fun installApk(path: String, result: MethodChannel.Result) {
        // Only the "talratia" channel, in any case, may self-update. A missing value becomes
        // "unknown" and is rejected.
        val channel = readMetaData("JPUSH_CHANNEL")?.lowercase() ?: "unknown"
        if (channel != "talratia") {
            result.error("UNSUPPORTED_CHANNEL", "仅噪迹官网渠道支持 APK 自动更新", channel)
            return
        }

        // Checks run in the order channel, file, permission, installer, and each failure ends the
        // call with its own error code.
        val apkFile = File(path)
        if (!apkFile.exists() || !apkFile.isFile) {
            result.error("APK_NOT_FOUND", "未找到已下载的 APK", path)
            return
        }

        // Without permission, the path is stored before settings open, so onResume can finish the
        // install when the user comes back.
        if (!canRequestInstalls()) {
            pendingApkPath = path
            val settingsIntent = Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:$packageName")
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(settingsIntent)
                result.success(mapOf("status" to "settings_opened"))
            } catch (error: Exception) {
                // Clearing the path keeps onResume from opening the installer for a request that
                // already failed.
                pendingApkPath = null
                result.error(
                    "SETTINGS_UNAVAILABLE",
                    "无法打开安装权限设置",
                    error.message
                )
            }
            return
        }

        if (openApkInstaller(path)) {
            result.success(mapOf("status" to "installer_opened"))
        } else {
            result.error("INSTALLER_UNAVAILABLE", "无法打开系统安装器", null)
        }
    }

    private fun openApkInstaller(path: String): Boolean {
        val apkFile = File(path)
        // Rechecked here because onResume may call this long after installApk validated the file.
        if (!apkFile.exists() || !apkFile.isFile) return false
        return try {
            // getUriForFile throws if the authority or the file's directory is not configured for
            // the FileProvider, and the catch turns that into false.
            val apkUri = FileProvider.getUriForFile(
                this,
                "$packageName.app-update-provider",
                apkFile
            )
            val installIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(apkUri, "application/vnd.android.package-archive")
                // Lets the receiving installer read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(installIntent)
            true
        } catch (error: Exception) {
            Log.e("AppUpdate", "打开系统安装器失败", error)
            false
        }
    }
    
    private fun handleDeepLink(intent: Intent?) {
        val action = intent?.action
        val data = intent?.data
        
        // Only VIEW intents that carry a URI are forwarded, as the URI string. If adChannel does
        // not exist yet, the link is dropped.
        if (Intent.ACTION_VIEW == action && data != null) {
            // 发送深度链接数据到Flutter
            adChannel?.invokeMethod("handleDeepLink", data.toString())
        }
    }
    
    /**
     * An exception from either step is logged and sent to Dart as onAdFailed with the exception
     * message.
     */
    private fun initAdSdk(androidAppId: String?, androidPosId: String?) {
        try {
            // 初始化步骤1：仅初始化（不启动）
            if (androidAppId != null) {
                GDTAdSdk.initWithoutStart(applicationContext, androidAppId)
                
                // 初始化步骤2：启动广告功能
                GDTAdSdk.start(GdtStartListener())
                
                Log.d("GDT", "GDT SDK initialized with new method")
            }
                
            // 显示开屏广告
            androidPosId?.let { posId ->
                loadSplashAd(posId)
            }
        } catch (e: Exception) {
            Log.e("GDT", "Failed to initialize GDT SDK", e)
            adChannel?.invokeMethod("onAdFailed", e.message)
        }
    }
    
    private fun loadSplashAd(posId: String) {
        try {
            Log.d("GDT", "Starting to load splash ad with posId: $posId")
            
            // 创建容器
            splashContainer = FrameLayout(this)
            addContentView(
                splashContainer,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            
            Log.d("GDT", "Creating SplashAD instance")
            
            // The activity itself is passed as the listener, so the SDK's results arrive in the
            // onAD* callbacks below.
            splashAd = SplashAD(
                this,
                posId,
                this,
                0  // fetchDelay
            )
            
            Log.d("GDT", "Showing ad")
            
            // 显示广告
            splashAd?.showAd(splashContainer)
            Log.d("GDT", "GDT Splash AD loading with posId: $posId")
        } catch (e: Exception) {
            Log.e("GDT", "Failed to load splash ad", e)
            adChannel?.invokeMethod("onAdFailed", e.message)
        }
    }
    
    override fun onADClicked() {
        Log.d("GDT", "Splash AD clicked")
        adChannel?.invokeMethod("onAdClick", null)
    }
    
    override fun onADDismissed() {
        Log.d("GDT", "Splash AD dismissed")
        adChannel?.invokeMethod("onAdDismissed", null)
        // Dismissal and no-ad both end in clearSplash, so Dart gets its final event before the
        // references are released.
        clearSplash()
    }
    
    override fun onADExposure() {
        Log.d("GDT", "Splash AD exposure")
        adChannel?.invokeMethod("onAdExposure", null)
    }
    
    override fun onADLoaded(expireTimestamp: Long) {
        Log.d("GDT", "Splash AD loaded")
        // Dart receives the expiry timestamp as the call argument.
        adChannel?.invokeMethod("onAdLoaded", expireTimestamp)
    }
    
    override fun onADPresent() {
        Log.d("GDT", "Splash AD presented")
        adChannel?.invokeMethod("onAdPresent", null)
    }
    
    override fun onADTick(millisUntilFinished: Long) {
        // 广告倒计时
    }
    
    override fun onNoAD(error: AdError?) {
        val errorCode = error?.errorCode
        val errorMsg = error?.errorMsg
        Log.d("GDT", "No Splash AD available, error: $errorCode, msg: $errorMsg")
        // Failures in initAdSdk and loadSplashAd send an exception message, but this sends the
        // error code, or null when error is null.
        adChannel?.invokeMethod("onAdFailed", error?.errorCode)
        clearSplash()
    }
    
    /**
     * Removes the ad views and drops both references; the empty container view stays attached to
     * the content view.
     */
    private fun clearSplash() {
        splashContainer?.removeAllViews()
        splashContainer = null
        splashAd = null
    }

    /**
     * 创建通知渠道 (Android 8.0+)
     * 使用极光推送渠道号
     */
    private fun createNotificationChannel() {
        // Notification channels exist only from Android 8.0, so older versions skip all of this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 从AndroidManifest.xml读取极光推送渠道号
            val jpushChannel = readMetaData("JPUSH_CHANNEL") ?: "talratia"

            val name = getString(R.string.channelName)
            val descriptionText = getString(R.string.channelDescription)
            
            val importance = NotificationManager.IMPORTANCE_HIGH
            // If a channel with this id already exists, the system keeps its importance and
            // updates only the name and description.
            val channel = NotificationChannel(jpushChannel, name, importance).apply {
                description = descriptionText
                enableLights(true)
                enableVibration(true)
            }
            
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)

            Log.d("Notification", "Notification channel created: $jpushChannel")
        }
    }

    /**
     * 读取 AndroidManifest.xml 中的 meta-data
     */
    private fun readMetaData(key: String): String? {
        // metaData is null when the manifest declares no meta-data, so getString throws and the
        // catch returns null, just as for a failed lookup.
        return try {
            val appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            appInfo.metaData.getString(key)
        } catch (e: Exception) {
            Log.e("Notification", "Failed to get meta-data: $key", e)
            null
        }
    }
}
