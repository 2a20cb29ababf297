// Stand-in for the Flutter embedding (io.flutter): makes engines that start at an entrypoint.
package io.flutter.embedding.engine;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngineGroup {
    private final List<FlutterEngine> activeEngines = new ArrayList<>();

    public FlutterEngineGroup(Context context) {
    }

    public FlutterEngine createAndRunDefaultEngine(Context context) {
        return createAndRunEngine(context, null);
    }

    public FlutterEngine createAndRunEngine(Context context, DartExecutor.DartEntrypoint dartEntrypoint) {
        // Each engine is built alone and is never dropped on destroy, unlike Flutter, which spawns
        // later engines from the first.
        FlutterEngine engine = new FlutterEngine(context);
        engine.getDartExecutor().executeDartEntrypoint(
                dartEntrypoint == null ? DartExecutor.DartEntrypoint.createDefault() : dartEntrypoint);
        activeEngines.add(engine);
        return engine;
    }
}
