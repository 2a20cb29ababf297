// Stand-in for the Flutter embedding (io.flutter): the plugins added to one engine.
package io.flutter.embedding.engine.plugins;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.FlutterEngine;

public class PluginRegistry {
    private final FlutterEngine engine;
    private final List<FlutterPlugin> plugins = new ArrayList<>();

    public PluginRegistry(FlutterEngine engine) {
        this.engine = engine;
    }

    public void add(FlutterPlugin plugin) {
        if (has(plugin.getClass())) return;
        plugins.add(plugin);
        plugin.onAttachedToEngine(engine);
    }

    public boolean has(Class<? extends FlutterPlugin> type) {
        // Subclass instances match too, unlike Flutter, which looks up the exact plugin class.
        for (FlutterPlugin p : plugins) if (type.isInstance(p)) return true;
        return false;
    }

    public void removeAll() {
        for (FlutterPlugin p : new ArrayList<>(plugins)) p.onDetachedFromEngine(engine);
        plugins.clear();
    }
}
