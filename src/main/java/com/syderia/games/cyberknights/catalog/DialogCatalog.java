/*
 * Builds one table of DialogModel rows, held in a static array and indexed by dialog id, and on
 * request an index from group number to the ids in that group. The constructor fills
 * DIALOG_CATALOG by running setup_00, setup_01 and setup_02, which write slots 0 to 1001, 1002 to
 * 1012 and 2021 to 3321. indexDialogs then walks the whole array from slot 0 upward, skips null
 * slots and appends each row's id to the list for its group in IDX_GROUP. The array is shared by
 * every instance but IDX_GROUP is not, so indexDialogs has to run on the same instance after
 * construction before IDX_GROUP holds anything.
 */
package com.syderia.games.cyberknights.catalog;

import com.syderia.games.cyberknights.R;
import com.syderia.games.storyteller.model.DialogModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * IDX_GROUP stores ids, not DialogModel objects. An index built on one instance therefore still
 * resolves against the array after a second instance rewrites it, because every setup method
 * writes the same id and group into the same slot each time. Only the objects in the slots are
 * replaced. A caller that kept a DialogModel taken before the rewrite still holds the old object,
 * while a lookup through DIALOG_CATALOG[id] returns the new one with equal arguments.
 */
public class DialogCatalog {
    /**
     * Only indexDialogs fills this map, and construction leaves it empty. IDX_GROUP.get(5)
     * therefore returns null at first; after indexing it returns a list of 17 ids, 13 to 27 and
     * then 562 and 563. Each list is in ascending id order wherever its rows sit in the setup
     * methods, because the loop walks slots in index order and every row's id equals its slot.
     * final fixes only the map reference: any caller can still add keys or change the lists, and
     * that would also change what other readers of this instance see.
     */
    public final HashMap<Integer, ArrayList<Integer> > IDX_GROUP = new HashMap<Integer, ArrayList<Integer> >();

	/**
	 * Holds 3322 slots, indices 0 to 3321, and 3321 is the highest slot any setup method writes. A
	 * new row with id 3322 or above needs this size raised first, or the assignment throws
	 * ArrayIndexOutOfBoundsException during construction. The array object is created once, when
	 * the class is initialised, and every instance shares it. Each constructor call overwrites all
	 * written slots with new DialogModel objects and leaves slots 0, 194, 1013 to 2020 and 3309
	 * null: 1011 empty slots and 2311 rows.
	 */
	public static DialogModel[] DIALOG_CATALOG = new DialogModel[3322];

	/**
	 * Fills the shared table and does nothing else. IDX_GROUP is still empty when this returns, so
	 * a caller has to run indexDialogs on this instance before it looks up a group; a lookup made
	 * earlier gets null for every group number.
	 */
	public DialogCatalog() {
		// The three setup methods write disjoint slot ranges: up to 1001, 1002 to 1012, and 2021
		// to 3321. The order of these calls therefore does not change the resulting array. If a
		// row were added to one method inside another method's range, whichever method runs later
		// would keep its object in that slot; with this order setup_02 would win over both of the
		// others.
		setup_00();
		// Adds the 11 rows in slots 1002 to 1012, one for each of its groups, on top of the 1000
		// rows setup_00 has just written.
		setup_01();
		// Adds the remaining 1300 rows, slots 2021 to 3321 except 3309. After all three calls 2311
		// of the 3322 slots hold a row.
		setup_02();
	}

	// Groups the dialog ids by the group they belong to.
	public void indexDialogs() {
		// The for-each walks all 3322 slots in index order, so ids enter each group's list in
		// ascending order and nothing has to sort them afterwards. Take group 2: setup_00 writes
		// its rows at slots 4 to 6 and, far away, at 797 to 808. The walk meets slot 4 first,
		// creates the list, then appends 5, 6, 797 and so on up to 808, giving one list of 15 ids.
		for (DialogModel dialog : DIALOG_CATALOG) {
			// Null slots are expected here: slot 0, slot 194, the 1008 slots from 1013 to 2020 and
			// slot 3309 hold no row, 1011 in all. Reading group from any of them would throw
			// NullPointerException, so they are skipped. After the skip, 2311 rows reach the
			// grouping steps below.
			if (dialog == null) {
				continue;
			}
			// IDX_GROUP is not cleared before the walk. A second call on the same instance would
			// therefore append every id again, and each list would then hold each of its ids
			// twice, so this should run once per instance. The key is the row's group field, so
			// rows of one group share one list however far apart their slots are.
			if (IDX_GROUP.containsKey(dialog.group)) {
				// An earlier slot in the walk already carried this group, so its list exists and
				// the id goes on the end, which keeps slot order. For group 96, the first id, 356,
				// creates the list, and the 41 ids from slots 548 to 561 and 595 to 621 are then
				// appended here one at a time.
				IDX_GROUP.get(dialog.group).add(Integer.valueOf(dialog.id));
			} else {
				// First row of its group met in the walk, so a fresh list is made for the group's
				// ids.
				ArrayList<Integer> ids = new ArrayList<Integer>();
				ids.add(Integer.valueOf(dialog.id));
				// Once the list is stored under the group number, later rows of the same group
				// take the append branch above. A list is never stored empty, so every key in
				// IDX_GROUP maps to at least one id, and any group number that no row carries
				// stays absent and returns null from get.
				IDX_GROUP.put(dialog.group, ids);
			}
		}
	}
		
