// Stand-in for the Bukkit/Spigot API.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final File pluginsFolder;
    private final List<Plugin> plugins = new ArrayList<>();
    private final Map<Plugin, List<Listener>> listeners = new HashMap<>();
    // Each plug-in sees the classes of those loaded before it.
    private ClassLoader parent = getClass().getClassLoader();

    public PluginManager(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
    }

    public Plugin loadPlugin(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, parent);
        parent = loader;
        PluginDescriptionFile description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new PluginDescriptionFile(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(description, new File(pluginsFolder, description.getName()), loader);
        plugins.add(plugin);
        return plugin;
    }

    public Plugin[] getPlugins() {
        return plugins.toArray(new Plugin[0]);
    }

    public void enablePlugin(Plugin plugin) {
        ((JavaPlugin) plugin).setEnabled(true);
    }

    public void disablePlugins() {
        for (Plugin plugin : plugins) {
            ((JavaPlugin) plugin).setEnabled(false);
            listeners.remove(plugin);
        }
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.computeIfAbsent(plugin, p -> new ArrayList<>()).add(listener);
    }

    public void callEvent(Event event) {
        for (List<Listener> registered : listeners.values()) {
            for (Listener listener : registered) {
                // Only public methods are scanned, in no priority order; Bukkit also finds
                // non-public handler methods and calls handlers by their priority.
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(listener, event);
                        } catch (ReflectiveOperationException e) {
                            // Bukkit logs a failing handler through its logger with the plug-in's
                            // name instead.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
