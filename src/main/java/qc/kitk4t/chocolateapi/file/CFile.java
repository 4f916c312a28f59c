package qc.kitk4t.chocolateapi.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import qc.kitk4t.chocolateapi.Chocolate;
import qc.kitk4t.chocolateapi.manager.Logs;

public class CFile {

    // What getConfiguration last gave for each .yml file.
    private static final Map<File, FileConfiguration> configurations = new HashMap<File, FileConfiguration>();

    /**
     * Create a new file with data and file modules
     *
     * @param filename
     * @param datafolder
     */
    public CFile(String filename, File datafolder) {
        // The whole name may hold only letters, digits, '.', '_' and '-'. With no separators
        // allowed, the file stays directly in datafolder.
        if (filename.matches("^[a-zA-Z0-9[.][_][-]]+")) {
            File target = new File(datafolder, filename);
            if (!datafolder.exists()) {
                // mkdir creates only the last folder level.
                datafolder.mkdir();
            }
            // An existing file is never overwritten.
            if (!target.exists()) {
                // The resource comes from ChocolateApi's jar, not the caller's. A missing resource
                // gives null, so the copy throws and the failure message is printed.
                try (InputStream in = Chocolate.getInstance().getResource(filename)) {
                    Files.copy(in, target.toPath());
                    System.out.println(Logs.SUCCESS_CREATING_FILE.toMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println(Logs.ERROR.toMsg() + Logs.FAILED_CREATING_FILE.toMsg());
                }
            }
        } else {
            System.out.println(Logs.ERROR.toMsg() + Logs.NO_MATCHES.toMsg());
        }
    }

    /**
     * Get a FileConfiguration about the file
     *
     * @param file
     * @return FileConfiguration
     */
    public static FileConfiguration getConfiguration(File file) {
        // Any file not ending in ".yml" falls back to ChocolateApi's own config.
        if (file.getName().endsWith(".yml")) {
            FileConfiguration conf = YamlConfiguration.loadConfiguration(file);
            configurations.put(file, conf);
            return conf;
        }
        return Chocolate.getInstance().getConfig();
    }

    /**
     * Save the file
     *
     * @param file
     */
    public static void saveFile(File file) {
        try {
            // Writes what getConfiguration last gave for this .yml file, edits included; others stay.
            if (configurations.containsKey(file)) {
                configurations.get(file).save(file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
