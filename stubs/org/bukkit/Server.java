// Game server stand-in: runs the plug-in on console lines.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    private JavaPlugin plugin;

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        boolean known = ((Map<?, ?>) description.get("commands")).containsKey(words[0]);
        if (known) {
            // The onCommand result is dropped here, whereas Bukkit sends the command's usage text,
            // if any is set, to the sender when onCommand returns false.
            plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        return known;
    }

    /**
     * Bukkit's Server is an interface without main.
     */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.plugin = (JavaPlugin) Class.forName((String) server.description.get("main")).getConstructor().newInstance();
        server.plugin.init(server);
        server.plugin.onEnable();
        Scanner console = new Scanner(System.in);
        for (String line; console.hasNextLine() && !(line = console.nextLine()).equals("stop"); ) {
            String[] words = line.split(" ", 3);
            Player player = new Player(server, words[1]);
            switch (words[0]) {
                case "join" -> server.pluginManager.callEvent(new PlayerJoinEvent(player));
                case "world" -> server.pluginManager.callEvent(new PlayerChangedWorldEvent(player));
                case "cmd" -> player.performCommand(words[2]);
                case "console" -> server.dispatchCommand(System.out::println, line.split(" ", 2)[1]);
            }
        }
        server.plugin.onDisable();
    }
}
