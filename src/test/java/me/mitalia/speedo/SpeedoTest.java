/*
 * Drives the plug-in through text actions: before each test a fresh server loads it via plugin.yml
 * and Steve joins, and each test then compares the lines that Steve's player recorded in seen.
 */
package me.mitalia.speedo;

import static org.junit.Assert.*;

import java.util.*;

import org.bukkit.inventory.Inventory;
import org.junit.*;

import standin.StandinServer;
import standin.StandinServer.StandinPlayer;

public class SpeedoTest {

	private final StandinServer server = new StandinServer();
	private StandinPlayer steve;

	@Before
	public void loadPluginAndJoin() throws Exception {
		server.load(getClass().getClassLoader());
		steve = server.act("Steve join");
	}

	@Test
	public void joinGivesIngotOnce() throws Exception {
		server.act("Steve join");
		// Setup's join and this one both report only the ingot in slot 0, so a second join adds
		// none.
		assertEquals(Collections.nCopies(2, "inventory Inventory | 0 GOLD_INGOT SpeedChanger [Rightclick to open the Changer]"), steve.seen);
	}

	@Test
	public void rightClickWithIngotOpensMenu() throws Exception {
		assertNull(server.act("Steve interact LEFT_CLICK_AIR").open);
		assertNull(server.act("Alex interact RIGHT_CLICK_AIR").open);
		Inventory menu = server.act("Steve interact RIGHT_CLICK_BLOCK").open;
		assertEquals("\u00a7bSpeed\u00a7bChanger", menu.getName());
		for (int slot = 0; slot < 9; slot++) {
			assertEquals(Arrays.asList(1, 2, 3, 4, 7).contains(slot), menu.getItem(slot) != null);
		}
		// Index 2 assumes that the left click and Alex's click told Steve nothing.
		assertEquals("PlayerInteractEvent cancelled", steve.seen.get(2));
	}

	@Test
	public void menuClickSetsSpeedWithSoundAndEffects() throws Exception {
		server.act("Steve interact RIGHT_CLICK_AIR");
		server.act("Steve click 37");
		server.act("Steve click 2");
		// The menu closed on the first slot-2 click, so this click hits Steve's own inventory and,
		// per the last assertion, adds nothing to seen.
		server.act("Steve click 2");
		List<String> seen = steve.seen;
		assertEquals(Arrays.asList("InventoryClickEvent cancelled", "closed SpeedChanger", "walk speed 0.5", "sound CAT_HISS volume 1.8 pitch 0.2"),
				seen.subList(3, 7));
		assertEquals(5, Collections.frequency(seen, "effect MOBSPAWNER_FLAMES"));
		assertEquals(20, Collections.frequency(seen, "effect SMOKE"));
		assertEquals(Arrays.asList("InventoryClickEvent cancelled"), seen.subList(32, seen.size()));
	}

	@Test
	public void walkspeedSetsOnlyGoodSpeedsOfPlayers() throws Exception {
		server.act("Steve /walkspeed 0.25");
		server.act("Steve /walkspeed");
		server.act("Steve /walkspeed fast");
		// A method reference is no Player, so the command is refused and the usage arrives without
		// sendMessage's "message " prefix.
		server.dispatchCommand(steve.seen::add, "walkspeed 0.5");
		String usage = "/walkspeed <speed>";
		assertEquals(Arrays.asList("walk speed 0.25", "message " + usage, "message " + usage, usage), steve.seen.subList(1, 5));
	}

	@Test
	public void quitClosesMenu() throws Exception {
		server.act("Steve interact RIGHT_CLICK_AIR");
		server.act("Steve quit");
		assertEquals("closed SpeedChanger", steve.seen.get(3));
	}
}
