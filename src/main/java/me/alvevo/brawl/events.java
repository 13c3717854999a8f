/*
 * Listener that, on each player join and each world change, reloads join.yml and makes that player
 * perform the command stored under "join" or "world". When the key is absent, nothing is run. The
 * stored strings come from brawl2's /join subcommands.
 */
package me.alvevo.brawl;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class events
implements Listener {
    private brawl2 plugin;
    static ArrayList<Player> meS = new ArrayList();
    static HashMap<Player, Integer> sList = new HashMap();

    public events(brawl2 plugin) {
        this.plugin = plugin;
        // Registration happens in the constructor, so creating the object is all that is needed to
        // receive events.
        this.plugin.getServer().getPluginManager().registerEvents(this, this.plugin);
    }
    
    @EventHandler
    public void join(PlayerJoinEvent e){
       // Reading the file on every event lets edits made through /join take effect immediately.
       File file  = new File("plugins/join", "join.yml");
       FileConfiguration cfg  = YamlConfiguration.loadConfiguration(file);
       
       
       // getString returns null when the key was never set, which skips the command.
       if(cfg.getString("join") != null){
       
       e.getPlayer().performCommand(cfg.getString("join"));
       }
        
    }
    
    @EventHandler
    public void switching(PlayerChangedWorldEvent e){
       File file  = new File("plugins/join", "join.yml");
       FileConfiguration cfg  = YamlConfiguration.loadConfiguration(file);
       
       if(cfg.getString("world") != null){
       e.getPlayer().performCommand(cfg.getString("world"));
       }
        
    }
}
