package com.talratia.zy.app

import android.content.Intent

import io.flutter.embedding.engine.dart.DartExecutor

import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Starts MainActivity as Android does: created, started and resumed, in the app made from the manifest. */
fun startMainActivity(intent: Intent? = null): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java, intent).setup()

/** The Dart side of the activity's engine. */
val MainActivity.dart: DartExecutor
    get() = flutterEngine.dartExecutor
