package com.syderia.games.cyberknights.catalog;

import com.syderia.games.cyberknights.model.block.event.CinemaEvent;
import com.syderia.games.cyberknights.model.block.event.ContactEvent;
import com.syderia.games.cyberknights.model.block.event.EncounterEvent;
import com.syderia.games.cyberknights.model.block.trigger.ContactTrigger;
import com.syderia.games.cyberknights.model.block.trigger.ShopTrigger;
import com.syderia.games.storyteller.catalog.IBlockCatalog;
import com.syderia.games.storyteller.model.block.BlockModel;
import com.syderia.games.storyteller.model.block.Event;
import com.syderia.games.storyteller.model.block.Postcondition;
import com.syderia.games.storyteller.model.block.Precondition;
import com.syderia.games.storyteller.model.block.Trigger;
import com.syderia.games.storyteller.model.block.event.BattleEvent;
import com.syderia.games.storyteller.model.block.event.ChoiceEvent;
import com.syderia.games.storyteller.model.block.event.DialogEvent;
import com.syderia.games.storyteller.model.block.event.DialogRandomizedEvent;
import com.syderia.games.storyteller.model.block.event.ShopEvent;
import com.syderia.games.storyteller.model.block.trigger.BattleTrigger;
import com.syderia.games.storyteller.model.block.trigger.ChoiceTrigger;
import com.syderia.games.storyteller.model.block.trigger.CitizenTrigger;
import com.syderia.games.storyteller.model.block.trigger.RegionTrigger;
import com.syderia.games.storyteller.model.block.trigger.RegionZoneTrigger;

import java.util.HashMap;

/**
 * Every story block by id. The table is built once and shared by all instances.
 */
public class BlockCatalog implements IBlockCatalog {

	/**
	 * Filled once by the static initializer when the class loads; every instance reads this same
	 * map.
	 */
	private static final HashMap<Integer, BlockModel> BLOCKS = new HashMap<Integer, BlockModel>();

	/**
	 * The blocks that the code and the other catalogs name, as {trigger, trigger region, trigger
	 * id, block ids...}. Trigger 0 is a RegionZoneTrigger whose id is the block id (the "T" object
	 * of that region's map), 1 a BattleTrigger of battle (BattleCatalog), 2 a ChoiceTrigger of a
	 * follow-up (ChoiceCatalog), 3 a ContactTrigger of contact type 1. Each passes always and changes
	 * nothing (those of HANDED_ON add or remove blocks); a map or battle block plays dialog group 1 once, the others show
	 * random dialog group 1.
	 */
	private static final int[][] STORY = {
			{ 0, 1, 0, 1060, 937, 979, 1012, 1025, 1029, 1030, 1031, 1032, 1039, 1044, 1053, 1055, 1056, 1058, 1059 },
			{ 0, 1, 0, 1061, 1062, 1063, 1064, 1065, 1066, 1067, 1068, 1070, 1071, 1072, 1073, 1074, 1075, 1076, 1077 },
			{ 0, 1, 0, 1090, 1091, 1092 }, { 0, 2, 0, 1099 }, { 0, 7, 0, 1098 }, { 0, 9, 0, 1097 }, { 0, 22, 0, 1082 },
			{ 0, 27, 0, 1027, 1040 }, { 0, 31, 0, 430, 1125, 1140, 1143, 1156 }, { 0, 32, 0, 1038 }, { 0, 34, 0, 1123 },
			{ 0, 35, 0, 1080 }, { 0, 36, 0, 1069, 1095 }, { 0, 37, 0, 500, 501, 867 }, { 0, 41, 0, 571, 572, 573, 574, 575 },
			{ 0, 44, 0, 863, 864, 865, 866, 1101, 929, 930, 931, 932, 933, 934, 935, 936, 973, 974, 885 },
			{ 0, 51, 0, 1133, 1134, 1137 }, { 1, 0, 21, 789 }, { 1, 0, 273, 922 }, { 1, 0, 274, 938 }, { 1, 0, 275, 939 },
			{ 1, 0, 276, 952 }, { 1, 0, 286, 1028 }, { 1, 0, 287, 1052 }, { 1, 0, 288, 1054 }, { 1, 0, 361, 1093 },
			{ 1, 0, 362, 1096 }, { 2, 0, 1, 531 }, { 2, 0, 2, 532 }, { 2, 0, 3, 533 }, { 2, 0, 4, 534, 544 },
			{ 2, 0, 5, 535 }, { 2, 0, 6, 536, 1155 }, { 2, 0, 7, 537 }, { 2, 0, 8, 538 }, { 2, 0, 9, 539 }, { 2, 0, 10, 540 },
			{ 2, 0, 11, 541 }, { 2, 0, 12, 542 }, { 2, 0, 13, 543 }, { 2, 0, 14, 546 }, { 2, 0, 15, 605 }, { 2, 0, 16, 606 },
			{ 2, 0, 17, 607 }, { 2, 0, 18, 626 }, { 2, 0, 19, 627 }, { 2, 0, 20, 633 }, { 2, 0, 21, 634 }, { 2, 0, 22, 636 },
			{ 2, 0, 23, 651, 652 }, { 2, 0, 24, 653, 654 }, { 2, 0, 25, 656, 657 }, { 2, 0, 26, 675, 690 },
			{ 2, 0, 27, 676, 677 }, { 2, 0, 28, 753 }, { 2, 0, 29, 754 }, { 2, 0, 30, 782, 783 }, { 2, 0, 31, 792 },
			{ 2, 0, 32, 918, 920, 919 }, { 2, 0, 33, 941, 971 }, { 2, 0, 36, 910 }, { 2, 0, 37, 981, 980 },
			{ 2, 0, 38, 995, 994 }, { 2, 0, 39, 1020, 1021, 1019 }, { 2, 0, 40, 1037, 1033, 1034, 1035, 1036 },
			{ 2, 0, 41, 1041, 1043, 1042 }, { 2, 0, 42, 1109, 1113, 1110 }, { 2, 0, 43, 1111, 1112 },
			{ 2, 0, 44, 1135, 1136 }, { 3, 0, 1, 1014, 1016, 1081, 1083, 1084, 1085, 1086, 1087, 1088, 1089, 1094 }
	};

