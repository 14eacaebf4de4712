// Stand-in for the Bukkit API: Main only declares a field of this type.
package org.bukkit;

/**
 * Empty here, unlike Bukkit's Location, which holds a world and coordinates.
 */
public class Location {
}
