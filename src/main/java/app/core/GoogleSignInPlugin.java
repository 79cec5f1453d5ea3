/*
 * Answers one question over a Flutter MethodChannel named google_sign_in_service: whether Google
 * Play services are usable on this device. onAttachedToEngine must run first, because it stores
 * the binding whose application context the check reads and registers this object as the channel's
 * handler. onDetachedFromEngine removes the handler again. The reply is true only when
 * GoogleApiAvailability reports ConnectionResult.SUCCESS.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.jetbrains.annotations.NotNull;

public final class GoogleSignInPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    public MethodChannel channel;
    public FlutterPluginBinding pluginBinding;

    @Override
    public void onAttachedToEngine(@NonNull @NotNull FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "flutterPluginBinding");
        pluginBinding = binding;
        // The caller must open a channel with exactly this name for its calls to reach
        // onMethodCall.
        channel = new MethodChannel(binding.getBinaryMessenger(), "google_sign_in_service");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(@NonNull @NotNull FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(@NonNull @NotNull MethodCall call, @NonNull @NotNull MethodChannel.Result result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        if ("isGooglePlayServicesAvailable".equals(call.method)) {
            isGooglePlayAvailable(result);
        } else {
            result.notImplemented();
        }
    }

    public final void isGooglePlayAvailable(MethodChannel.Result result) {
        try {
            final int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(pluginBinding.getApplicationContext());
            result.success(resultCode == ConnectionResult.SUCCESS); // 返回一个布尔值
        } catch (Exception e) {
            // Any failure, including a call before onAttachedToEngine stored pluginBinding, is reported as false.
            result.success(false);
        }
    }
}