	/**
	 * One block of each kind that the STORY blocks lack, as {trigger, trigger region, trigger id, event, event id,
	 * block id}. Trigger 4 is a ShopTrigger of a shop (a story row of that shop), 5 a RegionTrigger (the block runs on
	 * entering that region), 0 a RegionZoneTrigger as above. Event 0 plays a dialog group, 1 a cinema, 2 opens a
	 * contact, 3 a choice (ChoiceCatalog), 4 a battle (BattleCatalog), 5 a shop. Each passes always and changes
	 * nothing; block 1206 also teleports to target 9001 of region 37's map.
	 */
	private static final int[][] KINDS = {
			{ 4, 37, 37, 0, 1, 1201 }, { 4, 37, 37, 1, 1, 1202 }, { 4, 37, 37, 2, 1, 1203 }, { 4, 37, 37, 3, 23, 1204 },
			{ 4, 37, 37, 4, 1, 1205 }, { 4, 37, 37, 0, 1, 1206 }, { 5, 25, 0, 5, 25, 1207 }, { 0, 31, 1208, 3, 23, 1208 },
			{ 0, 31, 1209, 4, 1, 1209 } };

	// the first blocks of a new game (NewGame_Configure) hand those on, as {block, follow-up, second follow-up}; both
	// answers of choice 23 (651, 652) remove the map's choice block 1208, as a negative follow-up does
	private static final int[][] HANDED_ON = { { 500, 1201, 1202 }, { 501, 1203, 1204 }, { 867, 1205, 1206 },
			{ 430, 1207, 1208 }, { 1140, 1209, 0 }, { 1143, 1209, 0 }, { 1156, 1209, 0 }, { 651, -1208, 0 }, { 652, -1208, 0 } };

	/**
	 * This is the same map object as BLOCKS, not a copy, so a change made through one instance
	 * shows in all of them.
	 */
	public final HashMap<Integer, BlockModel> myBlockModels = BLOCKS;

