// Stand-in for the Bukkit/Spigot API.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> values;

    public PluginDescriptionFile(InputStream plugin_yml) {
        values = new Yaml().load(plugin_yml);
    }

    public String getName() {
        return (String) values.get("name");
    }

    public String getMain() {
        return (String) values.get("main");
    }

    /**
     * A missing version yields "null" here; Bukkit rejects a plugin.yml without one.
     */
    public String getVersion() {
        return String.valueOf(values.get("version"));
    }

    @SuppressWarnings("unchecked")
    public List<String> getDepend() {
        return (List<String>) values.getOrDefault("depend", Collections.emptyList());
    }
}
