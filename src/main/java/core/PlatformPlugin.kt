package core

import io.flutter.embedding.engine.plugins.FlutterPlugin

/**
 * Added to the engine by MainActivity. It serves no channel of its own yet.
 */
class PlatformPlugin : FlutterPlugin {
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    }
}