	static {
		// Block 0 fills empty block slots; its plain trigger is never one that fires.
		add(new BlockModel(0, "No block", 0, new Trigger(0, 0, 0, 0), new Precondition(0, 0, 0, 0, 0, 0, 0), new Event(0),
				new Postcondition(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)));
		// One pass and one none object are shared by every generated block below.
		Precondition pass = new Precondition(0, 0, 0, 0, 0, 0, 0);
		Postcondition none = new Postcondition(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		for (int[] row : STORY) {
			for (int i = 3; i < row.length; i++) {
				// A trigger id of 0 in the row means each block triggers on its own id: row { 0,
				// 37, 0, 500, 501, 867 } gives block 500 a RegionZoneTrigger(37, 500, ...).
				// Otherwise every block of the row shares the id: 534 and 544 both get
				// ChoiceTrigger(0, 4, ...).
				int id = row[i], tid = row[2] == 0 ? id : row[2];
				// Any trigger code other than 1, 2 or 3 falls through to a RegionZoneTrigger.
				Trigger t = row[0] == 1 ? new BattleTrigger(row[1], tid, 0, 0) : row[0] == 2 ? new ChoiceTrigger(row[1], tid, 0, 0)
						: row[0] == 3 ? new ContactTrigger(row[1], tid, 0, 0) : new RegionZoneTrigger(row[1], tid, 0, 0);
				// Codes 0 and 1 (map and battle) play dialog group 1; choice and contact rows get
				// the randomized dialog.
				Event e = row[0] <= 1 ? new DialogEvent(1) : new DialogRandomizedEvent(1);
				add(new BlockModel(id, "Block " + id, 0, t, pass, e, none));
			}
		}
		// KINDS runs after STORY, and its ids 1201-1209 appear in no STORY row, so nothing added
		// before is replaced.
		for (int[] row : KINDS) {
			Trigger t = row[0] == 4 ? new ShopTrigger(row[1], row[2], 0, 0) : row[0] == 5 ? new RegionTrigger(row[1], row[2], 0, 0)
					: new RegionZoneTrigger(row[1], row[2], 0, 0);
			// Event codes outside 1-5, 0 included, give a DialogEvent of group row[4].
			Event e = row[3] == 1 ? new CinemaEvent(row[4]) : row[3] == 2 ? new ContactEvent(row[4]) : row[3] == 3 ? new ChoiceEvent(row[4])
					: row[3] == 4 ? new BattleEvent(row[4]) : row[3] == 5 ? new ShopEvent(row[4]) : new DialogEvent(row[4]);
			// Only block 1206 gets a postcondition of its own: 37 and 9001 in its fourth and fifth
			// fields.
			add(new BlockModel(row[5], "Block " + row[5], 0, t, pass, e, row[5] != 1206 ? none
					: new Postcondition(0, 0, 0, 37, 9001, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)));
		}
		// This must run after STORY and KINDS. Each row reads a block already in the map and puts
		// back a copy with the same id, trigger and event, but with a postcondition holding the
		// two follow-ups in its fifteenth and sixteenth fields. An id not yet in the map leaves b
		// null and throws while the class loads.
		for (int[] row : HANDED_ON) {
			BlockModel b = BLOCKS.get(row[0]);
			add(new BlockModel(b.Id, b.Name, 0, b.mTrigger, pass, b.mEvent,
					new Postcondition(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, row[1], row[2], 0)));
		}
		// the random encounter of a step (RegionSurfaceView), in any region
		add(new BlockModel(978, "Block 978", 0, new RegionZoneTrigger(-1, 0, 0, 0), pass, new EncounterEvent(0), none));
		// the front of each shop (CitizenCatalog) opens the shop
		ShopCatalog sc = new ShopCatalog();
		// Slot 0 of GAME_SHOPS is skipped. Shop s becomes block 2000 + s (shop 3 is block 2003),
		// triggered by citizen s in the shop's region. Ids from 2001 up never meet the story ids,
		// which end at 1209.
		for (int s = 1; s < sc.GAME_SHOPS.length; s++) {
			add(new BlockModel(2000 + s, "Shop " + s, 0, new CitizenTrigger(sc.GAME_SHOPS[s].RegionId, s, 0, 0), pass, new ShopEvent(s), none));
		}
	}

	/**
	 * put silently replaces any block with the same id; the HANDED_ON pass depends on this.
	 */
	private static void add(BlockModel block) {
		BLOCKS.put(block.Id, block);
	}

	/**
	 * Returns null for an id that no table defines.
	 */
	public BlockModel getBlockModel(int id) {
		return myBlockModels.get(id);
	}
}
