// Stand-in for Flutter's embedding (Flutter can't be had here): an Activity that owns an in-process
// engine. No Flutter UI is drawn; the Dart side is played by whoever drives the engine.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
    }

    /** Called once the engine exists, before the subclass's onCreate goes on. */
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        flutterEngine.destroy();
    }

    /** The engine, for the Dart side to reach its channels. */
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
