/*
 * Hands out three fixed item kits to the player who runs a command, choosing the kit by the alias
 * typed. onCommand turns away senders that are not players. It then tests the label against each
 * kit name in turn, and each test also requires its own permission node. A matching test builds
 * fresh item stacks, names and enchants them, adds them to the sender's inventory and announces
 * the grant to the whole server. The static Plugin reference is filled in when the server enables
 * the plug-in, and no state is kept between commands.
 */
package me.FrosTy.EasYKits;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	private static Location targetPoint = null;
	public HashMap<Player, ItemStack[]> Things = new HashMap<Player, ItemStack[]>();
	/**
	 * Set to this instance in onEnable, when the server enables the plug-in.
	 */
	public static Main Plugin;

	public void onEnable() {
		Plugin = this;
	}

	/**
	 * Dispatches on commandLabel, the alias the player actually typed, compared
	 * case-insensitively, so /STARTER and /starter both match; cmd and args are never read, so
	 * extra words after the command are ignored. The branches are separate ifs rather than
	 * else-ifs, but a label can equal only one of the four names, so at most one branch runs. A
	 * player lacking the matching permission gets no message at all.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Console and other senders that are not a Player get a message and true here, so the cast
		// below is only reached by players.
		if (!(sender instanceof Player)) {
			sender.sendMessage("§a§lI am very sorry but, This plugin cannot be used on Console :(");
			return true;
		}
		final Player player = (Player) sender;
		{
			// Only lists the three kit commands; it grants nothing and is gated by its own list
			// permission.
			if (player.hasPermission("EasYKits.kits.list") && commandLabel.equalsIgnoreCase("EasYKits")) {
				player.sendMessage("§7§l[§a§l/Starter§7§l] §a§lSpawns the Starter Kit!");
				player.sendMessage("§7§l[§c§l/Opkit§7§l] §a§lSpawns the §c§lOP Kit!");
				player.sendMessage("§7§l[§6§l/Food§7§l] §a§lSpawns the §6§lFood Kit!");
			} 
			// Starter Kit 
			if (player.hasPermission("EasYKits.kits.starter") && commandLabel.equalsIgnoreCase("starter")) {
				player.sendMessage("§7§l[§a§lStarter Kit!§7§l] §a§lYou have recieved a Starter Kit!");
				// Every kit item is built the same way: create the stack with its amount, fetch
				// its meta, set the display name, then store the edited meta on the stack with
				// setItemMeta.
				ItemStack ih = new ItemStack(Material.IRON_HELMET, 1);
				ItemMeta ihMeta = ih.getItemMeta();
				ihMeta.setDisplayName("§7§l[§a§lStarter Kit!§7§l]");
				ih.setItemMeta(ihMeta);
				
				ItemStack ic = new ItemStack(Material.IRON_CHESTPLATE, 1);
				ItemMeta icMeta = ic.getItemMeta();
				icMeta.setDisplayName("§7§l[§a§lStarter Kit!§7§l]");
				ic.setItemMeta(icMeta);
				
				ItemStack il = new ItemStack(Material.IRON_LEGGINGS, 1);
				ItemMeta ilMeta = il.getItemMeta();
				ilMeta.setDisplayName("§7§l[§a§lStarter Kit!§7§l]");
				il.setItemMeta(ilMeta);
				
				ItemStack ib = new ItemStack(Material.IRON_BOOTS, 1);
				ItemMeta ibMeta = ib.getItemMeta();
				ibMeta.setDisplayName("§7§l[§a§lStarter Kit!§7§l]");
				ib.setItemMeta(ibMeta);
				
				ItemStack is = new ItemStack(Material.IRON_SWORD, 1);
				ItemMeta isMeta = is.getItemMeta();
				isMeta.setDisplayName("§7§l[§a§lStarter Kit!§7§l]");
				is.setItemMeta(isMeta);
				
				ItemStack ipi = new ItemStack(Material.IRON_PICKAXE, 1);
				ItemMeta ipiMeta = ipi.getItemMeta();
				ipiMeta.setDisplayName("§7§l[§a§lStarter Kit!§7§l]");
				ipi.setItemMeta(ipiMeta);
				
				//Digging
				ItemStack ish = new ItemStack(Material.IRON_SPADE, 1);
				ItemMeta ishMeta = ish.getItemMeta();
				ishMeta.setDisplayName("§7§l[§a§lStarter Kit!§7§l]");
				ish.setItemMeta(ishMeta);
				//Axe
				ItemStack iax = new ItemStack(Material.IRON_AXE, 1);
				ItemMeta iaxMeta = iax.getItemMeta();
				iaxMeta.setDisplayName("§7§l[§a§lStarter Kit!§7§l]");
				iax.setItemMeta(iaxMeta);
				//Golden Apple
				ItemStack oga = new ItemStack(Material.GOLDEN_APPLE, 2);
				ItemMeta ogaMeta = oga.getItemMeta();
				ogaMeta.setDisplayName("§7§l[§a§lStarter Kit!§7§l]");
				oga.setItemMeta(ogaMeta);
				//Food
				ItemStack st = new ItemStack(Material.COOKED_BEEF, 16);
				ItemMeta stMeta = st.getItemMeta();
				stMeta.setDisplayName("§7§l[§a§lStarter Kit!§7§l]");
				st.setItemMeta(stMeta);
				
				// addEnchantment checks that each enchantment suits the item and that level 1 lies
				// within its normal range, and throws IllegalArgumentException otherwise. Every
				// enchantment is applied before any addItem call, so a rejected pairing, such as
				// DIG_SPEED on the sword, would end the command before the player receives
				// anything.
				ih.addEnchantment(Enchantment.DURABILITY, 1);
				ih.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
				ic.addEnchantment(Enchantment.DURABILITY, 1);
				ic.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
				il.addEnchantment(Enchantment.DURABILITY, 1);
				il.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
				ib.addEnchantment(Enchantment.DURABILITY, 1);
				ib.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
				is.addEnchantment(Enchantment.DAMAGE_ALL, 1);
				is.addEnchantment(Enchantment.DURABILITY, 1);
				is.addEnchantment(Enchantment.LOOT_BONUS_MOBS, 1);
				ipi.addEnchantment(Enchantment.DURABILITY, 1);
				ipi.addEnchantment(Enchantment.DIG_SPEED, 1);
				ipi.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 1);
				ish.addEnchantment(Enchantment.DURABILITY, 1);
				ish.addEnchantment(Enchantment.DIG_SPEED, 1);
				ish.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 1);
				iax.addEnchantment(Enchantment.DURABILITY, 1);
				iax.addEnchantment(Enchantment.DIG_SPEED, 1);
				iax.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 1);
				
				// Adding Stuff
				player.getInventory().addItem(new ItemStack[] { ih });
				player.getInventory().addItem(new ItemStack[] { ic });
				player.getInventory().addItem(new ItemStack[] { il });
				player.getInventory().addItem(new ItemStack[] { ib });
				player.getInventory().addItem(new ItemStack[] { is });
				player.getInventory().addItem(new ItemStack[] { ipi });
				player.getInventory().addItem(new ItemStack[] { ish });
				player.getInventory().addItem(new ItemStack[] { iax });
				player.getInventory().addItem(new ItemStack[] { st });
				player.getInventory().addItem(new ItemStack[] { oga });
				// Broadcast goes to every online player, not just the sender.
				Bukkit.broadcastMessage("§7§l[§a§lEasYKits§7§l] " + player.getDisplayName() + " §a§lGot a " + "§a§lStarter Kit!");
			}
			// OP Kit
			if (player.hasPermission("EasYKits.kits.opkit") && commandLabel.equalsIgnoreCase("opkit")) {
				player.sendMessage("§7§l[§c§lOP Kit!§7§l] §a§lYou have recieved an OP Kit!");
				
				// Helmet

				ItemStack oph = new ItemStack(Material.DIAMOND_HELMET, 1);
				ItemMeta ophMeta = oph.getItemMeta();
				ophMeta.setDisplayName("§7§l[§c§lOP Kit!§7§l]");
				oph.setItemMeta(ophMeta);
				
				// Chestplate
				
				ItemStack opc = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
				ItemMeta opcMeta = opc.getItemMeta();
				opcMeta.setDisplayName("§7§l[§c§lOP Kit!§7§l]");
				opc.setItemMeta(opcMeta);
				
				// Leggings

				ItemStack opl = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
				ItemMeta oplMeta = opl.getItemMeta();
				oplMeta.setDisplayName("§7§l[§c§lOP Kit!§7§l]");
				opl.setItemMeta(oplMeta);
				
				// Boots
				
				ItemStack opb = new ItemStack(Material.DIAMOND_BOOTS, 1);
				ItemMeta opbMeta = opb.getItemMeta();
				opbMeta.setDisplayName("§7§l[§c§lOP Kit!§7§l]");
				opb.setItemMeta(opbMeta);
				
				// Sword
				
				ItemStack ops = new ItemStack(Material.DIAMOND_SWORD, 1);
				ItemMeta opsMeta = ops.getItemMeta();
				opsMeta.setDisplayName("§7§l[§c§lOP Kit!§7§l]");
				ops.setItemMeta(opsMeta);
				
				// Mining
				
				ItemStack opp = new ItemStack(Material.DIAMOND_PICKAXE, 1);
				ItemMeta oppMeta = opp.getItemMeta();
				oppMeta.setDisplayName("§7§l[§c§lOP Kit!§7§l]");
				opp.setItemMeta(oppMeta);
				
				// Digging
				
				ItemStack opsp = new ItemStack(Material.DIAMOND_SPADE, 1);
				ItemMeta opspMeta = opsp.getItemMeta();
				opspMeta.setDisplayName("§7§l[§c§lOP Kit!§7§l]");
				opsp.setItemMeta(opspMeta);
				
				// Axe
				
				ItemStack opax = new ItemStack(Material.DIAMOND_AXE, 1);
				ItemMeta opaxMeta = opax.getItemMeta();
				opaxMeta.setDisplayName("§7§l[§c§lOP Kit!§7§l]");
				opax.setItemMeta(opaxMeta);
				
				// Food
				
				ItemStack opga = new ItemStack(Material.GOLDEN_APPLE, 5, (short) 1);
				ItemMeta opgaMeta = opga.getItemMeta();
				opgaMeta.setDisplayName("§7§l[§c§lOP Kit!§7§l]");
				opga.setItemMeta(opgaMeta);
				
				ItemStack opfo = new ItemStack(Material.COOKED_BEEF, 16);
				ItemMeta opfoMeta = opfo.getItemMeta();
				opfoMeta.setDisplayName("§7§l[§c§lOP Kit!§7§l]");
				opfo.setItemMeta(opfoMeta);
				
				// Enchantment Of 5
				
				oph.addUnsafeEnchantment(Enchantment.DURABILITY, 5);
				oph.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 5);
				opc.addUnsafeEnchantment(Enchantment.DURABILITY, 5);
				opc.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 5);
				opl.addUnsafeEnchantment(Enchantment.DURABILITY, 5);
				opl.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 5);
				opb.addUnsafeEnchantment(Enchantment.DURABILITY, 5);
				opb.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 5);
				ops.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
				ops.addUnsafeEnchantment(Enchantment.DURABILITY, 5);
				ops.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 5);
				ops.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 5);
				opp.addUnsafeEnchantment(Enchantment.DURABILITY, 5);
				opp.addUnsafeEnchantment(Enchantment.DIG_SPEED, 5);
				opp.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 5);
				opsp.addUnsafeEnchantment(Enchantment.DURABILITY, 5);
				opsp.addUnsafeEnchantment(Enchantment.DIG_SPEED, 5);
				opsp.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 5);
				opax.addUnsafeEnchantment(Enchantment.DURABILITY, 5);
				opax.addUnsafeEnchantment(Enchantment.DIG_SPEED, 5);
				opax.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 5);
				
				// Same addItem rule as in the Starter kit: ten stacks go in, each needing its own
				// slot unless it merges with an identical stack already held, and anything left
				// over is not given.
				player.getInventory().addItem(new ItemStack[] { oph });
				player.getInventory().addItem(new ItemStack[] { opc });
				player.getInventory().addItem(new ItemStack[] { opl });
				player.getInventory().addItem(new ItemStack[] { opb });
				player.getInventory().addItem(new ItemStack[] { ops });
				player.getInventory().addItem(new ItemStack[] { opp });
				player.getInventory().addItem(new ItemStack[] { opsp });
				player.getInventory().addItem(new ItemStack[] { opax });
				player.getInventory().addItem(new ItemStack[] { opfo });
				player.getInventory().addItem(new ItemStack[] { opga });
				Bukkit.broadcastMessage("§7§l[§a§lEasYKits§7§l] §c§l" + player.getDisplayName() + " §a§lGot an " + "§a§lOP Kit!");
			}
			// Food Kit
			if (player.hasPermission("EasYKits.kits.food") && commandLabel.equalsIgnoreCase("food")) {
				player.sendMessage("§7§l[§6§lFood Kit!§7§l] §a§lYou have recieved a Food Kit!");
				// Cooked Chicken
				ItemStack foodch = new ItemStack(Material.COOKED_CHICKEN, 64, (short) 1);
				ItemMeta foodchMeta = foodch.getItemMeta();
				foodchMeta.setDisplayName("§7§l[§6§lFood Kit!§7§l]");
				foodch.setItemMeta(foodchMeta);
				// Golden Apple
				ItemStack foodga = new ItemStack(Material.GOLDEN_APPLE, 64);
				ItemMeta foodgaMeta = foodga.getItemMeta();
				foodgaMeta.setDisplayName("§7§l[§6§lFood Kit!§7§l]");
				foodga.setItemMeta(foodgaMeta);
				
				ItemStack foodbe = new ItemStack(Material.COOKED_BEEF, 64);
				ItemMeta foodbeMeta = foodbe.getItemMeta();
				foodbeMeta.setDisplayName("§7§l[§6§lFood Kit!§7§l]");
				foodbe.setItemMeta(foodbeMeta);
				
				ItemStack foodpi = new ItemStack(Material.PUMPKIN_PIE, 64);
				ItemMeta foodpiMeta = foodpi.getItemMeta();
				foodpiMeta.setDisplayName("§7§l[§6§lFood Kit!§7§l]");
				foodpi.setItemMeta(foodpiMeta);
				
				// Four stacks of 64 need four free slots, or room in matching stacks; any overflow
				// is dropped silently, as in the Starter kit.
				player.getInventory().addItem(new ItemStack[] { foodch });
				player.getInventory().addItem(new ItemStack[] { foodga });
				player.getInventory().addItem(new ItemStack[] { foodbe });
				player.getInventory().addItem(new ItemStack[] { foodpi });
				// The whole server is told, as with the other kits, with the player's name shown
				// in gold for this kit.
				Bukkit.broadcastMessage("§7§l[§a§lEasYKits§7§l] §6§l" + player.getDisplayName() + " §a§lGot the " + "§a§lFood Kit!");
			}
		}

		// Every player path ends here, granted or not, so the server shows no usage text.
		return true;
	}

}
