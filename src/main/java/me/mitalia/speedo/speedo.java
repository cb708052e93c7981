/*
 * Plugin entry point: onEnable creates the four listener objects and stores them in public fields.
 * PlayerInteract, PlayerInventoryClick and PlayerListener each register themselves in their
 * constructors, so creating them is all that wiring them to events needs.
 */
package me.mitalia.speedo;

import me.mitalia.speedo.listener.PlayerInteract;
import me.mitalia.speedo.listener.PlayerInventoryClick;
import me.mitalia.speedo.listener.PlayerListener;
import me.mitalia.speedo.listener.speedmodifier;

import org.bukkit.plugin.java.JavaPlugin;

public class speedo extends JavaPlugin{

  public PlayerInteract playerInteract;
  public PlayerInventoryClick playerInventoryClick;
  public PlayerListener playerListener;
  public speedmodifier speedmodifier;
  
 
  @Override
  public void onDisable() {
   
  }

  @Override
  public void onEnable() {
    // Created in onEnable rather than in field initialisers, because the constructors call
    // getServer().
    playerInteract = new PlayerInteract(this);
    playerInventoryClick = new PlayerInventoryClick(this);
    playerListener = new PlayerListener(this);
    speedmodifier = new speedmodifier(this);
  }
}
