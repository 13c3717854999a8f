/*
 * Bukkit plugin that lets a sender save two command strings into plugins/join/join.yml, under the
 * keys "join" and "world", through /join subcommands. On enable it creates the events listener,
 * which reads the same file and makes players run those commands. The two sides share only that
 * YAML file, so a saved change applies to the next join or world change without a reload.
 */
package me.alvevo.brawl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class brawl2
extends JavaPlugin
implements Listener {
    /**
     * Set in onEnable after registerEvents has run, so getInstance returns null before the plugin
     * is enabled.
     */
    static brawl2 instance;
    public static ArrayList<String> Inseln = new ArrayList();
    public static ArrayList<String> Inseln2 = new ArrayList();

    public void onEnable() {
        // Constructing events registers it with the plugin manager, so this call alone wires up
        // both handlers.
        this.registerEvents();
        instance = this;
        System.out.println("[Join] Wurde geladen! by Blockmaker");
    }

    public void onDisable() {
        System.out.println("[Join] Wurde beendet! by Blockmaker");
    }

    public static brawl2 getInstance() {
        return instance;
    }
    
    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args )
    {
         if ( cmd.getName().equalsIgnoreCase( "join" ) )
         {
             
             // With no arguments nothing happens and the method falls through to return true.
             if(args.length >= 1 ){
                
                 
                 // Help prints usage but does not return; "/join help" alone then reaches the else
                 // branch below, which returns true.
                 if(args[0].equals("help")){
                     sender.sendMessage("§2/join join CMD - Der Join CMD");
                     sender.sendMessage("§2/join world CMD - Der Cmd der beim Welt wechsel");
                 }
                 
            // A subcommand needs at least one word after it, so "/join join" with nothing more
            // saves nothing.
            if(args.length >=2){
             if(args[0].equals("join")){
                 // The file is loaded fresh on every call, so other keys already in it are kept
                 // when saving. A missing file gives an empty configuration.
                 File file  = new File("plugins/join", "join.yml");
                 FileConfiguration cfg  = YamlConfiguration.loadConfiguration(file);
                 
                 
                 String command = "";
                 // Joins args from index 1 with a trailing space; for "/join join spawn tp" the
                 // args are ["join","spawn","tp"], giving "spawn tp ".
                 for(int i = 1; i < args.length; i++){
                     command = command + args[i] + " ";
                 }
                 
                 cfg.set("join", command);
                 
                 try{
                     // A failed save is only printed, and the sender still gets the confirmation
                     // message below.
                     cfg.save(file);
                 }catch(IOException e){
                     e.printStackTrace();
                 }
                         
                  sender.sendMessage("§2Der Command wurde auf §4" + command  + " §2geändert!");
                  
                  return true;
             }
             
              if(args[0].equals("world")){
                 File file  = new File("plugins/join", "join.yml");
                 FileConfiguration cfg  = YamlConfiguration.loadConfiguration(file);
                 
                 
                 String command = "";
                 for(int i = 1; i < args.length; i++){
                     command = command + args[i] + " ";
                 }
                 
                 cfg.set("world", command);
                 
                 try{
                     cfg.save(file);
                 }catch(IOException e){
                     e.printStackTrace();
                 }
                         
                  sender.sendMessage("§2Der Command wurde auf §4" + command  + " §2geändert!");
                  
                  return true;
             }
            }
            else{
                return true;
            }
        
         }
             
         
         }
        // Every path returns true, so Bukkit never shows the command's usage text.
        return true;
    }

    public void registerEvents() {
        new events(this);
    }
}
