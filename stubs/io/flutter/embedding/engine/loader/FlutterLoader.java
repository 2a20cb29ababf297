// Stand-in for the Flutter embedding (io.flutter): where the Dart bundle would be found.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
