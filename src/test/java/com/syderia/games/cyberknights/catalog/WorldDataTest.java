/*
 * Cross-checks the game's static world data under Robolectric by loading region maps 1 to 51 and
 * the catalogs, then resolving every id one table names in another. The first test builds each
 * region's RegionViewModel from its TMX and its zone blocks. It checks ground tiles, citizen
 * placement, trigger objects and the blocked border, then runs A* on foot from the first shop
 * front to every other front, exit, death-respawn cell and new-game start cell. The second test
 * follows shop, contact, sale-type, job, battle, choice, citizen and dialog references to their
 * targets. It also checks each reference's trigger or event kind.
 */
package com.syderia.games.cyberknights.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.syderia.games.cyberknights.model.ArmorModel;
import com.syderia.games.cyberknights.model.ContactModel;
import com.syderia.games.cyberknights.model.GameBattleModel;
import com.syderia.games.cyberknights.model.ImplantModel;
import com.syderia.games.cyberknights.model.ItemModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RegionMetadataModel;
import com.syderia.games.cyberknights.model.ShopModel;
import com.syderia.games.cyberknights.model.WeaponModel;
import com.syderia.games.cyberknights.model.block.event.EncounterEvent;
import com.syderia.games.cyberknights.model.block.trigger.ContactTrigger;
import com.syderia.games.pathfinding.AStarPathFinder;
import com.syderia.games.storyteller.model.ChoiceModel;
import com.syderia.games.storyteller.model.CitizenModel;
import com.syderia.games.storyteller.model.CoordModel;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.model.block.BlockModel;
import com.syderia.games.storyteller.model.block.event.DialogRandomizedEvent;
import com.syderia.games.storyteller.model.block.event.ShopEvent;
import com.syderia.games.storyteller.model.block.trigger.BattleTrigger;
import com.syderia.games.storyteller.model.block.trigger.ChoiceTrigger;
import com.syderia.games.storyteller.model.block.trigger.CitizenTrigger;
import com.syderia.games.storyteller.model.block.trigger.RegionZoneTrigger;
import com.syderia.games.storyteller.utility.ImageManager;
import com.syderia.games.storyteller.viewmodel.RegionViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The world data (region maps, shops, citizens, blocks) against each other and the other catalogs. */
@RunWith(RobolectricTestRunner.class)
public class WorldDataTest {

	/**
	 * JUnit 4 makes a new test instance for each test method, so each test gets its own freshly
	 * built catalogs.
	 */
	private final RegionCatalog regions = new RegionCatalog();
	private final ShopCatalog shops = new ShopCatalog();
	private final CitizenCatalog citizens = new CitizenCatalog();
	private final BlockCatalog blocks = new BlockCatalog();

	// the blocks the code runs or stores by id (NewGame_Configure, CkGameModel, RegionSurfaceView)
	private static final int[] CODE_BLOCKS = {430, 500, 501, 571, 572, 573, 574, 575, 863, 864, 865, 866, 867, 885, 929,
			930, 931, 932, 933, 934, 935, 936, 973, 974, 978, 1014, 1016, 1027, 1038, 1040, 1060, 1069, 1080, 1081, 1082,
			1083, 1084, 1085, 1086, 1087, 1088, 1089, 1094, 1095, 1097, 1098, 1099, 1101, 1123, 1125, 1140, 1143, 1156};

	// the new-game start cells {region, x, y} (NewGame_Configure)
	private static final int[][] STARTS = {{37, 45, 45}, {41, 29, 53}, {31, 2, 50}, {44, 3, 55}};

