/*
 * Tests the plug-in by typing commands into a fresh StubServer where one player, Steve, holds only
 * the given permission nodes. Each test then compares the player's filled inventory slots and the
 * messages sent to the player or console. Each slot reads as amount, material, damage if nonzero,
 * display name, then enchantments with levels, so expected kits are built by joining strings, with
 * gear supplying the eight equipment lines.
 */
package me.FrosTy.EasYKits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import stub.StubServer;

/** Each test loads the plug-in through plugin.yml into the stand-in server, as a server does. */
public class KitsTest {
	/**
	 * The kit's display name, which follows the material in every slot string it marks.
	 */
	private static final String STARTER = "§7§l[§a§lStarter Kit!§7§l]";
	private static final String OP = "§7§l[§c§lOP Kit!§7§l]";
	private static final String FOOD = "§7§l[§6§lFood Kit!§7§l]";

	/**
	 * Each call enables a new plug-in instance and makes Steve the only online player, so
	 * broadcasts reach only his message list.
	 */
	private static StubServer server(String... permissions) throws Exception {
		return new StubServer(KitsTest.class.getClassLoader(), "Steve", permissions);
	}

	/** Armour, sword and the three tools of one metal, enchanted at one level. */
	private static List<String> gear(String metal, String name, int level, String swordExtra) {
		// Order matters: the list equality needs the kit's items to land in free slots in this
		// sequence.
		List<String> slots = new ArrayList<String>();
		for (String piece : new String[] { "HELMET", "CHESTPLATE", "LEGGINGS", "BOOTS" }) {
			// For gear("IRON_", STARTER, 1, "") the first entry is "1 IRON_HELMET <name>
			// DURABILITY 1 PROTECTION_ENVIRONMENTAL 1"; enchantments print in the order they were
			// added.
			slots.add("1 " + metal + piece + " " + name + " DURABILITY " + level + " PROTECTION_ENVIRONMENTAL " + level);
		}
		// swordExtra must start with a space, as in " FIRE_ASPECT 5".
		slots.add("1 " + metal + "SWORD " + name + " DAMAGE_ALL " + level + " DURABILITY " + level
				+ " LOOT_BONUS_MOBS " + level + swordExtra);
		for (String tool : new String[] { "PICKAXE", "SPADE", "AXE" }) {
			slots.add("1 " + metal + tool + " " + name + " DURABILITY " + level + " DIG_SPEED " + level
					+ " LOOT_BONUS_BLOCKS " + level);
		}
		return slots;
	}

	@Test
	public void listShowsTheKitCommands() throws Exception {
		StubServer server = server("EasYKits.kits.list");
		server.type("/easykits");
		assertEquals(Arrays.asList("§7§l[§a§l/Starter§7§l] §a§lSpawns the Starter Kit!",
				"§7§l[§c§l/Opkit§7§l] §a§lSpawns the §c§lOP Kit!", "§7§l[§6§l/Food§7§l] §a§lSpawns the §6§lFood Kit!"),
				server.getPlayer().getMessages());
		// Listing gives no items.
		assertEquals(0, server.slots().size());
	}

	@Test
	public void starterGivesTheIronKit() throws Exception {
		StubServer server = server("EasYKits.kits.starter");
		server.type("/starter");
		List<String> expected = gear("IRON_", STARTER, 1, "");
		expected.addAll(Arrays.asList("16 COOKED_BEEF " + STARTER, "2 GOLDEN_APPLE " + STARTER));
		assertEquals(expected, server.slots());
		assertEquals(Arrays.asList("§7§l[§a§lStarter Kit!§7§l] §a§lYou have recieved a Starter Kit!",
				"§7§l[§a§lEasYKits§7§l] Steve §a§lGot a §a§lStarter Kit!"), server.getPlayer().getMessages());
	}

	@Test
	public void opkitGivesTheDiamondKit() throws Exception {
		StubServer server = server("EasYKits.kits.opkit");
		server.type("/opkit");
		// Level 5 is above the stub's maximum for several of these enchantments, where
		// addEnchantment throws, so these slots can only come from addUnsafeEnchantment.
		List<String> expected = gear("DIAMOND_", OP, 5, " FIRE_ASPECT 5");
		// "damage 1" appears because the apples' durability is not 0.
		expected.addAll(Arrays.asList("16 COOKED_BEEF " + OP, "5 GOLDEN_APPLE damage 1 " + OP));
		assertEquals(expected, server.slots());
		assertEquals(Arrays.asList("§7§l[§c§lOP Kit!§7§l] §a§lYou have recieved an OP Kit!",
				"§7§l[§a§lEasYKits§7§l] §c§lSteve §a§lGot an §a§lOP Kit!"), server.getPlayer().getMessages());
	}

	@Test
	public void foodGivesFourStacks() throws Exception {
		StubServer server = server("EasYKits.kits.food");
		server.type("/food");
		// With a stack size of 64, each item fills exactly one slot.
		assertEquals(Arrays.asList("64 COOKED_CHICKEN damage 1 " + FOOD, "64 GOLDEN_APPLE " + FOOD,
				"64 COOKED_BEEF " + FOOD, "64 PUMPKIN_PIE " + FOOD), server.slots());
		assertEquals(Arrays.asList("§7§l[§6§lFood Kit!§7§l] §a§lYou have recieved a Food Kit!",
				"§7§l[§a§lEasYKits§7§l] §6§lSteve §a§lGot the §a§lFood Kit!"), server.getPlayer().getMessages());
	}

	@Test
	public void consoleIsRefused() throws Exception {
		StubServer server = server("EasYKits.kits.starter");
		// Without a leading slash the line counts as typed at the console.
		server.type("starter");
		assertEquals(Arrays.asList("§a§lI am very sorry but, This plugin cannot be used on Console :("),
				server.getConsoleMessages());
		assertTrue(server.getPlayer().getMessages().isEmpty());
		assertEquals(0, server.slots().size());
	}

	/** Without its node a command gives no items, no kit message and no broadcast. */
	@Test
	public void aNodeOpensOnlyItsOwnCommand() throws Exception {
		// Node i opens label i; each other pairing, twelve in all, must do nothing. "EasYKits"
		// still resolves because command lookup ignores case.
		String[] nodes = { "list", "starter", "opkit", "food" };
		String[] labels = { "EasYKits", "starter", "opkit", "food" };
		for (int node = 0; node < nodes.length; node++) {
			for (int label = 0; label < labels.length; label++) {
				if (label != node) {
					StubServer server = server("EasYKits.kits." + nodes[node]);
					server.type("/" + labels[label]);
					assertEquals(0, server.slots().size());
					// Empty messages also rule out the broadcast, since Steve is the only online
					// player.
					assertTrue(server.getPlayer().getMessages().isEmpty());
				}
			}
		}
	}
}
