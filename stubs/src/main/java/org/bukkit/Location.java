// Stand-in.
package org.bukkit;

/**
 * Holds no world or coordinates, unlike Bukkit's Location, which stores both.
 */
public class Location {
}
