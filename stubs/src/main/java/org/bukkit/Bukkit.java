// Stand-in for the Bukkit API: the online players and the server-wide broadcast.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public final class Bukkit {
	private static final List<Player> onlinePlayers = new ArrayList<Player>();

	public static List<Player> getOnlinePlayers() {
		return onlinePlayers;
	}

	public static void broadcastMessage(String message) {
		for (Player player : onlinePlayers) {
			player.sendMessage(message);
		}
		System.out.println(message);
	}
}
