// Stand-in.
package org.bukkit;

public enum Material {
	AIR, STICK, GOLD_INGOT, LEATHER_BOOTS, CHAINMAIL_BOOTS, IRON_BOOTS, DIAMOND_BOOTS
}
