// Stand-in for the Flutter tool's generated registrant (io.flutter.plugins): the app's Flutter
// module brings no native plugins that exist here, so nothing is added.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
