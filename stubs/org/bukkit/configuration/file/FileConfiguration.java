// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new HashMap<>();

    public void set(String path, Object value) {
        // Paths are stored as flat keys here, while Bukkit splits a dotted path into nested
        // sections.
        values.put(path, value);
    }

    public String getString(String path) {
        return Objects.toString(values.get(path), null);
    }

    void load(File file) {
        if (file.exists()) {
            try {
                values.putAll(new Yaml().load(Files.readString(file.toPath())));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dump(values));
    }
}
