// Stand-in for Flutter's messenger between the platform and Dart. Method calls pass as objects, so
// no byte codec is needed.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sends a call to the Dart side on the named channel. */
    void send(String channel, MethodCall call);

    /** Sets, or with null removes, the handler of the calls that Dart makes on the named channel. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
