/*
 * Checks map loading, blocking, A* pathing and Bresenham line of sight on a hand-written 8x5 TMX
 * map. A Resources subclass returns that text for any raw id, so RegionViewModel, RegionMapModel
 * and TmxParseTargets all read the same map. Layer names give elevations: layer "1" is ground,
 * later ground layer "2" overrides it, "6" raises cells to 4, "7" is drawn only, and "0" and "-1"
 * set those values. setUp builds a new map before each test, so monsters and visited marks do not
 * carry over between tests.
 */
package com.syderia.games.pathfinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.syderia.games.cyberknights.catalog.NewBostonTileSetCatalog;
import com.syderia.games.cyberknights.utility.Bresenham;
import com.syderia.games.storyteller.model.CoordModel;
import com.syderia.games.storyteller.model.block.BlockModel;
import com.syderia.games.storyteller.model.block.trigger.RegionZoneTrigger;
import com.syderia.games.storyteller.utility.TmxParseTargets;
import com.syderia.games.storyteller.viewmodel.RegionMapModel;
import com.syderia.games.storyteller.viewmodel.RegionViewModel;
import com.syderia.tiled.TiledObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * A small TMX map of 8x5 cells (32 px tiles): a wall ("6") at column 3, rows 0-3, a gap at (3,4).
 */
@RunWith(RobolectricTestRunner.class)
public class CityMapTest {
	/**
	 * Pixel coordinates become cells by dividing by 32. The T object at (160,32), 64 wide, covers
	 * cells (5,1) and (6,1). The citizen at x 96.5 falls in column 3, and the P object at
	 * (224,128) falls on cell (7,4).
	 */
	static final String TMX = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<map version=\"1.10\" orientation=\"orthogonal\" width=\"8\" height=\"5\" tilewidth=\"32\" tileheight=\"32\">\n"
			+ " <tileset firstgid=\"1\" name=\"roads\" tilewidth=\"32\" tileheight=\"32\"><image source=\"../tiles/roads.png\" width=\"64\" height=\"64\"/>"
			+ "<tile id=\"0\"><objectgroup><object x=\"0\" y=\"0\" width=\"8\" height=\"8\"/></objectgroup></tile></tileset>\n"
			+ layer("1", "11111111", "11111111", "11111111", "11111111", "11111111")
			+ layer("2", "........", "........", "........", "......22", "........")
			+ layer("6", "...4....", "...4....", "...4....", "...4....", "........")
			+ layer("7", ".3......", "........", "........", "........", "........")
			+ layer("0", "........", "........", "........", "........", "1.......")
			+ layer("-1", "........", "........", "........", "........", ".......1")
			+ " <objectgroup name=\"T\"><object id=\"1\" x=\"160\" y=\"32\" width=\"64\" height=\"32\" type=\"101\"/>"
			+ "<object id=\"2\" x=\"0\" y=\"0\" width=\"32\" height=\"32\" type=\"102\"/></objectgroup>\n"
			+ " <objectgroup name=\"C\"><object id=\"3\" x=\"96.5\" y=\"0\" width=\"32\" height=\"32\" class=\"17\"/></objectgroup>\n"
			+ " <objectgroup name=\"P\"><object id=\"4\" x=\"224\" y=\"128\" width=\"32\" height=\"32\" type=\"9001\"/></objectgroup>\n"
			+ "</map>\n";

	/**
	 * Each character becomes one CSV cell, with '.' turned into 0, so only single-digit values
	 * fit. Layer "-1" stores its cell as '1', and the layer name supplies the sign.
	 */
	static String layer(String name, String... rows) {
		StringBuilder csv = new StringBuilder();
		for (String row : rows) {
			for (char c : row.toCharArray()) {
				csv.append(c == '.' ? "0" : String.valueOf(c)).append(',');
			}
			csv.append('\n');
		}
		// This drops the trailing ",\n" after the last row, so rows "1." and ".." become
		// "1,0,\n0,0".
		csv.setLength(csv.length() - 2);
		return " <layer id=\"1\" name=\"" + name + "\" width=\"8\" height=\"5\"><data encoding=\"csv\">\n" + csv + "\n</data></layer>\n";
	}

