// Stand-in for a Minecraft server: loads one plug-in as a server does and lets one player and
// the console type its commands.
package stub;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class StubServer {
	private final JavaPlugin plugin;
	/** Declared command names from plugin.yml, by their lower-case form. */
	private final Map<String, String> commands = new HashMap<String, String>();
	private final Player player;
	private final List<String> consoleMessages = new ArrayList<String>();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			consoleMessages.add(message);
			System.out.println(message);
		}
	};

	/** Reads plugin.yml from the loader, creates and enables its main class, puts the player online. */
	public StubServer(ClassLoader loader, String playerName, String... permissions) throws Exception {
		String main = null;
		boolean inCommands = false;
		BufferedReader yml = new BufferedReader(new InputStreamReader(loader.getResourceAsStream("plugin.yml"), "UTF-8"));
		for (String line; (line = yml.readLine()) != null;) {
			if (line.startsWith("main:")) {
				main = line.substring(5).trim();
			} else if (!line.startsWith(" ")) {
				inCommands = line.startsWith("commands:");
			} else if (inCommands && line.matches("  [^ ].*:.*")) {
				String name = line.substring(0, line.indexOf(':')).trim();
				commands.put(name.toLowerCase(Locale.ROOT), name);
			}
		}
		yml.close();
		plugin = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		player = new Player(playerName, permissions);
		Bukkit.getOnlinePlayers().clear();
		Bukkit.getOnlinePlayers().add(player);
	}

	public Player getPlayer() {
		return player;
	}

	public List<String> getConsoleMessages() {
		return consoleMessages;
	}

	/** A line that starts with / is typed by the player, any other at the console. */
	public void type(String line) {
		CommandSender sender = line.startsWith("/") ? player : console;
		String[] words = line.replaceFirst("^/", "").trim().split("\\s+");
		String name = commands.get(words[0].toLowerCase(Locale.ROOT));
		if (name == null) {
			sender.sendMessage("Unknown command");
		} else if (!plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// A server sends the command's usage from plugin.yml here; this stub always sends /
			// and the label.
			sender.sendMessage("/" + words[0]);
		}
	}

	/** The player's filled inventory slots, each as describe gives it. */
	public List<String> slots() {
		List<String> slots = new ArrayList<String>();
		for (ItemStack item : player.getInventory().getContents()) {
			if (item != null) {
				slots.add(describe(item));
			}
		}
		return slots;
	}

	/** Amount, material, damage where not 0, display name, and each enchantment with its level. */
	private static String describe(ItemStack item) {
		StringBuilder text = new StringBuilder(item.getAmount() + " " + item.getType());
		if (item.getDurability() != 0) {
			text.append(" damage ").append(item.getDurability());
		}
		if (item.getItemMeta().getDisplayName() != null) {
			text.append(' ').append(item.getItemMeta().getDisplayName());
		}
		for (Map.Entry<Enchantment, Integer> enchantment : item.getEnchantments().entrySet()) {
			text.append(' ').append(enchantment.getKey()).append(' ').append(enchantment.getValue());
		}
		return text.toString();
	}

	/** java -jar stub-server.jar plugin.jar player-name [permission ...] */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		URL jar = new File(args[0]).toURI().toURL();
		StubServer server = new StubServer(new URLClassLoader(new URL[] { jar }, StubServer.class.getClassLoader()),
				args[1], Arrays.copyOfRange(args, 2, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.trim().isEmpty()) {
				server.type(line);
			}
		}
		for (String slot : server.slots()) {
			System.out.println(slot);
		}
	}
}
