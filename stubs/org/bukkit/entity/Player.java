// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public record Player(Server server, String name) implements CommandSender {
    /**
     * Prints to standard output instead of messaging the player's client.
     */
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public void performCommand(String command) {
        if (!server.dispatchCommand(this, command)) {
            System.out.println(name + " issued server command: /" + command);
        }
    }
}