	Context ctx;
	RegionViewModel map;

	@Before
	public void setUp() {
		final Resources base = RuntimeEnvironment.getApplication().getResources();
		// Every raw resource id opens the TMX text, so the id 1 passed below needs no real
		// resource.
		final Resources res = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
			@Override
			public InputStream openRawResource(int id) {
				return new ByteArrayInputStream(TMX.getBytes());
			}
		};
		ctx = new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public Resources getResources() {
				return res;
			}
		};
		// Passing an empty block list leaves T objects unresolved until setTriggers is called.
		map = new RegionViewModel(ctx, 1, new ArrayList<BlockModel>(), new NewBostonTileSetCatalog(), false);
	}

	@Test
	public void tmxMapIsReadIntoLayersElevationsCitizensAndTriggers() {
		assertEquals(1, map.GetElevation(0, 0));
		assertEquals("a later ground layer wins", 2, map.GetElevation(6, 3));
		assertEquals("overlay 6 raises to 4", 4, map.GetElevation(3, 2));
		assertTrue(map.getCellOver(3, 2));
		assertTrue("overlay 7 is drawn only", map.getCellOver(1, 0));
		assertEquals(1, map.GetElevation(1, 0));
		assertEquals(0, map.GetElevation(0, 4));
		assertEquals(-1, map.GetElevation(7, 4));
		// Cell (20,20) lies outside the 8x5 map.
		assertEquals("no layer covers it", 0, map.GetElevation(20, 20));

		ArrayList<BlockModel> blocks = new ArrayList<BlockModel>();
		// The trigger's 101 matches the T object's type, which maps block 500 onto the object's
		// two cells.
		blocks.add(new BlockModel(500, "b", 0, new RegionZoneTrigger(1, 101, 0, 0), null, null, null));
		map.setTriggers(blocks);
		assertEquals(500, map.GetBlockForCell(5, 1));
		assertEquals(500, map.GetBlockForCell(6, 1));
		assertEquals(0, map.GetBlockForCell(7, 1));
		assertEquals("no block for trigger 102", 0, map.GetBlockForCell(0, 0));
		assertEquals("object class read as type", 17, map.GetCitizenForCell(3, 0));
		// A cell without a citizen yields -1, not 0.
		assertEquals(-1, map.GetCitizenForCell(4, 0));

		// RegionMapModel reports citizens in cell coordinates with the type as a string, and 96.5
		// becomes column 3.
		ArrayList<TiledObject> citizens = new RegionMapModel(ctx, 1).citizensInZone;
		assertEquals(1, citizens.size());
		assertEquals(3, citizens.get(0).x);
		assertEquals(0, citizens.get(0).y);
		assertEquals("17", citizens.get(0).type);

		CoordModel target = new TmxParseTargets(ctx.getResources(), 1).getTarget(9001);
		assertEquals(7, target.X);
		assertEquals(4, target.Y);
	}

	@Test
	public void elevationsZeroAndFourBlockWhileMinusOneAndOverlaysDoNot() {
		// Elevation 4, elevation 0 and off-map cells such as (20,20) and (60,1) are blocked.
		// Elevation -1 and overlay-7 cells are not.
		assertTrue(map.blocked(3, 0));
		assertTrue(map.blocked(0, 4));
		assertTrue(map.blocked(20, 20));
		assertTrue(map.blocked(60, 1));
		assertFalse(map.blocked(7, 4));
		assertFalse(map.blocked(1, 0));
		assertNull("no path onto a wall", new AStarPathFinder(map, 99, true).findPath(new MoverStub(), 1, 1, 3, 1));
		assertNull("no path onto elevation 0", new AStarPathFinder(map, 99, true).findPath(new MoverStub(), 1, 1, 0, 4));
		assertNotNull(new AStarPathFinder(map, 99, true).findPath(new MoverStub(), 6, 3, 7, 4));
	}

	@Test
	public void pathGoesAroundTheWallThroughItsGap() {
		map.clearVisited();
		PathSteps path = new AStarPathFinder(map, 99, true).findPath(new MoverStub(), 1, 1, 5, 1);
		// Three diagonal-capable steps take the path to the gap (3,4), and three more reach (5,1).
		// That makes 6 steps, and the path length includes the start cell.
		assertEquals("shortest detour: 6 steps", 7, path.getLength());
		assertEquals(1, path.getX(0));
		assertEquals(1, path.getY(0));
		assertEquals(5, path.getStep(6).getX());
		assertEquals(1, path.getStep(6).getY());
		for (int i = 1; i < path.getLength(); i++) {
			assertFalse(map.blocked(path.getX(i), path.getY(i)));
			// Each step moves to one of the eight neighbouring cells.
			assertTrue(Math.max(Math.abs(path.getX(i) - path.getX(i - 1)), Math.abs(path.getY(i) - path.getY(i - 1))) == 1);
		}
		assertTrue(map.hasPathFinderVisited(3, 4));

		// A limit of 5 is below the 6 steps the detour needs.
		assertNull("step limit", new AStarPathFinder(map, 5, true).findPath(new MoverStub(), 1, 1, 5, 1));
		// Without diagonals, (1,1) to (2,2) takes two orthogonal steps, giving 3 cells.
		assertEquals("no diagonals", 3, new AStarPathFinder(map, 99, false).findPath(new MoverStub(), 1, 1, 2, 2).getLength());
		assertNull("off-map start", new AStarPathFinder(map, 99, true).findPath(new MoverStub(), 60, 1, 5, 1));
	}

	@Test
	public void aMonsterInTheGapBlocksAllButPassMovers() {
		// The monster sprite sits on the only gap, (3,4).
		map.setMonsterSprite(3, 4, 7);
		assertNull(new AStarPathFinder(map, 99, true).findPath(new MoverStub(), 1, 1, 5, 1));
		assertNull(new AStarPathFinder(map, 99, true).findPath(null, 1, 1, 5, 1));
		assertNotNull(new AStarPathFinder(map, 99, true).findPath(new PassMoverStub(), 1, 1, 5, 1));
		// The monster is on the start cell here, and the search still succeeds.
		assertNotNull("the mover's own cell may hold a monster", new AStarPathFinder(map, 99, true).findPath(new MoverStub(), 3, 4, 5, 1));
	}

	@Test
	public void lineOfSightChecksOnlyTheCellsBetween() {
		assertFalse("the wall is in between", clearLine(1, 1, 5, 1));
		assertTrue("through the gap", clearLine(2, 4, 4, 4));
		assertTrue("the ends may be blocked", clearLine(3, 3, 4, 3));
		// The last entry is a zero-length line, where plot returns 1 and next is never called.
		int[][] lines = { { 0, 0, 2, 5 }, { 7, 4, 0, 1 }, { 5, 0, 1, 3 }, { 2, 2, 2, 2 } };
		for (int[] l : lines) {
			Bresenham b = new Bresenham();
			int range = b.plot(l[0], l[1], l[2], l[3]);
			// plot returns the cell count with both ends included, which is the Chebyshev distance
			// plus 1.
			assertEquals(Math.max(Math.abs(l[2] - l[0]), Math.abs(l[3] - l[1])) + 1, range);
			int x = l[0], y = l[1];
			for (int i = 1; i < range; i++) {
				b.next();
				assertEquals(1, Math.max(Math.abs(b.getX() - x), Math.abs(b.getY() - y)));
				x = b.getX();
				y = b.getY();
			}
			assertEquals(l[2], x);
			assertEquals(l[3], y);
		}
	}

	/** The combat view's test: walk range-2 cells from the shooter, none may be blocked. */
	private boolean clearLine(int x0, int y0, int x1, int y1) {
		Bresenham b = new Bresenham();
		int range = b.plot(x0, y0, x1, y1);
		// Only the cells strictly between the ends are checked. For (3,3) to (4,3), range is 2 and
		// nothing is tested. For (2,4) to (4,4), only the gap (3,4) is tested.
		for (int i = 0; i < range - 2; i++) {
			b.next();
			if (map.blocked(b.getX(), b.getY())) {
				return false;
			}
		}
		return true;
	}
}
