// Stand-in for the Bukkit API: whoever typed a command, a player or the console.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
