package bridge

import android.app.Activity

import com.talratia.zy.app.NoiseApplication

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

/**
 * Hands the application's analytics to Flutter over the "talratia/analytics" method channel.
 */
object ChannelRegistry {
    private const val analyticsChannelName = "talratia/analytics"

    fun register(activity: Activity, flutterEngine: FlutterEngine) {
        val application = activity.application as NoiseApplication
        MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            analyticsChannelName
        ).setMethodCallHandler { call, result ->
            when (call.method) {
                "initUmengIfAgreed" -> result.success(application.initUmengIfAgreed())
                "trackEvent" -> {
                    // Missing arguments are passed on as "" and an empty map; the catalog answers.
                    val event = call.argument<String>("event") ?: ""
                    val parameters = call.argument<Map<*, *>>("parameters") ?: emptyMap<String, String>()
                    result.success(application.trackEvent(event, parameters))
                }
                else -> result.notImplemented()
            }
        }
    }
}
