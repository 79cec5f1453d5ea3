// Stand-in for Flutter's Dart executor. It is the engine's messenger, and it lets whoever plays the
// Dart side call a channel and see every call that the platform side sends to Dart.
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final Map<String, List<MethodCall>> sentToDart = new LinkedHashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, MethodCall call) {
        sentToDart.computeIfAbsent(channel, name -> new ArrayList<>()).add(call);
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    /** Dart side: calls a method on a channel; the reply stays unanswered when no handler is set. */
    public Reply callFromDart(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler != null) handler.onMethodCall(new MethodCall(method, arguments), reply);
        return reply;
    }

    /** Dart side: the calls received so far, by channel, in the order they came. */
    public Map<String, List<MethodCall>> getSentToDart() {
        return sentToDart;
    }

    /** What Dart gets back from one call. */
    public static final class Reply implements MethodChannel.Result {
        public String status = "unanswered";
        public Object value;
        public String errorCode;
        public String errorMessage;
        public Object errorDetails;

        @Override
        public void success(Object result) {
            status = "success";
            value = result;
        }

        @Override
        public void error(String code, String message, Object details) {
            status = "error";
            errorCode = code;
            errorMessage = message;
            errorDetails = details;
        }

        @Override
        public void notImplemented() {
            status = "notImplemented";
        }

        @Override
        public String toString() {
            return status.equals("error") ? "error " + errorCode + ": " + errorMessage + " (" + errorDetails + ")"
                : status.equals("success") ? "success " + value : status;
        }
    }
}
