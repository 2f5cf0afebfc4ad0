/*
 * Exercises the plug-in's commands end to end: each test builds a fresh Server, which loads and
 * enables the plug-in named in plugin.yml, while standard output is captured in a buffer. Console
 * lines join players, grant op and send commands, and assertions search the printed text, since
 * the stub players and worlds report everything by printing.
 */
package me.melroza.adminplusplus;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.bukkit.World;
import org.junit.Before;
import org.junit.Test;

public class AdminplusplusTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private String enabled;

	@Before
	public void start() throws Exception {
		// Output must be redirected before the Server is built, or the enable message is lost.
		System.setOut(new PrintStream(out, true));
		server = new Server();
		// Kept now because run resets the buffer.
		enabled = out.toString();
		// Alex stands at -3.7 70 10.2 and is op; Bob at 150 64 0 is not, so only Alex passes
		// permission checks.
		run("join Alex world -3.7 70 10.2", "join Bob world 150 64 0", "op Alex");
	}

	private String run(String... lines) {
		out.reset();
		for(String l : lines) server.run(l);
		return out.toString();
	}

	private void has(String s, String... parts) {
		for(String p : parts) assertTrue(s, s.contains(p));
	}

	@Test
	public void versionOnEnableAppAndDisable() {
		has(enabled, "[AdminPlusPlus] Version 1.0 enabled!");
		has(run("Alex /app"), "[Alex] Version 1.0");
		server.stop();
		has(out.toString(), "[AdminPlusPlus] Version 1.0 disabled!");
	}

	@Test
	public void healHealsAndFeedsTheSender() {
		has(run("Bob /heal"), "Bob health 20.0", "Bob food 20", "[Bob] You was healed!");
	}

	@Test
	public void healOtherNeedsPermissionAndAnOnlinePlayer() {
		has(run("Alex /heal Bob"), "Bob health 20.0", "Bob food 20", "[Bob] You was healed by  Alex", "[Alex] You healed the player Bob");
		// Empty output means the plug-in accepted both commands without printing, not even usage,
		// though Bob lacks permission and Nobody is offline.
		assertEquals("", run("Bob /heal Alex", "Alex /heal Nobody"));
	}

	@Test
	public void killSetsHealthToZero() {
		has(run("Alex /kill"), "Alex health 0.0", "[Alex] You was killed!");
	}

	@Test
	public void flyToggles() {
		has(run("Alex /fly"), "Fly mode was enabled!");
		assertTrue(server.getPlayer("Alex").getAllowFlight());
		has(run("Alex /fly"), "Fly mode was disabled!");
		assertFalse(server.getPlayer("Alex").getAllowFlight());
	}

	@Test
	public void locNamesTheBlockAtNegativeCoordinates() {
		// An x of -3.7 must give block -4, the floor, not -3.
		has(run("Alex /loc"), "[Alex] You are in the world: world X: -4 Y: 70 Z: 10");
	}

	@Test
	public void pvpTogglesForTheWholeWorld() {
		World w = server.getPlayer("Bob").getLocation().getWorld();
		has(run("Alex /pvp"), "[Alex] PVP disabled in world world");
		assertFalse(w.getPVP());
		has(run("Bob /pvp"), "[Bob] PVP enabled in world world");
		assertTrue(w.getPVP());
	}

	@Test
	public void biomeIsThatOfTheSendersBlock() {
		// With the stub's map, Alex's block x -4 and Bob's x 150 fall in bands -1 and 1, so their
		// biomes differ.
		assertNotEquals(run("Alex /biome").split(": ")[1], run("Bob /biome").split(": ")[1]);
		run("join Cy world -0.5 64 0", "join Dee world -1.5 64 0");
		// Cy's x -0.5 and Dee's x -1.5 share band -1.
		assertEquals(run("Cy /biome").split(": ")[1], run("Dee /biome").split(": ")[1]);
	}

	@Test
	public void boomExplodesWhereTheSenderStands() {
		has(run("Alex /boom"), "Explosion at world -3.7 70.0 10.2 power 10.0", "[Alex] BOOM");
	}

	@Test
	public void spawnBringsAnotherPlayerToTheSetSpawn() {
		has(run("Alex /setspawn", "Bob /spawn", "Bob /loc"), "world keeps spawn in memory: true", "[Bob] You are in the world: world X: -4 Y: 70 Z: 10");
	}

	@Test
	public void tpNeedsAnOnlinePlayerAndAName() {
		has(run("Alex /tp Bob", "Alex /loc"), "[Alex] You was teleportet to Bob", "X: 150 Y: 64 Z: 0");
		has(run("Alex /tp Nobody"), "The Player Nobody has to be online!");
		assertEquals("[Alex] /tp <player>" + System.lineSeparator(), run("Alex /tp"));
	}

	@Test
	public void consoleGetsTheUsage() {
		assertEquals("/heal [player]" + System.lineSeparator(), run("heal"));
	}
}
