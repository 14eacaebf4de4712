// Stand-in for the Bukkit API and a server's player: name, permission nodes, inventory, messages.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private final Set<String> permissions = new HashSet<String>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<String> messages = new ArrayList<String>();

	public Player(String name, String... permissions) {
		this.name = name;
		for (String node : permissions) {
			this.permissions.add(node.toLowerCase(Locale.ROOT));
		}
	}

	public String getName() {
		return name;
	}

	/**
	 * Always the name here; Bukkit's display name can be changed.
	 */
	public String getDisplayName() {
		return name;
	}

	/** Nodes are compared without case, as a server does. */
	public boolean hasPermission(String node) {
		return permissions.contains(node.toLowerCase(Locale.ROOT));
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** Kept, and printed behind the player's name, as the player would read it. */
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + ": " + message);
	}

	public List<String> getMessages() {
		return messages;
	}
}