	@Test
	public void everyRegionMapLoadsAndItsStartExitsAndShopFrontsAreReachableOnFoot() {
		ImageManager images = new ImageManager();
		// Region ids run from 1 to 51 inclusive, and each map is read as a 60x60 grid, as the cell
		// loops below assume.
		for (int r = 1; r <= 51; r++) {
			RegionModel rm = regions.getRegionModel(r);
			ArrayList<BlockModel> zone = new ArrayList<BlockModel>();
			// Only this region's RegionZoneTrigger blocks are handed to the map, so its T objects
			// can be resolved to block ids by GetBlockForCell.
			for (BlockModel b : blocks.myBlockModels.values())
				if (b.mTrigger instanceof RegionZoneTrigger && b.mTrigger.region == r)
					zone.add(b);
			// One ImageManager is shared across all 51 maps.
			RegionViewModel map = new RegionViewModel(RuntimeEnvironment.getApplication(), rm.mTmx, zone,
					new NewBostonTileSetCatalog(), false, images);

			// The first entry becomes the start of every path search, and all other entries must
			// be reachable from it.
			List<int[]> targets = new ArrayList<int[]>();
			// This also collects 0 from cells that have no block, which does not affect the
			// membership checks made later.
			HashSet<Integer> triggered = new HashSet<Integer>();
			for (int x = 0; x < 60; x++) {
				for (int y = 0; y < 60; y++) {
					assertNotNull("region " + r + " cell " + x + "," + y + " has no ground tile", map.getBitmapForCell(x, y));
					triggered.add(map.GetBlockForCell(x, y));
					int c = map.GetCitizenForCell(x, y);
					if (c > 0) {
						// Elevation 4 is building height, so a citizen's own cell is not walkable.
						assertEquals("region " + r + " citizen " + c + " stands on a building", 4, map.GetElevation(x, y));
						// A citizen's BlockId1 must be a CitizenTrigger block of this region, and
						// its event Id must be a shop whose RegionId is this region.
						BlockModel front = blocks.getBlockModel(citizens.WORLD_CITIZENS[c].BlockId1);
						assertTrue(front.mTrigger instanceof CitizenTrigger && front.mTrigger.region == r);
						assertEquals("citizen " + c + " fronts a shop of region " + r, r, shops.getShopModel(front.mEvent.Id).RegionId);
						// The walk target is the cell directly below the citizen (y + 1), because
						// the citizen's own cell is raised.
						targets.add(new int[] {x, y + 1});
					}
				}
			}
			// Every zone block of the region must be returned by at least one cell.
			for (BlockModel b : zone)
				assertTrue("region " + r + " has no T object for block " + b.Id, triggered.contains(b.Id));
			// At this point targets holds only citizen fronts, so the check needs at least two of
			// them.
			assertTrue("region " + r + " has no shop front", targets.size() > 1);

			// the border is a wall, open at the metadata's exit cells and mid-edge toward a neighbour without one
			HashSet<Integer> exits = new HashSet<Integer>();
			// Each exit cell is packed as X * 100 + Y, so (59, 30) becomes 5930. Coordinates stay
			// below 100, so e / 100 and e % 100 give them back unchanged.
			RegionMetadataModel meta = regions.REGION_METADATA[r];
			for (CoordModel cm : new CoordModel[] {meta.nCoords, meta.neCoords, meta.eCoords, meta.seCoords, meta.sCoords,
					meta.swCoords, meta.wCoords, meta.nwCoords})
				if (cm != null)
					exits.add(cm.X * 100 + cm.Y);
			// Neighbours are in N, E, S, W order, and middles lists the matching mid-edge cells in
			// the same order.
			int[] neighbours = {rm.mNorth, rm.mEast, rm.mSouth, rm.mWest};
			int[][] middles = {{30, 0}, {59, 30}, {30, 59}, {0, 30}};
			for (int i = 0; i < 4; i++) {
				boolean exitOnEdge = false;
				for (int e : exits)
					exitOnEdge |= i % 2 == 0 ? e % 100 == middles[i][1] : e / 100 == middles[i][0];
				// A middle opening is added only when a neighbour id is positive and no metadata
				// exit lies on that edge.
				if (neighbours[i] > 0 && !exitOnEdge)
					exits.add(middles[i][0] * 100 + middles[i][1]);
			}
			// Within 0..59, x % 59 == 0 picks only the columns 0 and 59 (and the same for y). Each
			// border cell must be blocked exactly when it is not an exit.
			for (int x = 0; x < 60; x++)
				for (int y = 0; y < 60; y++)
					if (x % 59 == 0 || y % 59 == 0)
						assertEquals("region " + r + " border cell " + x + "," + y, !exits.contains(x * 100 + y), map.blocked(x, y));
			for (int e : exits)
				targets.add(new int[] {e / 100, e % 100});
			// A region that names this one as its DeathRegion sends the player to its DeathRegionX
			// and DeathRegionY here, so that cell must be reachable.
			for (int i = 1; i <= 51; i++)
				if (regions.REGION_METADATA[i].DeathRegion == r)
					targets.add(new int[] {regions.REGION_METADATA[i].DeathRegionX, regions.REGION_METADATA[i].DeathRegionY});
			for (int[] s : STARTS)
				if (s[0] == r)
					targets.add(new int[] {s[1], s[2]});

			int[] from = targets.get(0);
			for (int[] t : targets) {
				// This resets the visited marks the previous search left on the map's cells before
				// the next search runs.
				map.clearVisited();
				// 99 is the step limit and true allows diagonal steps. The mover is null, and
				// since no monsters are placed nothing on the map blocks it.
				assertNotNull("region " + r + ": no way on foot to " + t[0] + "," + t[1],
						new AStarPathFinder(map, 99, true).findPath(null, from[0], from[1], t[0], t[1]));
			}
		}
	}