	/**
	 * Writes slots 0 to 1001 for groups 1 to 203. Each row stores id N in slot N and uses
	 * R.string.static_diag_N, and indexDialogs relies on slot and id matching for its ascending
	 * lists. Blank lines roughly separate groups, but only the second argument decides membership,
	 * and several groups continue far from where they start: group 96 sits at 356, 548 to 561 and
	 * 595 to 621. Every char_portrait_ck_m1 row here carries 1, 0, 1 except rows 29 and 78, and
	 * every row with neither player portrait carries 0, 0, 0 except those noted below.
	 */
	private void setup_00() {
		// Slot 0 holds no row, so the first real id is 1 and the index loop skips this slot. No
		// other statement writes slot 0, so it stays null on every construction.
		DIALOG_CATALOG[0] = null;
		
		// Group 1 spans ids 1 to 3, and IDX_GROUP.get(1) becomes [1, 2, 3]. Its two portraits
		// alternate. The three trailing numbers follow the portrait here: 0, 0, 0 for the portrait
		// that is not char_portrait_ck_m1 and 1, 0, 1 for char_portrait_ck_m1, the pairing most
		// rows in setup_00 keep.
		DIALOG_CATALOG[1] = new DialogModel(1, 1, R.string.static_diag_1, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
		// This char_portrait_ck_m1 row carries 1, 0, 1. So do nearly all char_portrait_ck_m1 rows
		// of setup_00; row 29 has 1 in the middle and row 78 ends in 0.
		DIALOG_CATALOG[2] = new DialogModel(2, 1, R.string.static_diag_2, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[3] = new DialogModel(3, 1, R.string.static_diag_3, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);

		// Group 2 starts here with ids 4 to 6 and resumes at 797 to 808, so it has 15 ids after
		// indexing. The 790 slots between the two parts do not split it, because grouping follows
		// the second argument, not position.
		DIALOG_CATALOG[4] = new DialogModel(4, 2, R.string.static_diag_4, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
		DIALOG_CATALOG[5] = new DialogModel(5, 2, R.string.static_diag_5, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		// Row 6 pairs the same portrait as rows 1, 3 and 4 with 1, 0, 1, where those rows carry 0,
		// 0, 0. The trailing values are therefore set row by row and cannot be worked out from the
		// portrait.
		DIALOG_CATALOG[6] = new DialogModel(6, 2, R.string.static_diag_6, R.drawable.npc_portrait_sonic_the_dwarf, 1, 0, 1);
		
		// Group 3 is ids 7 to 10, four rows, all char_portrait_ck_m1 with 1, 0, 1; no other
		// portrait appears in it.
		DIALOG_CATALOG[7] = new DialogModel(7, 3, R.string.static_diag_7, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[8] = new DialogModel(8, 3, R.string.static_diag_8, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[9] = new DialogModel(9, 3, R.string.static_diag_9, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[10] = new DialogModel(10, 3, R.string.static_diag_10, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		// Group 4 begins at id 11 with no blank line before it, directly after group 3, so the
		// second argument is the only boundary between them. It continues at 622 to 624, giving
		// IDX_GROUP.get(4) the list [11, 12, 622, 623, 624].
		DIALOG_CATALOG[11] = new DialogModel(11, 4, R.string.static_diag_11, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[12] = new DialogModel(12, 4, R.string.static_diag_12, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		
		// Group 5 covers ids 13 to 27: fifteen rows that alternate two portraits, starting and
		// ending with the one that is not char_portrait_ck_m1. It later gains 562 and 563, 17 ids
		// in all. In this block odd ids carry 0, 0, 0 and even ids 1, 0, 1.
		DIALOG_CATALOG[13] = new DialogModel(13, 5, R.string.static_diag_13, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
		DIALOG_CATALOG[14] = new DialogModel(14, 5, R.string.static_diag_14, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[15] = new DialogModel(15, 5, R.string.static_diag_15, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
		DIALOG_CATALOG[16] = new DialogModel(16, 5, R.string.static_diag_16, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[17] = new DialogModel(17, 5, R.string.static_diag_17, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
		DIALOG_CATALOG[18] = new DialogModel(18, 5, R.string.static_diag_18, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[19] = new DialogModel(19, 5, R.string.static_diag_19, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
		DIALOG_CATALOG[20] = new DialogModel(20, 5, R.string.static_diag_20, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[21] = new DialogModel(21, 5, R.string.static_diag_21, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
		DIALOG_CATALOG[22] = new DialogModel(22, 5, R.string.static_diag_22, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[23] = new DialogModel(23, 5, R.string.static_diag_23, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
		DIALOG_CATALOG[24] = new DialogModel(24, 5, R.string.static_diag_24, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[25] = new DialogModel(25, 5, R.string.static_diag_25, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
		DIALOG_CATALOG[26] = new DialogModel(26, 5, R.string.static_diag_26, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[27] = new DialogModel(27, 5, R.string.static_diag_27, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
	
		// Group 6 has three ids, 28 to 30, with the char_portrait_ck_m1 row in the middle.
		DIALOG_CATALOG[28] = new DialogModel(28, 6, R.string.static_diag_28, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
		// Row 29 is the only row in setup_00 whose middle trailing value is 1; the other
		// char_portrait_ck_m1 rows of this method carry 1, 0, 1 or, in row 78, 1, 0, 0. Every
		// char_portrait_ck_m1 row in setup_02 carries 1, 1, 1, the same values as this row.
		DIALOG_CATALOG[29] = new DialogModel(29, 6, R.string.static_diag_29, R.drawable.char_portrait_ck_m1, 1, 1, 1);
		DIALOG_CATALOG[30] = new DialogModel(30, 6, R.string.static_diag_30, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);

		// Group 7 is five rows, ids 31 to 35, all char_portrait_ck_m1 with 1, 0, 1, so
		// IDX_GROUP.get(7) is [31, 32, 33, 34, 35].
		DIALOG_CATALOG[31] = new DialogModel(31, 7, R.string.static_diag_31, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[32] = new DialogModel(32, 7, R.string.static_diag_32, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[33] = new DialogModel(33, 7, R.string.static_diag_33, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[34] = new DialogModel(34, 7, R.string.static_diag_34, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[35] = new DialogModel(35, 7, R.string.static_diag_35, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 8 spans ids 36 to 43, eight rows. The first five alternate two portraits and the
		// last three all use char_portrait_ck_m1, so the alternation does not last through the
		// group.
		DIALOG_CATALOG[36] = new DialogModel(36, 8, R.string.static_diag_36, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[37] = new DialogModel(37, 8, R.string.static_diag_37, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[38] = new DialogModel(38, 8, R.string.static_diag_38, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[39] = new DialogModel(39, 8, R.string.static_diag_39, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[40] = new DialogModel(40, 8, R.string.static_diag_40, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[41] = new DialogModel(41, 8, R.string.static_diag_41, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[42] = new DialogModel(42, 8, R.string.static_diag_42, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[43] = new DialogModel(43, 8, R.string.static_diag_43, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 9 spans ids 44 to 54, eleven rows using three portraits: one for 44 and 46,
		// char_portrait_ck_m1, and npc_data_hound from 49 on.
		DIALOG_CATALOG[44] = new DialogModel(44, 9, R.string.static_diag_44, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[45] = new DialogModel(45, 9, R.string.static_diag_45, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[46] = new DialogModel(46, 9, R.string.static_diag_46, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[47] = new DialogModel(47, 9, R.string.static_diag_47, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[48] = new DialogModel(48, 9, R.string.static_diag_48, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		// From id 49 the portrait that is not char_portrait_ck_m1 changes to npc_data_hound while
		// the group number stays 9, so a change of portrait does not mark a new group. Rows 53 and
		// 54 are two npc_data_hound rows in sequence.
		DIALOG_CATALOG[49] = new DialogModel(49, 9, R.string.static_diag_49, R.drawable.npc_data_hound, 0, 0, 0);
		DIALOG_CATALOG[50] = new DialogModel(50, 9, R.string.static_diag_50, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[51] = new DialogModel(51, 9, R.string.static_diag_51, R.drawable.npc_data_hound, 0, 0, 0);
		DIALOG_CATALOG[52] = new DialogModel(52, 9, R.string.static_diag_52, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[53] = new DialogModel(53, 9, R.string.static_diag_53, R.drawable.npc_data_hound, 0, 0, 0);
		DIALOG_CATALOG[54] = new DialogModel(54, 9, R.string.static_diag_54, R.drawable.npc_data_hound, 0, 0, 0);

		// Group 10 is three consecutive rows, ids 55 to 57, all with the same portrait and 0, 0,
		// 0, and no char_portrait_ck_m1 row.
		DIALOG_CATALOG[55] = new DialogModel(55, 10, R.string.static_diag_55, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[56] = new DialogModel(56, 10, R.string.static_diag_56, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[57] = new DialogModel(57, 10, R.string.static_diag_57, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		
		// Group 11 covers ids 58 to 65, eight rows. npc_data_hound and char_portrait_ck_m1 do not
		// strictly alternate: 61 and 64 each follow another npc_data_hound row.
		DIALOG_CATALOG[58] = new DialogModel(58, 11, R.string.static_diag_58, R.drawable.npc_data_hound, 0, 0, 0);
		DIALOG_CATALOG[59] = new DialogModel(59, 11, R.string.static_diag_59, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[60] = new DialogModel(60, 11, R.string.static_diag_60, R.drawable.npc_data_hound, 0, 0, 0);
		DIALOG_CATALOG[61] = new DialogModel(61, 11, R.string.static_diag_61, R.drawable.npc_data_hound, 0, 0, 0);
		DIALOG_CATALOG[62] = new DialogModel(62, 11, R.string.static_diag_62, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[63] = new DialogModel(63, 11, R.string.static_diag_63, R.drawable.npc_data_hound, 0, 0, 0);
		DIALOG_CATALOG[64] = new DialogModel(64, 11, R.string.static_diag_64, R.drawable.npc_data_hound, 0, 0, 0);
		DIALOG_CATALOG[65] = new DialogModel(65, 11, R.string.static_diag_65, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 12 is ids 66 to 69, four rows, ending with two npc_data_hound rows.
		DIALOG_CATALOG[66] = new DialogModel(66, 12, R.string.static_diag_66, R.drawable.npc_data_hound, 0, 0, 0);
		DIALOG_CATALOG[67] = new DialogModel(67, 12, R.string.static_diag_67, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[68] = new DialogModel(68, 12, R.string.static_diag_68, R.drawable.npc_data_hound, 0, 0, 0);
		DIALOG_CATALOG[69] = new DialogModel(69, 12, R.string.static_diag_69, R.drawable.npc_data_hound, 0, 0, 0);

		// Group 13 spans ids 70 to 75, six rows that alternate civ_portrait_street_enforcer and
		// char_portrait_ck_m1, starting with the former.
		DIALOG_CATALOG[70] = new DialogModel(70, 13, R.string.static_diag_70, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[71] = new DialogModel(71, 13, R.string.static_diag_71, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[72] = new DialogModel(72, 13, R.string.static_diag_72, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[73] = new DialogModel(73, 13, R.string.static_diag_73, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[74] = new DialogModel(74, 13, R.string.static_diag_74, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[75] = new DialogModel(75, 13, R.string.static_diag_75, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 14 has a single row, id 76, so IDX_GROUP.get(14) is the one-element list [76].
		DIALOG_CATALOG[76] = new DialogModel(76, 14, R.string.static_diag_76, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);

		// Group 15 spans ids 77 to 85, nine rows alternating two portraits, starting and ending
		// with the one that is not char_portrait_ck_m1.
		DIALOG_CATALOG[77] = new DialogModel(77, 15, R.string.static_diag_77, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		// Row 78 uses char_portrait_ck_m1 with 1, 0, 0, the only char_portrait_ck_m1 row in
		// setup_00 whose last value is 0. Rows 80, 82 and 84 of the same group end in 1.
		DIALOG_CATALOG[78] = new DialogModel(78, 15, R.string.static_diag_78, R.drawable.char_portrait_ck_m1, 1, 0, 0);
		DIALOG_CATALOG[79] = new DialogModel(79, 15, R.string.static_diag_79, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		DIALOG_CATALOG[80] = new DialogModel(80, 15, R.string.static_diag_80, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[81] = new DialogModel(81, 15, R.string.static_diag_81, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		DIALOG_CATALOG[82] = new DialogModel(82, 15, R.string.static_diag_82, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[83] = new DialogModel(83, 15, R.string.static_diag_83, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		DIALOG_CATALOG[84] = new DialogModel(84, 15, R.string.static_diag_84, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[85] = new DialogModel(85, 15, R.string.static_diag_85, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

		// Group 16 is ids 86 and 87, one row of each of the two portraits.
		DIALOG_CATALOG[86] = new DialogModel(86, 16, R.string.static_diag_86, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		DIALOG_CATALOG[87] = new DialogModel(87, 16, R.string.static_diag_87, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		
		// Group 17 has one row, id 88, with civ_portrait_street_enforcer.
		DIALOG_CATALOG[88] = new DialogModel(88, 17, R.string.static_diag_88, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		
		// Group 18 spans ids 89 to 94, six rows; the last two both use npc_portrait_gang_2.
		DIALOG_CATALOG[89] = new DialogModel(89, 18, R.string.static_diag_89, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[90] = new DialogModel(90, 18, R.string.static_diag_90, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[91] = new DialogModel(91, 18, R.string.static_diag_91, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[92] = new DialogModel(92, 18, R.string.static_diag_92, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[93] = new DialogModel(93, 18, R.string.static_diag_93, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[94] = new DialogModel(94, 18, R.string.static_diag_94, R.drawable.npc_portrait_gang_2, 0, 0, 0);

		// Group 19 is the longest group so far, 16 rows from id 95 to 110, and uses three
		// portraits: npc_portrait_gang_2, civ_portrait_street_enforcer and char_portrait_ck_m1.
		DIALOG_CATALOG[95] = new DialogModel(95, 19, R.string.static_diag_95, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[96] = new DialogModel(96, 19, R.string.static_diag_96, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[97] = new DialogModel(97, 19, R.string.static_diag_97, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		// Id 98 brings in civ_portrait_street_enforcer in the middle of the group. Id 100 goes
		// back to npc_portrait_gang_2, and from 101 on only the enforcer portrait and
		// char_portrait_ck_m1 appear.
		DIALOG_CATALOG[98] = new DialogModel(98, 19, R.string.static_diag_98, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[99] = new DialogModel(99, 19, R.string.static_diag_99, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[100] = new DialogModel(100, 19, R.string.static_diag_100, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[101] = new DialogModel(101, 19, R.string.static_diag_101, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[102] = new DialogModel(102, 19, R.string.static_diag_102, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[103] = new DialogModel(103, 19, R.string.static_diag_103, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[104] = new DialogModel(104, 19, R.string.static_diag_104, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[105] = new DialogModel(105, 19, R.string.static_diag_105, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[106] = new DialogModel(106, 19, R.string.static_diag_106, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[107] = new DialogModel(107, 19, R.string.static_diag_107, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[108] = new DialogModel(108, 19, R.string.static_diag_108, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[109] = new DialogModel(109, 19, R.string.static_diag_109, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[110] = new DialogModel(110, 19, R.string.static_diag_110, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Groups 20 to 26 each hold exactly one row, ids 111 to 117 in order, so each of those
		// IDX_GROUP entries is a one-element list.
		DIALOG_CATALOG[111] = new DialogModel(111, 20, R.string.static_diag_111, R.drawable.npc_portrait_gang_2, 0, 0, 0);

		DIALOG_CATALOG[112] = new DialogModel(112, 21, R.string.static_diag_112, R.drawable.npc_portrait_gang_2, 0, 0, 0);

		DIALOG_CATALOG[113] = new DialogModel(113, 22, R.string.static_diag_113, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

		DIALOG_CATALOG[114] = new DialogModel(114, 23, R.string.static_diag_114, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

		DIALOG_CATALOG[115] = new DialogModel(115, 24, R.string.static_diag_115, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

		DIALOG_CATALOG[116] = new DialogModel(116, 25, R.string.static_diag_116, R.drawable.npc_portrait_civilian_2, 0, 0, 0);

		DIALOG_CATALOG[117] = new DialogModel(117, 26, R.string.static_diag_117, R.drawable.npc_portrait_civilian_2, 0, 0, 0);
		
		// Groups 27 to 30 sit on four adjacent rows with no blank lines and the same portrait.
		// Each is still its own one-row group, because the second argument steps 27, 28, 29, 30.
		DIALOG_CATALOG[118] = new DialogModel(118, 27, R.string.static_diag_118, R.drawable.civ_portrait_yakuza_enforcer, 0, 0, 0);
		DIALOG_CATALOG[119] = new DialogModel(119, 28, R.string.static_diag_119, R.drawable.civ_portrait_yakuza_enforcer, 0, 0, 0);
		DIALOG_CATALOG[120] = new DialogModel(120, 29, R.string.static_diag_120, R.drawable.civ_portrait_yakuza_enforcer, 0, 0, 0);
		DIALOG_CATALOG[121] = new DialogModel(121, 30, R.string.static_diag_121, R.drawable.civ_portrait_yakuza_enforcer, 0, 0, 0);
		
		// Group 31 spans ids 122 to 126, five rows alternating civ_portrait_corp_m_citizen and
		// char_portrait_ck_m1.
		DIALOG_CATALOG[122] = new DialogModel(122, 31, R.string.static_diag_122, R.drawable.civ_portrait_corp_m_citizen, 0, 0, 0);
		DIALOG_CATALOG[123] = new DialogModel(123, 31, R.string.static_diag_123, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[124] = new DialogModel(124, 31, R.string.static_diag_124, R.drawable.civ_portrait_corp_m_citizen, 0, 0, 0);
		DIALOG_CATALOG[125] = new DialogModel(125, 31, R.string.static_diag_125, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[126] = new DialogModel(126, 31, R.string.static_diag_126, R.drawable.civ_portrait_corp_m_citizen, 0, 0, 0);

		// Group 32 is ids 127 to 130, four rows; 129 and 130 both use civ_portrait_corp_m_citizen.
		DIALOG_CATALOG[127] = new DialogModel(127, 32, R.string.static_diag_127, R.drawable.civ_portrait_corp_m_citizen, 0, 0, 0);
		DIALOG_CATALOG[128] = new DialogModel(128, 32, R.string.static_diag_128, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[129] = new DialogModel(129, 32, R.string.static_diag_129, R.drawable.civ_portrait_corp_m_citizen, 0, 0, 0);
		DIALOG_CATALOG[130] = new DialogModel(130, 32, R.string.static_diag_130, R.drawable.civ_portrait_corp_m_citizen, 0, 0, 0);

		// Groups 33 and 34 have one row each, ids 131 and 132, with the same portrait.
		DIALOG_CATALOG[131] = new DialogModel(131, 33, R.string.static_diag_131, R.drawable.civ_portrait_corp_m_citizen, 0, 0, 0);

		DIALOG_CATALOG[132] = new DialogModel(132, 34, R.string.static_diag_132, R.drawable.civ_portrait_corp_m_citizen, 0, 0, 0);

		// Group 35 is ids 133 to 135: two npc_portrait_corp_secretary rows around one
		// char_portrait_ck_m1 row.
		DIALOG_CATALOG[133] = new DialogModel(133, 35, R.string.static_diag_133, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		DIALOG_CATALOG[134] = new DialogModel(134, 35, R.string.static_diag_134, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[135] = new DialogModel(135, 35, R.string.static_diag_135, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		
		// Group 36 spans ids 136 to 145, ten rows. The alternation breaks at 142 and 143, two
		// npc_portrait_corp_secretary rows in sequence.
		DIALOG_CATALOG[136] = new DialogModel(136, 36, R.string.static_diag_136, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		DIALOG_CATALOG[137] = new DialogModel(137, 36, R.string.static_diag_137, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[138] = new DialogModel(138, 36, R.string.static_diag_138, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		DIALOG_CATALOG[139] = new DialogModel(139, 36, R.string.static_diag_139, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[140] = new DialogModel(140, 36, R.string.static_diag_140, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		DIALOG_CATALOG[141] = new DialogModel(141, 36, R.string.static_diag_141, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[142] = new DialogModel(142, 36, R.string.static_diag_142, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		DIALOG_CATALOG[143] = new DialogModel(143, 36, R.string.static_diag_143, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		DIALOG_CATALOG[144] = new DialogModel(144, 36, R.string.static_diag_144, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[145] = new DialogModel(145, 36, R.string.static_diag_145, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);

		// Group 37 has one row, id 146.
		DIALOG_CATALOG[146] = new DialogModel(146, 37, R.string.static_diag_146, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		
		// Group 38 is ids 147 to 149, three rows with the char_portrait_ck_m1 row in the middle.
		DIALOG_CATALOG[147] = new DialogModel(147, 38, R.string.static_diag_147, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		DIALOG_CATALOG[148] = new DialogModel(148, 38, R.string.static_diag_148, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[149] = new DialogModel(149, 38, R.string.static_diag_149, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);

		// Group 39 is ids 150 to 153, four rows ending with two npc_portrait_corp_secretary rows.
		DIALOG_CATALOG[150] = new DialogModel(150, 39, R.string.static_diag_150, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		DIALOG_CATALOG[151] = new DialogModel(151, 39, R.string.static_diag_151, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[152] = new DialogModel(152, 39, R.string.static_diag_152, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		DIALOG_CATALOG[153] = new DialogModel(153, 39, R.string.static_diag_153, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		
		// Groups 40 and 41 have one row each, ids 154 and 155, and group 42 has three, 156 to 158.
		// All of these use npc_portrait_street_elder except 157.
		DIALOG_CATALOG[154] = new DialogModel(154, 40, R.string.static_diag_154, R.drawable.npc_portrait_street_elder, 0, 0, 0);

		DIALOG_CATALOG[155] = new DialogModel(155, 41, R.string.static_diag_155, R.drawable.npc_portrait_street_elder, 0, 0, 0);

		DIALOG_CATALOG[156] = new DialogModel(156, 42, R.string.static_diag_156, R.drawable.npc_portrait_street_elder, 0, 0, 0);
		DIALOG_CATALOG[157] = new DialogModel(157, 42, R.string.static_diag_157, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[158] = new DialogModel(158, 42, R.string.static_diag_158, R.drawable.npc_portrait_street_elder, 0, 0, 0);

		// Group 43 holds the single id 159.
		DIALOG_CATALOG[159] = new DialogModel(159, 43, R.string.static_diag_159, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		
		// Group 44 is ids 160 to 163 and, unlike most groups above, starts with the
		// char_portrait_ck_m1 row.
		DIALOG_CATALOG[160] = new DialogModel(160, 44, R.string.static_diag_160, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[161] = new DialogModel(161, 44, R.string.static_diag_161, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[162] = new DialogModel(162, 44, R.string.static_diag_162, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[163] = new DialogModel(163, 44, R.string.static_diag_163, R.drawable.npc_portrait_gang_1, 0, 0, 0);

		// Group 45 is ids 164 to 167 and repeats group 44's layout: four alternating rows that
		// open with char_portrait_ck_m1.
		DIALOG_CATALOG[164] = new DialogModel(164, 45, R.string.static_diag_164, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[165] = new DialogModel(165, 45, R.string.static_diag_165, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[166] = new DialogModel(166, 45, R.string.static_diag_166, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[167] = new DialogModel(167, 45, R.string.static_diag_167, R.drawable.npc_portrait_gang_1, 0, 0, 0);

		// Group 46 is ids 168 to 170, three rows.
		DIALOG_CATALOG[168] = new DialogModel(168, 46, R.string.static_diag_168, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[169] = new DialogModel(169, 46, R.string.static_diag_169, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[170] = new DialogModel(170, 46, R.string.static_diag_170, R.drawable.npc_portrait_gang_1, 0, 0, 0);

		// Group 47 is the single id 171; group 48 after it is the single id 172, with
		// char_portrait_ck_m1.
		DIALOG_CATALOG[171] = new DialogModel(171, 47, R.string.static_diag_171, R.drawable.npc_portrait_gang_1, 0, 0, 0);

		DIALOG_CATALOG[172] = new DialogModel(172, 48, R.string.static_diag_172, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 49 is ids 173 to 176, four rows alternating npc_portrait_corp2 and
		// char_portrait_ck_m1.
		DIALOG_CATALOG[173] = new DialogModel(173, 49, R.string.static_diag_173, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[174] = new DialogModel(174, 49, R.string.static_diag_174, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[175] = new DialogModel(175, 49, R.string.static_diag_175, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[176] = new DialogModel(176, 49, R.string.static_diag_176, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 50 is ids 177 to 181. The blank line before 180 does not end the group, because
		// 180 and 181 also pass 50, so IDX_GROUP.get(50) has five ids.
		DIALOG_CATALOG[177] = new DialogModel(177, 50, R.string.static_diag_177, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[178] = new DialogModel(178, 50, R.string.static_diag_178, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[179] = new DialogModel(179, 50, R.string.static_diag_179, R.drawable.npc_portrait_corp2, 0, 0, 0);

		// Still group 50; the alternation continues from id 179.
		DIALOG_CATALOG[180] = new DialogModel(180, 50, R.string.static_diag_180, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[181] = new DialogModel(181, 50, R.string.static_diag_181, R.drawable.npc_portrait_corp2, 0, 0, 0);

		// Group 51 is ids 182 to 185, four rows.
		DIALOG_CATALOG[182] = new DialogModel(182, 51, R.string.static_diag_182, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[183] = new DialogModel(183, 51, R.string.static_diag_183, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[184] = new DialogModel(184, 51, R.string.static_diag_184, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[185] = new DialogModel(185, 51, R.string.static_diag_185, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		
		// Group 52 is ids 186 to 190, five alternating rows.
		DIALOG_CATALOG[186] = new DialogModel(186, 52, R.string.static_diag_186, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[187] = new DialogModel(187, 52, R.string.static_diag_187, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[188] = new DialogModel(188, 52, R.string.static_diag_188, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[189] = new DialogModel(189, 52, R.string.static_diag_189, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[190] = new DialogModel(190, 52, R.string.static_diag_190, R.drawable.npc_portrait_corp2, 0, 0, 0);

		// Group 53 is ids 191 to 193, three rows.
		DIALOG_CATALOG[191] = new DialogModel(191, 53, R.string.static_diag_191, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[192] = new DialogModel(192, 53, R.string.static_diag_192, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[193] = new DialogModel(193, 53, R.string.static_diag_193, R.drawable.npc_portrait_corp2, 0, 0, 0);
	
		// Group 54 starts at 195. Slot 194 is never written, so it stays null and indexDialogs
		// skips it. Group 54 then has six ids, 195 to 200.
		DIALOG_CATALOG[195] = new DialogModel(195, 54, R.string.static_diag_195, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[196] = new DialogModel(196, 54, R.string.static_diag_196, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[197] = new DialogModel(197, 54, R.string.static_diag_197, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[198] = new DialogModel(198, 54, R.string.static_diag_198, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[199] = new DialogModel(199, 54, R.string.static_diag_199, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[200] = new DialogModel(200, 54, R.string.static_diag_200, R.drawable.npc_portrait_corp2, 0, 0, 0);
		
		// Groups 55, 56 and 57 have one row each, ids 201, 202 and 203, and group 58 follows with
		// the single id 204.
		DIALOG_CATALOG[201] = new DialogModel(201, 55, R.string.static_diag_201, R.drawable.npc_portrait_corp2, 0, 0, 0);
		
		DIALOG_CATALOG[202] = new DialogModel(202, 56, R.string.static_diag_202, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[203] = new DialogModel(203, 57, R.string.static_diag_203, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		
		DIALOG_CATALOG[204] = new DialogModel(204, 58, R.string.static_diag_204, R.drawable.npc_portrait_corp_girl, 0, 0, 0);

		// Group 59 is ids 205 to 208, alternating and starting with char_portrait_ck_m1.
		DIALOG_CATALOG[205] = new DialogModel(205, 59, R.string.static_diag_205, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[206] = new DialogModel(206, 59, R.string.static_diag_206, R.drawable.npc_portrait_corp_girl, 0, 0, 0);
		DIALOG_CATALOG[207] = new DialogModel(207, 59, R.string.static_diag_207, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[208] = new DialogModel(208, 59, R.string.static_diag_208, R.drawable.npc_portrait_corp_girl, 0, 0, 0);
		
		// Group 60 is ids 209 to 211, three rows.
		DIALOG_CATALOG[209] = new DialogModel(209, 60, R.string.static_diag_209, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[210] = new DialogModel(210, 60, R.string.static_diag_210, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[211] = new DialogModel(211, 60, R.string.static_diag_211, R.drawable.npc_portrait_corp2, 0, 0, 0);

		// Groups 61, 62 and 63 are single rows, ids 212, 213 and 214.
		DIALOG_CATALOG[212] = new DialogModel(212, 61, R.string.static_diag_212, R.drawable.npc_portrait_corp_girl, 0, 0, 0);

		DIALOG_CATALOG[213] = new DialogModel(213, 62, R.string.static_diag_213, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		
		DIALOG_CATALOG[214] = new DialogModel(214, 63, R.string.static_diag_214, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);

		// Group 64 is ids 215 to 219, five rows alternating with civ_portrait_corp_m_enforcer.
		DIALOG_CATALOG[215] = new DialogModel(215, 64, R.string.static_diag_215, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[216] = new DialogModel(216, 64, R.string.static_diag_216, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[217] = new DialogModel(217, 64, R.string.static_diag_217, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[218] = new DialogModel(218, 64, R.string.static_diag_218, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[219] = new DialogModel(219, 64, R.string.static_diag_219, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		
		// Groups 65 to 71 follow one another with no blank lines, so the second argument is the
		// only boundary. Group 65 is ids 220 to 226, seven rows.
		DIALOG_CATALOG[220] = new DialogModel(220, 65, R.string.static_diag_220, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[221] = new DialogModel(221, 65, R.string.static_diag_221, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[222] = new DialogModel(222, 65, R.string.static_diag_222, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[223] = new DialogModel(223, 65, R.string.static_diag_223, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[224] = new DialogModel(224, 65, R.string.static_diag_224, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[225] = new DialogModel(225, 65, R.string.static_diag_225, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[226] = new DialogModel(226, 65, R.string.static_diag_226, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		// Group 66 starts at id 227 and has three rows, 227 to 229.
		DIALOG_CATALOG[227] = new DialogModel(227, 66, R.string.static_diag_227, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[228] = new DialogModel(228, 66, R.string.static_diag_228, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[229] = new DialogModel(229, 66, R.string.static_diag_229, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		// Group 67 is ids 230 to 233, four rows.
		DIALOG_CATALOG[230] = new DialogModel(230, 67, R.string.static_diag_230, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[231] = new DialogModel(231, 67, R.string.static_diag_231, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[232] = new DialogModel(232, 67, R.string.static_diag_232, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[233] = new DialogModel(233, 67, R.string.static_diag_233, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		// Group 68 is ids 234 to 239, six rows.
		DIALOG_CATALOG[234] = new DialogModel(234, 68, R.string.static_diag_234, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[235] = new DialogModel(235, 68, R.string.static_diag_235, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[236] = new DialogModel(236, 68, R.string.static_diag_236, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[237] = new DialogModel(237, 68, R.string.static_diag_237, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[238] = new DialogModel(238, 68, R.string.static_diag_238, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[239] = new DialogModel(239, 68, R.string.static_diag_239, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		// Group 69 is ids 240 to 243, four rows.
		DIALOG_CATALOG[240] = new DialogModel(240, 69, R.string.static_diag_240, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[241] = new DialogModel(241, 69, R.string.static_diag_241, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[242] = new DialogModel(242, 69, R.string.static_diag_242, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[243] = new DialogModel(243, 69, R.string.static_diag_243, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		// Group 70 is ids 244 to 250, seven rows ending with three civ_portrait_corp_m_enforcer
		// rows.
		DIALOG_CATALOG[244] = new DialogModel(244, 70, R.string.static_diag_244, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[245] = new DialogModel(245, 70, R.string.static_diag_245, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[246] = new DialogModel(246, 70, R.string.static_diag_246, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[247] = new DialogModel(247, 70, R.string.static_diag_247, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[248] = new DialogModel(248, 70, R.string.static_diag_248, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[249] = new DialogModel(249, 70, R.string.static_diag_249, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[250] = new DialogModel(250, 70, R.string.static_diag_250, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		// Group 71 is ids 251 to 258, eight rows. The run of groups 65 to 71 totals 39 ids, all
		// with civ_portrait_corp_m_enforcer or char_portrait_ck_m1.
		DIALOG_CATALOG[251] = new DialogModel(251, 71, R.string.static_diag_251, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[252] = new DialogModel(252, 71, R.string.static_diag_252, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[253] = new DialogModel(253, 71, R.string.static_diag_253, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[254] = new DialogModel(254, 71, R.string.static_diag_254, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[255] = new DialogModel(255, 71, R.string.static_diag_255, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[256] = new DialogModel(256, 71, R.string.static_diag_256, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[257] = new DialogModel(257, 71, R.string.static_diag_257, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[258] = new DialogModel(258, 71, R.string.static_diag_258, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
			
		// Group 72 is ids 259 to 263, five alternating rows.
		DIALOG_CATALOG[259] = new DialogModel(259, 72, R.string.static_diag_259, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[260] = new DialogModel(260, 72, R.string.static_diag_260, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[261] = new DialogModel(261, 72, R.string.static_diag_261, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[262] = new DialogModel(262, 72, R.string.static_diag_262, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[263] = new DialogModel(263, 72, R.string.static_diag_263, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
	
		// Groups 73 and 74 are single rows, ids 264 and 265.
		DIALOG_CATALOG[264] = new DialogModel(264, 73, R.string.static_diag_264, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
	
		DIALOG_CATALOG[265] = new DialogModel(265, 74, R.string.static_diag_265, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		
		// Group 75 spans ids 266 to 278, thirteen rows, with three portraits: char_portrait_ck_m1,
		// npc_portrait_corp_armored_gray for 267 and 269, and npc_portrait_corp_rep_scarred from
		// 271 on.
		DIALOG_CATALOG[266] = new DialogModel(266, 75, R.string.static_diag_266, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[267] = new DialogModel(267, 75, R.string.static_diag_267, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);
		DIALOG_CATALOG[268] = new DialogModel(268, 75, R.string.static_diag_268, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[269] = new DialogModel(269, 75, R.string.static_diag_269, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);
		DIALOG_CATALOG[270] = new DialogModel(270, 75, R.string.static_diag_270, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		// From 271 on, the portrait that is not char_portrait_ck_m1 is
		// npc_portrait_corp_rep_scarred; 273 to 276 are four of its rows in sequence.
		DIALOG_CATALOG[271] = new DialogModel(271, 75, R.string.static_diag_271, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);
		DIALOG_CATALOG[272] = new DialogModel(272, 75, R.string.static_diag_272, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[273] = new DialogModel(273, 75, R.string.static_diag_273, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);
		DIALOG_CATALOG[274] = new DialogModel(274, 75, R.string.static_diag_274, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);
		DIALOG_CATALOG[275] = new DialogModel(275, 75, R.string.static_diag_275, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);
		DIALOG_CATALOG[276] = new DialogModel(276, 75, R.string.static_diag_276, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);
		DIALOG_CATALOG[277] = new DialogModel(277, 75, R.string.static_diag_277, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[278] = new DialogModel(278, 75, R.string.static_diag_278, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);

		// Group 76 is ids 279 and 280, both civ_portrait_street_enforcer.
		DIALOG_CATALOG[279] = new DialogModel(279, 76, R.string.static_diag_279, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[280] = new DialogModel(280, 76, R.string.static_diag_280, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
	
		// Group 77 is ids 281 to 283.
		DIALOG_CATALOG[281] = new DialogModel(281, 77, R.string.static_diag_281, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[282] = new DialogModel(282, 77, R.string.static_diag_282, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[283] = new DialogModel(283, 77, R.string.static_diag_283, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
	
		// Group 78 is ids 284 to 290, seven rows that open with char_portrait_ck_m1 and close with
		// two npc_portrait_corp_rep_scarred rows.
		DIALOG_CATALOG[284] = new DialogModel(284, 78, R.string.static_diag_284, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[285] = new DialogModel(285, 78, R.string.static_diag_285, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);
		DIALOG_CATALOG[286] = new DialogModel(286, 78, R.string.static_diag_286, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[287] = new DialogModel(287, 78, R.string.static_diag_287, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);
		DIALOG_CATALOG[288] = new DialogModel(288, 78, R.string.static_diag_288, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[289] = new DialogModel(289, 78, R.string.static_diag_289, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);
		DIALOG_CATALOG[290] = new DialogModel(290, 78, R.string.static_diag_290, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);

		// Groups 79 to 83 have one row each, ids 291 to 295; the first three share
		// npc_portrait_fixer_2.
		DIALOG_CATALOG[291] = new DialogModel(291, 79, R.string.static_diag_291, R.drawable.npc_portrait_fixer_2, 0, 0, 0);

		DIALOG_CATALOG[292] = new DialogModel(292, 80, R.string.static_diag_292, R.drawable.npc_portrait_fixer_2, 0, 0, 0);

		DIALOG_CATALOG[293] = new DialogModel(293, 81, R.string.static_diag_293, R.drawable.npc_portrait_fixer_2, 0, 0, 0);

		DIALOG_CATALOG[294] = new DialogModel(294, 82, R.string.static_diag_294, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);

		DIALOG_CATALOG[295] = new DialogModel(295, 83, R.string.static_diag_295, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 84 is ids 296 to 298.
		DIALOG_CATALOG[296] = new DialogModel(296, 84, R.string.static_diag_296, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[297] = new DialogModel(297, 84, R.string.static_diag_297, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[298] = new DialogModel(298, 84, R.string.static_diag_298, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);

		// Group 85 is the single id 299.
		DIALOG_CATALOG[299] = new DialogModel(299, 85, R.string.static_diag_299, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);

		// Group 86 is ids 300 to 303, four rows.
		DIALOG_CATALOG[300] = new DialogModel(300, 86, R.string.static_diag_300, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[301] = new DialogModel(301, 86, R.string.static_diag_301, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[302] = new DialogModel(302, 86, R.string.static_diag_302, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[303] = new DialogModel(303, 86, R.string.static_diag_303, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);

		// Groups 87 and 88 are the single ids 304 and 305.
		DIALOG_CATALOG[304] = new DialogModel(304, 87, R.string.static_diag_304, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		
		DIALOG_CATALOG[305] = new DialogModel(305, 88, R.string.static_diag_305, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 89 is ids 306 to 309, four rows.
		DIALOG_CATALOG[306] = new DialogModel(306, 89, R.string.static_diag_306, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
		DIALOG_CATALOG[307] = new DialogModel(307, 89, R.string.static_diag_307, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[308] = new DialogModel(308, 89, R.string.static_diag_308, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
		DIALOG_CATALOG[309] = new DialogModel(309, 89, R.string.static_diag_309, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);

		// Group 90 is the single id 310, with char_portrait_ck_m1.
		DIALOG_CATALOG[310] = new DialogModel(310, 90, R.string.static_diag_310, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 91, id 311, is the first row with char_portrait_ck_m1's pair char_portrait_ck_f1.
		// It carries the same 1, 0, 1 as the char_portrait_ck_m1 rows.
		DIALOG_CATALOG[311] = new DialogModel(311, 91, R.string.static_diag_311, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		
		// Group 92 is ids 312 to 319, eight rows. Six use npc_portrait_corp_armored_gray,
		// including the last three in sequence.
		DIALOG_CATALOG[312] = new DialogModel(312, 92, R.string.static_diag_312, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);
		DIALOG_CATALOG[313] = new DialogModel(313, 92, R.string.static_diag_313, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);
		DIALOG_CATALOG[314] = new DialogModel(314, 92, R.string.static_diag_314, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[315] = new DialogModel(315, 92, R.string.static_diag_315, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);
		DIALOG_CATALOG[316] = new DialogModel(316, 92, R.string.static_diag_316, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[317] = new DialogModel(317, 92, R.string.static_diag_317, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);
		DIALOG_CATALOG[318] = new DialogModel(318, 92, R.string.static_diag_318, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);
		DIALOG_CATALOG[319] = new DialogModel(319, 92, R.string.static_diag_319, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);
	
		// Group 93 is ids 320 to 326, seven rows that all use char_portrait_ck_f1 with 1, 0, 1.
		DIALOG_CATALOG[320] = new DialogModel(320, 93, R.string.static_diag_320, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[321] = new DialogModel(321, 93, R.string.static_diag_321, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[322] = new DialogModel(322, 93, R.string.static_diag_322, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[323] = new DialogModel(323, 93, R.string.static_diag_323, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[324] = new DialogModel(324, 93, R.string.static_diag_324, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[325] = new DialogModel(325, 93, R.string.static_diag_325, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[326] = new DialogModel(326, 93, R.string.static_diag_326, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		
		// Group 94 is ids 327 to 332, six more rows, all with char_portrait_ck_f1.
		DIALOG_CATALOG[327] = new DialogModel(327, 94, R.string.static_diag_327, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[328] = new DialogModel(328, 94, R.string.static_diag_328, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[329] = new DialogModel(329, 94, R.string.static_diag_329, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[330] = new DialogModel(330, 94, R.string.static_diag_330, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[331] = new DialogModel(331, 94, R.string.static_diag_331, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[332] = new DialogModel(332, 94, R.string.static_diag_332, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		
		// Group 95 spans ids 333 to 355, 23 rows, and uses seven portraits; its first four rows
		// are all char_portrait_ck_f1.
		DIALOG_CATALOG[333] = new DialogModel(333, 95, R.string.static_diag_333, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[334] = new DialogModel(334, 95, R.string.static_diag_334, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[335] = new DialogModel(335, 95, R.string.static_diag_335, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[336] = new DialogModel(336, 95, R.string.static_diag_336, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		// From id 337 the rows alternate with civ_portrait_street_f_citizen, and from 343 with
		// civ_portrait_yakuza_enforcer.
		DIALOG_CATALOG[337] = new DialogModel(337, 95, R.string.static_diag_337, R.drawable.civ_portrait_street_f_citizen, 0, 0, 0);
		DIALOG_CATALOG[338] = new DialogModel(338, 95, R.string.static_diag_338, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[339] = new DialogModel(339, 95, R.string.static_diag_339, R.drawable.civ_portrait_street_f_citizen, 0, 0, 0);
		DIALOG_CATALOG[340] = new DialogModel(340, 95, R.string.static_diag_340, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[341] = new DialogModel(341, 95, R.string.static_diag_341, R.drawable.civ_portrait_street_f_citizen, 0, 0, 0);
		DIALOG_CATALOG[342] = new DialogModel(342, 95, R.string.static_diag_342, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[343] = new DialogModel(343, 95, R.string.static_diag_343, R.drawable.civ_portrait_yakuza_enforcer, 0, 0, 0);
		DIALOG_CATALOG[344] = new DialogModel(344, 95, R.string.static_diag_344, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[345] = new DialogModel(345, 95, R.string.static_diag_345, R.drawable.civ_portrait_yakuza_enforcer, 0, 0, 0);
		DIALOG_CATALOG[346] = new DialogModel(346, 95, R.string.static_diag_346, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[347] = new DialogModel(347, 95, R.string.static_diag_347, R.drawable.civ_portrait_yakuza_enforcer, 0, 0, 0);
		// Ids 348 to 352 use five different portraits in a row, none of them char_portrait_ck_f1.
		// The group then ends with three char_portrait_ck_f1 rows, 353 to 355.
		DIALOG_CATALOG[348] = new DialogModel(348, 95, R.string.static_diag_348, R.drawable.npc_portait_corp_bum, 0, 0, 0);
		DIALOG_CATALOG[349] = new DialogModel(349, 95, R.string.static_diag_349, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[350] = new DialogModel(350, 95, R.string.static_diag_350, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[351] = new DialogModel(351, 95, R.string.static_diag_351, R.drawable.npc_fem_1, 0, 0, 0);
		DIALOG_CATALOG[352] = new DialogModel(352, 95, R.string.static_diag_352, R.drawable.civ_portrait_yakuza_enforcer, 0, 0, 0);
		DIALOG_CATALOG[353] = new DialogModel(353, 95, R.string.static_diag_353, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[354] = new DialogModel(354, 95, R.string.static_diag_354, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[355] = new DialogModel(355, 95, R.string.static_diag_355, R.drawable.char_portrait_ck_f1, 1, 0, 1);

		// Group 96 opens with id 356 only. Its other 41 rows are written much later, at 548 to 561
		// and 595 to 621, and indexDialogs joins all 42 into one list.
		DIALOG_CATALOG[356] = new DialogModel(356, 96, R.string.static_diag_356, R.drawable.civ_portrait_matrix, 0, 0, 0);
				
		// Groups 97, 98 and 99 open here with one row each, ids 357 to 359. Group 97 gains 13 more
		// at 577 to 589; groups 98 and 99 stay single.
		DIALOG_CATALOG[357] = new DialogModel(357, 97, R.string.static_diag_357, R.drawable.npc_fem_tattoo, 0, 0, 0);
		DIALOG_CATALOG[358] = new DialogModel(358, 98, R.string.static_diag_358, R.drawable.npc_fem_tattoo, 0, 0, 0);
		DIALOG_CATALOG[359] = new DialogModel(359, 99, R.string.static_diag_359, R.drawable.npc_fem_tattoo, 0, 0, 0);
		
		// Group 100 opens with id 360 and gains 564 to 576, 14 ids in all. Group 101 opens with
		// 361 and gains 950 to 957, 9 ids in all.
		DIALOG_CATALOG[360] = new DialogModel(360, 100, R.string.static_diag_360, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[361] = new DialogModel(361, 101, R.string.static_diag_361, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 102 opens with id 362 and gains 625 to 642, so it has 19 ids after indexing.
		DIALOG_CATALOG[362] = new DialogModel(362, 102, R.string.static_diag_362, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		
		// Group 103 is the single id 363; group 104 below is the single id 364.
		DIALOG_CATALOG[363] = new DialogModel(363, 103, R.string.static_diag_363, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[364] = new DialogModel(364, 104, R.string.static_diag_364, R.drawable.npc_fem_tattoo, 0, 0, 0);

		// Group 105 is ids 365 to 367, with the char_portrait_ck_f1 row in the middle.
		DIALOG_CATALOG[365] = new DialogModel(365, 105, R.string.static_diag_365, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[366] = new DialogModel(366, 105, R.string.static_diag_366, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[367] = new DialogModel(367, 105, R.string.static_diag_367, R.drawable.npc_portrait_gang_2, 0, 0, 0);

		// Group 106 is the single id 368, group 107 is ids 369 and 370, and group 108 is the
		// single id 371, all with npc_portrait_gang_2.
		DIALOG_CATALOG[368] = new DialogModel(368, 106, R.string.static_diag_368, R.drawable.npc_portrait_gang_2, 0, 0, 0);

		DIALOG_CATALOG[369] = new DialogModel(369, 107, R.string.static_diag_369, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[370] = new DialogModel(370, 107, R.string.static_diag_370, R.drawable.npc_portrait_gang_2, 0, 0, 0);

		DIALOG_CATALOG[371] = new DialogModel(371, 108, R.string.static_diag_371, R.drawable.npc_portrait_gang_2, 0, 0, 0);

		// Group 109 is ids 372 to 376, five rows with one char_portrait_ck_f1 row at 374.
		DIALOG_CATALOG[372] = new DialogModel(372, 109, R.string.static_diag_372, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[373] = new DialogModel(373, 109, R.string.static_diag_373, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[374] = new DialogModel(374, 109, R.string.static_diag_374, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[375] = new DialogModel(375, 109, R.string.static_diag_375, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[376] = new DialogModel(376, 109, R.string.static_diag_376, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		
		// Group 110 is ids 377 to 382, six rows.
		DIALOG_CATALOG[377] = new DialogModel(377, 110, R.string.static_diag_377, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[378] = new DialogModel(378, 110, R.string.static_diag_378, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[379] = new DialogModel(379, 110, R.string.static_diag_379, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[380] = new DialogModel(380, 110, R.string.static_diag_380, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[381] = new DialogModel(381, 110, R.string.static_diag_381, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[382] = new DialogModel(382, 110, R.string.static_diag_382, R.drawable.char_portrait_ck_f1, 1, 0, 1);

		// Group 111 is ids 383 to 396, fourteen rows; 393 and 394 are two char_portrait_ck_f1 rows
		// in sequence.
		DIALOG_CATALOG[383] = new DialogModel(383, 111, R.string.static_diag_383, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[384] = new DialogModel(384, 111, R.string.static_diag_384, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[385] = new DialogModel(385, 111, R.string.static_diag_385, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[386] = new DialogModel(386, 111, R.string.static_diag_386, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[387] = new DialogModel(387, 111, R.string.static_diag_387, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[388] = new DialogModel(388, 111, R.string.static_diag_388, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[389] = new DialogModel(389, 111, R.string.static_diag_389, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[390] = new DialogModel(390, 111, R.string.static_diag_390, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[391] = new DialogModel(391, 111, R.string.static_diag_391, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[392] = new DialogModel(392, 111, R.string.static_diag_392, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[393] = new DialogModel(393, 111, R.string.static_diag_393, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[394] = new DialogModel(394, 111, R.string.static_diag_394, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[395] = new DialogModel(395, 111, R.string.static_diag_395, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[396] = new DialogModel(396, 111, R.string.static_diag_396, R.drawable.char_portrait_ck_f1, 1, 0, 1);
				
		// Group 112 is ids 397 to 407, eleven rows; the blank line before 406 does not end it.
		DIALOG_CATALOG[397] = new DialogModel(397, 112, R.string.static_diag_397, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[398] = new DialogModel(398, 112, R.string.static_diag_398, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[399] = new DialogModel(399, 112, R.string.static_diag_399, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[400] = new DialogModel(400, 112, R.string.static_diag_400, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[401] = new DialogModel(401, 112, R.string.static_diag_401, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[402] = new DialogModel(402, 112, R.string.static_diag_402, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[403] = new DialogModel(403, 112, R.string.static_diag_403, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[404] = new DialogModel(404, 112, R.string.static_diag_404, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[405] = new DialogModel(405, 112, R.string.static_diag_405, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		
		// Ids 406 and 407 still carry group 112 and are appended after 405 in IDX_GROUP.get(112).
		DIALOG_CATALOG[406] = new DialogModel(406, 112, R.string.static_diag_406, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[407] = new DialogModel(407, 112, R.string.static_diag_407, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		
		// Group 113 is ids 408 to 419, twelve rows, opening with three npc_portrait_gang_2 rows.
		DIALOG_CATALOG[408] = new DialogModel(408, 113, R.string.static_diag_408, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[409] = new DialogModel(409, 113, R.string.static_diag_409, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[410] = new DialogModel(410, 113, R.string.static_diag_410, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[411] = new DialogModel(411, 113, R.string.static_diag_411, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[412] = new DialogModel(412, 113, R.string.static_diag_412, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[413] = new DialogModel(413, 113, R.string.static_diag_413, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[414] = new DialogModel(414, 113, R.string.static_diag_414, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[415] = new DialogModel(415, 113, R.string.static_diag_415, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[416] = new DialogModel(416, 113, R.string.static_diag_416, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[417] = new DialogModel(417, 113, R.string.static_diag_417, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[418] = new DialogModel(418, 113, R.string.static_diag_418, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[419] = new DialogModel(419, 113, R.string.static_diag_419, R.drawable.npc_portrait_gang_2, 0, 0, 0);

		// Group 114 is ids 420 to 428, nine rows.
		DIALOG_CATALOG[420] = new DialogModel(420, 114, R.string.static_diag_420, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[421] = new DialogModel(421, 114, R.string.static_diag_421, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[422] = new DialogModel(422, 114, R.string.static_diag_422, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[423] = new DialogModel(423, 114, R.string.static_diag_423, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[424] = new DialogModel(424, 114, R.string.static_diag_424, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[425] = new DialogModel(425, 114, R.string.static_diag_425, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[426] = new DialogModel(426, 114, R.string.static_diag_426, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[427] = new DialogModel(427, 114, R.string.static_diag_427, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[428] = new DialogModel(428, 114, R.string.static_diag_428, R.drawable.char_portrait_ck_f1, 1, 0, 1);

		// Group 115 is ids 429 to 433, five rows alternating with npc_fem_1.
		DIALOG_CATALOG[429] = new DialogModel(429, 115, R.string.static_diag_429, R.drawable.npc_fem_1, 0, 0, 0);
		DIALOG_CATALOG[430] = new DialogModel(430, 115, R.string.static_diag_430, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[431] = new DialogModel(431, 115, R.string.static_diag_431, R.drawable.npc_fem_1, 0, 0, 0);
		DIALOG_CATALOG[432] = new DialogModel(432, 115, R.string.static_diag_432, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[433] = new DialogModel(433, 115, R.string.static_diag_433, R.drawable.npc_fem_1, 0, 0, 0);
		
		// Group 116 is ids 434 and 435, both npc_fem_1.
		DIALOG_CATALOG[434] = new DialogModel(434, 116, R.string.static_diag_434, R.drawable.npc_fem_1, 0, 0, 0);
		DIALOG_CATALOG[435] = new DialogModel(435, 116, R.string.static_diag_435, R.drawable.npc_fem_1, 0, 0, 0);
		
		// Group 117 is ids 436 to 441, six rows.
		DIALOG_CATALOG[436] = new DialogModel(436, 117, R.string.static_diag_436, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[437] = new DialogModel(437, 117, R.string.static_diag_437, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[438] = new DialogModel(438, 117, R.string.static_diag_438, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[439] = new DialogModel(439, 117, R.string.static_diag_439, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[440] = new DialogModel(440, 117, R.string.static_diag_440, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[441] = new DialogModel(441, 117, R.string.static_diag_441, R.drawable.npc_portrait_gang_1, 0, 0, 0);
	
		// Group 118 is ids 442 and 443.
		DIALOG_CATALOG[442] = new DialogModel(442, 118, R.string.static_diag_442, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[443] = new DialogModel(443, 118, R.string.static_diag_443, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		
		// Group 119 is ids 444 to 449, six rows.
		DIALOG_CATALOG[444] = new DialogModel(444, 119, R.string.static_diag_444, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[445] = new DialogModel(445, 119, R.string.static_diag_445, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[446] = new DialogModel(446, 119, R.string.static_diag_446, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[447] = new DialogModel(447, 119, R.string.static_diag_447, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[448] = new DialogModel(448, 119, R.string.static_diag_448, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[449] = new DialogModel(449, 119, R.string.static_diag_449, R.drawable.npc_portrait_gang_1, 0, 0, 0);

		// Group 120 is ids 450 to 456, seven rows, opening with three npc_portrait_gang_1 rows.
		DIALOG_CATALOG[450] = new DialogModel(450, 120, R.string.static_diag_450, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[451] = new DialogModel(451, 120, R.string.static_diag_451, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[452] = new DialogModel(452, 120, R.string.static_diag_452, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[453] = new DialogModel(453, 120, R.string.static_diag_453, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[454] = new DialogModel(454, 120, R.string.static_diag_454, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[455] = new DialogModel(455, 120, R.string.static_diag_455, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[456] = new DialogModel(456, 120, R.string.static_diag_456, R.drawable.npc_portrait_gang_1, 0, 0, 0);

		// Group 121 is the single id 457.
		DIALOG_CATALOG[457] = new DialogModel(457, 121, R.string.static_diag_457, R.drawable.npc_portrait_corp_armored, 0, 0, 0);

		// Groups 122 to 127 take one row each, ids 458 to 463, all with civ_kh_m_portrait and 0,
		// 0, 0.
		DIALOG_CATALOG[458] = new DialogModel(458, 122, R.string.static_diag_458, R.drawable.civ_kh_m_portrait, 0, 0, 0);
		DIALOG_CATALOG[459] = new DialogModel(459, 123, R.string.static_diag_459, R.drawable.civ_kh_m_portrait, 0, 0, 0);
		DIALOG_CATALOG[460] = new DialogModel(460, 124, R.string.static_diag_460, R.drawable.civ_kh_m_portrait, 0, 0, 0);
		DIALOG_CATALOG[461] = new DialogModel(461, 125, R.string.static_diag_461, R.drawable.civ_kh_m_portrait, 0, 0, 0);
		DIALOG_CATALOG[462] = new DialogModel(462, 126, R.string.static_diag_462, R.drawable.civ_kh_m_portrait, 0, 0, 0);
		DIALOG_CATALOG[463] = new DialogModel(463, 127, R.string.static_diag_463, R.drawable.civ_kh_m_portrait, 0, 0, 0);

		// Group 128, id 464, keeps the same portrait as the six single-row groups just above.
		DIALOG_CATALOG[464] = new DialogModel(464, 128, R.string.static_diag_464, R.drawable.civ_kh_m_portrait, 0, 0, 0);
		
		// Group 129 is the single id 465.
		DIALOG_CATALOG[465] = new DialogModel(465, 129, R.string.static_diag_465, R.drawable.npc_portrait_corp_rep, 0, 0, 0);

		// Group 130 is ids 466 to 468, all three with the same portrait.
		DIALOG_CATALOG[466] = new DialogModel(466, 130, R.string.static_diag_466, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		// Row 467 keeps its group's portrait but carries 1, 0, 1, while 466 and 468 carry 0, 0, 0.
		// Group 131 below repeats that layout at 469 to 471.
		DIALOG_CATALOG[467] = new DialogModel(467, 130, R.string.static_diag_467, R.drawable.civ_portrait_bravestar_enforcer, 1, 0, 1);
		DIALOG_CATALOG[468] = new DialogModel(468, 130, R.string.static_diag_468, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		
		// Group 131 is ids 469 to 471.
		DIALOG_CATALOG[469] = new DialogModel(469, 131, R.string.static_diag_469, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		DIALOG_CATALOG[470] = new DialogModel(470, 131, R.string.static_diag_470, R.drawable.civ_portrait_bravestar_enforcer, 1, 0, 1);
		DIALOG_CATALOG[471] = new DialogModel(471, 131, R.string.static_diag_471, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);	

		// Groups 132 and 133 are the single ids 472 and 473, both npc_fem_tattoo.
		DIALOG_CATALOG[472] = new DialogModel(472, 132, R.string.static_diag_472, R.drawable.npc_fem_tattoo, 0, 0, 0);

		DIALOG_CATALOG[473] = new DialogModel(473, 133, R.string.static_diag_473, R.drawable.npc_fem_tattoo, 0, 0, 0);
		
		// Groups 134 to 143 are ten one-row groups on ids 474 to 483, all with
		// npc_portrait_corp_researcher.
		DIALOG_CATALOG[474] = new DialogModel(474, 134, R.string.static_diag_474, R.drawable.npc_portrait_corp_researcher, 0, 0, 0);
		DIALOG_CATALOG[475] = new DialogModel(475, 135, R.string.static_diag_475, R.drawable.npc_portrait_corp_researcher, 0, 0, 0);
		DIALOG_CATALOG[476] = new DialogModel(476, 136, R.string.static_diag_476, R.drawable.npc_portrait_corp_researcher, 0, 0, 0);
		DIALOG_CATALOG[477] = new DialogModel(477, 137, R.string.static_diag_477, R.drawable.npc_portrait_corp_researcher, 0, 0, 0);
		DIALOG_CATALOG[478] = new DialogModel(478, 138, R.string.static_diag_478, R.drawable.npc_portrait_corp_researcher, 0, 0, 0);
		DIALOG_CATALOG[479] = new DialogModel(479, 139, R.string.static_diag_479, R.drawable.npc_portrait_corp_researcher, 0, 0, 0);
		DIALOG_CATALOG[480] = new DialogModel(480, 140, R.string.static_diag_480, R.drawable.npc_portrait_corp_researcher, 0, 0, 0);
		DIALOG_CATALOG[481] = new DialogModel(481, 141, R.string.static_diag_481, R.drawable.npc_portrait_corp_researcher, 0, 0, 0);
		DIALOG_CATALOG[482] = new DialogModel(482, 142, R.string.static_diag_482, R.drawable.npc_portrait_corp_researcher, 0, 0, 0);
		DIALOG_CATALOG[483] = new DialogModel(483, 143, R.string.static_diag_483, R.drawable.npc_portrait_corp_researcher, 0, 0, 0);
		
		// Group 144 is the single id 484.
		DIALOG_CATALOG[484] = new DialogModel(484, 144, R.string.static_diag_484, R.drawable.npc_fem_tattoo, 0, 0, 0);
		
		// Groups 145 to 149 are single rows on ids 485 to 489: two with one portrait, two with
		// npc_fem_tattoo, and the fifth back on the first portrait.
		DIALOG_CATALOG[485] = new DialogModel(485, 145, R.string.static_diag_485, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		
		DIALOG_CATALOG[486] = new DialogModel(486, 146, R.string.static_diag_486, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		
		DIALOG_CATALOG[487] = new DialogModel(487, 147, R.string.static_diag_487, R.drawable.npc_fem_tattoo, 0, 0, 0);

		DIALOG_CATALOG[488] = new DialogModel(488, 148, R.string.static_diag_488, R.drawable.npc_fem_tattoo, 0, 0, 0);
		
		DIALOG_CATALOG[489] = new DialogModel(489, 149, R.string.static_diag_489, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

		// Groups 150 to 159 are ten single-row groups on ids 490 to 499, all with the same
		// portrait as 489.
		DIALOG_CATALOG[490] = new DialogModel(490, 150, R.string.static_diag_490, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		DIALOG_CATALOG[491] = new DialogModel(491, 151, R.string.static_diag_491, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		DIALOG_CATALOG[492] = new DialogModel(492, 152, R.string.static_diag_492, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		DIALOG_CATALOG[493] = new DialogModel(493, 153, R.string.static_diag_493, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		DIALOG_CATALOG[494] = new DialogModel(494, 154, R.string.static_diag_494, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		DIALOG_CATALOG[495] = new DialogModel(495, 155, R.string.static_diag_495, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		DIALOG_CATALOG[496] = new DialogModel(496, 156, R.string.static_diag_496, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		DIALOG_CATALOG[497] = new DialogModel(497, 157, R.string.static_diag_497, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		DIALOG_CATALOG[498] = new DialogModel(498, 158, R.string.static_diag_498, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		DIALOG_CATALOG[499] = new DialogModel(499, 159, R.string.static_diag_499, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

		// Group 160 is the single id 500, with that portrait too.
		DIALOG_CATALOG[500] = new DialogModel(500, 160, R.string.static_diag_500, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

		// Group 161 is ids 501 to 515, fifteen rows with twelve different portraits. Here the last
		// trailing value follows slot parity: every even id ends in 1 and every odd id ends in 0,
		// except 513.
		DIALOG_CATALOG[501] = new DialogModel(501, 161, R.string.static_diag_501, R.drawable.civ_portrait_matrix, 0, 0, 0);
		// Row 502 ends in 0, 0, 1. In setup_00 that combination appears only on the even ids of
		// groups 161 and 169, with 0 in the first position.
		DIALOG_CATALOG[502] = new DialogModel(502, 161, R.string.static_diag_502, R.drawable.npc_portrait_civilian_2, 0, 0, 1);
		DIALOG_CATALOG[503] = new DialogModel(503, 161, R.string.static_diag_503, R.drawable.npc_portrait_monk, 0, 0, 0);
		DIALOG_CATALOG[504] = new DialogModel(504, 161, R.string.static_diag_504, R.drawable.npc_portrait_corp_researcher, 0, 0, 1);
		DIALOG_CATALOG[505] = new DialogModel(505, 161, R.string.static_diag_505, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[506] = new DialogModel(506, 161, R.string.static_diag_506, R.drawable.npc_fem_tattoo, 0, 0, 1);
		DIALOG_CATALOG[507] = new DialogModel(507, 161, R.string.static_diag_507, R.drawable.npc_portrait_corp_armored_skelie, 0, 0, 0);
		DIALOG_CATALOG[508] = new DialogModel(508, 161, R.string.static_diag_508, R.drawable.npc_portrait_corp_armored, 0, 0, 1);
		DIALOG_CATALOG[509] = new DialogModel(509, 161, R.string.static_diag_509, R.drawable.civ_portrait_matrix, 0, 0, 0);
		DIALOG_CATALOG[510] = new DialogModel(510, 161, R.string.static_diag_510, R.drawable.npc_data_hound, 0, 0, 1);
		DIALOG_CATALOG[511] = new DialogModel(511, 161, R.string.static_diag_511, R.drawable.civ_portrait_matrix, 0, 0, 0);
		DIALOG_CATALOG[512] = new DialogModel(512, 161, R.string.static_diag_512, R.drawable.npc_portrait_corp_rep_cyber_2, 0, 0, 1);
		// Row 513 uses char_portrait_ck_m1 with the usual 1, 0, 1, which breaks the even-odd
		// pattern of its group.
		DIALOG_CATALOG[513] = new DialogModel(513, 161, R.string.static_diag_513, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[514] = new DialogModel(514, 161, R.string.static_diag_514, R.drawable.npc_data_hound, 0, 0, 1);
		DIALOG_CATALOG[515] = new DialogModel(515, 161, R.string.static_diag_515, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);

		// Group 162 is ids 516 to 519, four rows.
		DIALOG_CATALOG[516] = new DialogModel(516, 162, R.string.static_diag_516, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		DIALOG_CATALOG[517] = new DialogModel(517, 162, R.string.static_diag_517, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[518] = new DialogModel(518, 162, R.string.static_diag_518, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		DIALOG_CATALOG[519] = new DialogModel(519, 162, R.string.static_diag_519, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);

		// Group 163 opens with id 520. Its other row, 532, comes after groups 164 to 168, so
		// IDX_GROUP.get(163) is [520, 532].
		DIALOG_CATALOG[520] = new DialogModel(520, 163, R.string.static_diag_520, R.drawable.npc_portrait_corp_girl, 0, 0, 0);

		// Group 164 is the single id 521.
		DIALOG_CATALOG[521] = new DialogModel(521, 164, R.string.static_diag_521, R.drawable.npc_portrait_corp_girl, 0, 0, 0);

		// Group 165 is the single id 522, directly followed by group 166 with no blank line.
		DIALOG_CATALOG[522] = new DialogModel(522, 165, R.string.static_diag_522, R.drawable.npc_portrait_corp_girl, 0, 0, 0);
		// Group 166 is ids 523 to 526, four rows.
		DIALOG_CATALOG[523] = new DialogModel(523, 166, R.string.static_diag_523, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[524] = new DialogModel(524, 166, R.string.static_diag_524, R.drawable.npc_portrait_corp_girl, 0, 0, 0);
		DIALOG_CATALOG[525] = new DialogModel(525, 166, R.string.static_diag_525, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[526] = new DialogModel(526, 166, R.string.static_diag_526, R.drawable.npc_portrait_corp_girl, 0, 0, 0);
		
		// Group 167 is ids 527 to 530; 528 and 529 are two npc_portrait_corp_girl rows in
		// sequence.
		DIALOG_CATALOG[527] = new DialogModel(527, 167, R.string.static_diag_527, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[528] = new DialogModel(528, 167, R.string.static_diag_528, R.drawable.npc_portrait_corp_girl, 0, 0, 0);
		DIALOG_CATALOG[529] = new DialogModel(529, 167, R.string.static_diag_529, R.drawable.npc_portrait_corp_girl, 0, 0, 0);
		DIALOG_CATALOG[530] = new DialogModel(530, 167, R.string.static_diag_530, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 168 is the single id 531, with char_portrait_ck_m1.
		DIALOG_CATALOG[531] = new DialogModel(531, 168, R.string.static_diag_531, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Id 532 returns to group 163, last seen at 520, and the index appends it after 520.
		DIALOG_CATALOG[532] = new DialogModel(532, 163, R.string.static_diag_532, R.drawable.npc_portrait_corp_girl, 0, 0, 0);

		// Group 169 is ids 533 to 547 and follows group 161 row for row, 32 slots later: 533
		// matches 501, 534 matches 502, and so on. Rows 541, 543 and 545 differ in portrait from
		// 509, 511 and 513, and 541 and 545 also differ in trailing values.
		DIALOG_CATALOG[533] = new DialogModel(533, 169, R.string.static_diag_533, R.drawable.civ_portrait_matrix, 0, 0, 0);
		DIALOG_CATALOG[534] = new DialogModel(534, 169, R.string.static_diag_534, R.drawable.npc_portrait_civilian_2, 0, 0, 1);
		DIALOG_CATALOG[535] = new DialogModel(535, 169, R.string.static_diag_535, R.drawable.npc_portrait_monk, 0, 0, 0);
		DIALOG_CATALOG[536] = new DialogModel(536, 169, R.string.static_diag_536, R.drawable.npc_portrait_corp_researcher, 0, 0, 1);
		DIALOG_CATALOG[537] = new DialogModel(537, 169, R.string.static_diag_537, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[538] = new DialogModel(538, 169, R.string.static_diag_538, R.drawable.npc_fem_tattoo, 0, 0, 1);
		DIALOG_CATALOG[539] = new DialogModel(539, 169, R.string.static_diag_539, R.drawable.npc_portrait_corp_armored_skelie, 0, 0, 0);
		DIALOG_CATALOG[540] = new DialogModel(540, 169, R.string.static_diag_540, R.drawable.npc_portrait_corp_armored, 0, 0, 1);
		// Row 541 uses char_portrait_ck_f1 with 1, 0, 0, as does 545. Together with 78, these are
		// the setup_00 rows with 1 in the first position and 0 in the last.
		DIALOG_CATALOG[541] = new DialogModel(541, 169, R.string.static_diag_541, R.drawable.char_portrait_ck_f1, 1, 0, 0);
		DIALOG_CATALOG[542] = new DialogModel(542, 169, R.string.static_diag_542, R.drawable.npc_data_hound, 0, 0, 1);
		DIALOG_CATALOG[543] = new DialogModel(543, 169, R.string.static_diag_543, R.drawable.civ_portrait_hide, 0, 0, 0);
		DIALOG_CATALOG[544] = new DialogModel(544, 169, R.string.static_diag_544, R.drawable.npc_portrait_corp_rep_cyber_2, 0, 0, 1);
		DIALOG_CATALOG[545] = new DialogModel(545, 169, R.string.static_diag_545, R.drawable.char_portrait_ck_f1, 1, 0, 0);
		DIALOG_CATALOG[546] = new DialogModel(546, 169, R.string.static_diag_546, R.drawable.npc_data_hound, 0, 0, 1);
		DIALOG_CATALOG[547] = new DialogModel(547, 169, R.string.static_diag_547, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);
		
		// Group 96 resumes at 548, 191 slots after its first row. These 14 rows, 548 to 561, are
		// appended after 356 in its list.
		DIALOG_CATALOG[548] = new DialogModel(548, 96, R.string.static_diag_548, R.drawable.npc_nurse, 0, 0, 0);
		DIALOG_CATALOG[549] = new DialogModel(549, 96, R.string.static_diag_549, R.drawable.npc_portrait_street_elder, 0, 0, 0);
		DIALOG_CATALOG[550] = new DialogModel(550, 96, R.string.static_diag_550, R.drawable.npc_portrait_street_elder, 0, 0, 0);
		DIALOG_CATALOG[551] = new DialogModel(551, 96, R.string.static_diag_551, R.drawable.npc_nurse, 0, 0, 0);
		DIALOG_CATALOG[552] = new DialogModel(552, 96, R.string.static_diag_552, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[553] = new DialogModel(553, 96, R.string.static_diag_553, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[554] = new DialogModel(554, 96, R.string.static_diag_554, R.drawable.npc_portrait_street_elder, 0, 0, 0);
		DIALOG_CATALOG[555] = new DialogModel(555, 96, R.string.static_diag_555, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[556] = new DialogModel(556, 96, R.string.static_diag_556, R.drawable.npc_portrait_street_elder, 0, 0, 0);
		DIALOG_CATALOG[557] = new DialogModel(557, 96, R.string.static_diag_557, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[558] = new DialogModel(558, 96, R.string.static_diag_558, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[559] = new DialogModel(559, 96, R.string.static_diag_559, R.drawable.npc_portrait_street_elder, 0, 0, 0);
		DIALOG_CATALOG[560] = new DialogModel(560, 96, R.string.static_diag_560, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[561] = new DialogModel(561, 96, R.string.static_diag_561, R.drawable.npc_portrait_street_elder, 0, 0, 0);

		// Ids 562 and 563 join group 5, whose other 15 rows are 13 to 27. In IDX_GROUP.get(5) they
		// come last.
		DIALOG_CATALOG[562] = new DialogModel(562, 5, R.string.static_diag_562, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[563] = new DialogModel(563, 5, R.string.static_diag_563, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
		
		// Ids 564 to 576 extend group 100 after its first row, 360, giving 14 ids.
		DIALOG_CATALOG[564] = new DialogModel(564, 100, R.string.static_diag_564, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[565] = new DialogModel(565, 100, R.string.static_diag_565, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[566] = new DialogModel(566, 100, R.string.static_diag_566, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[567] = new DialogModel(567, 100, R.string.static_diag_567, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[568] = new DialogModel(568, 100, R.string.static_diag_568, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[569] = new DialogModel(569, 100, R.string.static_diag_569, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[570] = new DialogModel(570, 100, R.string.static_diag_570, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[571] = new DialogModel(571, 100, R.string.static_diag_571, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[572] = new DialogModel(572, 100, R.string.static_diag_572, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[573] = new DialogModel(573, 100, R.string.static_diag_573, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[574] = new DialogModel(574, 100, R.string.static_diag_574, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[575] = new DialogModel(575, 100, R.string.static_diag_575, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[576] = new DialogModel(576, 100, R.string.static_diag_576, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Ids 577 to 589 extend group 97 after its first row, 357, giving 14 ids.
		DIALOG_CATALOG[577] = new DialogModel(577, 97, R.string.static_diag_577, R.drawable.npc_fem_tattoo, 0, 0, 0);
		DIALOG_CATALOG[578] = new DialogModel(578, 97, R.string.static_diag_578, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[579] = new DialogModel(579, 97, R.string.static_diag_579, R.drawable.npc_fem_tattoo, 0, 0, 0);
		DIALOG_CATALOG[580] = new DialogModel(580, 97, R.string.static_diag_580, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[581] = new DialogModel(581, 97, R.string.static_diag_581, R.drawable.npc_fem_tattoo, 0, 0, 0);
		DIALOG_CATALOG[582] = new DialogModel(582, 97, R.string.static_diag_582, R.drawable.npc_fem_tattoo, 0, 0, 0);
		DIALOG_CATALOG[583] = new DialogModel(583, 97, R.string.static_diag_583, R.drawable.npc_fem_tattoo, 0, 0, 0);
		DIALOG_CATALOG[584] = new DialogModel(584, 97, R.string.static_diag_584, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[585] = new DialogModel(585, 97, R.string.static_diag_585, R.drawable.npc_fem_tattoo, 0, 0, 0);
		DIALOG_CATALOG[586] = new DialogModel(586, 97, R.string.static_diag_586, R.drawable.npc_fem_tattoo, 0, 0, 0);
		DIALOG_CATALOG[587] = new DialogModel(587, 97, R.string.static_diag_587, R.drawable.npc_fem_tattoo, 0, 0, 0);
		DIALOG_CATALOG[588] = new DialogModel(588, 97, R.string.static_diag_588, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[589] = new DialogModel(589, 97, R.string.static_diag_589, R.drawable.npc_fem_tattoo, 0, 0, 0);

		// Group 170 starts with five char_portrait_ck_m1 rows, ids 590 to 594, and gains 643 and
		// 644 later, 7 ids in all.
		DIALOG_CATALOG[590] = new DialogModel(590, 170, R.string.static_diag_590, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[591] = new DialogModel(591, 170, R.string.static_diag_591, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[592] = new DialogModel(592, 170, R.string.static_diag_592, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[593] = new DialogModel(593, 170, R.string.static_diag_593, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[594] = new DialogModel(594, 170, R.string.static_diag_594, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 96 resumes again for ids 595 to 620, plus 621 after the blank line: the 27 rows
		// that bring it to 42.
		DIALOG_CATALOG[595] = new DialogModel(595, 96, R.string.static_diag_595, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[596] = new DialogModel(596, 96, R.string.static_diag_596, R.drawable.npc_nurse, 0, 0, 0);
		DIALOG_CATALOG[597] = new DialogModel(597, 96, R.string.static_diag_597, R.drawable.npc_portrait_street_elder, 0, 0, 0);
		DIALOG_CATALOG[598] = new DialogModel(598, 96, R.string.static_diag_598, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[599] = new DialogModel(599, 96, R.string.static_diag_599, R.drawable.npc_portrait_street_elder, 0, 0, 0);
		DIALOG_CATALOG[600] = new DialogModel(600, 96, R.string.static_diag_600, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[601] = new DialogModel(601, 96, R.string.static_diag_601, R.drawable.npc_portrait_street_elder, 0, 0, 0);
		DIALOG_CATALOG[602] = new DialogModel(602, 96, R.string.static_diag_602, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[603] = new DialogModel(603, 96, R.string.static_diag_603, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[604] = new DialogModel(604, 96, R.string.static_diag_604, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[605] = new DialogModel(605, 96, R.string.static_diag_605, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[606] = new DialogModel(606, 96, R.string.static_diag_606, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[607] = new DialogModel(607, 96, R.string.static_diag_607, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[608] = new DialogModel(608, 96, R.string.static_diag_608, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[609] = new DialogModel(609, 96, R.string.static_diag_609, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		// Row 610 uses civ_portrait_hide with 1, 0, 1, the values char_portrait_ck_m1 rows carry,
		// while row 543 uses the same portrait with 0, 0, 0.
		DIALOG_CATALOG[610] = new DialogModel(610, 96, R.string.static_diag_610, R.drawable.civ_portrait_hide, 1, 0, 1);
		DIALOG_CATALOG[611] = new DialogModel(611, 96, R.string.static_diag_611, R.drawable.civ_portrait_street_m_citizen, 0, 0, 0);
		DIALOG_CATALOG[612] = new DialogModel(612, 96, R.string.static_diag_612, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[613] = new DialogModel(613, 96, R.string.static_diag_613, R.drawable.civ_portrait_street_m_citizen, 0, 0, 0);
		DIALOG_CATALOG[614] = new DialogModel(614, 96, R.string.static_diag_614, R.drawable.civ_portrait_street_m_citizen, 0, 0, 0);
		DIALOG_CATALOG[615] = new DialogModel(615, 96, R.string.static_diag_615, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[616] = new DialogModel(616, 96, R.string.static_diag_616, R.drawable.civ_portrait_street_m_citizen, 0, 0, 0);
		DIALOG_CATALOG[617] = new DialogModel(617, 96, R.string.static_diag_617, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[618] = new DialogModel(618, 96, R.string.static_diag_618, R.drawable.civ_portrait_street_m_citizen, 0, 0, 0);
		DIALOG_CATALOG[619] = new DialogModel(619, 96, R.string.static_diag_619, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[620] = new DialogModel(620, 96, R.string.static_diag_620, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Id 621 still belongs to group 96; the blank line before it makes no difference to the
		// index.
		DIALOG_CATALOG[621] = new DialogModel(621, 96, R.string.static_diag_621, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Ids 622 to 624 join group 4 after 11 and 12, making five ids.
		DIALOG_CATALOG[622] = new DialogModel(622, 4, R.string.static_diag_622, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[623] = new DialogModel(623, 4, R.string.static_diag_623, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[624] = new DialogModel(624, 4, R.string.static_diag_624, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		
		// Ids 625 to 641, and 642 below, extend group 102 after 362.
		DIALOG_CATALOG[625] = new DialogModel(625, 102, R.string.static_diag_625, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[626] = new DialogModel(626, 102, R.string.static_diag_626, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[627] = new DialogModel(627, 102, R.string.static_diag_627, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[628] = new DialogModel(628, 102, R.string.static_diag_628, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[629] = new DialogModel(629, 102, R.string.static_diag_629, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[630] = new DialogModel(630, 102, R.string.static_diag_630, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[631] = new DialogModel(631, 102, R.string.static_diag_631, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[632] = new DialogModel(632, 102, R.string.static_diag_632, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[633] = new DialogModel(633, 102, R.string.static_diag_633, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[634] = new DialogModel(634, 102, R.string.static_diag_634, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[635] = new DialogModel(635, 102, R.string.static_diag_635, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[636] = new DialogModel(636, 102, R.string.static_diag_636, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[637] = new DialogModel(637, 102, R.string.static_diag_637, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[638] = new DialogModel(638, 102, R.string.static_diag_638, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[639] = new DialogModel(639, 102, R.string.static_diag_639, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[640] = new DialogModel(640, 102, R.string.static_diag_640, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[641] = new DialogModel(641, 102, R.string.static_diag_641, R.drawable.npc_portrait_fixer_2, 0, 0, 0);

		// Id 642 is the last row of group 102, which holds 19 ids.
		DIALOG_CATALOG[642] = new DialogModel(642, 102, R.string.static_diag_642, R.drawable.npc_portrait_fixer_2, 0, 0, 0);

		// Ids 643 and 644 finish group 170 after 590 to 594.
		DIALOG_CATALOG[643] = new DialogModel(643, 170, R.string.static_diag_643, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[644] = new DialogModel(644, 170, R.string.static_diag_644, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 171 is ids 645 to 663 plus 664 after the blank line, 20 ids.
		DIALOG_CATALOG[645] = new DialogModel(645, 171, R.string.static_diag_645, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[646] = new DialogModel(646, 171, R.string.static_diag_646, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[647] = new DialogModel(647, 171, R.string.static_diag_647, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[648] = new DialogModel(648, 171, R.string.static_diag_648, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[649] = new DialogModel(649, 171, R.string.static_diag_649, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[650] = new DialogModel(650, 171, R.string.static_diag_650, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[651] = new DialogModel(651, 171, R.string.static_diag_651, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[652] = new DialogModel(652, 171, R.string.static_diag_652, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[653] = new DialogModel(653, 171, R.string.static_diag_653, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[654] = new DialogModel(654, 171, R.string.static_diag_654, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[655] = new DialogModel(655, 171, R.string.static_diag_655, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[656] = new DialogModel(656, 171, R.string.static_diag_656, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[657] = new DialogModel(657, 171, R.string.static_diag_657, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[658] = new DialogModel(658, 171, R.string.static_diag_658, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[659] = new DialogModel(659, 171, R.string.static_diag_659, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[660] = new DialogModel(660, 171, R.string.static_diag_660, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[661] = new DialogModel(661, 171, R.string.static_diag_661, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[662] = new DialogModel(662, 171, R.string.static_diag_662, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[663] = new DialogModel(663, 171, R.string.static_diag_663, R.drawable.npc_luka_v2, 0, 0, 0);

		// Id 664 still belongs to group 171.
		DIALOG_CATALOG[664] = new DialogModel(664, 171, R.string.static_diag_664, R.drawable.npc_luka_v2, 0, 0, 0);

		// Group 172 is ids 665 to 668, four char_portrait_ck_m1 rows with a blank line between the
		// two pairs.
		DIALOG_CATALOG[665] = new DialogModel(665, 172, R.string.static_diag_665, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[666] = new DialogModel(666, 172, R.string.static_diag_666, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		
		DIALOG_CATALOG[667] = new DialogModel(667, 172, R.string.static_diag_667, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[668] = new DialogModel(668, 172, R.string.static_diag_668, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 173 is ids 669 and 670, both char_portrait_ck_m1.
		DIALOG_CATALOG[669] = new DialogModel(669, 173, R.string.static_diag_669, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[670] = new DialogModel(670, 173, R.string.static_diag_670, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 174 is ids 671 to 679, nine rows split into blocks by blank lines.
		DIALOG_CATALOG[671] = new DialogModel(671, 174, R.string.static_diag_671, R.drawable.npc_portrait_corp_rep, 0, 0, 0);
		DIALOG_CATALOG[672] = new DialogModel(672, 174, R.string.static_diag_672, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[673] = new DialogModel(673, 174, R.string.static_diag_673, R.drawable.npc_portrait_corp_rep, 0, 0, 0);
		DIALOG_CATALOG[674] = new DialogModel(674, 174, R.string.static_diag_674, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[675] = new DialogModel(675, 174, R.string.static_diag_675, R.drawable.npc_portrait_corp_rep, 0, 0, 0);
		DIALOG_CATALOG[676] = new DialogModel(676, 174, R.string.static_diag_676, R.drawable.npc_portrait_corp_rep, 0, 0, 0);
		
		DIALOG_CATALOG[677] = new DialogModel(677, 174, R.string.static_diag_677, R.drawable.npc_portrait_corp_rep, 0, 0, 0);

		DIALOG_CATALOG[678] = new DialogModel(678, 174, R.string.static_diag_678, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[679] = new DialogModel(679, 174, R.string.static_diag_679, R.drawable.npc_portrait_corp_rep, 0, 0, 0);

		// Group 175 is ids 680 to 682, three char_portrait_ck_m1 rows.
		DIALOG_CATALOG[680] = new DialogModel(680, 175, R.string.static_diag_680, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[681] = new DialogModel(681, 175, R.string.static_diag_681, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[682] = new DialogModel(682, 175, R.string.static_diag_682, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 176 is ids 683 to 693, eleven rows using npc_portrait_gang_1,
		// civ_portrait_street_enforcer and char_portrait_ck_m1.
		DIALOG_CATALOG[683] = new DialogModel(683, 176, R.string.static_diag_683, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[684] = new DialogModel(684, 176, R.string.static_diag_684, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[685] = new DialogModel(685, 176, R.string.static_diag_685, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[686] = new DialogModel(686, 176, R.string.static_diag_686, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[687] = new DialogModel(687, 176, R.string.static_diag_687, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[688] = new DialogModel(688, 176, R.string.static_diag_688, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[689] = new DialogModel(689, 176, R.string.static_diag_689, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[690] = new DialogModel(690, 176, R.string.static_diag_690, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[691] = new DialogModel(691, 176, R.string.static_diag_691, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[692] = new DialogModel(692, 176, R.string.static_diag_692, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[693] = new DialogModel(693, 176, R.string.static_diag_693, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		
		// Group 184 is written before groups 183 and 177 to 182. indexDialogs orders ids only
		// within a group, so this order does not affect any list. Group 184 is ids 694 to 706 and
		// 707 to 710, 17 ids.
		DIALOG_CATALOG[694] = new DialogModel(694, 184, R.string.static_diag_694, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[695] = new DialogModel(695, 184, R.string.static_diag_695, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[696] = new DialogModel(696, 184, R.string.static_diag_696, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[697] = new DialogModel(697, 184, R.string.static_diag_697, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[698] = new DialogModel(698, 184, R.string.static_diag_698, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[699] = new DialogModel(699, 184, R.string.static_diag_699, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[700] = new DialogModel(700, 184, R.string.static_diag_700, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[701] = new DialogModel(701, 184, R.string.static_diag_701, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[702] = new DialogModel(702, 184, R.string.static_diag_702, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[703] = new DialogModel(703, 184, R.string.static_diag_703, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[704] = new DialogModel(704, 184, R.string.static_diag_704, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[705] = new DialogModel(705, 184, R.string.static_diag_705, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[706] = new DialogModel(706, 184, R.string.static_diag_706, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		
		// Ids 707 to 710 continue group 184.
		DIALOG_CATALOG[707] = new DialogModel(707, 184, R.string.static_diag_707, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[708] = new DialogModel(708, 184, R.string.static_diag_708, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[709] = new DialogModel(709, 184, R.string.static_diag_709, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[710] = new DialogModel(710, 184, R.string.static_diag_710, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 183 is ids 711 and 712.
		DIALOG_CATALOG[711] = new DialogModel(711, 183, R.string.static_diag_711, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[712] = new DialogModel(712, 183, R.string.static_diag_712, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		
		// Group 177 is ids 713 to 719, seven rows, opening with three npc_portrait_blond_beauty
		// rows.
		DIALOG_CATALOG[713] = new DialogModel(713, 177, R.string.static_diag_713, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[714] = new DialogModel(714, 177, R.string.static_diag_714, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[715] = new DialogModel(715, 177, R.string.static_diag_715, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[716] = new DialogModel(716, 177, R.string.static_diag_716, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[717] = new DialogModel(717, 177, R.string.static_diag_717, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[718] = new DialogModel(718, 177, R.string.static_diag_718, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[719] = new DialogModel(719, 177, R.string.static_diag_719, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
	
		// Group 178 is ids 720 to 728, nine alternating rows.
		DIALOG_CATALOG[720] = new DialogModel(720, 178, R.string.static_diag_720, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[721] = new DialogModel(721, 178, R.string.static_diag_721, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[722] = new DialogModel(722, 178, R.string.static_diag_722, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[723] = new DialogModel(723, 178, R.string.static_diag_723, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[724] = new DialogModel(724, 178, R.string.static_diag_724, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[725] = new DialogModel(725, 178, R.string.static_diag_725, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[726] = new DialogModel(726, 178, R.string.static_diag_726, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[727] = new DialogModel(727, 178, R.string.static_diag_727, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[728] = new DialogModel(728, 178, R.string.static_diag_728, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);

		// Group 179 is ids 729 to 734 here plus 736 and 737 below, 8 ids in all.
		DIALOG_CATALOG[729] = new DialogModel(729, 179, R.string.static_diag_729, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[730] = new DialogModel(730, 179, R.string.static_diag_730, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[731] = new DialogModel(731, 179, R.string.static_diag_731, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[732] = new DialogModel(732, 179, R.string.static_diag_732, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[733] = new DialogModel(733, 179, R.string.static_diag_733, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[734] = new DialogModel(734, 179, R.string.static_diag_734, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
	
		// Id 735 carries group 180 even though it comes before two group-179 rows.
		// IDX_GROUP.get(180) is therefore [735, 738, …, 748], 12 ids, and group 179's list skips
		// 735.
		DIALOG_CATALOG[735] = new DialogModel(735, 180, R.string.static_diag_735, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		// Ids 736 and 737 return to group 179.
		DIALOG_CATALOG[736] = new DialogModel(736, 179, R.string.static_diag_736, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[737] = new DialogModel(737, 179, R.string.static_diag_737, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[738] = new DialogModel(738, 180, R.string.static_diag_738, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[739] = new DialogModel(739, 180, R.string.static_diag_739, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[740] = new DialogModel(740, 180, R.string.static_diag_740, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[741] = new DialogModel(741, 180, R.string.static_diag_741, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[742] = new DialogModel(742, 180, R.string.static_diag_742, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[743] = new DialogModel(743, 180, R.string.static_diag_743, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[744] = new DialogModel(744, 180, R.string.static_diag_744, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[745] = new DialogModel(745, 180, R.string.static_diag_745, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[746] = new DialogModel(746, 180, R.string.static_diag_746, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[747] = new DialogModel(747, 180, R.string.static_diag_747, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[748] = new DialogModel(748, 180, R.string.static_diag_748, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);

		// Group 181 is ids 749 to 751, three rows with the same portrait.
		DIALOG_CATALOG[749] = new DialogModel(749, 181, R.string.static_diag_749, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[750] = new DialogModel(750, 181, R.string.static_diag_750, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[751] = new DialogModel(751, 181, R.string.static_diag_751, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);

		// Group 182 is ids 752 to 754, three rows with that same portrait.
		DIALOG_CATALOG[752] = new DialogModel(752, 182, R.string.static_diag_752, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[753] = new DialogModel(753, 182, R.string.static_diag_753, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[754] = new DialogModel(754, 182, R.string.static_diag_754, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		
		// Group 185 is ids 755 to 764, ten rows.
		DIALOG_CATALOG[755] = new DialogModel(755, 185, R.string.static_diag_755, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[756] = new DialogModel(756, 185, R.string.static_diag_756, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[757] = new DialogModel(757, 185, R.string.static_diag_757, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[758] = new DialogModel(758, 185, R.string.static_diag_758, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[759] = new DialogModel(759, 185, R.string.static_diag_759, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[760] = new DialogModel(760, 185, R.string.static_diag_760, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[761] = new DialogModel(761, 185, R.string.static_diag_761, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[762] = new DialogModel(762, 185, R.string.static_diag_762, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[763] = new DialogModel(763, 185, R.string.static_diag_763, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[764] = new DialogModel(764, 185, R.string.static_diag_764, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 186 is ids 765 and 766.
		DIALOG_CATALOG[765] = new DialogModel(765, 186, R.string.static_diag_765, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[766] = new DialogModel(766, 186, R.string.static_diag_766, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		
		// Group 187 is ids 767 to 769.
		DIALOG_CATALOG[767] = new DialogModel(767, 187, R.string.static_diag_767, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[768] = new DialogModel(768, 187, R.string.static_diag_768, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[769] = new DialogModel(769, 187, R.string.static_diag_769, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);

		// Group 188 is ids 770 to 796, 27 rows, the third largest group in setup_00 after 192 and
		// 96.
		DIALOG_CATALOG[770] = new DialogModel(770, 188, R.string.static_diag_770, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[771] = new DialogModel(771, 188, R.string.static_diag_771, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[772] = new DialogModel(772, 188, R.string.static_diag_772, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[773] = new DialogModel(773, 188, R.string.static_diag_773, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[774] = new DialogModel(774, 188, R.string.static_diag_774, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[775] = new DialogModel(775, 188, R.string.static_diag_775, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[776] = new DialogModel(776, 188, R.string.static_diag_776, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[777] = new DialogModel(777, 188, R.string.static_diag_777, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[778] = new DialogModel(778, 188, R.string.static_diag_778, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[779] = new DialogModel(779, 188, R.string.static_diag_779, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[780] = new DialogModel(780, 188, R.string.static_diag_780, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[781] = new DialogModel(781, 188, R.string.static_diag_781, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[782] = new DialogModel(782, 188, R.string.static_diag_782, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[783] = new DialogModel(783, 188, R.string.static_diag_783, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[784] = new DialogModel(784, 188, R.string.static_diag_784, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[785] = new DialogModel(785, 188, R.string.static_diag_785, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[786] = new DialogModel(786, 188, R.string.static_diag_786, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[787] = new DialogModel(787, 188, R.string.static_diag_787, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[788] = new DialogModel(788, 188, R.string.static_diag_788, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[789] = new DialogModel(789, 188, R.string.static_diag_789, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[790] = new DialogModel(790, 188, R.string.static_diag_790, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[791] = new DialogModel(791, 188, R.string.static_diag_791, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[792] = new DialogModel(792, 188, R.string.static_diag_792, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[793] = new DialogModel(793, 188, R.string.static_diag_793, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[794] = new DialogModel(794, 188, R.string.static_diag_794, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[795] = new DialogModel(795, 188, R.string.static_diag_795, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[796] = new DialogModel(796, 188, R.string.static_diag_796, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Ids 797 to 808 join group 2 after 4 to 6; eleven of these twelve rows use
		// char_portrait_ck_m1.
		DIALOG_CATALOG[797] = new DialogModel(797, 2, R.string.static_diag_797, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[798] = new DialogModel(798, 2, R.string.static_diag_798, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
		DIALOG_CATALOG[799] = new DialogModel(799, 2, R.string.static_diag_799, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[800] = new DialogModel(800, 2, R.string.static_diag_800, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[801] = new DialogModel(801, 2, R.string.static_diag_801, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[802] = new DialogModel(802, 2, R.string.static_diag_802, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[803] = new DialogModel(803, 2, R.string.static_diag_803, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[804] = new DialogModel(804, 2, R.string.static_diag_804, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[805] = new DialogModel(805, 2, R.string.static_diag_805, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[806] = new DialogModel(806, 2, R.string.static_diag_806, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[807] = new DialogModel(807, 2, R.string.static_diag_807, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[808] = new DialogModel(808, 2, R.string.static_diag_808, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 189 is ids 809 to 817, nine rows.
		DIALOG_CATALOG[809] = new DialogModel(809, 189, R.string.static_diag_809, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[810] = new DialogModel(810, 189, R.string.static_diag_810, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[811] = new DialogModel(811, 189, R.string.static_diag_811, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[812] = new DialogModel(812, 189, R.string.static_diag_812, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[813] = new DialogModel(813, 189, R.string.static_diag_813, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[814] = new DialogModel(814, 189, R.string.static_diag_814, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[815] = new DialogModel(815, 189, R.string.static_diag_815, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[816] = new DialogModel(816, 189, R.string.static_diag_816, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[817] = new DialogModel(817, 189, R.string.static_diag_817, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 190 is ids 818 to 837, 20 rows, opening with char_portrait_ck_m1.
		DIALOG_CATALOG[818] = new DialogModel(818, 190, R.string.static_diag_818, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[819] = new DialogModel(819, 190, R.string.static_diag_819, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[820] = new DialogModel(820, 190, R.string.static_diag_820, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[821] = new DialogModel(821, 190, R.string.static_diag_821, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[822] = new DialogModel(822, 190, R.string.static_diag_822, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[823] = new DialogModel(823, 190, R.string.static_diag_823, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[824] = new DialogModel(824, 190, R.string.static_diag_824, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[825] = new DialogModel(825, 190, R.string.static_diag_825, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[826] = new DialogModel(826, 190, R.string.static_diag_826, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[827] = new DialogModel(827, 190, R.string.static_diag_827, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[828] = new DialogModel(828, 190, R.string.static_diag_828, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[829] = new DialogModel(829, 190, R.string.static_diag_829, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[830] = new DialogModel(830, 190, R.string.static_diag_830, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[831] = new DialogModel(831, 190, R.string.static_diag_831, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[832] = new DialogModel(832, 190, R.string.static_diag_832, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[833] = new DialogModel(833, 190, R.string.static_diag_833, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[834] = new DialogModel(834, 190, R.string.static_diag_834, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[835] = new DialogModel(835, 190, R.string.static_diag_835, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[836] = new DialogModel(836, 190, R.string.static_diag_836, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[837] = new DialogModel(837, 190, R.string.static_diag_837, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		
		// Group 191 is ids 838 to 859 plus 860 and 861 after the blank line, 24 ids.
		DIALOG_CATALOG[838] = new DialogModel(838, 191, R.string.static_diag_838, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[839] = new DialogModel(839, 191, R.string.static_diag_839, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[840] = new DialogModel(840, 191, R.string.static_diag_840, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[841] = new DialogModel(841, 191, R.string.static_diag_841, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[842] = new DialogModel(842, 191, R.string.static_diag_842, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[843] = new DialogModel(843, 191, R.string.static_diag_843, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[844] = new DialogModel(844, 191, R.string.static_diag_844, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[845] = new DialogModel(845, 191, R.string.static_diag_845, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[846] = new DialogModel(846, 191, R.string.static_diag_846, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[847] = new DialogModel(847, 191, R.string.static_diag_847, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[848] = new DialogModel(848, 191, R.string.static_diag_848, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[849] = new DialogModel(849, 191, R.string.static_diag_849, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[850] = new DialogModel(850, 191, R.string.static_diag_850, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[851] = new DialogModel(851, 191, R.string.static_diag_851, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[852] = new DialogModel(852, 191, R.string.static_diag_852, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[853] = new DialogModel(853, 191, R.string.static_diag_853, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[854] = new DialogModel(854, 191, R.string.static_diag_854, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[855] = new DialogModel(855, 191, R.string.static_diag_855, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[856] = new DialogModel(856, 191, R.string.static_diag_856, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[857] = new DialogModel(857, 191, R.string.static_diag_857, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[858] = new DialogModel(858, 191, R.string.static_diag_858, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[859] = new DialogModel(859, 191, R.string.static_diag_859, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Ids 860 and 861 still belong to group 191.
		DIALOG_CATALOG[860] = new DialogModel(860, 191, R.string.static_diag_860, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[861] = new DialogModel(861, 191, R.string.static_diag_861, R.drawable.char_portrait_ck_m1, 1, 0, 1);


		// Group 192 keeps the same group number from 862 to 916, 55 rows, the largest group in the
		// catalog; the many blank lines inside it do not split it. It uses four portraits, and
		// civ_portrait_street_enforcer appears only at 862.
		DIALOG_CATALOG[862] = new DialogModel(862, 192, R.string.static_diag_862, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[863] = new DialogModel(863, 192, R.string.static_diag_863, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
		DIALOG_CATALOG[864] = new DialogModel(864, 192, R.string.static_diag_864, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[865] = new DialogModel(865, 192, R.string.static_diag_865, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[866] = new DialogModel(866, 192, R.string.static_diag_866, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
		DIALOG_CATALOG[867] = new DialogModel(867, 192, R.string.static_diag_867, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[868] = new DialogModel(868, 192, R.string.static_diag_868, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[869] = new DialogModel(869, 192, R.string.static_diag_869, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
		DIALOG_CATALOG[870] = new DialogModel(870, 192, R.string.static_diag_870, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[871] = new DialogModel(871, 192, R.string.static_diag_871, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
		DIALOG_CATALOG[872] = new DialogModel(872, 192, R.string.static_diag_872, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[873] = new DialogModel(873, 192, R.string.static_diag_873, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
		DIALOG_CATALOG[874] = new DialogModel(874, 192, R.string.static_diag_874, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[875] = new DialogModel(875, 192, R.string.static_diag_875, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
		DIALOG_CATALOG[876] = new DialogModel(876, 192, R.string.static_diag_876, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
		DIALOG_CATALOG[877] = new DialogModel(877, 192, R.string.static_diag_877, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
		DIALOG_CATALOG[878] = new DialogModel(878, 192, R.string.static_diag_878, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[879] = new DialogModel(879, 192, R.string.static_diag_879, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
		DIALOG_CATALOG[880] = new DialogModel(880, 192, R.string.static_diag_880, R.drawable.npc_portrait_doc_joao, 0, 0, 0);

		// Rows 881 and 895 use npc_whitespots, the only rows of group 192 with that portrait.
		DIALOG_CATALOG[881] = new DialogModel(881, 192, R.string.static_diag_881, R.drawable.npc_whitespots, 0, 0, 0);
		DIALOG_CATALOG[882] = new DialogModel(882, 192, R.string.static_diag_882, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[883] = new DialogModel(883, 192, R.string.static_diag_883, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
		DIALOG_CATALOG[884] = new DialogModel(884, 192, R.string.static_diag_884, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
		DIALOG_CATALOG[885] = new DialogModel(885, 192, R.string.static_diag_885, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
		DIALOG_CATALOG[886] = new DialogModel(886, 192, R.string.static_diag_886, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
		DIALOG_CATALOG[887] = new DialogModel(887, 192, R.string.static_diag_887, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[888] = new DialogModel(888, 192, R.string.static_diag_888, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
	
		DIALOG_CATALOG[889] = new DialogModel(889, 192, R.string.static_diag_889, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
		DIALOG_CATALOG[890] = new DialogModel(890, 192, R.string.static_diag_890, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[891] = new DialogModel(891, 192, R.string.static_diag_891, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
	
		DIALOG_CATALOG[892] = new DialogModel(892, 192, R.string.static_diag_892, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[893] = new DialogModel(893, 192, R.string.static_diag_893, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
	
		DIALOG_CATALOG[894] = new DialogModel(894, 192, R.string.static_diag_894, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[895] = new DialogModel(895, 192, R.string.static_diag_895, R.drawable.npc_whitespots, 0, 0, 0);
	
		DIALOG_CATALOG[896] = new DialogModel(896, 192, R.string.static_diag_896, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[897] = new DialogModel(897, 192, R.string.static_diag_897, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
	
		DIALOG_CATALOG[898] = new DialogModel(898, 192, R.string.static_diag_898, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[899] = new DialogModel(899, 192, R.string.static_diag_899, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
		DIALOG_CATALOG[900] = new DialogModel(900, 192, R.string.static_diag_900, R.drawable.npc_portrait_doc_joao, 0, 0, 0);

		DIALOG_CATALOG[901] = new DialogModel(901, 192, R.string.static_diag_901, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		
		DIALOG_CATALOG[902] = new DialogModel(902, 192, R.string.static_diag_902, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
		DIALOG_CATALOG[903] = new DialogModel(903, 192, R.string.static_diag_903, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[904] = new DialogModel(904, 192, R.string.static_diag_904, R.drawable.npc_portrait_doc_joao, 0, 0, 0);

		DIALOG_CATALOG[905] = new DialogModel(905, 192, R.string.static_diag_905, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		
		DIALOG_CATALOG[906] = new DialogModel(906, 192, R.string.static_diag_906, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
		
		DIALOG_CATALOG[907] = new DialogModel(907, 192, R.string.static_diag_907, R.drawable.npc_portrait_doc_joao, 0, 0, 0);

		DIALOG_CATALOG[908] = new DialogModel(908, 192, R.string.static_diag_908, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[909] = new DialogModel(909, 192, R.string.static_diag_909, R.drawable.npc_portrait_doc_joao, 0, 0, 0);

		DIALOG_CATALOG[910] = new DialogModel(910, 192, R.string.static_diag_910, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		
		DIALOG_CATALOG[911] = new DialogModel(911, 192, R.string.static_diag_911, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
		
		DIALOG_CATALOG[912] = new DialogModel(912, 192, R.string.static_diag_912, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
		DIALOG_CATALOG[913] = new DialogModel(913, 192, R.string.static_diag_913, R.drawable.npc_portrait_doc_joao, 0, 0, 0);

		DIALOG_CATALOG[914] = new DialogModel(914, 192, R.string.static_diag_914, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[915] = new DialogModel(915, 192, R.string.static_diag_915, R.drawable.npc_portrait_doc_joao, 0, 0, 0);
		DIALOG_CATALOG[916] = new DialogModel(916, 192, R.string.static_diag_916, R.drawable.npc_portrait_doc_joao, 0, 0, 0);

		// Group 193 is ids 917 and 918.
		DIALOG_CATALOG[917] = new DialogModel(917, 193, R.string.static_diag_917, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[918] = new DialogModel(918, 193, R.string.static_diag_918, R.drawable.npc_luka_v2, 0, 0, 0);

		// Group 194 is ids 919 to 923, five rows with a blank line inside.
		DIALOG_CATALOG[919] = new DialogModel(919, 194, R.string.static_diag_919, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[920] = new DialogModel(920, 194, R.string.static_diag_920, R.drawable.npc_luka_v2, 0, 0, 0);

		DIALOG_CATALOG[921] = new DialogModel(921, 194, R.string.static_diag_921, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[922] = new DialogModel(922, 194, R.string.static_diag_922, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[923] = new DialogModel(923, 194, R.string.static_diag_923, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 195 is ids 924 to 949, 26 rows.
		DIALOG_CATALOG[924] = new DialogModel(924, 195, R.string.static_diag_924, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[925] = new DialogModel(925, 195, R.string.static_diag_925, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[926] = new DialogModel(926, 195, R.string.static_diag_926, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[927] = new DialogModel(927, 195, R.string.static_diag_927, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[928] = new DialogModel(928, 195, R.string.static_diag_928, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[929] = new DialogModel(929, 195, R.string.static_diag_929, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[930] = new DialogModel(930, 195, R.string.static_diag_930, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[931] = new DialogModel(931, 195, R.string.static_diag_931, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[932] = new DialogModel(932, 195, R.string.static_diag_932, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[933] = new DialogModel(933, 195, R.string.static_diag_933, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[934] = new DialogModel(934, 195, R.string.static_diag_934, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[935] = new DialogModel(935, 195, R.string.static_diag_935, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[936] = new DialogModel(936, 195, R.string.static_diag_936, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[937] = new DialogModel(937, 195, R.string.static_diag_937, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[938] = new DialogModel(938, 195, R.string.static_diag_938, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[939] = new DialogModel(939, 195, R.string.static_diag_939, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[940] = new DialogModel(940, 195, R.string.static_diag_940, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[941] = new DialogModel(941, 195, R.string.static_diag_941, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[942] = new DialogModel(942, 195, R.string.static_diag_942, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[943] = new DialogModel(943, 195, R.string.static_diag_943, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[944] = new DialogModel(944, 195, R.string.static_diag_944, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[945] = new DialogModel(945, 195, R.string.static_diag_945, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[946] = new DialogModel(946, 195, R.string.static_diag_946, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[947] = new DialogModel(947, 195, R.string.static_diag_947, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[948] = new DialogModel(948, 195, R.string.static_diag_948, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[949] = new DialogModel(949, 195, R.string.static_diag_949, R.drawable.npc_luka_v2, 0, 0, 0);

		// Ids 950 to 957 extend group 101 after 361, 9 ids in all, every one char_portrait_ck_m1.
		DIALOG_CATALOG[950] = new DialogModel(950, 101, R.string.static_diag_950, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[951] = new DialogModel(951, 101, R.string.static_diag_951, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[952] = new DialogModel(952, 101, R.string.static_diag_952, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[953] = new DialogModel(953, 101, R.string.static_diag_953, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[954] = new DialogModel(954, 101, R.string.static_diag_954, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[955] = new DialogModel(955, 101, R.string.static_diag_955, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[956] = new DialogModel(956, 101, R.string.static_diag_956, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[957] = new DialogModel(957, 101, R.string.static_diag_957, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 196 is ids 958 to 960.
		DIALOG_CATALOG[958] = new DialogModel(958, 196, R.string.static_diag_958, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[959] = new DialogModel(959, 196, R.string.static_diag_959, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[960] = new DialogModel(960, 196, R.string.static_diag_960, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Groups 197 and 198 are the single ids 961 and 962.
		DIALOG_CATALOG[961] = new DialogModel(961, 197, R.string.static_diag_961, R.drawable.npc_portrait_corp_girl, 0, 0, 0);
		DIALOG_CATALOG[962] = new DialogModel(962, 198, R.string.static_diag_962, R.drawable.npc_portrait_corp_girl, 0, 0, 0);
		
		// Group 199 is ids 963 to 973, eleven rows; group 200 follows at 974 with no blank line.
		DIALOG_CATALOG[963] = new DialogModel(963, 199, R.string.static_diag_963, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[964] = new DialogModel(964, 199, R.string.static_diag_964, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[965] = new DialogModel(965, 199, R.string.static_diag_965, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[966] = new DialogModel(966, 199, R.string.static_diag_966, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[967] = new DialogModel(967, 199, R.string.static_diag_967, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[968] = new DialogModel(968, 199, R.string.static_diag_968, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[969] = new DialogModel(969, 199, R.string.static_diag_969, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[970] = new DialogModel(970, 199, R.string.static_diag_970, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[971] = new DialogModel(971, 199, R.string.static_diag_971, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[972] = new DialogModel(972, 199, R.string.static_diag_972, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[973] = new DialogModel(973, 199, R.string.static_diag_973, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		// Group 200 is ids 974 to 978, five rows, all with the same portrait.
		DIALOG_CATALOG[974] = new DialogModel(974, 200, R.string.static_diag_974, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[975] = new DialogModel(975, 200, R.string.static_diag_975, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[976] = new DialogModel(976, 200, R.string.static_diag_976, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[977] = new DialogModel(977, 200, R.string.static_diag_977, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[978] = new DialogModel(978, 200, R.string.static_diag_978, R.drawable.npc_luka_v2, 0, 0, 0);

		// Group 201 is ids 979 to 990, twelve rows, each set off by a blank line.
		DIALOG_CATALOG[979] = new DialogModel(979, 201, R.string.static_diag_979, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		DIALOG_CATALOG[980] = new DialogModel(980, 201, R.string.static_diag_980, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[981] = new DialogModel(981, 201, R.string.static_diag_981, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		DIALOG_CATALOG[982] = new DialogModel(982, 201, R.string.static_diag_982, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		DIALOG_CATALOG[983] = new DialogModel(983, 201, R.string.static_diag_983, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[984] = new DialogModel(984, 201, R.string.static_diag_984, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		DIALOG_CATALOG[985] = new DialogModel(985, 201, R.string.static_diag_985, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[986] = new DialogModel(986, 201, R.string.static_diag_986, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		DIALOG_CATALOG[987] = new DialogModel(987, 201, R.string.static_diag_987, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		DIALOG_CATALOG[988] = new DialogModel(988, 201, R.string.static_diag_988, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[989] = new DialogModel(989, 201, R.string.static_diag_989, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		DIALOG_CATALOG[990] = new DialogModel(990, 201, R.string.static_diag_990, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		// Group 202 is ids 991 and 992.
		DIALOG_CATALOG[991] = new DialogModel(991, 202, R.string.static_diag_991, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		DIALOG_CATALOG[992] = new DialogModel(992, 202, R.string.static_diag_992, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		// Group 203 is ids 993 to 1001, nine rows.
		DIALOG_CATALOG[993] = new DialogModel(993, 203, R.string.static_diag_993, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		DIALOG_CATALOG[994] = new DialogModel(994, 203, R.string.static_diag_994, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		DIALOG_CATALOG[995] = new DialogModel(995, 203, R.string.static_diag_995, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[996] = new DialogModel(996, 203, R.string.static_diag_996, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		DIALOG_CATALOG[997] = new DialogModel(997, 203, R.string.static_diag_997, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[998] = new DialogModel(998, 203, R.string.static_diag_998, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		DIALOG_CATALOG[999] = new DialogModel(999, 203, R.string.static_diag_999, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[1000] = new DialogModel(1000, 203, R.string.static_diag_1000, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		// Id 1001 is the last slot setup_00 writes; the next written slot, 1002, belongs to
		// setup_01.
		DIALOG_CATALOG[1001] = new DialogModel(1001, 203, R.string.static_diag_1001, R.drawable.char_portrait_ck_m1, 1, 0, 1);
	}

	/**
	 * Writes slots from 1002 up, one row for each group in 204 to 312 that other data names: cinema 4
	 * plays group 230, choices #32 to #36 play groups 260, 282 and 303 to 310. Slots up to 2020 are free
	 * for more rows of these groups.
	 */
	private void setup_01() {
		// The only row of group 230: char_portrait_ck_m1 with 1, 0, 1, as in setup_00 rather than
		// the 1, 1, 1 used in setup_02.
		DIALOG_CATALOG[1002] = new DialogModel(1002, 230, R.string.static_diag_1002, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		// The only row of group 260, so IDX_GROUP.get(260) is [1003].
		DIALOG_CATALOG[1003] = new DialogModel(1003, 260, R.string.static_diag_1003, R.drawable.npc_portrait_corp_girl, 0, 0, 0);
		DIALOG_CATALOG[1004] = new DialogModel(1004, 282, R.string.static_diag_1004, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		// Groups 303 to 310 get exactly one row each, ids 1005 to 1012, so each of those lists has
		// one element.
		DIALOG_CATALOG[1005] = new DialogModel(1005, 303, R.string.static_diag_1005, R.drawable.npc_portrait_luka_p, 0, 0, 0);
		DIALOG_CATALOG[1006] = new DialogModel(1006, 304, R.string.static_diag_1006, R.drawable.npc_portrait_luka_p, 0, 0, 0);
		DIALOG_CATALOG[1007] = new DialogModel(1007, 305, R.string.static_diag_1007, R.drawable.npc_portrait_luka_p, 0, 0, 0);
		// Ids 1008 to 1010 switch to a different portrait while the group number keeps rising by
		// one.
		DIALOG_CATALOG[1008] = new DialogModel(1008, 306, R.string.static_diag_1008, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
		DIALOG_CATALOG[1009] = new DialogModel(1009, 307, R.string.static_diag_1009, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
		DIALOG_CATALOG[1010] = new DialogModel(1010, 308, R.string.static_diag_1010, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
		DIALOG_CATALOG[1011] = new DialogModel(1011, 309, R.string.static_diag_1011, R.drawable.npc_portrait_luka_p, 0, 0, 0);
		// Id 1012 is the last row setup_01 writes. The 1008 slots from 1013 to 2020 stay null, and
		// indexDialogs skips each of them.
		DIALOG_CATALOG[1012] = new DialogModel(1012, 310, R.string.static_diag_1012, R.drawable.npc_portrait_luka_p, 0, 0, 0);
	}

    /**
     * Writes slots 2021 to 3321 for groups 313 to 459, plus rows for groups 235, 283 and 292,
     * which fall in the range the setup_01 note describes. In this method every
     * char_portrait_ck_m1 row carries 1, 1, 1 and most other rows carry 0, 0, 0. Slot 3309 is
     * never written. Rows of one group are often far apart, for example group 423 at 3136 to 3150,
     * 3162 to 3174 and 3206 to 3207, and indexDialogs merges them.
     */
    private void setup_02() {
        // Each entry: dialog id, a grouping id, text resource, portrait resource, then three flag values
        DIALOG_CATALOG[2021] = new DialogModel(2021, 313, R.string.static_diag_2021, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
        // Group 313 is ids 2021 and 2022.
        DIALOG_CATALOG[2022] = new DialogModel(2022, 313, R.string.static_diag_2022, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
        // Group 314 is the single id 2023, with npc_portrait_fixer_2 and 1, 0, 1.
        DIALOG_CATALOG[2023] = new DialogModel(2023, 314, R.string.static_diag_2023, R.drawable.npc_portrait_fixer_2, 1, 0, 1);
        // Id 2024 is the only row for group 283, so IDX_GROUP.get(283) is [2024].
        DIALOG_CATALOG[2024] = new DialogModel(2024, 283, R.string.static_diag_2024, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 292 gets ids 2025 and 2026.
        DIALOG_CATALOG[2025] = new DialogModel(2025, 292, R.string.static_diag_2025, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2026] = new DialogModel(2026, 292, R.string.static_diag_2026, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        // Group 235 gets four char_portrait_ck_m1 rows, ids 2027 to 2030.
        DIALOG_CATALOG[2027] = new DialogModel(2027, 235, R.string.static_diag_2027, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2028] = new DialogModel(2028, 235, R.string.static_diag_2028, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2029] = new DialogModel(2029, 235, R.string.static_diag_2029, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2030] = new DialogModel(2030, 235, R.string.static_diag_2030, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 315 is ids 2031 to 2044, fourteen rows with npc_data_hound and
        // char_portrait_ck_m1.
        DIALOG_CATALOG[2031] = new DialogModel(2031, 315, R.string.static_diag_2031, R.drawable.npc_data_hound, 0, 0, 0);
        DIALOG_CATALOG[2032] = new DialogModel(2032, 315, R.string.static_diag_2032, R.drawable.npc_data_hound, 0, 0, 0);
        DIALOG_CATALOG[2033] = new DialogModel(2033, 315, R.string.static_diag_2033, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2034] = new DialogModel(2034, 315, R.string.static_diag_2034, R.drawable.npc_data_hound, 0, 0, 0);
        DIALOG_CATALOG[2035] = new DialogModel(2035, 315, R.string.static_diag_2035, R.drawable.npc_data_hound, 0, 0, 0);
        DIALOG_CATALOG[2036] = new DialogModel(2036, 315, R.string.static_diag_2036, R.drawable.npc_data_hound, 0, 0, 0);
        DIALOG_CATALOG[2037] = new DialogModel(2037, 315, R.string.static_diag_2037, R.drawable.npc_data_hound, 0, 0, 0);
        DIALOG_CATALOG[2038] = new DialogModel(2038, 315, R.string.static_diag_2038, R.drawable.npc_data_hound, 0, 0, 0);
        DIALOG_CATALOG[2039] = new DialogModel(2039, 315, R.string.static_diag_2039, R.drawable.npc_data_hound, 0, 0, 0);
        DIALOG_CATALOG[2040] = new DialogModel(2040, 315, R.string.static_diag_2040, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2041] = new DialogModel(2041, 315, R.string.static_diag_2041, R.drawable.npc_data_hound, 0, 0, 0);
        DIALOG_CATALOG[2042] = new DialogModel(2042, 315, R.string.static_diag_2042, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2043] = new DialogModel(2043, 315, R.string.static_diag_2043, R.drawable.npc_data_hound, 0, 0, 0);
        DIALOG_CATALOG[2044] = new DialogModel(2044, 315, R.string.static_diag_2044, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 316 is ids 2045 to 2064, twenty rows.
        DIALOG_CATALOG[2045] = new DialogModel(2045, 316, R.string.static_diag_2045, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2046] = new DialogModel(2046, 316, R.string.static_diag_2046, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2047] = new DialogModel(2047, 316, R.string.static_diag_2047, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2048] = new DialogModel(2048, 316, R.string.static_diag_2048, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2049] = new DialogModel(2049, 316, R.string.static_diag_2049, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2050] = new DialogModel(2050, 316, R.string.static_diag_2050, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2051] = new DialogModel(2051, 316, R.string.static_diag_2051, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2052] = new DialogModel(2052, 316, R.string.static_diag_2052, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2053] = new DialogModel(2053, 316, R.string.static_diag_2053, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2054] = new DialogModel(2054, 316, R.string.static_diag_2054, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2055] = new DialogModel(2055, 316, R.string.static_diag_2055, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2056] = new DialogModel(2056, 316, R.string.static_diag_2056, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2057] = new DialogModel(2057, 316, R.string.static_diag_2057, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2058] = new DialogModel(2058, 316, R.string.static_diag_2058, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2059] = new DialogModel(2059, 316, R.string.static_diag_2059, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2060] = new DialogModel(2060, 316, R.string.static_diag_2060, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2061] = new DialogModel(2061, 316, R.string.static_diag_2061, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2062] = new DialogModel(2062, 316, R.string.static_diag_2062, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2063] = new DialogModel(2063, 316, R.string.static_diag_2063, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2064] = new DialogModel(2064, 316, R.string.static_diag_2064, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 317 is ids 2065 to 2070, six rows, all char_portrait_ck_m1 with 1, 1, 1.
        DIALOG_CATALOG[2065] = new DialogModel(2065, 317, R.string.static_diag_2065, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2066] = new DialogModel(2066, 317, R.string.static_diag_2066, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2067] = new DialogModel(2067, 317, R.string.static_diag_2067, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2068] = new DialogModel(2068, 317, R.string.static_diag_2068, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2069] = new DialogModel(2069, 317, R.string.static_diag_2069, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2070] = new DialogModel(2070, 317, R.string.static_diag_2070, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 318 is ids 2071 to 2074, four more char_portrait_ck_m1 rows.
        DIALOG_CATALOG[2071] = new DialogModel(2071, 318, R.string.static_diag_2071, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2072] = new DialogModel(2072, 318, R.string.static_diag_2072, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2073] = new DialogModel(2073, 318, R.string.static_diag_2073, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2074] = new DialogModel(2074, 318, R.string.static_diag_2074, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 319 is ids 2075 to 2079, five char_portrait_ck_m1 rows.
        DIALOG_CATALOG[2075] = new DialogModel(2075, 319, R.string.static_diag_2075, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2076] = new DialogModel(2076, 319, R.string.static_diag_2076, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2077] = new DialogModel(2077, 319, R.string.static_diag_2077, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2078] = new DialogModel(2078, 319, R.string.static_diag_2078, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2079] = new DialogModel(2079, 319, R.string.static_diag_2079, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 320 is ids 2080 to 2089, ten rows; 2086 and 2087 are two char_portrait_ck_m1 rows
        // in sequence.
        DIALOG_CATALOG[2080] = new DialogModel(2080, 320, R.string.static_diag_2080, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2081] = new DialogModel(2081, 320, R.string.static_diag_2081, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2082] = new DialogModel(2082, 320, R.string.static_diag_2082, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2083] = new DialogModel(2083, 320, R.string.static_diag_2083, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2084] = new DialogModel(2084, 320, R.string.static_diag_2084, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2085] = new DialogModel(2085, 320, R.string.static_diag_2085, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2086] = new DialogModel(2086, 320, R.string.static_diag_2086, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2087] = new DialogModel(2087, 320, R.string.static_diag_2087, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2088] = new DialogModel(2088, 320, R.string.static_diag_2088, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2089] = new DialogModel(2089, 320, R.string.static_diag_2089, R.drawable.npc_portrait_luka_p, 0, 0, 0);

        // Group 321 is ids 2090 to 2098, nine rows, with three char_portrait_ck_m1 rows in
        // sequence at 2093 to 2095.
        DIALOG_CATALOG[2090] = new DialogModel(2090, 321, R.string.static_diag_2090, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2091] = new DialogModel(2091, 321, R.string.static_diag_2091, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2092] = new DialogModel(2092, 321, R.string.static_diag_2092, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2093] = new DialogModel(2093, 321, R.string.static_diag_2093, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2094] = new DialogModel(2094, 321, R.string.static_diag_2094, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2095] = new DialogModel(2095, 321, R.string.static_diag_2095, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2096] = new DialogModel(2096, 321, R.string.static_diag_2096, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2097] = new DialogModel(2097, 321, R.string.static_diag_2097, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2098] = new DialogModel(2098, 321, R.string.static_diag_2098, R.drawable.npc_portrait_max_mercer, 0, 0, 0);

        // Group 322 is ids 2099 to 2116, eighteen rows; 2103 to 2112 are ten rows in sequence with
        // the same portrait that is not char_portrait_ck_m1.
        DIALOG_CATALOG[2099] = new DialogModel(2099, 322, R.string.static_diag_2099, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2100] = new DialogModel(2100, 322, R.string.static_diag_2100, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2101] = new DialogModel(2101, 322, R.string.static_diag_2101, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2102] = new DialogModel(2102, 322, R.string.static_diag_2102, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2103] = new DialogModel(2103, 322, R.string.static_diag_2103, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2104] = new DialogModel(2104, 322, R.string.static_diag_2104, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2105] = new DialogModel(2105, 322, R.string.static_diag_2105, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2106] = new DialogModel(2106, 322, R.string.static_diag_2106, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2107] = new DialogModel(2107, 322, R.string.static_diag_2107, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2108] = new DialogModel(2108, 322, R.string.static_diag_2108, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2109] = new DialogModel(2109, 322, R.string.static_diag_2109, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2110] = new DialogModel(2110, 322, R.string.static_diag_2110, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2111] = new DialogModel(2111, 322, R.string.static_diag_2111, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2112] = new DialogModel(2112, 322, R.string.static_diag_2112, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2113] = new DialogModel(2113, 322, R.string.static_diag_2113, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2114] = new DialogModel(2114, 322, R.string.static_diag_2114, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2115] = new DialogModel(2115, 322, R.string.static_diag_2115, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2116] = new DialogModel(2116, 322, R.string.static_diag_2116, R.drawable.npc_portrait_luka_p, 0, 0, 0);

        // Group 323 is ids 2117 to 2131, fifteen rows.
        DIALOG_CATALOG[2117] = new DialogModel(2117, 323, R.string.static_diag_2117, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2118] = new DialogModel(2118, 323, R.string.static_diag_2118, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2119] = new DialogModel(2119, 323, R.string.static_diag_2119, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2120] = new DialogModel(2120, 323, R.string.static_diag_2120, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2121] = new DialogModel(2121, 323, R.string.static_diag_2121, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2122] = new DialogModel(2122, 323, R.string.static_diag_2122, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2123] = new DialogModel(2123, 323, R.string.static_diag_2123, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2124] = new DialogModel(2124, 323, R.string.static_diag_2124, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2125] = new DialogModel(2125, 323, R.string.static_diag_2125, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2126] = new DialogModel(2126, 323, R.string.static_diag_2126, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2127] = new DialogModel(2127, 323, R.string.static_diag_2127, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2128] = new DialogModel(2128, 323, R.string.static_diag_2128, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2129] = new DialogModel(2129, 323, R.string.static_diag_2129, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2130] = new DialogModel(2130, 323, R.string.static_diag_2130, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2131] = new DialogModel(2131, 323, R.string.static_diag_2131, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 324 is ids 2132 to 2142, eleven rows, with a single char_portrait_ck_m1 row at
        // 2139.
        DIALOG_CATALOG[2132] = new DialogModel(2132, 324, R.string.static_diag_2132, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2133] = new DialogModel(2133, 324, R.string.static_diag_2133, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2134] = new DialogModel(2134, 324, R.string.static_diag_2134, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2135] = new DialogModel(2135, 324, R.string.static_diag_2135, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2136] = new DialogModel(2136, 324, R.string.static_diag_2136, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2137] = new DialogModel(2137, 324, R.string.static_diag_2137, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2138] = new DialogModel(2138, 324, R.string.static_diag_2138, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2139] = new DialogModel(2139, 324, R.string.static_diag_2139, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2140] = new DialogModel(2140, 324, R.string.static_diag_2140, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2141] = new DialogModel(2141, 324, R.string.static_diag_2141, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2142] = new DialogModel(2142, 324, R.string.static_diag_2142, R.drawable.npc_portrait_luka_p, 0, 0, 0);

        // Group 325 is ids 2143 and 2144.
        DIALOG_CATALOG[2143] = new DialogModel(2143, 325, R.string.static_diag_2143, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2144] = new DialogModel(2144, 325, R.string.static_diag_2144, R.drawable.npc_portrait_max_mercer, 0, 0, 0);

        // Group 326 is ids 2145 to 2154, ten rows with npc_portrait_gang_2 and two
        // char_portrait_ck_m1 rows.
        DIALOG_CATALOG[2145] = new DialogModel(2145, 326, R.string.static_diag_2145, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2146] = new DialogModel(2146, 326, R.string.static_diag_2146, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2147] = new DialogModel(2147, 326, R.string.static_diag_2147, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2148] = new DialogModel(2148, 326, R.string.static_diag_2148, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2149] = new DialogModel(2149, 326, R.string.static_diag_2149, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2150] = new DialogModel(2150, 326, R.string.static_diag_2150, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2151] = new DialogModel(2151, 326, R.string.static_diag_2151, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2152] = new DialogModel(2152, 326, R.string.static_diag_2152, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2153] = new DialogModel(2153, 326, R.string.static_diag_2153, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2154] = new DialogModel(2154, 326, R.string.static_diag_2154, R.drawable.npc_portrait_gang_2, 0, 0, 0);

        // Group 327 is the single id 2155.
        DIALOG_CATALOG[2155] = new DialogModel(2155, 327, R.string.static_diag_2155, R.drawable.npc_portrait_gang_2, 0, 0, 0);

        // Group 328 is ids 2156 to 2158.
        DIALOG_CATALOG[2156] = new DialogModel(2156, 328, R.string.static_diag_2156, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2157] = new DialogModel(2157, 328, R.string.static_diag_2157, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2158] = new DialogModel(2158, 328, R.string.static_diag_2158, R.drawable.npc_portrait_gang_2, 0, 0, 0);

        // Group 329 is ids 2159 to 2182, 24 rows.
        DIALOG_CATALOG[2159] = new DialogModel(2159, 329, R.string.static_diag_2159, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2160] = new DialogModel(2160, 329, R.string.static_diag_2160, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2161] = new DialogModel(2161, 329, R.string.static_diag_2161, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2162] = new DialogModel(2162, 329, R.string.static_diag_2162, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2163] = new DialogModel(2163, 329, R.string.static_diag_2163, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2164] = new DialogModel(2164, 329, R.string.static_diag_2164, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2165] = new DialogModel(2165, 329, R.string.static_diag_2165, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2166] = new DialogModel(2166, 329, R.string.static_diag_2166, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2167] = new DialogModel(2167, 329, R.string.static_diag_2167, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2168] = new DialogModel(2168, 329, R.string.static_diag_2168, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2169] = new DialogModel(2169, 329, R.string.static_diag_2169, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2170] = new DialogModel(2170, 329, R.string.static_diag_2170, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2171] = new DialogModel(2171, 329, R.string.static_diag_2171, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2172] = new DialogModel(2172, 329, R.string.static_diag_2172, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2173] = new DialogModel(2173, 329, R.string.static_diag_2173, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2174] = new DialogModel(2174, 329, R.string.static_diag_2174, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2175] = new DialogModel(2175, 329, R.string.static_diag_2175, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2176] = new DialogModel(2176, 329, R.string.static_diag_2176, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2177] = new DialogModel(2177, 329, R.string.static_diag_2177, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2178] = new DialogModel(2178, 329, R.string.static_diag_2178, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2179] = new DialogModel(2179, 329, R.string.static_diag_2179, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2180] = new DialogModel(2180, 329, R.string.static_diag_2180, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2181] = new DialogModel(2181, 329, R.string.static_diag_2181, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2182] = new DialogModel(2182, 329, R.string.static_diag_2182, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 330 is ids 2183 to 2199, seventeen rows using four portraits, char_portrait_ck_m1
        // among them.
        DIALOG_CATALOG[2183] = new DialogModel(2183, 330, R.string.static_diag_2183, R.drawable.npc_portrait_gang_1, 0, 0, 0);
        DIALOG_CATALOG[2184] = new DialogModel(2184, 330, R.string.static_diag_2184, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2185] = new DialogModel(2185, 330, R.string.static_diag_2185, R.drawable.npc_portrait_gang_1, 0, 0, 0);
        DIALOG_CATALOG[2186] = new DialogModel(2186, 330, R.string.static_diag_2186, R.drawable.civ_portrait_street_f_citizen, 0, 0, 0);
        // Ids 2187 to 2194 are eight rows in sequence with one portrait, and the group ends with
        // five char_portrait_ck_m1 rows, 2195 to 2199.
        DIALOG_CATALOG[2187] = new DialogModel(2187, 330, R.string.static_diag_2187, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[2188] = new DialogModel(2188, 330, R.string.static_diag_2188, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[2189] = new DialogModel(2189, 330, R.string.static_diag_2189, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[2190] = new DialogModel(2190, 330, R.string.static_diag_2190, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[2191] = new DialogModel(2191, 330, R.string.static_diag_2191, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[2192] = new DialogModel(2192, 330, R.string.static_diag_2192, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[2193] = new DialogModel(2193, 330, R.string.static_diag_2193, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[2194] = new DialogModel(2194, 330, R.string.static_diag_2194, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[2195] = new DialogModel(2195, 330, R.string.static_diag_2195, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2196] = new DialogModel(2196, 330, R.string.static_diag_2196, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2197] = new DialogModel(2197, 330, R.string.static_diag_2197, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2198] = new DialogModel(2198, 330, R.string.static_diag_2198, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2199] = new DialogModel(2199, 330, R.string.static_diag_2199, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 331 is ids 2200 to 2211, twelve rows.
        DIALOG_CATALOG[2200] = new DialogModel(2200, 331, R.string.static_diag_2200, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2201] = new DialogModel(2201, 331, R.string.static_diag_2201, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2202] = new DialogModel(2202, 331, R.string.static_diag_2202, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2203] = new DialogModel(2203, 331, R.string.static_diag_2203, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2204] = new DialogModel(2204, 331, R.string.static_diag_2204, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2205] = new DialogModel(2205, 331, R.string.static_diag_2205, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2206] = new DialogModel(2206, 331, R.string.static_diag_2206, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2207] = new DialogModel(2207, 331, R.string.static_diag_2207, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2208] = new DialogModel(2208, 331, R.string.static_diag_2208, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2209] = new DialogModel(2209, 331, R.string.static_diag_2209, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2210] = new DialogModel(2210, 331, R.string.static_diag_2210, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2211] = new DialogModel(2211, 331, R.string.static_diag_2211, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);

        // Group 332 is ids 2212 to 2215, four rows with one portrait.
        DIALOG_CATALOG[2212] = new DialogModel(2212, 332, R.string.static_diag_2212, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2213] = new DialogModel(2213, 332, R.string.static_diag_2213, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2214] = new DialogModel(2214, 332, R.string.static_diag_2214, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2215] = new DialogModel(2215, 332, R.string.static_diag_2215, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);

        // Group 333 is ids 2216 to 2237, 22 rows.
        DIALOG_CATALOG[2216] = new DialogModel(2216, 333, R.string.static_diag_2216, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2217] = new DialogModel(2217, 333, R.string.static_diag_2217, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2218] = new DialogModel(2218, 333, R.string.static_diag_2218, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2219] = new DialogModel(2219, 333, R.string.static_diag_2219, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2220] = new DialogModel(2220, 333, R.string.static_diag_2220, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2221] = new DialogModel(2221, 333, R.string.static_diag_2221, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2222] = new DialogModel(2222, 333, R.string.static_diag_2222, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2223] = new DialogModel(2223, 333, R.string.static_diag_2223, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2224] = new DialogModel(2224, 333, R.string.static_diag_2224, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2225] = new DialogModel(2225, 333, R.string.static_diag_2225, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2226] = new DialogModel(2226, 333, R.string.static_diag_2226, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2227] = new DialogModel(2227, 333, R.string.static_diag_2227, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2228] = new DialogModel(2228, 333, R.string.static_diag_2228, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2229] = new DialogModel(2229, 333, R.string.static_diag_2229, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2230] = new DialogModel(2230, 333, R.string.static_diag_2230, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2231] = new DialogModel(2231, 333, R.string.static_diag_2231, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2232] = new DialogModel(2232, 333, R.string.static_diag_2232, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2233] = new DialogModel(2233, 333, R.string.static_diag_2233, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2234] = new DialogModel(2234, 333, R.string.static_diag_2234, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2235] = new DialogModel(2235, 333, R.string.static_diag_2235, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2236] = new DialogModel(2236, 333, R.string.static_diag_2236, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2237] = new DialogModel(2237, 333, R.string.static_diag_2237, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);

        // Group 334 is ids 2238 to 2255, eighteen rows. Its portrait that is not
        // char_portrait_ck_m1 changes at 2241, and the group ends with six char_portrait_ck_m1
        // rows, 2250 to 2255.
        DIALOG_CATALOG[2238] = new DialogModel(2238, 334, R.string.static_diag_2238, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2239] = new DialogModel(2239, 334, R.string.static_diag_2239, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2240] = new DialogModel(2240, 334, R.string.static_diag_2240, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2241] = new DialogModel(2241, 334, R.string.static_diag_2241, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2242] = new DialogModel(2242, 334, R.string.static_diag_2242, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2243] = new DialogModel(2243, 334, R.string.static_diag_2243, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2244] = new DialogModel(2244, 334, R.string.static_diag_2244, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2245] = new DialogModel(2245, 334, R.string.static_diag_2245, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2246] = new DialogModel(2246, 334, R.string.static_diag_2246, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2247] = new DialogModel(2247, 334, R.string.static_diag_2247, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2248] = new DialogModel(2248, 334, R.string.static_diag_2248, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2249] = new DialogModel(2249, 334, R.string.static_diag_2249, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2250] = new DialogModel(2250, 334, R.string.static_diag_2250, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2251] = new DialogModel(2251, 334, R.string.static_diag_2251, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2252] = new DialogModel(2252, 334, R.string.static_diag_2252, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2253] = new DialogModel(2253, 334, R.string.static_diag_2253, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2254] = new DialogModel(2254, 334, R.string.static_diag_2254, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2255] = new DialogModel(2255, 334, R.string.static_diag_2255, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Groups 335 and 336 are single rows, ids 2256 and 2257; group 337 below is ids 2258 and
        // 2259.
        DIALOG_CATALOG[2256] = new DialogModel(2256, 335, R.string.static_diag_2256, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

        DIALOG_CATALOG[2257] = new DialogModel(2257, 336, R.string.static_diag_2257, R.drawable.npc_portrait_lt_simon, 0, 0, 0);

        DIALOG_CATALOG[2258] = new DialogModel(2258, 337, R.string.static_diag_2258, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2259] = new DialogModel(2259, 337, R.string.static_diag_2259, R.drawable.npc_portrait_lt_simon, 0, 0, 0);

        // Group 338 is ids 2260 to 2273, fourteen rows with civ_portrait_corp_m_enforcer.
        DIALOG_CATALOG[2260] = new DialogModel(2260, 338, R.string.static_diag_2260, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2261] = new DialogModel(2261, 338, R.string.static_diag_2261, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2262] = new DialogModel(2262, 338, R.string.static_diag_2262, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2263] = new DialogModel(2263, 338, R.string.static_diag_2263, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2264] = new DialogModel(2264, 338, R.string.static_diag_2264, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2265] = new DialogModel(2265, 338, R.string.static_diag_2265, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2266] = new DialogModel(2266, 338, R.string.static_diag_2266, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2267] = new DialogModel(2267, 338, R.string.static_diag_2267, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2268] = new DialogModel(2268, 338, R.string.static_diag_2268, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2269] = new DialogModel(2269, 338, R.string.static_diag_2269, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2270] = new DialogModel(2270, 338, R.string.static_diag_2270, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2271] = new DialogModel(2271, 338, R.string.static_diag_2271, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2272] = new DialogModel(2272, 338, R.string.static_diag_2272, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2273] = new DialogModel(2273, 338, R.string.static_diag_2273, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);

        // Group 339 is ids 2274 to 2278.
        DIALOG_CATALOG[2274] = new DialogModel(2274, 339, R.string.static_diag_2274, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2275] = new DialogModel(2275, 339, R.string.static_diag_2275, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2276] = new DialogModel(2276, 339, R.string.static_diag_2276, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2277] = new DialogModel(2277, 339, R.string.static_diag_2277, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2278] = new DialogModel(2278, 339, R.string.static_diag_2278, R.drawable.npc_portrait_lt_simon, 0, 0, 0);

        // Group 340 is ids 2279 to 2285, seven rows.
        DIALOG_CATALOG[2279] = new DialogModel(2279, 340, R.string.static_diag_2279, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2280] = new DialogModel(2280, 340, R.string.static_diag_2280, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2281] = new DialogModel(2281, 340, R.string.static_diag_2281, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2282] = new DialogModel(2282, 340, R.string.static_diag_2282, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2283] = new DialogModel(2283, 340, R.string.static_diag_2283, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2284] = new DialogModel(2284, 340, R.string.static_diag_2284, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2285] = new DialogModel(2285, 340, R.string.static_diag_2285, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 342 is written before group 341, at ids 2286 to 2294, so every id in
        // IDX_GROUP.get(342) is smaller than any id in get(341). Group numbers do not have to rise
        // with slot number.
        DIALOG_CATALOG[2286] = new DialogModel(2286, 342, R.string.static_diag_2286, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2287] = new DialogModel(2287, 342, R.string.static_diag_2287, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2288] = new DialogModel(2288, 342, R.string.static_diag_2288, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2289] = new DialogModel(2289, 342, R.string.static_diag_2289, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2290] = new DialogModel(2290, 342, R.string.static_diag_2290, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2291] = new DialogModel(2291, 342, R.string.static_diag_2291, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2292] = new DialogModel(2292, 342, R.string.static_diag_2292, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2293] = new DialogModel(2293, 342, R.string.static_diag_2293, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2294] = new DialogModel(2294, 342, R.string.static_diag_2294, R.drawable.npc_portrait_lt_simon, 0, 0, 0);

        // Group 341 is ids 2295 to 2311, seventeen rows.
        DIALOG_CATALOG[2295] = new DialogModel(2295, 341, R.string.static_diag_2295, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2296] = new DialogModel(2296, 341, R.string.static_diag_2296, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2297] = new DialogModel(2297, 341, R.string.static_diag_2297, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2298] = new DialogModel(2298, 341, R.string.static_diag_2298, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2299] = new DialogModel(2299, 341, R.string.static_diag_2299, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2300] = new DialogModel(2300, 341, R.string.static_diag_2300, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2301] = new DialogModel(2301, 341, R.string.static_diag_2301, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2302] = new DialogModel(2302, 341, R.string.static_diag_2302, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2303] = new DialogModel(2303, 341, R.string.static_diag_2303, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2304] = new DialogModel(2304, 341, R.string.static_diag_2304, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2305] = new DialogModel(2305, 341, R.string.static_diag_2305, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2306] = new DialogModel(2306, 341, R.string.static_diag_2306, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2307] = new DialogModel(2307, 341, R.string.static_diag_2307, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2308] = new DialogModel(2308, 341, R.string.static_diag_2308, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2309] = new DialogModel(2309, 341, R.string.static_diag_2309, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2310] = new DialogModel(2310, 341, R.string.static_diag_2310, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2311] = new DialogModel(2311, 341, R.string.static_diag_2311, R.drawable.npc_portrait_lt_simon, 0, 0, 0);

        // Group 343 opens with id 2312 and gains one more row much later, at 3110, giving [2312,
        // 3110].
        DIALOG_CATALOG[2312] = new DialogModel(2312, 343, R.string.static_diag_2312, R.drawable.npc_portrait_lt_simon, 0, 0, 0);

        // Group 344 is ids 2313 and 2314.
        DIALOG_CATALOG[2313] = new DialogModel(2313, 344, R.string.static_diag_2313, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2314] = new DialogModel(2314, 344, R.string.static_diag_2314, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 345 starts at 2315, skips 2316 and continues from 2317 to 2327, twelve ids.
        DIALOG_CATALOG[2315] = new DialogModel(2315, 345, R.string.static_diag_2315, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        // Id 2316 belongs to group 346, so it becomes the first entry of IDX_GROUP.get(346), ahead
        // of 2337 to 2378.
        DIALOG_CATALOG[2316] = new DialogModel(2316, 346, R.string.static_diag_2316, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2317] = new DialogModel(2317, 345, R.string.static_diag_2317, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2318] = new DialogModel(2318, 345, R.string.static_diag_2318, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2319] = new DialogModel(2319, 345, R.string.static_diag_2319, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2320] = new DialogModel(2320, 345, R.string.static_diag_2320, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2321] = new DialogModel(2321, 345, R.string.static_diag_2321, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2322] = new DialogModel(2322, 345, R.string.static_diag_2322, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2323] = new DialogModel(2323, 345, R.string.static_diag_2323, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2324] = new DialogModel(2324, 345, R.string.static_diag_2324, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2325] = new DialogModel(2325, 345, R.string.static_diag_2325, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2326] = new DialogModel(2326, 345, R.string.static_diag_2326, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2327] = new DialogModel(2327, 345, R.string.static_diag_2327, R.drawable.npc_portrait_luka_p, 0, 0, 0);

        // Group 347 is ids 2328 to 2336, nine rows.
        DIALOG_CATALOG[2328] = new DialogModel(2328, 347, R.string.static_diag_2328, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2329] = new DialogModel(2329, 347, R.string.static_diag_2329, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2330] = new DialogModel(2330, 347, R.string.static_diag_2330, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2331] = new DialogModel(2331, 347, R.string.static_diag_2331, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2332] = new DialogModel(2332, 347, R.string.static_diag_2332, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2333] = new DialogModel(2333, 347, R.string.static_diag_2333, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2334] = new DialogModel(2334, 347, R.string.static_diag_2334, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2335] = new DialogModel(2335, 347, R.string.static_diag_2335, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2336] = new DialogModel(2336, 347, R.string.static_diag_2336, R.drawable.npc_portrait_luka_p, 0, 0, 0);

        // Ids 2337 to 2378 are 42 rows of group 346. With 2316 the group reaches 43 ids, the
        // largest group in setup_02.
        DIALOG_CATALOG[2337] = new DialogModel(2337, 346, R.string.static_diag_2337, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2338] = new DialogModel(2338, 346, R.string.static_diag_2338, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2339] = new DialogModel(2339, 346, R.string.static_diag_2339, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2340] = new DialogModel(2340, 346, R.string.static_diag_2340, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2341] = new DialogModel(2341, 346, R.string.static_diag_2341, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2342] = new DialogModel(2342, 346, R.string.static_diag_2342, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2343] = new DialogModel(2343, 346, R.string.static_diag_2343, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2344] = new DialogModel(2344, 346, R.string.static_diag_2344, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2345] = new DialogModel(2345, 346, R.string.static_diag_2345, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2346] = new DialogModel(2346, 346, R.string.static_diag_2346, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2347] = new DialogModel(2347, 346, R.string.static_diag_2347, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2348] = new DialogModel(2348, 346, R.string.static_diag_2348, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2349] = new DialogModel(2349, 346, R.string.static_diag_2349, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2350] = new DialogModel(2350, 346, R.string.static_diag_2350, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2351] = new DialogModel(2351, 346, R.string.static_diag_2351, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2352] = new DialogModel(2352, 346, R.string.static_diag_2352, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2353] = new DialogModel(2353, 346, R.string.static_diag_2353, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2354] = new DialogModel(2354, 346, R.string.static_diag_2354, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2355] = new DialogModel(2355, 346, R.string.static_diag_2355, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2356] = new DialogModel(2356, 346, R.string.static_diag_2356, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2357] = new DialogModel(2357, 346, R.string.static_diag_2357, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2358] = new DialogModel(2358, 346, R.string.static_diag_2358, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2359] = new DialogModel(2359, 346, R.string.static_diag_2359, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2360] = new DialogModel(2360, 346, R.string.static_diag_2360, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2361] = new DialogModel(2361, 346, R.string.static_diag_2361, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2362] = new DialogModel(2362, 346, R.string.static_diag_2362, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2363] = new DialogModel(2363, 346, R.string.static_diag_2363, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2364] = new DialogModel(2364, 346, R.string.static_diag_2364, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2365] = new DialogModel(2365, 346, R.string.static_diag_2365, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2366] = new DialogModel(2366, 346, R.string.static_diag_2366, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2367] = new DialogModel(2367, 346, R.string.static_diag_2367, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2368] = new DialogModel(2368, 346, R.string.static_diag_2368, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2369] = new DialogModel(2369, 346, R.string.static_diag_2369, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2370] = new DialogModel(2370, 346, R.string.static_diag_2370, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2371] = new DialogModel(2371, 346, R.string.static_diag_2371, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2372] = new DialogModel(2372, 346, R.string.static_diag_2372, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2373] = new DialogModel(2373, 346, R.string.static_diag_2373, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2374] = new DialogModel(2374, 346, R.string.static_diag_2374, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2375] = new DialogModel(2375, 346, R.string.static_diag_2375, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2376] = new DialogModel(2376, 346, R.string.static_diag_2376, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2377] = new DialogModel(2377, 346, R.string.static_diag_2377, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2378] = new DialogModel(2378, 346, R.string.static_diag_2378, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 348 is ids 2379 to 2391, thirteen strictly alternating rows that start and end
        // with the portrait that is not char_portrait_ck_m1.
        DIALOG_CATALOG[2379] = new DialogModel(2379, 348, R.string.static_diag_2379, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2380] = new DialogModel(2380, 348, R.string.static_diag_2380, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2381] = new DialogModel(2381, 348, R.string.static_diag_2381, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2382] = new DialogModel(2382, 348, R.string.static_diag_2382, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2383] = new DialogModel(2383, 348, R.string.static_diag_2383, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2384] = new DialogModel(2384, 348, R.string.static_diag_2384, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2385] = new DialogModel(2385, 348, R.string.static_diag_2385, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2386] = new DialogModel(2386, 348, R.string.static_diag_2386, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2387] = new DialogModel(2387, 348, R.string.static_diag_2387, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2388] = new DialogModel(2388, 348, R.string.static_diag_2388, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2389] = new DialogModel(2389, 348, R.string.static_diag_2389, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2390] = new DialogModel(2390, 348, R.string.static_diag_2390, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2391] = new DialogModel(2391, 348, R.string.static_diag_2391, R.drawable.npc_portrait_mallor_true, 0, 0, 0);

        // Group 349 is ids 2392 to 2412, 21 rows.
        DIALOG_CATALOG[2392] = new DialogModel(2392, 349, R.string.static_diag_2392, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2393] = new DialogModel(2393, 349, R.string.static_diag_2393, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2394] = new DialogModel(2394, 349, R.string.static_diag_2394, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2395] = new DialogModel(2395, 349, R.string.static_diag_2395, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2396] = new DialogModel(2396, 349, R.string.static_diag_2396, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2397] = new DialogModel(2397, 349, R.string.static_diag_2397, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2398] = new DialogModel(2398, 349, R.string.static_diag_2398, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2399] = new DialogModel(2399, 349, R.string.static_diag_2399, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2400] = new DialogModel(2400, 349, R.string.static_diag_2400, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2401] = new DialogModel(2401, 349, R.string.static_diag_2401, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2402] = new DialogModel(2402, 349, R.string.static_diag_2402, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2403] = new DialogModel(2403, 349, R.string.static_diag_2403, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2404] = new DialogModel(2404, 349, R.string.static_diag_2404, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2405] = new DialogModel(2405, 349, R.string.static_diag_2405, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2406] = new DialogModel(2406, 349, R.string.static_diag_2406, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2407] = new DialogModel(2407, 349, R.string.static_diag_2407, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2408] = new DialogModel(2408, 349, R.string.static_diag_2408, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2409] = new DialogModel(2409, 349, R.string.static_diag_2409, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2410] = new DialogModel(2410, 349, R.string.static_diag_2410, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2411] = new DialogModel(2411, 349, R.string.static_diag_2411, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[2412] = new DialogModel(2412, 349, R.string.static_diag_2412, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 350 is ids 2413 to 2438, 26 rows; its portrait that is not char_portrait_ck_m1
        // changes at 2417 and stays for the rest of the group.
        DIALOG_CATALOG[2413] = new DialogModel(2413, 350, R.string.static_diag_2413, R.drawable.npc_portrait_corp_rep_cyber, 0, 0, 0);
        DIALOG_CATALOG[2414] = new DialogModel(2414, 350, R.string.static_diag_2414, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2415] = new DialogModel(2415, 350, R.string.static_diag_2415, R.drawable.npc_portrait_corp_rep_cyber, 0, 0, 0);
        DIALOG_CATALOG[2416] = new DialogModel(2416, 350, R.string.static_diag_2416, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2417] = new DialogModel(2417, 350, R.string.static_diag_2417, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2418] = new DialogModel(2418, 350, R.string.static_diag_2418, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2419] = new DialogModel(2419, 350, R.string.static_diag_2419, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2420] = new DialogModel(2420, 350, R.string.static_diag_2420, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2421] = new DialogModel(2421, 350, R.string.static_diag_2421, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2422] = new DialogModel(2422, 350, R.string.static_diag_2422, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2423] = new DialogModel(2423, 350, R.string.static_diag_2423, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2424] = new DialogModel(2424, 350, R.string.static_diag_2424, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2425] = new DialogModel(2425, 350, R.string.static_diag_2425, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2426] = new DialogModel(2426, 350, R.string.static_diag_2426, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2427] = new DialogModel(2427, 350, R.string.static_diag_2427, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2428] = new DialogModel(2428, 350, R.string.static_diag_2428, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2429] = new DialogModel(2429, 350, R.string.static_diag_2429, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2430] = new DialogModel(2430, 350, R.string.static_diag_2430, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2431] = new DialogModel(2431, 350, R.string.static_diag_2431, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2432] = new DialogModel(2432, 350, R.string.static_diag_2432, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2433] = new DialogModel(2433, 350, R.string.static_diag_2433, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2434] = new DialogModel(2434, 350, R.string.static_diag_2434, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2435] = new DialogModel(2435, 350, R.string.static_diag_2435, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2436] = new DialogModel(2436, 350, R.string.static_diag_2436, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2437] = new DialogModel(2437, 350, R.string.static_diag_2437, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2438] = new DialogModel(2438, 350, R.string.static_diag_2438, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 351 is the single id 2439.
        DIALOG_CATALOG[2439] = new DialogModel(2439, 351, R.string.static_diag_2439, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);

        // Group 352 is the single id 2440, with char_portrait_ck_m1.
        DIALOG_CATALOG[2440] = new DialogModel(2440, 352, R.string.static_diag_2440, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 353 is ids 2441 to 2443.
        DIALOG_CATALOG[2441] = new DialogModel(2441, 353, R.string.static_diag_2441, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2442] = new DialogModel(2442, 353, R.string.static_diag_2442, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2443] = new DialogModel(2443, 353, R.string.static_diag_2443, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 354 is ids 2444 to 2452, nine rows.
        DIALOG_CATALOG[2444] = new DialogModel(2444, 354, R.string.static_diag_2444, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2445] = new DialogModel(2445, 354, R.string.static_diag_2445, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2446] = new DialogModel(2446, 354, R.string.static_diag_2446, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2447] = new DialogModel(2447, 354, R.string.static_diag_2447, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2448] = new DialogModel(2448, 354, R.string.static_diag_2448, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2449] = new DialogModel(2449, 354, R.string.static_diag_2449, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2450] = new DialogModel(2450, 354, R.string.static_diag_2450, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2451] = new DialogModel(2451, 354, R.string.static_diag_2451, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2452] = new DialogModel(2452, 354, R.string.static_diag_2452, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 355 is ids 2453 to 2475, 23 rows; 2456 to 2458 are three char_portrait_ck_m1 rows
        // in sequence.
        DIALOG_CATALOG[2453] = new DialogModel(2453, 355, R.string.static_diag_2453, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2454] = new DialogModel(2454, 355, R.string.static_diag_2454, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2455] = new DialogModel(2455, 355, R.string.static_diag_2455, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2456] = new DialogModel(2456, 355, R.string.static_diag_2456, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2457] = new DialogModel(2457, 355, R.string.static_diag_2457, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2458] = new DialogModel(2458, 355, R.string.static_diag_2458, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2459] = new DialogModel(2459, 355, R.string.static_diag_2459, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2460] = new DialogModel(2460, 355, R.string.static_diag_2460, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2461] = new DialogModel(2461, 355, R.string.static_diag_2461, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2462] = new DialogModel(2462, 355, R.string.static_diag_2462, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2463] = new DialogModel(2463, 355, R.string.static_diag_2463, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2464] = new DialogModel(2464, 355, R.string.static_diag_2464, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2465] = new DialogModel(2465, 355, R.string.static_diag_2465, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2466] = new DialogModel(2466, 355, R.string.static_diag_2466, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2467] = new DialogModel(2467, 355, R.string.static_diag_2467, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2468] = new DialogModel(2468, 355, R.string.static_diag_2468, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2469] = new DialogModel(2469, 355, R.string.static_diag_2469, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2470] = new DialogModel(2470, 355, R.string.static_diag_2470, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2471] = new DialogModel(2471, 355, R.string.static_diag_2471, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2472] = new DialogModel(2472, 355, R.string.static_diag_2472, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2473] = new DialogModel(2473, 355, R.string.static_diag_2473, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2474] = new DialogModel(2474, 355, R.string.static_diag_2474, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2475] = new DialogModel(2475, 355, R.string.static_diag_2475, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 356 is ids 2476 to 2482, seven rows with civ_portrait_corp_m_enforcer.
        DIALOG_CATALOG[2476] = new DialogModel(2476, 356, R.string.static_diag_2476, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2477] = new DialogModel(2477, 356, R.string.static_diag_2477, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2478] = new DialogModel(2478, 356, R.string.static_diag_2478, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2479] = new DialogModel(2479, 356, R.string.static_diag_2479, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2480] = new DialogModel(2480, 356, R.string.static_diag_2480, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2481] = new DialogModel(2481, 356, R.string.static_diag_2481, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2482] = new DialogModel(2482, 356, R.string.static_diag_2482, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);

        // Group 357 is ids 2483 to 2490, eight rows.
        DIALOG_CATALOG[2483] = new DialogModel(2483, 357, R.string.static_diag_2483, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2484] = new DialogModel(2484, 357, R.string.static_diag_2484, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2485] = new DialogModel(2485, 357, R.string.static_diag_2485, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2486] = new DialogModel(2486, 357, R.string.static_diag_2486, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2487] = new DialogModel(2487, 357, R.string.static_diag_2487, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2488] = new DialogModel(2488, 357, R.string.static_diag_2488, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2489] = new DialogModel(2489, 357, R.string.static_diag_2489, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2490] = new DialogModel(2490, 357, R.string.static_diag_2490, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);

        // Group 358 is ids 2491 to 2497, seven rows; 2492 to 2495 are four char_portrait_ck_m1
        // rows in sequence.
        DIALOG_CATALOG[2491] = new DialogModel(2491, 358, R.string.static_diag_2491, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2492] = new DialogModel(2492, 358, R.string.static_diag_2492, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2493] = new DialogModel(2493, 358, R.string.static_diag_2493, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2494] = new DialogModel(2494, 358, R.string.static_diag_2494, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2495] = new DialogModel(2495, 358, R.string.static_diag_2495, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2496] = new DialogModel(2496, 358, R.string.static_diag_2496, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2497] = new DialogModel(2497, 358, R.string.static_diag_2497, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 359 is ids 2498 to 2500: two rows with one portrait and one with another.
        DIALOG_CATALOG[2498] = new DialogModel(2498, 359, R.string.static_diag_2498, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2499] = new DialogModel(2499, 359, R.string.static_diag_2499, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2500] = new DialogModel(2500, 359, R.string.static_diag_2500, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);

        // Group 360 is ids 2501 to 2525, 25 rows, strictly alternating up to 2511.
        DIALOG_CATALOG[2501] = new DialogModel(2501, 360, R.string.static_diag_2501, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2502] = new DialogModel(2502, 360, R.string.static_diag_2502, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2503] = new DialogModel(2503, 360, R.string.static_diag_2503, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2504] = new DialogModel(2504, 360, R.string.static_diag_2504, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2505] = new DialogModel(2505, 360, R.string.static_diag_2505, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2506] = new DialogModel(2506, 360, R.string.static_diag_2506, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2507] = new DialogModel(2507, 360, R.string.static_diag_2507, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2508] = new DialogModel(2508, 360, R.string.static_diag_2508, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2509] = new DialogModel(2509, 360, R.string.static_diag_2509, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2510] = new DialogModel(2510, 360, R.string.static_diag_2510, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2511] = new DialogModel(2511, 360, R.string.static_diag_2511, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2512] = new DialogModel(2512, 360, R.string.static_diag_2512, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2513] = new DialogModel(2513, 360, R.string.static_diag_2513, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2514] = new DialogModel(2514, 360, R.string.static_diag_2514, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2515] = new DialogModel(2515, 360, R.string.static_diag_2515, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2516] = new DialogModel(2516, 360, R.string.static_diag_2516, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2517] = new DialogModel(2517, 360, R.string.static_diag_2517, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2518] = new DialogModel(2518, 360, R.string.static_diag_2518, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2519] = new DialogModel(2519, 360, R.string.static_diag_2519, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2520] = new DialogModel(2520, 360, R.string.static_diag_2520, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2521] = new DialogModel(2521, 360, R.string.static_diag_2521, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2522] = new DialogModel(2522, 360, R.string.static_diag_2522, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2523] = new DialogModel(2523, 360, R.string.static_diag_2523, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2524] = new DialogModel(2524, 360, R.string.static_diag_2524, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2525] = new DialogModel(2525, 360, R.string.static_diag_2525, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 361 is ids 2526 and 2527.
        DIALOG_CATALOG[2526] = new DialogModel(2526, 361, R.string.static_diag_2526, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2527] = new DialogModel(2527, 361, R.string.static_diag_2527, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

        // Group 362 is ids 2528 to 2536, nine rows.
        DIALOG_CATALOG[2528] = new DialogModel(2528, 362, R.string.static_diag_2528, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2529] = new DialogModel(2529, 362, R.string.static_diag_2529, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2530] = new DialogModel(2530, 362, R.string.static_diag_2530, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2531] = new DialogModel(2531, 362, R.string.static_diag_2531, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2532] = new DialogModel(2532, 362, R.string.static_diag_2532, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2533] = new DialogModel(2533, 362, R.string.static_diag_2533, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2534] = new DialogModel(2534, 362, R.string.static_diag_2534, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2535] = new DialogModel(2535, 362, R.string.static_diag_2535, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2536] = new DialogModel(2536, 362, R.string.static_diag_2536, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

        // Group 363 is ids 2537 to 2545: nine rows with the same order of portraits as group 362,
        // row for row, nine slots later.
        DIALOG_CATALOG[2537] = new DialogModel(2537, 363, R.string.static_diag_2537, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2538] = new DialogModel(2538, 363, R.string.static_diag_2538, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2539] = new DialogModel(2539, 363, R.string.static_diag_2539, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2540] = new DialogModel(2540, 363, R.string.static_diag_2540, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2541] = new DialogModel(2541, 363, R.string.static_diag_2541, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2542] = new DialogModel(2542, 363, R.string.static_diag_2542, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2543] = new DialogModel(2543, 363, R.string.static_diag_2543, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2544] = new DialogModel(2544, 363, R.string.static_diag_2544, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2545] = new DialogModel(2545, 363, R.string.static_diag_2545, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

        // Group 364 is ids 2546 to 2554 and repeats the same nine-row order again, so groups 362
        // to 364 hold 27 ids in three lists of nine.
        DIALOG_CATALOG[2546] = new DialogModel(2546, 364, R.string.static_diag_2546, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2547] = new DialogModel(2547, 364, R.string.static_diag_2547, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2548] = new DialogModel(2548, 364, R.string.static_diag_2548, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2549] = new DialogModel(2549, 364, R.string.static_diag_2549, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2550] = new DialogModel(2550, 364, R.string.static_diag_2550, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2551] = new DialogModel(2551, 364, R.string.static_diag_2551, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2552] = new DialogModel(2552, 364, R.string.static_diag_2552, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2553] = new DialogModel(2553, 364, R.string.static_diag_2553, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2554] = new DialogModel(2554, 364, R.string.static_diag_2554, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

        // Group 365 is ids 2555 to 2563, nine char_portrait_ck_m1 rows with 1, 1, 1.
        DIALOG_CATALOG[2555] = new DialogModel(2555, 365, R.string.static_diag_2555, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2556] = new DialogModel(2556, 365, R.string.static_diag_2556, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2557] = new DialogModel(2557, 365, R.string.static_diag_2557, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2558] = new DialogModel(2558, 365, R.string.static_diag_2558, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2559] = new DialogModel(2559, 365, R.string.static_diag_2559, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2560] = new DialogModel(2560, 365, R.string.static_diag_2560, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2561] = new DialogModel(2561, 365, R.string.static_diag_2561, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2562] = new DialogModel(2562, 365, R.string.static_diag_2562, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2563] = new DialogModel(2563, 365, R.string.static_diag_2563, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 366 is ids 2564 to 2566.
        DIALOG_CATALOG[2564] = new DialogModel(2564, 366, R.string.static_diag_2564, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2565] = new DialogModel(2565, 366, R.string.static_diag_2565, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2566] = new DialogModel(2566, 366, R.string.static_diag_2566, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);

        // Group 367 is ids 2567 and 2568.
        DIALOG_CATALOG[2567] = new DialogModel(2567, 367, R.string.static_diag_2567, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2568] = new DialogModel(2568, 367, R.string.static_diag_2568, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Ids 2569 and 2570 carry group 380 although they sit between groups 367 and 368. No other
        // row has group 380, so IDX_GROUP.get(380) is [2569, 2570].
        DIALOG_CATALOG[2569] = new DialogModel(2569, 380, R.string.static_diag_2569, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2570] = new DialogModel(2570, 380, R.string.static_diag_2570, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 368 is the single id 2571.
        DIALOG_CATALOG[2571] = new DialogModel(2571, 368, R.string.static_diag_2571, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);

        // Group 369 is ids 2572 to 2587, sixteen rows with civ_portrait_corp_f_citizen.
        DIALOG_CATALOG[2572] = new DialogModel(2572, 369, R.string.static_diag_2572, R.drawable.civ_portrait_corp_f_citizen, 0, 0, 0);
        DIALOG_CATALOG[2573] = new DialogModel(2573, 369, R.string.static_diag_2573, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2574] = new DialogModel(2574, 369, R.string.static_diag_2574, R.drawable.civ_portrait_corp_f_citizen, 0, 0, 0);
        DIALOG_CATALOG[2575] = new DialogModel(2575, 369, R.string.static_diag_2575, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2576] = new DialogModel(2576, 369, R.string.static_diag_2576, R.drawable.civ_portrait_corp_f_citizen, 0, 0, 0);
        DIALOG_CATALOG[2577] = new DialogModel(2577, 369, R.string.static_diag_2577, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2578] = new DialogModel(2578, 369, R.string.static_diag_2578, R.drawable.civ_portrait_corp_f_citizen, 0, 0, 0);
        DIALOG_CATALOG[2579] = new DialogModel(2579, 369, R.string.static_diag_2579, R.drawable.civ_portrait_corp_f_citizen, 0, 0, 0);
        DIALOG_CATALOG[2580] = new DialogModel(2580, 369, R.string.static_diag_2580, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2581] = new DialogModel(2581, 369, R.string.static_diag_2581, R.drawable.civ_portrait_corp_f_citizen, 0, 0, 0);
        DIALOG_CATALOG[2582] = new DialogModel(2582, 369, R.string.static_diag_2582, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2583] = new DialogModel(2583, 369, R.string.static_diag_2583, R.drawable.civ_portrait_corp_f_citizen, 0, 0, 0);
        DIALOG_CATALOG[2584] = new DialogModel(2584, 369, R.string.static_diag_2584, R.drawable.civ_portrait_corp_f_citizen, 0, 0, 0);
        DIALOG_CATALOG[2585] = new DialogModel(2585, 369, R.string.static_diag_2585, R.drawable.civ_portrait_corp_f_citizen, 0, 0, 0);
        DIALOG_CATALOG[2586] = new DialogModel(2586, 369, R.string.static_diag_2586, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2587] = new DialogModel(2587, 369, R.string.static_diag_2587, R.drawable.civ_portrait_corp_f_citizen, 0, 0, 0);

        // Group 370 opens with ids 2588 and 2589, stops for group 371 and resumes at 2597 to 2606,
        // twelve ids in all.
        DIALOG_CATALOG[2588] = new DialogModel(2588, 370, R.string.static_diag_2588, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2589] = new DialogModel(2589, 370, R.string.static_diag_2589, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 371 opens here with ids 2590 to 2596 and resumes at 2662 to 2667, thirteen ids in
        // all.
        DIALOG_CATALOG[2590] = new DialogModel(2590, 371, R.string.static_diag_2590, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2591] = new DialogModel(2591, 371, R.string.static_diag_2591, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2592] = new DialogModel(2592, 371, R.string.static_diag_2592, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2593] = new DialogModel(2593, 371, R.string.static_diag_2593, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2594] = new DialogModel(2594, 371, R.string.static_diag_2594, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2595] = new DialogModel(2595, 371, R.string.static_diag_2595, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2596] = new DialogModel(2596, 371, R.string.static_diag_2596, R.drawable.npc_portrait_luka_p, 0, 0, 0);

        // Back to group 370 for ids 2597 to 2606; indexDialogs appends them after 2589.
        DIALOG_CATALOG[2597] = new DialogModel(2597, 370, R.string.static_diag_2597, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2598] = new DialogModel(2598, 370, R.string.static_diag_2598, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2599] = new DialogModel(2599, 370, R.string.static_diag_2599, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2600] = new DialogModel(2600, 370, R.string.static_diag_2600, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2601] = new DialogModel(2601, 370, R.string.static_diag_2601, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2602] = new DialogModel(2602, 370, R.string.static_diag_2602, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2603] = new DialogModel(2603, 370, R.string.static_diag_2603, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2604] = new DialogModel(2604, 370, R.string.static_diag_2604, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2605] = new DialogModel(2605, 370, R.string.static_diag_2605, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2606] = new DialogModel(2606, 370, R.string.static_diag_2606, R.drawable.npc_portrait_gang_2, 0, 0, 0);

        // Group 372 is ids 2607 to 2609.
        DIALOG_CATALOG[2607] = new DialogModel(2607, 372, R.string.static_diag_2607, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2608] = new DialogModel(2608, 372, R.string.static_diag_2608, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2609] = new DialogModel(2609, 372, R.string.static_diag_2609, R.drawable.npc_portrait_gang_2, 0, 0, 0);

        // Group 373 is ids 2610 to 2617, eight rows with npc_fem_tattoo.
        DIALOG_CATALOG[2610] = new DialogModel(2610, 373, R.string.static_diag_2610, R.drawable.npc_fem_tattoo, 0, 0, 0);
        DIALOG_CATALOG[2611] = new DialogModel(2611, 373, R.string.static_diag_2611, R.drawable.npc_fem_tattoo, 0, 0, 0);
        DIALOG_CATALOG[2612] = new DialogModel(2612, 373, R.string.static_diag_2612, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2613] = new DialogModel(2613, 373, R.string.static_diag_2613, R.drawable.npc_fem_tattoo, 0, 0, 0);
        DIALOG_CATALOG[2614] = new DialogModel(2614, 373, R.string.static_diag_2614, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2615] = new DialogModel(2615, 373, R.string.static_diag_2615, R.drawable.npc_fem_tattoo, 0, 0, 0);
        DIALOG_CATALOG[2616] = new DialogModel(2616, 373, R.string.static_diag_2616, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2617] = new DialogModel(2617, 373, R.string.static_diag_2617, R.drawable.npc_fem_tattoo, 0, 0, 0);

        // Group 374 is ids 2618 to 2621: 2618 has one portrait and 2619 to 2621 use
        // npc_portrait_gang_1.
        DIALOG_CATALOG[2618] = new DialogModel(2618, 374, R.string.static_diag_2618, R.drawable.npc_razors_joe, 0, 0, 0);
        DIALOG_CATALOG[2619] = new DialogModel(2619, 374, R.string.static_diag_2619, R.drawable.npc_portrait_gang_1, 0, 0, 0);
        DIALOG_CATALOG[2620] = new DialogModel(2620, 374, R.string.static_diag_2620, R.drawable.npc_portrait_gang_1, 0, 0, 0);
        DIALOG_CATALOG[2621] = new DialogModel(2621, 374, R.string.static_diag_2621, R.drawable.npc_portrait_gang_1, 0, 0, 0);

        // Group 375 is ids 2622 to 2628, seven rows.
        DIALOG_CATALOG[2622] = new DialogModel(2622, 375, R.string.static_diag_2622, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2623] = new DialogModel(2623, 375, R.string.static_diag_2623, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2624] = new DialogModel(2624, 375, R.string.static_diag_2624, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2625] = new DialogModel(2625, 375, R.string.static_diag_2625, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2626] = new DialogModel(2626, 375, R.string.static_diag_2626, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[2627] = new DialogModel(2627, 375, R.string.static_diag_2627, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2628] = new DialogModel(2628, 375, R.string.static_diag_2628, R.drawable.npc_portrait_gang_2, 0, 0, 0);

        // Group 376 is ids 2629 to 2661, 33 rows. It strictly alternates npc_fem_tattoo and
        // char_portrait_ck_m1 up to 2651 and ends with five char_portrait_ck_m1 rows.
        DIALOG_CATALOG[2629] = new DialogModel(2629, 376, R.string.static_diag_2629, R.drawable.npc_fem_tattoo, 0, 0, 0);
        DIALOG_CATALOG[2630] = new DialogModel(2630, 376, R.string.static_diag_2630, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2631] = new DialogModel(2631, 376, R.string.static_diag_2631, R.drawable.npc_fem_tattoo, 0, 0, 0);
        DIALOG_CATALOG[2632] = new DialogModel(2632, 376, R.string.static_diag_2632, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2633] = new DialogModel(2633, 376, R.string.static_diag_2633, R.drawable.npc_fem_tattoo, 0, 0, 0);
        DIALOG_CATALOG[2634] = new DialogModel(2634, 376, R.string.static_diag_2634, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2635] = new DialogModel(2635, 376, R.string.static_diag_2635, R.drawable.npc_fem_tattoo, 0, 0, 0);
        DIALOG_CATALOG[2636] = new DialogModel(2636, 376, R.string.static_diag_2636, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2637] = new DialogModel(2637, 376, R.string.static_diag_2637, R.drawable.npc_fem_tattoo, 0, 0, 0);
        DIALOG_CATALOG[2638] = new DialogModel(2638, 376, R.string.static_diag_2638, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2639] = new DialogModel(2639, 376, R.string.static_diag_2639, R.drawable.npc_fem_tattoo, 0, 0, 0);
        DIALOG_CATALOG[2640] = new DialogModel(2640, 376, R.string.static_diag_2640, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2641] = new DialogModel(2641, 376, R.string.static_diag_2641, R.drawable.npc_fem_tattoo, 0, 0, 0);
        DIALOG_CATALOG[2642] = new DialogModel(2642, 376, R.string.static_diag_2642, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2643] = new DialogModel(2643, 376, R.string.static_diag_2643, R.drawable.npc_fem_tattoo, 0, 0, 0);
        DIALOG_CATALOG[2644] = new DialogModel(2644, 376, R.string.static_diag_2644, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2645] = new DialogModel(2645, 376, R.string.static_diag_2645, R.drawable.npc_fem_tattoo, 0, 0, 0);
        DIALOG_CATALOG[2646] = new DialogModel(2646, 376, R.string.static_diag_2646, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2647] = new DialogModel(2647, 376, R.string.static_diag_2647, R.drawable.npc_fem_tattoo, 0, 0, 0);
        DIALOG_CATALOG[2648] = new DialogModel(2648, 376, R.string.static_diag_2648, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2649] = new DialogModel(2649, 376, R.string.static_diag_2649, R.drawable.npc_fem_tattoo, 0, 0, 0);
        DIALOG_CATALOG[2650] = new DialogModel(2650, 376, R.string.static_diag_2650, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2651] = new DialogModel(2651, 376, R.string.static_diag_2651, R.drawable.npc_fem_tattoo, 0, 0, 0);
        DIALOG_CATALOG[2652] = new DialogModel(2652, 376, R.string.static_diag_2652, R.drawable.npc_fem_tattoo, 0, 0, 0);
        DIALOG_CATALOG[2653] = new DialogModel(2653, 376, R.string.static_diag_2653, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2654] = new DialogModel(2654, 376, R.string.static_diag_2654, R.drawable.npc_fem_tattoo, 0, 0, 0);
        DIALOG_CATALOG[2655] = new DialogModel(2655, 376, R.string.static_diag_2655, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2656] = new DialogModel(2656, 376, R.string.static_diag_2656, R.drawable.npc_fem_tattoo, 0, 0, 0);
        DIALOG_CATALOG[2657] = new DialogModel(2657, 376, R.string.static_diag_2657, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2658] = new DialogModel(2658, 376, R.string.static_diag_2658, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2659] = new DialogModel(2659, 376, R.string.static_diag_2659, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2660] = new DialogModel(2660, 376, R.string.static_diag_2660, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2661] = new DialogModel(2661, 376, R.string.static_diag_2661, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Ids 2662 to 2667 complete group 371 after 2590 to 2596.
        DIALOG_CATALOG[2662] = new DialogModel(2662, 371, R.string.static_diag_2662, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2663] = new DialogModel(2663, 371, R.string.static_diag_2663, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2664] = new DialogModel(2664, 371, R.string.static_diag_2664, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2665] = new DialogModel(2665, 371, R.string.static_diag_2665, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2666] = new DialogModel(2666, 371, R.string.static_diag_2666, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[2667] = new DialogModel(2667, 371, R.string.static_diag_2667, R.drawable.npc_portrait_luka_p, 0, 0, 0);

        // Group 377 is ids 2668 to 2675, eight rows.
        DIALOG_CATALOG[2668] = new DialogModel(2668, 377, R.string.static_diag_2668, R.drawable.npc_razors_joe, 0, 0, 0);
        DIALOG_CATALOG[2669] = new DialogModel(2669, 377, R.string.static_diag_2669, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2670] = new DialogModel(2670, 377, R.string.static_diag_2670, R.drawable.npc_razors_joe, 0, 0, 0);
        DIALOG_CATALOG[2671] = new DialogModel(2671, 377, R.string.static_diag_2671, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2672] = new DialogModel(2672, 377, R.string.static_diag_2672, R.drawable.npc_razors_joe, 0, 0, 0);
        DIALOG_CATALOG[2673] = new DialogModel(2673, 377, R.string.static_diag_2673, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2674] = new DialogModel(2674, 377, R.string.static_diag_2674, R.drawable.npc_razors_joe, 0, 0, 0);
        DIALOG_CATALOG[2675] = new DialogModel(2675, 377, R.string.static_diag_2675, R.drawable.npc_razors_joe, 0, 0, 0);

        // Group 378 is ids 2676 to 2697, 22 rows, strictly alternating from 2678 on.
        DIALOG_CATALOG[2676] = new DialogModel(2676, 378, R.string.static_diag_2676, R.drawable.npc_razors_joe, 0, 0, 0);
        DIALOG_CATALOG[2677] = new DialogModel(2677, 378, R.string.static_diag_2677, R.drawable.npc_razors_joe, 0, 0, 0);
        DIALOG_CATALOG[2678] = new DialogModel(2678, 378, R.string.static_diag_2678, R.drawable.npc_razors_joe, 0, 0, 0);
        DIALOG_CATALOG[2679] = new DialogModel(2679, 378, R.string.static_diag_2679, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2680] = new DialogModel(2680, 378, R.string.static_diag_2680, R.drawable.npc_razors_joe, 0, 0, 0);
        DIALOG_CATALOG[2681] = new DialogModel(2681, 378, R.string.static_diag_2681, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2682] = new DialogModel(2682, 378, R.string.static_diag_2682, R.drawable.npc_razors_joe, 0, 0, 0);
        DIALOG_CATALOG[2683] = new DialogModel(2683, 378, R.string.static_diag_2683, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2684] = new DialogModel(2684, 378, R.string.static_diag_2684, R.drawable.npc_razors_joe, 0, 0, 0);
        DIALOG_CATALOG[2685] = new DialogModel(2685, 378, R.string.static_diag_2685, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2686] = new DialogModel(2686, 378, R.string.static_diag_2686, R.drawable.npc_razors_joe, 0, 0, 0);
        DIALOG_CATALOG[2687] = new DialogModel(2687, 378, R.string.static_diag_2687, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2688] = new DialogModel(2688, 378, R.string.static_diag_2688, R.drawable.npc_razors_joe, 0, 0, 0);
        DIALOG_CATALOG[2689] = new DialogModel(2689, 378, R.string.static_diag_2689, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2690] = new DialogModel(2690, 378, R.string.static_diag_2690, R.drawable.npc_razors_joe, 0, 0, 0);
        DIALOG_CATALOG[2691] = new DialogModel(2691, 378, R.string.static_diag_2691, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2692] = new DialogModel(2692, 378, R.string.static_diag_2692, R.drawable.npc_razors_joe, 0, 0, 0);
        DIALOG_CATALOG[2693] = new DialogModel(2693, 378, R.string.static_diag_2693, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2694] = new DialogModel(2694, 378, R.string.static_diag_2694, R.drawable.npc_razors_joe, 0, 0, 0);
        DIALOG_CATALOG[2695] = new DialogModel(2695, 378, R.string.static_diag_2695, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2696] = new DialogModel(2696, 378, R.string.static_diag_2696, R.drawable.npc_razors_joe, 0, 0, 0);
        DIALOG_CATALOG[2697] = new DialogModel(2697, 378, R.string.static_diag_2697, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 379 is ids 2698 to 2705, eight rows using two portraits besides
        // char_portrait_ck_m1.
        DIALOG_CATALOG[2698] = new DialogModel(2698, 379, R.string.static_diag_2698, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2699] = new DialogModel(2699, 379, R.string.static_diag_2699, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2700] = new DialogModel(2700, 379, R.string.static_diag_2700, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2701] = new DialogModel(2701, 379, R.string.static_diag_2701, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2702] = new DialogModel(2702, 379, R.string.static_diag_2702, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2703] = new DialogModel(2703, 379, R.string.static_diag_2703, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2704] = new DialogModel(2704, 379, R.string.static_diag_2704, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2705] = new DialogModel(2705, 379, R.string.static_diag_2705, R.drawable.npc_portrait_krofter, 0, 0, 0);

        // Group 381 is ids 2706 to 2732, 27 rows. Group 380 sits earlier, at 2569, so group
        // numbers are not in slot order here.
        DIALOG_CATALOG[2706] = new DialogModel(2706, 381, R.string.static_diag_2706, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2707] = new DialogModel(2707, 381, R.string.static_diag_2707, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2708] = new DialogModel(2708, 381, R.string.static_diag_2708, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2709] = new DialogModel(2709, 381, R.string.static_diag_2709, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2710] = new DialogModel(2710, 381, R.string.static_diag_2710, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2711] = new DialogModel(2711, 381, R.string.static_diag_2711, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2712] = new DialogModel(2712, 381, R.string.static_diag_2712, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2713] = new DialogModel(2713, 381, R.string.static_diag_2713, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2714] = new DialogModel(2714, 381, R.string.static_diag_2714, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2715] = new DialogModel(2715, 381, R.string.static_diag_2715, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2716] = new DialogModel(2716, 381, R.string.static_diag_2716, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2717] = new DialogModel(2717, 381, R.string.static_diag_2717, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2718] = new DialogModel(2718, 381, R.string.static_diag_2718, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2719] = new DialogModel(2719, 381, R.string.static_diag_2719, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2720] = new DialogModel(2720, 381, R.string.static_diag_2720, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2721] = new DialogModel(2721, 381, R.string.static_diag_2721, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2722] = new DialogModel(2722, 381, R.string.static_diag_2722, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2723] = new DialogModel(2723, 381, R.string.static_diag_2723, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2724] = new DialogModel(2724, 381, R.string.static_diag_2724, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2725] = new DialogModel(2725, 381, R.string.static_diag_2725, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2726] = new DialogModel(2726, 381, R.string.static_diag_2726, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2727] = new DialogModel(2727, 381, R.string.static_diag_2727, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2728] = new DialogModel(2728, 381, R.string.static_diag_2728, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2729] = new DialogModel(2729, 381, R.string.static_diag_2729, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2730] = new DialogModel(2730, 381, R.string.static_diag_2730, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[2731] = new DialogModel(2731, 381, R.string.static_diag_2731, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2732] = new DialogModel(2732, 381, R.string.static_diag_2732, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);

        // Group 382 is ids 2733 to 2738 here, plus 2750 among group 383's rows below, seven ids in
        // all.
        DIALOG_CATALOG[2733] = new DialogModel(2733, 382, R.string.static_diag_2733, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2734] = new DialogModel(2734, 382, R.string.static_diag_2734, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2735] = new DialogModel(2735, 382, R.string.static_diag_2735, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2736] = new DialogModel(2736, 382, R.string.static_diag_2736, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2737] = new DialogModel(2737, 382, R.string.static_diag_2737, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2738] = new DialogModel(2738, 382, R.string.static_diag_2738, R.drawable.npc_portrait_krofter, 0, 0, 0);

        // Group 383 is ids 2739 to 2749 and 2751 to 2752, thirteen ids, around the one group-382
        // row at 2750.
        DIALOG_CATALOG[2739] = new DialogModel(2739, 383, R.string.static_diag_2739, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2740] = new DialogModel(2740, 383, R.string.static_diag_2740, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2741] = new DialogModel(2741, 383, R.string.static_diag_2741, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2742] = new DialogModel(2742, 383, R.string.static_diag_2742, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2743] = new DialogModel(2743, 383, R.string.static_diag_2743, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2744] = new DialogModel(2744, 383, R.string.static_diag_2744, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2745] = new DialogModel(2745, 383, R.string.static_diag_2745, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2746] = new DialogModel(2746, 383, R.string.static_diag_2746, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2747] = new DialogModel(2747, 383, R.string.static_diag_2747, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2748] = new DialogModel(2748, 383, R.string.static_diag_2748, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2749] = new DialogModel(2749, 383, R.string.static_diag_2749, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        // Id 2750 carries group 382, so indexDialogs adds it to group 382's list after 2738, and
        // group 383's list jumps from 2749 to 2751.
        DIALOG_CATALOG[2750] = new DialogModel(2750, 382, R.string.static_diag_2750, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2751] = new DialogModel(2751, 383, R.string.static_diag_2751, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2752] = new DialogModel(2752, 383, R.string.static_diag_2752, R.drawable.npc_portrait_krofter, 0, 0, 0);

        // Group 384 is ids 2753 to 2782 here and 3057 to 3064 later, 38 ids.
        DIALOG_CATALOG[2753] = new DialogModel(2753, 384, R.string.static_diag_2753, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2754] = new DialogModel(2754, 384, R.string.static_diag_2754, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2755] = new DialogModel(2755, 384, R.string.static_diag_2755, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2756] = new DialogModel(2756, 384, R.string.static_diag_2756, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2757] = new DialogModel(2757, 384, R.string.static_diag_2757, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2758] = new DialogModel(2758, 384, R.string.static_diag_2758, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2759] = new DialogModel(2759, 384, R.string.static_diag_2759, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2760] = new DialogModel(2760, 384, R.string.static_diag_2760, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2761] = new DialogModel(2761, 384, R.string.static_diag_2761, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2762] = new DialogModel(2762, 384, R.string.static_diag_2762, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2763] = new DialogModel(2763, 384, R.string.static_diag_2763, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2764] = new DialogModel(2764, 384, R.string.static_diag_2764, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2765] = new DialogModel(2765, 384, R.string.static_diag_2765, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2766] = new DialogModel(2766, 384, R.string.static_diag_2766, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2767] = new DialogModel(2767, 384, R.string.static_diag_2767, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2768] = new DialogModel(2768, 384, R.string.static_diag_2768, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2769] = new DialogModel(2769, 384, R.string.static_diag_2769, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2770] = new DialogModel(2770, 384, R.string.static_diag_2770, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2771] = new DialogModel(2771, 384, R.string.static_diag_2771, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2772] = new DialogModel(2772, 384, R.string.static_diag_2772, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2773] = new DialogModel(2773, 384, R.string.static_diag_2773, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2774] = new DialogModel(2774, 384, R.string.static_diag_2774, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2775] = new DialogModel(2775, 384, R.string.static_diag_2775, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2776] = new DialogModel(2776, 384, R.string.static_diag_2776, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2777] = new DialogModel(2777, 384, R.string.static_diag_2777, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2778] = new DialogModel(2778, 384, R.string.static_diag_2778, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2779] = new DialogModel(2779, 384, R.string.static_diag_2779, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2780] = new DialogModel(2780, 384, R.string.static_diag_2780, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2781] = new DialogModel(2781, 384, R.string.static_diag_2781, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2782] = new DialogModel(2782, 384, R.string.static_diag_2782, R.drawable.npc_portrait_krofter, 0, 0, 0);

        // Group 385 is ids 2783 to 2800, eighteen rows.
        DIALOG_CATALOG[2783] = new DialogModel(2783, 385, R.string.static_diag_2783, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2784] = new DialogModel(2784, 385, R.string.static_diag_2784, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2785] = new DialogModel(2785, 385, R.string.static_diag_2785, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2786] = new DialogModel(2786, 385, R.string.static_diag_2786, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2787] = new DialogModel(2787, 385, R.string.static_diag_2787, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2788] = new DialogModel(2788, 385, R.string.static_diag_2788, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        // Row 2789 uses civ_portrait_matrix with 1, 1, 1, values otherwise seen here only on
        // char_portrait_ck_m1 rows and row 3079; row 3233 uses the same portrait with 0, 0, 0.
        DIALOG_CATALOG[2789] = new DialogModel(2789, 385, R.string.static_diag_2789, R.drawable.civ_portrait_matrix, 1, 1, 1);
        DIALOG_CATALOG[2790] = new DialogModel(2790, 385, R.string.static_diag_2790, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2791] = new DialogModel(2791, 385, R.string.static_diag_2791, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2792] = new DialogModel(2792, 385, R.string.static_diag_2792, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2793] = new DialogModel(2793, 385, R.string.static_diag_2793, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2794] = new DialogModel(2794, 385, R.string.static_diag_2794, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2795] = new DialogModel(2795, 385, R.string.static_diag_2795, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2796] = new DialogModel(2796, 385, R.string.static_diag_2796, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2797] = new DialogModel(2797, 385, R.string.static_diag_2797, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2798] = new DialogModel(2798, 385, R.string.static_diag_2798, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2799] = new DialogModel(2799, 385, R.string.static_diag_2799, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2800] = new DialogModel(2800, 385, R.string.static_diag_2800, R.drawable.npc_portrait_max_mercer, 0, 0, 0);

        // Group 386 is ids 2801 to 2804, four rows with one portrait.
        DIALOG_CATALOG[2801] = new DialogModel(2801, 386, R.string.static_diag_2801, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2802] = new DialogModel(2802, 386, R.string.static_diag_2802, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2803] = new DialogModel(2803, 386, R.string.static_diag_2803, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2804] = new DialogModel(2804, 386, R.string.static_diag_2804, R.drawable.npc_portrait_krofter, 0, 0, 0);

        // Group 387 is ids 2805 to 2824, twenty rows.
        DIALOG_CATALOG[2805] = new DialogModel(2805, 387, R.string.static_diag_2805, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2806] = new DialogModel(2806, 387, R.string.static_diag_2806, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2807] = new DialogModel(2807, 387, R.string.static_diag_2807, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2808] = new DialogModel(2808, 387, R.string.static_diag_2808, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2809] = new DialogModel(2809, 387, R.string.static_diag_2809, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2810] = new DialogModel(2810, 387, R.string.static_diag_2810, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2811] = new DialogModel(2811, 387, R.string.static_diag_2811, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2812] = new DialogModel(2812, 387, R.string.static_diag_2812, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2813] = new DialogModel(2813, 387, R.string.static_diag_2813, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2814] = new DialogModel(2814, 387, R.string.static_diag_2814, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2815] = new DialogModel(2815, 387, R.string.static_diag_2815, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2816] = new DialogModel(2816, 387, R.string.static_diag_2816, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2817] = new DialogModel(2817, 387, R.string.static_diag_2817, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2818] = new DialogModel(2818, 387, R.string.static_diag_2818, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2819] = new DialogModel(2819, 387, R.string.static_diag_2819, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2820] = new DialogModel(2820, 387, R.string.static_diag_2820, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2821] = new DialogModel(2821, 387, R.string.static_diag_2821, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2822] = new DialogModel(2822, 387, R.string.static_diag_2822, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2823] = new DialogModel(2823, 387, R.string.static_diag_2823, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2824] = new DialogModel(2824, 387, R.string.static_diag_2824, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);

        // Group 388 is ids 2825 to 2844, twenty rows ending with four char_portrait_ck_m1 rows.
        DIALOG_CATALOG[2825] = new DialogModel(2825, 388, R.string.static_diag_2825, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2826] = new DialogModel(2826, 388, R.string.static_diag_2826, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2827] = new DialogModel(2827, 388, R.string.static_diag_2827, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2828] = new DialogModel(2828, 388, R.string.static_diag_2828, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2829] = new DialogModel(2829, 388, R.string.static_diag_2829, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2830] = new DialogModel(2830, 388, R.string.static_diag_2830, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2831] = new DialogModel(2831, 388, R.string.static_diag_2831, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2832] = new DialogModel(2832, 388, R.string.static_diag_2832, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2833] = new DialogModel(2833, 388, R.string.static_diag_2833, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2834] = new DialogModel(2834, 388, R.string.static_diag_2834, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2835] = new DialogModel(2835, 388, R.string.static_diag_2835, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2836] = new DialogModel(2836, 388, R.string.static_diag_2836, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2837] = new DialogModel(2837, 388, R.string.static_diag_2837, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2838] = new DialogModel(2838, 388, R.string.static_diag_2838, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2839] = new DialogModel(2839, 388, R.string.static_diag_2839, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2840] = new DialogModel(2840, 388, R.string.static_diag_2840, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2841] = new DialogModel(2841, 388, R.string.static_diag_2841, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2842] = new DialogModel(2842, 388, R.string.static_diag_2842, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2843] = new DialogModel(2843, 388, R.string.static_diag_2843, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2844] = new DialogModel(2844, 388, R.string.static_diag_2844, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 389 is ids 2845 to 2851, seven rows.
        DIALOG_CATALOG[2845] = new DialogModel(2845, 389, R.string.static_diag_2845, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2846] = new DialogModel(2846, 389, R.string.static_diag_2846, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2847] = new DialogModel(2847, 389, R.string.static_diag_2847, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2848] = new DialogModel(2848, 389, R.string.static_diag_2848, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2849] = new DialogModel(2849, 389, R.string.static_diag_2849, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2850] = new DialogModel(2850, 389, R.string.static_diag_2850, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2851] = new DialogModel(2851, 389, R.string.static_diag_2851, R.drawable.npc_portrait_krofter, 0, 0, 0);

        // Group 390 is ids 2852 to 2860, nine rows with no char_portrait_ck_m1 row.
        DIALOG_CATALOG[2852] = new DialogModel(2852, 390, R.string.static_diag_2852, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2853] = new DialogModel(2853, 390, R.string.static_diag_2853, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2854] = new DialogModel(2854, 390, R.string.static_diag_2854, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2855] = new DialogModel(2855, 390, R.string.static_diag_2855, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2856] = new DialogModel(2856, 390, R.string.static_diag_2856, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2857] = new DialogModel(2857, 390, R.string.static_diag_2857, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2858] = new DialogModel(2858, 390, R.string.static_diag_2858, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2859] = new DialogModel(2859, 390, R.string.static_diag_2859, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2860] = new DialogModel(2860, 390, R.string.static_diag_2860, R.drawable.npc_portrait_krofter, 0, 0, 0);

        // Group 391 is ids 2861 to 2892, 32 rows, ending with three char_portrait_ck_m1 rows.
        DIALOG_CATALOG[2861] = new DialogModel(2861, 391, R.string.static_diag_2861, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2862] = new DialogModel(2862, 391, R.string.static_diag_2862, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2863] = new DialogModel(2863, 391, R.string.static_diag_2863, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2864] = new DialogModel(2864, 391, R.string.static_diag_2864, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2865] = new DialogModel(2865, 391, R.string.static_diag_2865, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2866] = new DialogModel(2866, 391, R.string.static_diag_2866, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2867] = new DialogModel(2867, 391, R.string.static_diag_2867, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2868] = new DialogModel(2868, 391, R.string.static_diag_2868, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2869] = new DialogModel(2869, 391, R.string.static_diag_2869, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2870] = new DialogModel(2870, 391, R.string.static_diag_2870, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2871] = new DialogModel(2871, 391, R.string.static_diag_2871, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2872] = new DialogModel(2872, 391, R.string.static_diag_2872, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2873] = new DialogModel(2873, 391, R.string.static_diag_2873, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2874] = new DialogModel(2874, 391, R.string.static_diag_2874, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2875] = new DialogModel(2875, 391, R.string.static_diag_2875, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2876] = new DialogModel(2876, 391, R.string.static_diag_2876, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2877] = new DialogModel(2877, 391, R.string.static_diag_2877, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2878] = new DialogModel(2878, 391, R.string.static_diag_2878, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2879] = new DialogModel(2879, 391, R.string.static_diag_2879, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2880] = new DialogModel(2880, 391, R.string.static_diag_2880, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2881] = new DialogModel(2881, 391, R.string.static_diag_2881, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2882] = new DialogModel(2882, 391, R.string.static_diag_2882, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2883] = new DialogModel(2883, 391, R.string.static_diag_2883, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2884] = new DialogModel(2884, 391, R.string.static_diag_2884, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2885] = new DialogModel(2885, 391, R.string.static_diag_2885, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2886] = new DialogModel(2886, 391, R.string.static_diag_2886, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2887] = new DialogModel(2887, 391, R.string.static_diag_2887, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2888] = new DialogModel(2888, 391, R.string.static_diag_2888, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2889] = new DialogModel(2889, 391, R.string.static_diag_2889, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2890] = new DialogModel(2890, 391, R.string.static_diag_2890, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2891] = new DialogModel(2891, 391, R.string.static_diag_2891, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2892] = new DialogModel(2892, 391, R.string.static_diag_2892, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 392 is ids 2893 to 2902, ten rows.
        DIALOG_CATALOG[2893] = new DialogModel(2893, 392, R.string.static_diag_2893, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2894] = new DialogModel(2894, 392, R.string.static_diag_2894, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2895] = new DialogModel(2895, 392, R.string.static_diag_2895, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2896] = new DialogModel(2896, 392, R.string.static_diag_2896, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2897] = new DialogModel(2897, 392, R.string.static_diag_2897, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2898] = new DialogModel(2898, 392, R.string.static_diag_2898, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2899] = new DialogModel(2899, 392, R.string.static_diag_2899, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2900] = new DialogModel(2900, 392, R.string.static_diag_2900, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2901] = new DialogModel(2901, 392, R.string.static_diag_2901, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2902] = new DialogModel(2902, 392, R.string.static_diag_2902, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);

        // Group 393 is ids 2903 to 2907, five rows with no char_portrait_ck_m1 row.
        DIALOG_CATALOG[2903] = new DialogModel(2903, 393, R.string.static_diag_2903, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2904] = new DialogModel(2904, 393, R.string.static_diag_2904, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2905] = new DialogModel(2905, 393, R.string.static_diag_2905, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2906] = new DialogModel(2906, 393, R.string.static_diag_2906, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2907] = new DialogModel(2907, 393, R.string.static_diag_2907, R.drawable.npc_portrait_krofter, 0, 0, 0);

        // Group 394 is ids 2908 to 2922, fifteen rows ending with five char_portrait_ck_m1 rows.
        DIALOG_CATALOG[2908] = new DialogModel(2908, 394, R.string.static_diag_2908, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2909] = new DialogModel(2909, 394, R.string.static_diag_2909, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2910] = new DialogModel(2910, 394, R.string.static_diag_2910, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2911] = new DialogModel(2911, 394, R.string.static_diag_2911, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2912] = new DialogModel(2912, 394, R.string.static_diag_2912, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2913] = new DialogModel(2913, 394, R.string.static_diag_2913, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2914] = new DialogModel(2914, 394, R.string.static_diag_2914, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2915] = new DialogModel(2915, 394, R.string.static_diag_2915, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2916] = new DialogModel(2916, 394, R.string.static_diag_2916, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2917] = new DialogModel(2917, 394, R.string.static_diag_2917, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2918] = new DialogModel(2918, 394, R.string.static_diag_2918, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2919] = new DialogModel(2919, 394, R.string.static_diag_2919, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2920] = new DialogModel(2920, 394, R.string.static_diag_2920, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2921] = new DialogModel(2921, 394, R.string.static_diag_2921, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2922] = new DialogModel(2922, 394, R.string.static_diag_2922, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 395 is ids 2923 to 2927 here and 3052 later, six ids.
        DIALOG_CATALOG[2923] = new DialogModel(2923, 395, R.string.static_diag_2923, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2924] = new DialogModel(2924, 395, R.string.static_diag_2924, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2925] = new DialogModel(2925, 395, R.string.static_diag_2925, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2926] = new DialogModel(2926, 395, R.string.static_diag_2926, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2927] = new DialogModel(2927, 395, R.string.static_diag_2927, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 396 is ids 2928 to 2933, six rows.
        DIALOG_CATALOG[2928] = new DialogModel(2928, 396, R.string.static_diag_2928, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[2929] = new DialogModel(2929, 396, R.string.static_diag_2929, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[2930] = new DialogModel(2930, 396, R.string.static_diag_2930, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2931] = new DialogModel(2931, 396, R.string.static_diag_2931, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[2932] = new DialogModel(2932, 396, R.string.static_diag_2932, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[2933] = new DialogModel(2933, 396, R.string.static_diag_2933, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);

        // Group 397 is ids 2934 to 2938, five rows with one portrait.
        DIALOG_CATALOG[2934] = new DialogModel(2934, 397, R.string.static_diag_2934, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[2935] = new DialogModel(2935, 397, R.string.static_diag_2935, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[2936] = new DialogModel(2936, 397, R.string.static_diag_2936, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[2937] = new DialogModel(2937, 397, R.string.static_diag_2937, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[2938] = new DialogModel(2938, 397, R.string.static_diag_2938, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);

        // Group 398 is ids 2939 to 2948, ten rows: the first two use one portrait and the rest,
        // from 2941, use another or char_portrait_ck_m1.
        DIALOG_CATALOG[2939] = new DialogModel(2939, 398, R.string.static_diag_2939, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2940] = new DialogModel(2940, 398, R.string.static_diag_2940, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[2941] = new DialogModel(2941, 398, R.string.static_diag_2941, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2942] = new DialogModel(2942, 398, R.string.static_diag_2942, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2943] = new DialogModel(2943, 398, R.string.static_diag_2943, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2944] = new DialogModel(2944, 398, R.string.static_diag_2944, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2945] = new DialogModel(2945, 398, R.string.static_diag_2945, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2946] = new DialogModel(2946, 398, R.string.static_diag_2946, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2947] = new DialogModel(2947, 398, R.string.static_diag_2947, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2948] = new DialogModel(2948, 398, R.string.static_diag_2948, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 399 is ids 2949 to 2953, five rows with one portrait.
        DIALOG_CATALOG[2949] = new DialogModel(2949, 399, R.string.static_diag_2949, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2950] = new DialogModel(2950, 399, R.string.static_diag_2950, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2951] = new DialogModel(2951, 399, R.string.static_diag_2951, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2952] = new DialogModel(2952, 399, R.string.static_diag_2952, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[2953] = new DialogModel(2953, 399, R.string.static_diag_2953, R.drawable.npc_portrait_lt_simon, 0, 0, 0);

        // Group 400 is ids 2954 to 2960, seven rows.
        DIALOG_CATALOG[2954] = new DialogModel(2954, 400, R.string.static_diag_2954, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2955] = new DialogModel(2955, 400, R.string.static_diag_2955, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2956] = new DialogModel(2956, 400, R.string.static_diag_2956, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2957] = new DialogModel(2957, 400, R.string.static_diag_2957, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2958] = new DialogModel(2958, 400, R.string.static_diag_2958, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2959] = new DialogModel(2959, 400, R.string.static_diag_2959, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[2960] = new DialogModel(2960, 400, R.string.static_diag_2960, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 401 is ids 2961 to 2966, six rows.
        DIALOG_CATALOG[2961] = new DialogModel(2961, 401, R.string.static_diag_2961, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2962] = new DialogModel(2962, 401, R.string.static_diag_2962, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2963] = new DialogModel(2963, 401, R.string.static_diag_2963, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2964] = new DialogModel(2964, 401, R.string.static_diag_2964, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2965] = new DialogModel(2965, 401, R.string.static_diag_2965, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2966] = new DialogModel(2966, 401, R.string.static_diag_2966, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 402 is ids 2967 to 2971, five alternating rows.
        DIALOG_CATALOG[2967] = new DialogModel(2967, 402, R.string.static_diag_2967, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2968] = new DialogModel(2968, 402, R.string.static_diag_2968, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2969] = new DialogModel(2969, 402, R.string.static_diag_2969, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);
        DIALOG_CATALOG[2970] = new DialogModel(2970, 402, R.string.static_diag_2970, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2971] = new DialogModel(2971, 402, R.string.static_diag_2971, R.drawable.npc_portrait_moxa_trow, 0, 0, 0);


        // Group 403 is ids 2972 to 2980 here and 3054 to 3056 later, twelve ids.
        DIALOG_CATALOG[2972] = new DialogModel(2972, 403, R.string.static_diag_2972, R.drawable.npc_portrait_corp_armored, 0, 0, 0);
        DIALOG_CATALOG[2973] = new DialogModel(2973, 403, R.string.static_diag_2973, R.drawable.npc_portrait_corp_rep, 0, 0, 0);
        DIALOG_CATALOG[2974] = new DialogModel(2974, 403, R.string.static_diag_2974, R.drawable.npc_portrait_corp_armored, 0, 0, 0);
        DIALOG_CATALOG[2975] = new DialogModel(2975, 403, R.string.static_diag_2975, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2976] = new DialogModel(2976, 403, R.string.static_diag_2976, R.drawable.npc_portrait_corp_rep, 0, 0, 0);
        DIALOG_CATALOG[2977] = new DialogModel(2977, 403, R.string.static_diag_2977, R.drawable.npc_portrait_corp_rep, 0, 0, 0);
        DIALOG_CATALOG[2978] = new DialogModel(2978, 403, R.string.static_diag_2978, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2979] = new DialogModel(2979, 403, R.string.static_diag_2979, R.drawable.npc_portrait_corp_rep, 0, 0, 0);
        DIALOG_CATALOG[2980] = new DialogModel(2980, 403, R.string.static_diag_2980, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 404 is ids 2981 and 2982, both char_portrait_ck_m1.
        DIALOG_CATALOG[2981] = new DialogModel(2981, 404, R.string.static_diag_2981, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2982] = new DialogModel(2982, 404, R.string.static_diag_2982, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 405 is ids 2983 to 3002, twenty rows ending with six char_portrait_ck_m1 rows.
        DIALOG_CATALOG[2983] = new DialogModel(2983, 405, R.string.static_diag_2983, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2984] = new DialogModel(2984, 405, R.string.static_diag_2984, R.drawable.npc_portrait_street_elder, 0, 0, 0);
        DIALOG_CATALOG[2985] = new DialogModel(2985, 405, R.string.static_diag_2985, R.drawable.npc_portrait_street_elder, 0, 0, 0);
        DIALOG_CATALOG[2986] = new DialogModel(2986, 405, R.string.static_diag_2986, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2987] = new DialogModel(2987, 405, R.string.static_diag_2987, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2988] = new DialogModel(2988, 405, R.string.static_diag_2988, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2989] = new DialogModel(2989, 405, R.string.static_diag_2989, R.drawable.npc_portrait_street_elder, 0, 0, 0);
        DIALOG_CATALOG[2990] = new DialogModel(2990, 405, R.string.static_diag_2990, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[2991] = new DialogModel(2991, 405, R.string.static_diag_2991, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2992] = new DialogModel(2992, 405, R.string.static_diag_2992, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2993] = new DialogModel(2993, 405, R.string.static_diag_2993, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2994] = new DialogModel(2994, 405, R.string.static_diag_2994, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2995] = new DialogModel(2995, 405, R.string.static_diag_2995, R.drawable.npc_portrait_street_elder, 0, 0, 0);
        DIALOG_CATALOG[2996] = new DialogModel(2996, 405, R.string.static_diag_2996, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[2997] = new DialogModel(2997, 405, R.string.static_diag_2997, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2998] = new DialogModel(2998, 405, R.string.static_diag_2998, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[2999] = new DialogModel(2999, 405, R.string.static_diag_2999, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3000] = new DialogModel(3000, 405, R.string.static_diag_3000, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3001] = new DialogModel(3001, 405, R.string.static_diag_3001, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3002] = new DialogModel(3002, 405, R.string.static_diag_3002, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 406 is ids 3003 to 3022, twenty rows ending with seven char_portrait_ck_m1 rows.
        DIALOG_CATALOG[3003] = new DialogModel(3003, 406, R.string.static_diag_3003, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[3004] = new DialogModel(3004, 406, R.string.static_diag_3004, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3005] = new DialogModel(3005, 406, R.string.static_diag_3005, R.drawable.npc_portrait_street_elder, 0, 0, 0);
        DIALOG_CATALOG[3006] = new DialogModel(3006, 406, R.string.static_diag_3006, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[3007] = new DialogModel(3007, 406, R.string.static_diag_3007, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[3008] = new DialogModel(3008, 406, R.string.static_diag_3008, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[3009] = new DialogModel(3009, 406, R.string.static_diag_3009, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[3010] = new DialogModel(3010, 406, R.string.static_diag_3010, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[3011] = new DialogModel(3011, 406, R.string.static_diag_3011, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[3012] = new DialogModel(3012, 406, R.string.static_diag_3012, R.drawable.npc_portrait_street_elder, 0, 0, 0);
        DIALOG_CATALOG[3013] = new DialogModel(3013, 406, R.string.static_diag_3013, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[3014] = new DialogModel(3014, 406, R.string.static_diag_3014, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[3015] = new DialogModel(3015, 406, R.string.static_diag_3015, R.drawable.npc_portrait_street_elder, 0, 0, 0);
        DIALOG_CATALOG[3016] = new DialogModel(3016, 406, R.string.static_diag_3016, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3017] = new DialogModel(3017, 406, R.string.static_diag_3017, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3018] = new DialogModel(3018, 406, R.string.static_diag_3018, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3019] = new DialogModel(3019, 406, R.string.static_diag_3019, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3020] = new DialogModel(3020, 406, R.string.static_diag_3020, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3021] = new DialogModel(3021, 406, R.string.static_diag_3021, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3022] = new DialogModel(3022, 406, R.string.static_diag_3022, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 407 is ids 3023 to 3032, ten rows.
        DIALOG_CATALOG[3023] = new DialogModel(3023, 407, R.string.static_diag_3023, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[3024] = new DialogModel(3024, 407, R.string.static_diag_3024, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3025] = new DialogModel(3025, 407, R.string.static_diag_3025, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[3026] = new DialogModel(3026, 407, R.string.static_diag_3026, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3027] = new DialogModel(3027, 407, R.string.static_diag_3027, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[3028] = new DialogModel(3028, 407, R.string.static_diag_3028, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3029] = new DialogModel(3029, 407, R.string.static_diag_3029, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[3030] = new DialogModel(3030, 407, R.string.static_diag_3030, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[3031] = new DialogModel(3031, 407, R.string.static_diag_3031, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[3032] = new DialogModel(3032, 407, R.string.static_diag_3032, R.drawable.npc_portrait_mallor_true, 0, 0, 0);

        // Group 408 is ids 3033 to 3041, nine rows.
        DIALOG_CATALOG[3033] = new DialogModel(3033, 408, R.string.static_diag_3033, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[3034] = new DialogModel(3034, 408, R.string.static_diag_3034, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3035] = new DialogModel(3035, 408, R.string.static_diag_3035, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[3036] = new DialogModel(3036, 408, R.string.static_diag_3036, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3037] = new DialogModel(3037, 408, R.string.static_diag_3037, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[3038] = new DialogModel(3038, 408, R.string.static_diag_3038, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3039] = new DialogModel(3039, 408, R.string.static_diag_3039, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[3040] = new DialogModel(3040, 408, R.string.static_diag_3040, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[3041] = new DialogModel(3041, 408, R.string.static_diag_3041, R.drawable.npc_portrait_mallor_true, 0, 0, 0);

        // Group 409 is ids 3042 to 3051, ten rows.
        DIALOG_CATALOG[3042] = new DialogModel(3042, 409, R.string.static_diag_3042, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[3043] = new DialogModel(3043, 409, R.string.static_diag_3043, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[3044] = new DialogModel(3044, 409, R.string.static_diag_3044, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3045] = new DialogModel(3045, 409, R.string.static_diag_3045, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[3046] = new DialogModel(3046, 409, R.string.static_diag_3046, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3047] = new DialogModel(3047, 409, R.string.static_diag_3047, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[3048] = new DialogModel(3048, 409, R.string.static_diag_3048, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3049] = new DialogModel(3049, 409, R.string.static_diag_3049, R.drawable.npc_portrait_mallor_true, 0, 0, 0);
        DIALOG_CATALOG[3050] = new DialogModel(3050, 409, R.string.static_diag_3050, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3051] = new DialogModel(3051, 409, R.string.static_diag_3051, R.drawable.npc_portrait_mallor_true, 0, 0, 0);

        // Id 3052 returns to group 395, last seen at 2927, and the index appends it there.
        DIALOG_CATALOG[3052] = new DialogModel(3052, 395, R.string.static_diag_3052, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);

        // Group 410 opens with id 3053 and later gains 3065 and 3070 to 3078: eleven ids, all
        // char_portrait_ck_m1.
        DIALOG_CATALOG[3053] = new DialogModel(3053, 410, R.string.static_diag_3053, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Ids 3054 to 3056 return to group 403.
        DIALOG_CATALOG[3054] = new DialogModel(3054, 403, R.string.static_diag_3054, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3055] = new DialogModel(3055, 403, R.string.static_diag_3055, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3056] = new DialogModel(3056, 403, R.string.static_diag_3056, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Ids 3057 to 3064 return to group 384 and follow 2782 in its list.
        DIALOG_CATALOG[3057] = new DialogModel(3057, 384, R.string.static_diag_3057, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[3058] = new DialogModel(3058, 384, R.string.static_diag_3058, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[3059] = new DialogModel(3059, 384, R.string.static_diag_3059, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[3060] = new DialogModel(3060, 384, R.string.static_diag_3060, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[3061] = new DialogModel(3061, 384, R.string.static_diag_3061, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[3062] = new DialogModel(3062, 384, R.string.static_diag_3062, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[3063] = new DialogModel(3063, 384, R.string.static_diag_3063, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[3064] = new DialogModel(3064, 384, R.string.static_diag_3064, R.drawable.npc_portrait_krofter, 0, 0, 0);

        // Id 3065 is group 410's second row.
        DIALOG_CATALOG[3065] = new DialogModel(3065, 410, R.string.static_diag_3065, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 411 is ids 3066 to 3069.
        DIALOG_CATALOG[3066] = new DialogModel(3066, 411, R.string.static_diag_3066, R.drawable.npc_portrait_corp_rep, 0, 0, 0);
        DIALOG_CATALOG[3067] = new DialogModel(3067, 411, R.string.static_diag_3067, R.drawable.npc_portrait_corp_rep, 0, 0, 0);
        DIALOG_CATALOG[3068] = new DialogModel(3068, 411, R.string.static_diag_3068, R.drawable.npc_portrait_corp_rep, 0, 0, 0);
        DIALOG_CATALOG[3069] = new DialogModel(3069, 411, R.string.static_diag_3069, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Ids 3070 to 3078 complete group 410.
        DIALOG_CATALOG[3070] = new DialogModel(3070, 410, R.string.static_diag_3070, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3071] = new DialogModel(3071, 410, R.string.static_diag_3071, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3072] = new DialogModel(3072, 410, R.string.static_diag_3072, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3073] = new DialogModel(3073, 410, R.string.static_diag_3073, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3074] = new DialogModel(3074, 410, R.string.static_diag_3074, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3075] = new DialogModel(3075, 410, R.string.static_diag_3075, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3076] = new DialogModel(3076, 410, R.string.static_diag_3076, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3077] = new DialogModel(3077, 410, R.string.static_diag_3077, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3078] = new DialogModel(3078, 410, R.string.static_diag_3078, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 412 is ids 3079 to 3083. Row 3079 uses npc_portrait_fixer_2 with 1, 1, 1, while
        // 2023 uses that portrait with 1, 0, 1 and group 313 with 0, 0, 0.
        DIALOG_CATALOG[3079] = new DialogModel(3079, 412, R.string.static_diag_3079, R.drawable.npc_portrait_fixer_2, 1, 1, 1);
        DIALOG_CATALOG[3080] = new DialogModel(3080, 412, R.string.static_diag_3080, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3081] = new DialogModel(3081, 412, R.string.static_diag_3081, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3082] = new DialogModel(3082, 412, R.string.static_diag_3082, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3083] = new DialogModel(3083, 412, R.string.static_diag_3083, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 413 is ids 3084 to 3088, five rows, all npc_fem_1.
        DIALOG_CATALOG[3084] = new DialogModel(3084, 413, R.string.static_diag_3084, R.drawable.npc_fem_1, 0, 0, 0);
        DIALOG_CATALOG[3085] = new DialogModel(3085, 413, R.string.static_diag_3085, R.drawable.npc_fem_1, 0, 0, 0);
        DIALOG_CATALOG[3086] = new DialogModel(3086, 413, R.string.static_diag_3086, R.drawable.npc_fem_1, 0, 0, 0);
        DIALOG_CATALOG[3087] = new DialogModel(3087, 413, R.string.static_diag_3087, R.drawable.npc_fem_1, 0, 0, 0);
        DIALOG_CATALOG[3088] = new DialogModel(3088, 413, R.string.static_diag_3088, R.drawable.npc_fem_1, 0, 0, 0);

        // Group 414 is ids 3089 to 3099, eleven rows.
        DIALOG_CATALOG[3089] = new DialogModel(3089, 414, R.string.static_diag_3089, R.drawable.npc_portrait_street_elder, 0, 0, 0);
        DIALOG_CATALOG[3090] = new DialogModel(3090, 414, R.string.static_diag_3090, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3091] = new DialogModel(3091, 414, R.string.static_diag_3091, R.drawable.npc_portrait_street_elder, 0, 0, 0);
        DIALOG_CATALOG[3092] = new DialogModel(3092, 414, R.string.static_diag_3092, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3093] = new DialogModel(3093, 414, R.string.static_diag_3093, R.drawable.npc_portrait_street_elder, 0, 0, 0);
        DIALOG_CATALOG[3094] = new DialogModel(3094, 414, R.string.static_diag_3094, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3095] = new DialogModel(3095, 414, R.string.static_diag_3095, R.drawable.npc_portrait_street_elder, 0, 0, 0);
        DIALOG_CATALOG[3096] = new DialogModel(3096, 414, R.string.static_diag_3096, R.drawable.npc_portrait_street_elder, 0, 0, 0);
        DIALOG_CATALOG[3097] = new DialogModel(3097, 414, R.string.static_diag_3097, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3098] = new DialogModel(3098, 414, R.string.static_diag_3098, R.drawable.npc_portrait_street_elder, 0, 0, 0);
        DIALOG_CATALOG[3099] = new DialogModel(3099, 414, R.string.static_diag_3099, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 415 is ids 3100 to 3107, eight rows.
        DIALOG_CATALOG[3100] = new DialogModel(3100, 415, R.string.static_diag_3100, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[3101] = new DialogModel(3101, 415, R.string.static_diag_3101, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[3102] = new DialogModel(3102, 415, R.string.static_diag_3102, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3103] = new DialogModel(3103, 415, R.string.static_diag_3103, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[3104] = new DialogModel(3104, 415, R.string.static_diag_3104, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[3105] = new DialogModel(3105, 415, R.string.static_diag_3105, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3106] = new DialogModel(3106, 415, R.string.static_diag_3106, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[3107] = new DialogModel(3107, 415, R.string.static_diag_3107, R.drawable.npc_portrait_luka_p, 0, 0, 0);

        // Group 416 is ids 3108 and 3109.
        DIALOG_CATALOG[3108] = new DialogModel(3108, 416, R.string.static_diag_3108, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
        DIALOG_CATALOG[3109] = new DialogModel(3109, 416, R.string.static_diag_3109, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

        // Id 3110 is group 343's second row, after 2312.
        DIALOG_CATALOG[3110] = new DialogModel(3110, 343, R.string.static_diag_3110, R.drawable.npc_portrait_lt_simon, 0, 0, 0);

        // Groups 418, 419 and 420 take single rows, ids 3111 to 3113, before any row of group 417,
        // so slot order here runs 418, 419, 420, 417.
        DIALOG_CATALOG[3111] = new DialogModel(3111, 418, R.string.static_diag_3111, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

        DIALOG_CATALOG[3112] = new DialogModel(3112, 419, R.string.static_diag_3112, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        DIALOG_CATALOG[3113] = new DialogModel(3113, 420, R.string.static_diag_3113, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 417 is ids 3114 to 3131, eighteen rows.
        DIALOG_CATALOG[3114] = new DialogModel(3114, 417, R.string.static_diag_3114, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[3115] = new DialogModel(3115, 417, R.string.static_diag_3115, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[3116] = new DialogModel(3116, 417, R.string.static_diag_3116, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3117] = new DialogModel(3117, 417, R.string.static_diag_3117, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[3118] = new DialogModel(3118, 417, R.string.static_diag_3118, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3119] = new DialogModel(3119, 417, R.string.static_diag_3119, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3120] = new DialogModel(3120, 417, R.string.static_diag_3120, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[3121] = new DialogModel(3121, 417, R.string.static_diag_3121, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[3122] = new DialogModel(3122, 417, R.string.static_diag_3122, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3123] = new DialogModel(3123, 417, R.string.static_diag_3123, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[3124] = new DialogModel(3124, 417, R.string.static_diag_3124, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3125] = new DialogModel(3125, 417, R.string.static_diag_3125, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[3126] = new DialogModel(3126, 417, R.string.static_diag_3126, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3127] = new DialogModel(3127, 417, R.string.static_diag_3127, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[3128] = new DialogModel(3128, 417, R.string.static_diag_3128, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[3129] = new DialogModel(3129, 417, R.string.static_diag_3129, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        DIALOG_CATALOG[3130] = new DialogModel(3130, 417, R.string.static_diag_3130, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3131] = new DialogModel(3131, 417, R.string.static_diag_3131, R.drawable.npc_portrait_lt_simon, 0, 0, 0);

        // Group 421 is the single id 3132.
        DIALOG_CATALOG[3132] = new DialogModel(3132, 421, R.string.static_diag_3132, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

        // Group 422 is ids 3133 to 3135.
        DIALOG_CATALOG[3133] = new DialogModel(3133, 422, R.string.static_diag_3133, R.drawable.npc_portrait_gang_1, 0, 0, 0);
        DIALOG_CATALOG[3134] = new DialogModel(3134, 422, R.string.static_diag_3134, R.drawable.npc_portrait_gang_1, 0, 0, 0);
        DIALOG_CATALOG[3135] = new DialogModel(3135, 422, R.string.static_diag_3135, R.drawable.npc_portrait_gang_1, 0, 0, 0);

        // Group 423 starts here with ids 3136 to 3150 and returns twice, at 3162 to 3174 and at
        // 3206 to 3207, thirty ids in all.
        DIALOG_CATALOG[3136] = new DialogModel(3136, 423, R.string.static_diag_3136, R.drawable.npc_portrait_gang_1, 0, 0, 0);
        DIALOG_CATALOG[3137] = new DialogModel(3137, 423, R.string.static_diag_3137, R.drawable.npc_portrait_gang_1, 0, 0, 0);
        DIALOG_CATALOG[3138] = new DialogModel(3138, 423, R.string.static_diag_3138, R.drawable.civ_portrait_street_f_citizen, 0, 0, 0);
        DIALOG_CATALOG[3139] = new DialogModel(3139, 423, R.string.static_diag_3139, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[3140] = new DialogModel(3140, 423, R.string.static_diag_3140, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[3141] = new DialogModel(3141, 423, R.string.static_diag_3141, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[3142] = new DialogModel(3142, 423, R.string.static_diag_3142, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3143] = new DialogModel(3143, 423, R.string.static_diag_3143, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[3144] = new DialogModel(3144, 423, R.string.static_diag_3144, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3145] = new DialogModel(3145, 423, R.string.static_diag_3145, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[3146] = new DialogModel(3146, 423, R.string.static_diag_3146, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[3147] = new DialogModel(3147, 423, R.string.static_diag_3147, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3148] = new DialogModel(3148, 423, R.string.static_diag_3148, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[3149] = new DialogModel(3149, 423, R.string.static_diag_3149, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3150] = new DialogModel(3150, 423, R.string.static_diag_3150, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);

        // Group 424 is ids 3151 to 3155, five rows with one portrait.
        DIALOG_CATALOG[3151] = new DialogModel(3151, 424, R.string.static_diag_3151, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[3152] = new DialogModel(3152, 424, R.string.static_diag_3152, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[3153] = new DialogModel(3153, 424, R.string.static_diag_3153, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[3154] = new DialogModel(3154, 424, R.string.static_diag_3154, R.drawable.npc_portrait_gang_2, 0, 0, 0);
        DIALOG_CATALOG[3155] = new DialogModel(3155, 424, R.string.static_diag_3155, R.drawable.npc_portrait_gang_2, 0, 0, 0);

        // Group 425 is the single id 3156.
        DIALOG_CATALOG[3156] = new DialogModel(3156, 425, R.string.static_diag_3156, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);

        // Group 426 is ids 3157 to 3160.
        DIALOG_CATALOG[3157] = new DialogModel(3157, 426, R.string.static_diag_3157, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
        DIALOG_CATALOG[3158] = new DialogModel(3158, 426, R.string.static_diag_3158, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
        DIALOG_CATALOG[3159] = new DialogModel(3159, 426, R.string.static_diag_3159, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
        DIALOG_CATALOG[3160] = new DialogModel(3160, 426, R.string.static_diag_3160, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);

        // Group 427 is the single id 3161.
        DIALOG_CATALOG[3161] = new DialogModel(3161, 427, R.string.static_diag_3161, R.drawable.npc_portrait_gang_1, 0, 0, 0);

        // Ids 3162 to 3174 return to group 423.
        DIALOG_CATALOG[3162] = new DialogModel(3162, 423, R.string.static_diag_3162, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3163] = new DialogModel(3163, 423, R.string.static_diag_3163, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[3164] = new DialogModel(3164, 423, R.string.static_diag_3164, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[3165] = new DialogModel(3165, 423, R.string.static_diag_3165, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[3166] = new DialogModel(3166, 423, R.string.static_diag_3166, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[3167] = new DialogModel(3167, 423, R.string.static_diag_3167, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[3168] = new DialogModel(3168, 423, R.string.static_diag_3168, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[3169] = new DialogModel(3169, 423, R.string.static_diag_3169, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3170] = new DialogModel(3170, 423, R.string.static_diag_3170, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[3171] = new DialogModel(3171, 423, R.string.static_diag_3171, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3172] = new DialogModel(3172, 423, R.string.static_diag_3172, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[3173] = new DialogModel(3173, 423, R.string.static_diag_3173, R.drawable.npc_portrait_sean_kelly, 0, 0, 0);
        DIALOG_CATALOG[3174] = new DialogModel(3174, 423, R.string.static_diag_3174, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 428 is the single id 3175.
        DIALOG_CATALOG[3175] = new DialogModel(3175, 428, R.string.static_diag_3175, R.drawable.npc_portrait_gang_1, 0, 0, 0);

        // Group 429 is ids 3176 to 3205, thirty rows; its portrait that is not char_portrait_ck_m1
        // changes at 3187.
        DIALOG_CATALOG[3176] = new DialogModel(3176, 429, R.string.static_diag_3176, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
        DIALOG_CATALOG[3177] = new DialogModel(3177, 429, R.string.static_diag_3177, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3178] = new DialogModel(3178, 429, R.string.static_diag_3178, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
        DIALOG_CATALOG[3179] = new DialogModel(3179, 429, R.string.static_diag_3179, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3180] = new DialogModel(3180, 429, R.string.static_diag_3180, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
        DIALOG_CATALOG[3181] = new DialogModel(3181, 429, R.string.static_diag_3181, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3182] = new DialogModel(3182, 429, R.string.static_diag_3182, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3183] = new DialogModel(3183, 429, R.string.static_diag_3183, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
        DIALOG_CATALOG[3184] = new DialogModel(3184, 429, R.string.static_diag_3184, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3185] = new DialogModel(3185, 429, R.string.static_diag_3185, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
        DIALOG_CATALOG[3186] = new DialogModel(3186, 429, R.string.static_diag_3186, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3187] = new DialogModel(3187, 429, R.string.static_diag_3187, R.drawable.npc_portrait_side_arm_gerrin, 0, 0, 0);
        DIALOG_CATALOG[3188] = new DialogModel(3188, 429, R.string.static_diag_3188, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3189] = new DialogModel(3189, 429, R.string.static_diag_3189, R.drawable.npc_portrait_side_arm_gerrin, 0, 0, 0);
        DIALOG_CATALOG[3190] = new DialogModel(3190, 429, R.string.static_diag_3190, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3191] = new DialogModel(3191, 429, R.string.static_diag_3191, R.drawable.npc_portrait_side_arm_gerrin, 0, 0, 0);
        DIALOG_CATALOG[3192] = new DialogModel(3192, 429, R.string.static_diag_3192, R.drawable.npc_portrait_side_arm_gerrin, 0, 0, 0);
        DIALOG_CATALOG[3193] = new DialogModel(3193, 429, R.string.static_diag_3193, R.drawable.npc_portrait_side_arm_gerrin, 0, 0, 0);
        DIALOG_CATALOG[3194] = new DialogModel(3194, 429, R.string.static_diag_3194, R.drawable.npc_portrait_side_arm_gerrin, 0, 0, 0);
        DIALOG_CATALOG[3195] = new DialogModel(3195, 429, R.string.static_diag_3195, R.drawable.npc_portrait_side_arm_gerrin, 0, 0, 0);
        DIALOG_CATALOG[3196] = new DialogModel(3196, 429, R.string.static_diag_3196, R.drawable.npc_portrait_side_arm_gerrin, 0, 0, 0);
        DIALOG_CATALOG[3197] = new DialogModel(3197, 429, R.string.static_diag_3197, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3198] = new DialogModel(3198, 429, R.string.static_diag_3198, R.drawable.npc_portrait_side_arm_gerrin, 0, 0, 0);
        DIALOG_CATALOG[3199] = new DialogModel(3199, 429, R.string.static_diag_3199, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3200] = new DialogModel(3200, 429, R.string.static_diag_3200, R.drawable.npc_portrait_side_arm_gerrin, 0, 0, 0);
        DIALOG_CATALOG[3201] = new DialogModel(3201, 429, R.string.static_diag_3201, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3202] = new DialogModel(3202, 429, R.string.static_diag_3202, R.drawable.npc_portrait_side_arm_gerrin, 0, 0, 0);
        DIALOG_CATALOG[3203] = new DialogModel(3203, 429, R.string.static_diag_3203, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3204] = new DialogModel(3204, 429, R.string.static_diag_3204, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3205] = new DialogModel(3205, 429, R.string.static_diag_3205, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Ids 3206 and 3207, both char_portrait_ck_m1, close group 423.
        DIALOG_CATALOG[3206] = new DialogModel(3206, 423, R.string.static_diag_3206, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3207] = new DialogModel(3207, 423, R.string.static_diag_3207, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 430 is ids 3208 to 3232, 25 rows.
        DIALOG_CATALOG[3208] = new DialogModel(3208, 430, R.string.static_diag_3208, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[3209] = new DialogModel(3209, 430, R.string.static_diag_3209, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[3210] = new DialogModel(3210, 430, R.string.static_diag_3210, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[3211] = new DialogModel(3211, 430, R.string.static_diag_3211, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[3212] = new DialogModel(3212, 430, R.string.static_diag_3212, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[3213] = new DialogModel(3213, 430, R.string.static_diag_3213, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[3214] = new DialogModel(3214, 430, R.string.static_diag_3214, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[3215] = new DialogModel(3215, 430, R.string.static_diag_3215, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[3216] = new DialogModel(3216, 430, R.string.static_diag_3216, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[3217] = new DialogModel(3217, 430, R.string.static_diag_3217, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[3218] = new DialogModel(3218, 430, R.string.static_diag_3218, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3219] = new DialogModel(3219, 430, R.string.static_diag_3219, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[3220] = new DialogModel(3220, 430, R.string.static_diag_3220, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[3221] = new DialogModel(3221, 430, R.string.static_diag_3221, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3222] = new DialogModel(3222, 430, R.string.static_diag_3222, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[3223] = new DialogModel(3223, 430, R.string.static_diag_3223, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[3224] = new DialogModel(3224, 430, R.string.static_diag_3224, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[3225] = new DialogModel(3225, 430, R.string.static_diag_3225, R.drawable.npc_portrait_krofter, 0, 0, 0);
        DIALOG_CATALOG[3226] = new DialogModel(3226, 430, R.string.static_diag_3226, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[3227] = new DialogModel(3227, 430, R.string.static_diag_3227, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[3228] = new DialogModel(3228, 430, R.string.static_diag_3228, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[3229] = new DialogModel(3229, 430, R.string.static_diag_3229, R.drawable.npc_portrait_eliza_krofter, 0, 0, 0);
        DIALOG_CATALOG[3230] = new DialogModel(3230, 430, R.string.static_diag_3230, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3231] = new DialogModel(3231, 430, R.string.static_diag_3231, R.drawable.char_portrait_ck_m1, 1, 1, 1);
        DIALOG_CATALOG[3232] = new DialogModel(3232, 430, R.string.static_diag_3232, R.drawable.char_portrait_ck_m1, 1, 1, 1);

        // Group 431 is ids 3233 to 3248, sixteen rows.
        DIALOG_CATALOG[3233] = new DialogModel(3233, 431, R.string.static_diag_3233, R.drawable.civ_portrait_matrix, 0, 0, 0);
        // From row 3234 on, every row with this portrait carries 1, 0, 1, while every earlier row
        // in this method with the same portrait, such as 2702 or 3208, carries 0, 0, 0.
        DIALOG_CATALOG[3234] = new DialogModel(3234, 431, R.string.static_diag_3234, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3235] = new DialogModel(3235, 431, R.string.static_diag_3235, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);
        DIALOG_CATALOG[3236] = new DialogModel(3236, 431, R.string.static_diag_3236, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3237] = new DialogModel(3237, 431, R.string.static_diag_3237, R.drawable.npc_portrait_lt_simon, 0, 0, 0);
        // Row 3238 ends in 0, 0, 1, the only row in setup_02 with that combination; row 3235 uses
        // the same portrait with 0, 0, 0.
        DIALOG_CATALOG[3238] = new DialogModel(3238, 431, R.string.static_diag_3238, R.drawable.npc_portrait_kid_blaze, 0, 0, 1);
        DIALOG_CATALOG[3239] = new DialogModel(3239, 431, R.string.static_diag_3239, R.drawable.npc_portrait_max_mercer, 0, 0, 0);
        DIALOG_CATALOG[3240] = new DialogModel(3240, 431, R.string.static_diag_3240, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3241] = new DialogModel(3241, 431, R.string.static_diag_3241, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3242] = new DialogModel(3242, 431, R.string.static_diag_3242, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3243] = new DialogModel(3243, 431, R.string.static_diag_3243, R.drawable.npc_portrait_luka_p, 0, 0, 0);
        DIALOG_CATALOG[3244] = new DialogModel(3244, 431, R.string.static_diag_3244, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3245] = new DialogModel(3245, 431, R.string.static_diag_3245, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3246] = new DialogModel(3246, 431, R.string.static_diag_3246, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3247] = new DialogModel(3247, 431, R.string.static_diag_3247, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3248] = new DialogModel(3248, 431, R.string.static_diag_3248, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);

        // Group 432 is ids 3249 to 3253, five rows with the same portrait and 1, 0, 1.
        DIALOG_CATALOG[3249] = new DialogModel(3249, 432, R.string.static_diag_3249, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3250] = new DialogModel(3250, 432, R.string.static_diag_3250, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3251] = new DialogModel(3251, 432, R.string.static_diag_3251, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3252] = new DialogModel(3252, 432, R.string.static_diag_3252, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3253] = new DialogModel(3253, 432, R.string.static_diag_3253, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);

        // Groups 433, 434 and 435 are single rows, ids 3254 to 3256.
        DIALOG_CATALOG[3254] = new DialogModel(3254, 433, R.string.static_diag_3254, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);

        DIALOG_CATALOG[3255] = new DialogModel(3255, 434, R.string.static_diag_3255, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);

        DIALOG_CATALOG[3256] = new DialogModel(3256, 435, R.string.static_diag_3256, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);

        // Group 436 is ids 3257 to 3259.
        DIALOG_CATALOG[3257] = new DialogModel(3257, 436, R.string.static_diag_3257, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3258] = new DialogModel(3258, 436, R.string.static_diag_3258, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3259] = new DialogModel(3259, 436, R.string.static_diag_3259, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);

        // Group 437 is ids 3260 to 3271, twelve rows, alternating from 3261 on with
        // runner_gangslinger_portrait, which carries 0, 0, 0.
        DIALOG_CATALOG[3260] = new DialogModel(3260, 437, R.string.static_diag_3260, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3261] = new DialogModel(3261, 437, R.string.static_diag_3261, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3262] = new DialogModel(3262, 437, R.string.static_diag_3262, R.drawable.runner_gangslinger_portrait, 0, 0, 0);
        DIALOG_CATALOG[3263] = new DialogModel(3263, 437, R.string.static_diag_3263, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3264] = new DialogModel(3264, 437, R.string.static_diag_3264, R.drawable.runner_gangslinger_portrait, 0, 0, 0);
        DIALOG_CATALOG[3265] = new DialogModel(3265, 437, R.string.static_diag_3265, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3266] = new DialogModel(3266, 437, R.string.static_diag_3266, R.drawable.runner_gangslinger_portrait, 0, 0, 0);
        DIALOG_CATALOG[3267] = new DialogModel(3267, 437, R.string.static_diag_3267, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3268] = new DialogModel(3268, 437, R.string.static_diag_3268, R.drawable.runner_gangslinger_portrait, 0, 0, 0);
        DIALOG_CATALOG[3269] = new DialogModel(3269, 437, R.string.static_diag_3269, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3270] = new DialogModel(3270, 437, R.string.static_diag_3270, R.drawable.runner_gangslinger_portrait, 0, 0, 0);
        DIALOG_CATALOG[3271] = new DialogModel(3271, 437, R.string.static_diag_3271, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);

        // Group 438 is ids 3272 and 3273.
        DIALOG_CATALOG[3272] = new DialogModel(3272, 438, R.string.static_diag_3272, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3273] = new DialogModel(3273, 438, R.string.static_diag_3273, R.drawable.runner_gangslinger_portrait, 0, 0, 0);

        // Group 439 is the single id 3274.
        DIALOG_CATALOG[3274] = new DialogModel(3274, 439, R.string.static_diag_3274, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);

        // Group 440 is ids 3275 to 3287, thirteen rows.
        DIALOG_CATALOG[3275] = new DialogModel(3275, 440, R.string.static_diag_3275, R.drawable.runner_gangslinger_portrait, 0, 0, 0);
        DIALOG_CATALOG[3276] = new DialogModel(3276, 440, R.string.static_diag_3276, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3277] = new DialogModel(3277, 440, R.string.static_diag_3277, R.drawable.runner_gangslinger_portrait, 0, 0, 0);
        DIALOG_CATALOG[3278] = new DialogModel(3278, 440, R.string.static_diag_3278, R.drawable.runner_gangslinger_portrait, 0, 0, 0);
        DIALOG_CATALOG[3279] = new DialogModel(3279, 440, R.string.static_diag_3279, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3280] = new DialogModel(3280, 440, R.string.static_diag_3280, R.drawable.runner_gangslinger_portrait, 0, 0, 0);
        DIALOG_CATALOG[3281] = new DialogModel(3281, 440, R.string.static_diag_3281, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3282] = new DialogModel(3282, 440, R.string.static_diag_3282, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3283] = new DialogModel(3283, 440, R.string.static_diag_3283, R.drawable.runner_gangslinger_portrait, 0, 0, 0);
        DIALOG_CATALOG[3284] = new DialogModel(3284, 440, R.string.static_diag_3284, R.drawable.runner_gangslinger_portrait, 0, 0, 0);
        DIALOG_CATALOG[3285] = new DialogModel(3285, 440, R.string.static_diag_3285, R.drawable.runner_gangslinger_portrait, 0, 0, 0);
        DIALOG_CATALOG[3286] = new DialogModel(3286, 440, R.string.static_diag_3286, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3287] = new DialogModel(3287, 440, R.string.static_diag_3287, R.drawable.runner_gangslinger_portrait, 0, 0, 0);

        // Groups 441 to 444 are single rows, ids 3288 to 3291.
        DIALOG_CATALOG[3288] = new DialogModel(3288, 441, R.string.static_diag_3288, R.drawable.npc_portrait_kid_blaze, 0, 0, 0);

        DIALOG_CATALOG[3289] = new DialogModel(3289, 442, R.string.static_diag_3289, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);

        DIALOG_CATALOG[3290] = new DialogModel(3290, 443, R.string.static_diag_3290, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);

        DIALOG_CATALOG[3291] = new DialogModel(3291, 444, R.string.static_diag_3291, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);

        // Group 445 is ids 3292 to 3294.
        DIALOG_CATALOG[3292] = new DialogModel(3292, 445, R.string.static_diag_3292, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);
        // Row 3293 uses civ_portrait_street_enforcer with 1, 0, 0, while every other row in
        // setup_02 with that portrait uses 0, 0, 0.
        DIALOG_CATALOG[3293] = new DialogModel(3293, 445, R.string.static_diag_3293, R.drawable.civ_portrait_street_enforcer, 1, 0, 0);
        DIALOG_CATALOG[3294] = new DialogModel(3294, 445, R.string.static_diag_3294, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);

        // Groups 446 to 453 are eight single-row groups, ids 3295 to 3302, all with the same
        // portrait.
        DIALOG_CATALOG[3295] = new DialogModel(3295, 446, R.string.static_diag_3295, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);

        DIALOG_CATALOG[3296] = new DialogModel(3296, 447, R.string.static_diag_3296, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);

        DIALOG_CATALOG[3297] = new DialogModel(3297, 448, R.string.static_diag_3297, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);

        DIALOG_CATALOG[3298] = new DialogModel(3298, 449, R.string.static_diag_3298, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);

        DIALOG_CATALOG[3299] = new DialogModel(3299, 450, R.string.static_diag_3299, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);

        DIALOG_CATALOG[3300] = new DialogModel(3300, 451, R.string.static_diag_3300, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);

        DIALOG_CATALOG[3301] = new DialogModel(3301, 452, R.string.static_diag_3301, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);

        DIALOG_CATALOG[3302] = new DialogModel(3302, 453, R.string.static_diag_3302, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);

        // Group 454 is ids 3303 and 3304.
        DIALOG_CATALOG[3303] = new DialogModel(3303, 454, R.string.static_diag_3303, R.drawable.civ_portrait_yakuza_elder, 0, 0, 0);
        DIALOG_CATALOG[3304] = new DialogModel(3304, 454, R.string.static_diag_3304, R.drawable.civ_portrait_yakuza_elder, 0, 0, 0);

        // Group 455 is the single id 3305.
        DIALOG_CATALOG[3305] = new DialogModel(3305, 455, R.string.static_diag_3305, R.drawable.civ_portrait_corp_m_citizen, 0, 0, 0);

        // Group 456 is ids 3306 to 3308 and then 3310 to 3318, twelve ids; slot 3309 is never
        // written.
        DIALOG_CATALOG[3306] = new DialogModel(3306, 456, R.string.static_diag_3306, R.drawable.civ_hund_portrait, 0, 0, 0);
        DIALOG_CATALOG[3307] = new DialogModel(3307, 456, R.string.static_diag_3307, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3308] = new DialogModel(3308, 456, R.string.static_diag_3308, R.drawable.civ_hund_portrait, 0, 0, 0);

        // Slot 3309 stays null, so indexDialogs skips it and IDX_GROUP.get(456) goes straight from
        // 3308 to 3310.
        DIALOG_CATALOG[3310] = new DialogModel(3310, 456, R.string.static_diag_3310, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);

        DIALOG_CATALOG[3311] = new DialogModel(3311, 456, R.string.static_diag_3311, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3312] = new DialogModel(3312, 456, R.string.static_diag_3312, R.drawable.civ_hund_portrait, 0, 0, 0);
        DIALOG_CATALOG[3313] = new DialogModel(3313, 456, R.string.static_diag_3313, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3314] = new DialogModel(3314, 456, R.string.static_diag_3314, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3315] = new DialogModel(3315, 456, R.string.static_diag_3315, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3316] = new DialogModel(3316, 456, R.string.static_diag_3316, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3317] = new DialogModel(3317, 456, R.string.static_diag_3317, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3318] = new DialogModel(3318, 456, R.string.static_diag_3318, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);

        // Groups 457, 458 and 459 are single rows, ids 3319 to 3321.
        DIALOG_CATALOG[3319] = new DialogModel(3319, 457, R.string.static_diag_3319, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        DIALOG_CATALOG[3320] = new DialogModel(3320, 458, R.string.static_diag_3320, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
        // Id 3321 fills the last slot of the 3322-slot array, so any further row needs a larger
        // array.
        DIALOG_CATALOG[3321] = new DialogModel(3321, 459, R.string.static_diag_3321, R.drawable.npc_portrait_eliza_krofter, 1, 0, 1);
    }
}