	@Test
	public void everyShopCitizenBlockAndHostThatTheDataNamesResolves() {
		MatrixHostCatalog hosts = new MatrixHostCatalog();
		// These are per-region counts of minimap shops, indexed by region id 1 to 51. Index 0 is
		// unused.
		int[] street = new int[52], matrix = new int[52];
		// Slot 0 of GAME_SHOPS is skipped, and each shop's ID must equal its index.
		for (int id = 1; id < shops.GAME_SHOPS.length; id++) {
			ShopModel s = shops.getShopModel(id);
			assertEquals(id, s.ID);
			// A shop's faction must be the mZone of the region it stands in.
			assertEquals(regions.getRegionModel(s.RegionId).mZone, s.FactionId);
			if (s.MatrixComm > 0)
				assertEquals(s.FactionId, hosts.MATRIX_HOSTS[s.MatrixComm].EmpireId);
			// A shop with MatrixComm 0 counts as a street shop, and any other value counts as a
			// matrix shop.
			if (s.MiniMap == 1)
				(s.MatrixComm == 0 ? street : matrix)[s.RegionId]++;
		}
		// job targets leave out the job's own shop, so each region needs two of each kind
		for (int r = 1; r <= 51; r++)
			assertTrue("region " + r, street[r] >= 2 && matrix[r] >= 2);

		for (ContactModel c : new ContactCatalog().GAME_CONTACTS) {
			if (c != null && c.OfferShop > 0)
				assertNotNull(shops.getShopModel(c.OfferShop));
			if (c != null && c.OfferNPC > 0)
				assertNotNull(citizens.WORLD_CITIZENS[c.OfferNPC]);
		}
		// every sale type of the four catalogs is sold by a shop of that trade, a lease where one of its safehouses stands
		HashSet<String> sold = new HashSet<String>(), leased = new HashSet<String>();
		// Prefixing each sale id with its catalog letter keeps equal numbers apart, so SellGuns 3
		// becomes "w3" and SellEquip 3 becomes "i3". Zero sale fields add entries like "w0", which
		// the checks below never look up.
		for (ShopModel sh : shops.GAME_SHOPS)
			if (sh != null)
				sold.addAll(java.util.Arrays.asList("w" + sh.SellGuns, "a" + sh.SellArmor, "i" + sh.SellEquip, "c" + sh.SellCyber));
		ItemModel[] items = new ItemCatalog().GAME_ITEMS;
		for (ItemModel i : items) {
			// Action 9 marks a safehouse key, and its Rating is read as a shop id that must offer
			// a safehouse.
			if (i != null && i.Action == 9)
				assertTrue("safehouse key " + i.ID, shops.getShopModel(i.Rating).OfferSafehouse > 0);
			// A key's sale type counts as leased when a shop in the same region as the key's shop
			// sells equipment of that type.
			if (i != null && i.Action == 9 && i.SaleType > 0)
				for (ShopModel sh : shops.GAME_SHOPS)
					if (sh != null && sh.SellEquip == i.SaleType && sh.RegionId == shops.getShopModel(i.Rating).RegionId)
						leased.add("i" + i.SaleType);
		}
		// && binds tighter than ||. An item passes if it has no sale type, or if its type is sold
		// and, for a key, also leased.
		for (ItemModel i : items)
			if (i != null)
				assertTrue("item " + i.ID, i.SaleType <= 0 || sold.contains("i" + i.SaleType) && (i.Action != 9 || leased.contains("i" + i.SaleType)));
		// Unlike the item and implant loops, the weapon and armor loops read every entry without a
		// null check, so a null slot fails the test with an exception.
		for (WeaponModel w : new WeaponCatalog().GAME_WEAPONS)
			assertTrue("weapon " + w.ID, w.SaleType <= 0 || sold.contains("w" + w.SaleType));
		// Armor is matched on its Type field against SellArmor.
		for (ArmorModel ar : new ArmorCatalog().GAME_ARMORS)
			assertTrue("armor " + ar.ID, ar.Type <= 0 || sold.contains("a" + ar.Type));
		for (ImplantModel im : new ImplantCatalog().GAME_IMPLANTS)
			if (im != null)
				assertTrue("implant " + im.ID, im.SaleType <= 0 || sold.contains("c" + im.SaleType));
		for (JobModel j : new JobCatalog().JOB_CATALOG) {
			// A job that starts at a shop and has no contact needs that shop to have OfferJob set
			// to 1.
			if (j != null && j.ShopId_Start > 0 && j.ContactId == 0)
				assertEquals("job " + j.Id, 1, shops.getShopModel(j.ShopId_Start).OfferJob);
			if (j != null && j.ShopId_End > 0)
				assertNotNull(shops.getShopModel(j.ShopId_End));
		}

		// This collects ids that only have to resolve to some block: the hard-coded ones plus
		// every citizen block slot.
		ArrayList<Integer> named = new ArrayList<Integer>();
		for (int id : CODE_BLOCKS)
			named.add(id);
		// Each non-zero region block slot must be a RegionZoneTrigger block. A missing block would
		// fail here with an exception.
		for (RegionModel rm : regions.GAME_REGIONS)
			if (rm != null)
				for (int id : new int[] {rm.block1, rm.block2, rm.block3, rm.block4, rm.block5, rm.block6, rm.block7, rm.block8,
						rm.block9, rm.block10, rm.block11, rm.block12})
					if (id != 0)
						assertTrue(blocks.getBlockModel(id).mTrigger instanceof RegionZoneTrigger);
		for (GameBattleModel b : new BattleCatalog().BATTLE_CATALOG)
			if (b != null)
				for (int id : new int[] {b.block1, b.block2, b.block3, b.block4, b.block5})
					if (id != 0)
						assertTrue("battle " + b.ID, blocks.getBlockModel(id).mTrigger instanceof BattleTrigger);
		for (ChoiceModel c : new ChoiceCatalog().CHOICES_CATALOG)
			if (c != null)
				for (int id : new int[] {c.yes_block1, c.yes_block2, c.yes_block3, c.yes_block4, c.no_block1, c.no_block2,
						c.no_block3, c.no_block4})
					if (id != 0)
						assertTrue("choice " + c.id, blocks.getBlockModel(id).mTrigger instanceof ChoiceTrigger);
		// All fourteen slots are added as they stand, so each stored value must name a loaded
		// block.
		for (CitizenModel c : citizens.WORLD_CITIZENS)
			if (c != null)
				for (int id : new int[] {c.BlockId1, c.BlockId2, c.BlockId3, c.BlockId4, c.BlockId5, c.BlockId6, c.BlockId7,
						c.BlockId8, c.BlockId9, c.BlockId10, c.BlockId11, c.BlockId12, c.BlockId13, c.BlockId14})
					named.add(id);
		for (int id : named)
			assertNotNull("block " + id, blocks.getBlockModel(id));
		// Block 978 must be an encounter event whose trigger region is -1.
		assertTrue(blocks.getBlockModel(978).mEvent instanceof EncounterEvent && blocks.getBlockModel(978).mTrigger.region == -1);

		// every block's event exists, and region-0 rows are contact blocks
		RandomDialogCatalog random = new RandomDialogCatalog();
		// The dialog lookups below go through IDX_GROUP, which is read only after indexDialogs has
		// been called.
		random.indexDialogs();
		for (BlockModel b : blocks.myBlockModels.values()) {
			if (b.mEvent instanceof ShopEvent)
				assertNotNull("block " + b.Id, shops.getShopModel(b.mEvent.Id));
			if (b.mEvent instanceof DialogRandomizedEvent)
				assertNotNull("block " + b.Id, random.IDX_GROUP.get(b.mEvent.Id));
		}
		for (int id : new int[] {1014, 1016, 1081, 1083, 1084, 1085, 1086, 1087, 1088, 1089, 1094})
			assertTrue(blocks.getBlockModel(id).mTrigger instanceof ContactTrigger && blocks.getBlockModel(id).mTrigger.region == 0);
	}
}
