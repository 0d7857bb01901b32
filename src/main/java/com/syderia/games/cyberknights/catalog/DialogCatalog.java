package com.syderia.games.cyberknights.catalog;

import com.syderia.games.cyberknights.R;
import com.syderia.games.storyteller.model.DialogModel;

import java.util.ArrayList;
import java.util.HashMap;

public class DialogCatalog {
    /**
     * Filled only by indexDialogs, and empty before that call. The field is final only as a
     * reference: any caller can still add to or remove from the map and its lists. Each instance
     * has its own map, but every map is built from the one shared static array.
     */
    public final HashMap<Integer, ArrayList<Integer> > IDX_GROUP = new HashMap<Integer, ArrayList<Integer> >();

	/**
	 * Shared by every instance because it is static, so each new DialogCatalog rewrites the same
	 * slots that other code may already be reading. It has 3322 slots, so valid indices are 0 to
	 * 3321. A setup write at index 3322 or above throws ArrayIndexOutOfBoundsException inside the
	 * constructor, and the catalog is left half filled. Slots that no setup step writes stay null.
	 */
	public static DialogModel[] DIALOG_CATALOG = new DialogModel[3322];

	/**
	 * The three setup steps run in this fixed order. If two steps assign the same slot, the later
	 * one replaces the earlier row without any warning. The constructor does not call
	 * indexDialogs, so IDX_GROUP stays empty until a caller runs it after construction.
	 */
	public DialogCatalog() {
		setup_00();
		setup_01();
		setup_02();
	}

	// Groups the dialog ids by the group they belong to.
	public void indexDialogs() {
		// Walks all 3322 slots in ascending index order, null or not. The cost is the array
		// length, not the number of rows. Because of this order, each group's list holds ids in
		// slot order, not in the order the setup lines appear in the source.
		for (DialogModel dialog : DIALOG_CATALOG) {
			// Slot 0 is null, and so is every slot no setup step wrote. Without this check,
			// reading dialog.group on such a slot would throw NullPointerException.
			if (dialog == null) {
				continue;
			}
			// A group value seen for the first time takes the else branch and gets a new list. Any
			// later row with the same value appends to that list.
			if (IDX_GROUP.containsKey(dialog.group)) {
				// Nothing checks for duplicates here, and nothing in this class clears IDX_GROUP.
				// A second call therefore appends every id again: a list of [1, 2, 3] becomes [1,
				// 2, 3, 1, 2, 3].
				IDX_GROUP.get(dialog.group).add(Integer.valueOf(dialog.id));
			} else {
				// A group with only one row still gets a list. For example, the single row in slot
				// 76 produces a one-element list.
				ArrayList<Integer> ids = new ArrayList<Integer>();
				ids.add(Integer.valueOf(dialog.id));
				IDX_GROUP.put(dialog.group, ids);
			}
		}
	}
		
	/**
	 * Writes slots 0 to 1001, with the slot index always passed as the first argument. In these
	 * comments, "group N" means the rows whose second argument is N. Group numbers are not in
	 * ascending order through the method, and several groups come back in later, non-adjacent
	 * blocks. If DialogModel stores these two arguments as id and group, indexDialogs lists each
	 * group's ids in slot order. For example, group 5 becomes 13 to 27 followed by 562 and 563.
	 */
	private void setup_00() {
		// Writing null here matches the array's default value. It keeps slot 0 empty, so
		// indexDialogs skips it and slot 0 contributes nothing to any group.
		DIALOG_CATALOG[0] = null;
		
		// Every row in this method that uses a char_portrait_ck drawable passes 1 as its fifth
		// argument. Among the other drawables, only slots 467, 470 and 610 also pass 1. Group 1
		// spans slots 1 to 3.
		DIALOG_CATALOG[1] = new DialogModel(1, 1, R.string.static_diag_1, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
		DIALOG_CATALOG[2] = new DialogModel(2, 1, R.string.static_diag_2, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[3] = new DialogModel(3, 1, R.string.static_diag_3, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);

		// Group 2 starts here with three rows. It continues from slot 797.
		DIALOG_CATALOG[4] = new DialogModel(4, 2, R.string.static_diag_4, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
		DIALOG_CATALOG[5] = new DialogModel(5, 2, R.string.static_diag_5, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[6] = new DialogModel(6, 2, R.string.static_diag_6, R.drawable.npc_portrait_sonic_the_dwarf, 1, 0, 1);
		
		// Group 3 spans slots 7 to 10, all with char_portrait_ck_m1.
		DIALOG_CATALOG[7] = new DialogModel(7, 3, R.string.static_diag_7, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[8] = new DialogModel(8, 3, R.string.static_diag_8, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[9] = new DialogModel(9, 3, R.string.static_diag_9, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[10] = new DialogModel(10, 3, R.string.static_diag_10, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		// Slots 11 and 12 switch to group 4 with no blank line after group 3, which is 7 to 10.
		DIALOG_CATALOG[11] = new DialogModel(11, 4, R.string.static_diag_11, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[12] = new DialogModel(12, 4, R.string.static_diag_12, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		
		// Group 5 spans slots 13 to 27 here and picks up 562 and 563 later.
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
	
		DIALOG_CATALOG[28] = new DialogModel(28, 6, R.string.static_diag_28, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
		// This is the only row in this method whose sixth argument is 1; every other row passes 0.
		// A bulk rewrite of the trailing arguments must keep it.
		DIALOG_CATALOG[29] = new DialogModel(29, 6, R.string.static_diag_29, R.drawable.char_portrait_ck_m1, 1, 1, 1);
		DIALOG_CATALOG[30] = new DialogModel(30, 6, R.string.static_diag_30, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);

		DIALOG_CATALOG[31] = new DialogModel(31, 7, R.string.static_diag_31, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[32] = new DialogModel(32, 7, R.string.static_diag_32, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[33] = new DialogModel(33, 7, R.string.static_diag_33, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[34] = new DialogModel(34, 7, R.string.static_diag_34, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[35] = new DialogModel(35, 7, R.string.static_diag_35, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[36] = new DialogModel(36, 8, R.string.static_diag_36, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[37] = new DialogModel(37, 8, R.string.static_diag_37, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[38] = new DialogModel(38, 8, R.string.static_diag_38, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[39] = new DialogModel(39, 8, R.string.static_diag_39, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[40] = new DialogModel(40, 8, R.string.static_diag_40, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[41] = new DialogModel(41, 8, R.string.static_diag_41, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[42] = new DialogModel(42, 8, R.string.static_diag_42, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[43] = new DialogModel(43, 8, R.string.static_diag_43, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[44] = new DialogModel(44, 9, R.string.static_diag_44, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[45] = new DialogModel(45, 9, R.string.static_diag_45, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[46] = new DialogModel(46, 9, R.string.static_diag_46, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[47] = new DialogModel(47, 9, R.string.static_diag_47, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[48] = new DialogModel(48, 9, R.string.static_diag_48, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[49] = new DialogModel(49, 9, R.string.static_diag_49, R.drawable.npc_data_hound, 0, 0, 0);
		DIALOG_CATALOG[50] = new DialogModel(50, 9, R.string.static_diag_50, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[51] = new DialogModel(51, 9, R.string.static_diag_51, R.drawable.npc_data_hound, 0, 0, 0);
		DIALOG_CATALOG[52] = new DialogModel(52, 9, R.string.static_diag_52, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[53] = new DialogModel(53, 9, R.string.static_diag_53, R.drawable.npc_data_hound, 0, 0, 0);
		DIALOG_CATALOG[54] = new DialogModel(54, 9, R.string.static_diag_54, R.drawable.npc_data_hound, 0, 0, 0);

		DIALOG_CATALOG[55] = new DialogModel(55, 10, R.string.static_diag_55, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[56] = new DialogModel(56, 10, R.string.static_diag_56, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[57] = new DialogModel(57, 10, R.string.static_diag_57, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		
		DIALOG_CATALOG[58] = new DialogModel(58, 11, R.string.static_diag_58, R.drawable.npc_data_hound, 0, 0, 0);
		DIALOG_CATALOG[59] = new DialogModel(59, 11, R.string.static_diag_59, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[60] = new DialogModel(60, 11, R.string.static_diag_60, R.drawable.npc_data_hound, 0, 0, 0);
		DIALOG_CATALOG[61] = new DialogModel(61, 11, R.string.static_diag_61, R.drawable.npc_data_hound, 0, 0, 0);
		DIALOG_CATALOG[62] = new DialogModel(62, 11, R.string.static_diag_62, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[63] = new DialogModel(63, 11, R.string.static_diag_63, R.drawable.npc_data_hound, 0, 0, 0);
		DIALOG_CATALOG[64] = new DialogModel(64, 11, R.string.static_diag_64, R.drawable.npc_data_hound, 0, 0, 0);
		DIALOG_CATALOG[65] = new DialogModel(65, 11, R.string.static_diag_65, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[66] = new DialogModel(66, 12, R.string.static_diag_66, R.drawable.npc_data_hound, 0, 0, 0);
		DIALOG_CATALOG[67] = new DialogModel(67, 12, R.string.static_diag_67, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[68] = new DialogModel(68, 12, R.string.static_diag_68, R.drawable.npc_data_hound, 0, 0, 0);
		DIALOG_CATALOG[69] = new DialogModel(69, 12, R.string.static_diag_69, R.drawable.npc_data_hound, 0, 0, 0);

		DIALOG_CATALOG[70] = new DialogModel(70, 13, R.string.static_diag_70, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[71] = new DialogModel(71, 13, R.string.static_diag_71, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[72] = new DialogModel(72, 13, R.string.static_diag_72, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[73] = new DialogModel(73, 13, R.string.static_diag_73, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[74] = new DialogModel(74, 13, R.string.static_diag_74, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[75] = new DialogModel(75, 13, R.string.static_diag_75, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Slot 76 is group 14 alone, and slot 88 is group 17 alone.
		DIALOG_CATALOG[76] = new DialogModel(76, 14, R.string.static_diag_76, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);

		DIALOG_CATALOG[77] = new DialogModel(77, 15, R.string.static_diag_77, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		// This row uses char_portrait_ck_m1 but has 0 as its seventh argument. Every other
		// char_portrait_ck_m1 row from 1 to 1001 has 1. A pattern-based edit of player rows would
		// overwrite this value.
		DIALOG_CATALOG[78] = new DialogModel(78, 15, R.string.static_diag_78, R.drawable.char_portrait_ck_m1, 1, 0, 0);
		DIALOG_CATALOG[79] = new DialogModel(79, 15, R.string.static_diag_79, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		DIALOG_CATALOG[80] = new DialogModel(80, 15, R.string.static_diag_80, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[81] = new DialogModel(81, 15, R.string.static_diag_81, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		DIALOG_CATALOG[82] = new DialogModel(82, 15, R.string.static_diag_82, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[83] = new DialogModel(83, 15, R.string.static_diag_83, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		DIALOG_CATALOG[84] = new DialogModel(84, 15, R.string.static_diag_84, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[85] = new DialogModel(85, 15, R.string.static_diag_85, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

		DIALOG_CATALOG[86] = new DialogModel(86, 16, R.string.static_diag_86, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		DIALOG_CATALOG[87] = new DialogModel(87, 16, R.string.static_diag_87, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		
		DIALOG_CATALOG[88] = new DialogModel(88, 17, R.string.static_diag_88, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		
		// Group 18 spans 89 to 94, and group 19 then spans 95 to 110.
		DIALOG_CATALOG[89] = new DialogModel(89, 18, R.string.static_diag_89, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[90] = new DialogModel(90, 18, R.string.static_diag_90, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[91] = new DialogModel(91, 18, R.string.static_diag_91, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[92] = new DialogModel(92, 18, R.string.static_diag_92, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[93] = new DialogModel(93, 18, R.string.static_diag_93, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[94] = new DialogModel(94, 18, R.string.static_diag_94, R.drawable.npc_portrait_gang_2, 0, 0, 0);

		DIALOG_CATALOG[95] = new DialogModel(95, 19, R.string.static_diag_95, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[96] = new DialogModel(96, 19, R.string.static_diag_96, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[97] = new DialogModel(97, 19, R.string.static_diag_97, R.drawable.npc_portrait_gang_2, 0, 0, 0);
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

		// Slots 111 and 112 are groups 20 and 21, one row each.
		DIALOG_CATALOG[111] = new DialogModel(111, 20, R.string.static_diag_111, R.drawable.npc_portrait_gang_2, 0, 0, 0);

		DIALOG_CATALOG[112] = new DialogModel(112, 21, R.string.static_diag_112, R.drawable.npc_portrait_gang_2, 0, 0, 0);

		// Slots 113 to 115 are groups 22 to 24, one row each.
		DIALOG_CATALOG[113] = new DialogModel(113, 22, R.string.static_diag_113, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

		DIALOG_CATALOG[114] = new DialogModel(114, 23, R.string.static_diag_114, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

		DIALOG_CATALOG[115] = new DialogModel(115, 24, R.string.static_diag_115, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

		// Slots 116 and 117 are groups 25 and 26, one row each.
		DIALOG_CATALOG[116] = new DialogModel(116, 25, R.string.static_diag_116, R.drawable.npc_portrait_civilian_2, 0, 0, 0);

		DIALOG_CATALOG[117] = new DialogModel(117, 26, R.string.static_diag_117, R.drawable.npc_portrait_civilian_2, 0, 0, 0);
		
		// Slots 118 to 121 each start a new group, 27 to 30, so each of those four groups holds
		// exactly one id.
		DIALOG_CATALOG[118] = new DialogModel(118, 27, R.string.static_diag_118, R.drawable.civ_portrait_yakuza_enforcer, 0, 0, 0);
		DIALOG_CATALOG[119] = new DialogModel(119, 28, R.string.static_diag_119, R.drawable.civ_portrait_yakuza_enforcer, 0, 0, 0);
		DIALOG_CATALOG[120] = new DialogModel(120, 29, R.string.static_diag_120, R.drawable.civ_portrait_yakuza_enforcer, 0, 0, 0);
		DIALOG_CATALOG[121] = new DialogModel(121, 30, R.string.static_diag_121, R.drawable.civ_portrait_yakuza_enforcer, 0, 0, 0);
		
		DIALOG_CATALOG[122] = new DialogModel(122, 31, R.string.static_diag_122, R.drawable.civ_portrait_corp_m_citizen, 0, 0, 0);
		DIALOG_CATALOG[123] = new DialogModel(123, 31, R.string.static_diag_123, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[124] = new DialogModel(124, 31, R.string.static_diag_124, R.drawable.civ_portrait_corp_m_citizen, 0, 0, 0);
		DIALOG_CATALOG[125] = new DialogModel(125, 31, R.string.static_diag_125, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[126] = new DialogModel(126, 31, R.string.static_diag_126, R.drawable.civ_portrait_corp_m_citizen, 0, 0, 0);

		DIALOG_CATALOG[127] = new DialogModel(127, 32, R.string.static_diag_127, R.drawable.civ_portrait_corp_m_citizen, 0, 0, 0);
		DIALOG_CATALOG[128] = new DialogModel(128, 32, R.string.static_diag_128, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[129] = new DialogModel(129, 32, R.string.static_diag_129, R.drawable.civ_portrait_corp_m_citizen, 0, 0, 0);
		DIALOG_CATALOG[130] = new DialogModel(130, 32, R.string.static_diag_130, R.drawable.civ_portrait_corp_m_citizen, 0, 0, 0);

		// Slots 131 and 132 are groups 33 and 34, one row each.
		DIALOG_CATALOG[131] = new DialogModel(131, 33, R.string.static_diag_131, R.drawable.civ_portrait_corp_m_citizen, 0, 0, 0);

		DIALOG_CATALOG[132] = new DialogModel(132, 34, R.string.static_diag_132, R.drawable.civ_portrait_corp_m_citizen, 0, 0, 0);

		DIALOG_CATALOG[133] = new DialogModel(133, 35, R.string.static_diag_133, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		DIALOG_CATALOG[134] = new DialogModel(134, 35, R.string.static_diag_134, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[135] = new DialogModel(135, 35, R.string.static_diag_135, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		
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

		DIALOG_CATALOG[146] = new DialogModel(146, 37, R.string.static_diag_146, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		
		DIALOG_CATALOG[147] = new DialogModel(147, 38, R.string.static_diag_147, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		DIALOG_CATALOG[148] = new DialogModel(148, 38, R.string.static_diag_148, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[149] = new DialogModel(149, 38, R.string.static_diag_149, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);

		DIALOG_CATALOG[150] = new DialogModel(150, 39, R.string.static_diag_150, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		DIALOG_CATALOG[151] = new DialogModel(151, 39, R.string.static_diag_151, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[152] = new DialogModel(152, 39, R.string.static_diag_152, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		DIALOG_CATALOG[153] = new DialogModel(153, 39, R.string.static_diag_153, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		
		// Slots 154 and 155 are groups 40 and 41, one row each, before group 42 spans 156 to 158.
		DIALOG_CATALOG[154] = new DialogModel(154, 40, R.string.static_diag_154, R.drawable.npc_portrait_street_elder, 0, 0, 0);

		DIALOG_CATALOG[155] = new DialogModel(155, 41, R.string.static_diag_155, R.drawable.npc_portrait_street_elder, 0, 0, 0);

		DIALOG_CATALOG[156] = new DialogModel(156, 42, R.string.static_diag_156, R.drawable.npc_portrait_street_elder, 0, 0, 0);
		DIALOG_CATALOG[157] = new DialogModel(157, 42, R.string.static_diag_157, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[158] = new DialogModel(158, 42, R.string.static_diag_158, R.drawable.npc_portrait_street_elder, 0, 0, 0);

		DIALOG_CATALOG[159] = new DialogModel(159, 43, R.string.static_diag_159, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		
		DIALOG_CATALOG[160] = new DialogModel(160, 44, R.string.static_diag_160, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[161] = new DialogModel(161, 44, R.string.static_diag_161, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[162] = new DialogModel(162, 44, R.string.static_diag_162, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[163] = new DialogModel(163, 44, R.string.static_diag_163, R.drawable.npc_portrait_gang_1, 0, 0, 0);

		DIALOG_CATALOG[164] = new DialogModel(164, 45, R.string.static_diag_164, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[165] = new DialogModel(165, 45, R.string.static_diag_165, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[166] = new DialogModel(166, 45, R.string.static_diag_166, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[167] = new DialogModel(167, 45, R.string.static_diag_167, R.drawable.npc_portrait_gang_1, 0, 0, 0);

		DIALOG_CATALOG[168] = new DialogModel(168, 46, R.string.static_diag_168, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[169] = new DialogModel(169, 46, R.string.static_diag_169, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[170] = new DialogModel(170, 46, R.string.static_diag_170, R.drawable.npc_portrait_gang_1, 0, 0, 0);

		// Slots 171 and 172 are groups 47 and 48, one row each.
		DIALOG_CATALOG[171] = new DialogModel(171, 47, R.string.static_diag_171, R.drawable.npc_portrait_gang_1, 0, 0, 0);

		DIALOG_CATALOG[172] = new DialogModel(172, 48, R.string.static_diag_172, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[173] = new DialogModel(173, 49, R.string.static_diag_173, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[174] = new DialogModel(174, 49, R.string.static_diag_174, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[175] = new DialogModel(175, 49, R.string.static_diag_175, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[176] = new DialogModel(176, 49, R.string.static_diag_176, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[177] = new DialogModel(177, 50, R.string.static_diag_177, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[178] = new DialogModel(178, 50, R.string.static_diag_178, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[179] = new DialogModel(179, 50, R.string.static_diag_179, R.drawable.npc_portrait_corp2, 0, 0, 0);

		// Slots 180 and 181 still belong to group 50 despite the blank line before them. Group 50
		// spans 177 to 181.
		DIALOG_CATALOG[180] = new DialogModel(180, 50, R.string.static_diag_180, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[181] = new DialogModel(181, 50, R.string.static_diag_181, R.drawable.npc_portrait_corp2, 0, 0, 0);

		DIALOG_CATALOG[182] = new DialogModel(182, 51, R.string.static_diag_182, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[183] = new DialogModel(183, 51, R.string.static_diag_183, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[184] = new DialogModel(184, 51, R.string.static_diag_184, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[185] = new DialogModel(185, 51, R.string.static_diag_185, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		
		DIALOG_CATALOG[186] = new DialogModel(186, 52, R.string.static_diag_186, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[187] = new DialogModel(187, 52, R.string.static_diag_187, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[188] = new DialogModel(188, 52, R.string.static_diag_188, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[189] = new DialogModel(189, 52, R.string.static_diag_189, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[190] = new DialogModel(190, 52, R.string.static_diag_190, R.drawable.npc_portrait_corp2, 0, 0, 0);

		DIALOG_CATALOG[191] = new DialogModel(191, 53, R.string.static_diag_191, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[192] = new DialogModel(192, 53, R.string.static_diag_192, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[193] = new DialogModel(193, 53, R.string.static_diag_193, R.drawable.npc_portrait_corp2, 0, 0, 0);
	
		// This method writes nothing to slot 194; the block jumps from 193 to 195. The slot stays
		// null unless setup_01 or setup_02 assigns it, and indexDialogs then skips it.
		DIALOG_CATALOG[195] = new DialogModel(195, 54, R.string.static_diag_195, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[196] = new DialogModel(196, 54, R.string.static_diag_196, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[197] = new DialogModel(197, 54, R.string.static_diag_197, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[198] = new DialogModel(198, 54, R.string.static_diag_198, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[199] = new DialogModel(199, 54, R.string.static_diag_199, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[200] = new DialogModel(200, 54, R.string.static_diag_200, R.drawable.npc_portrait_corp2, 0, 0, 0);
		
		// Slots 201 to 204 are groups 55 to 58, one row each.
		DIALOG_CATALOG[201] = new DialogModel(201, 55, R.string.static_diag_201, R.drawable.npc_portrait_corp2, 0, 0, 0);
		
		DIALOG_CATALOG[202] = new DialogModel(202, 56, R.string.static_diag_202, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[203] = new DialogModel(203, 57, R.string.static_diag_203, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		
		DIALOG_CATALOG[204] = new DialogModel(204, 58, R.string.static_diag_204, R.drawable.npc_portrait_corp_girl, 0, 0, 0);

		DIALOG_CATALOG[205] = new DialogModel(205, 59, R.string.static_diag_205, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[206] = new DialogModel(206, 59, R.string.static_diag_206, R.drawable.npc_portrait_corp_girl, 0, 0, 0);
		DIALOG_CATALOG[207] = new DialogModel(207, 59, R.string.static_diag_207, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[208] = new DialogModel(208, 59, R.string.static_diag_208, R.drawable.npc_portrait_corp_girl, 0, 0, 0);
		
		DIALOG_CATALOG[209] = new DialogModel(209, 60, R.string.static_diag_209, R.drawable.npc_portrait_corp2, 0, 0, 0);
		DIALOG_CATALOG[210] = new DialogModel(210, 60, R.string.static_diag_210, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[211] = new DialogModel(211, 60, R.string.static_diag_211, R.drawable.npc_portrait_corp2, 0, 0, 0);

		// Slots 212 to 214 are groups 61 to 63, one row each.
		DIALOG_CATALOG[212] = new DialogModel(212, 61, R.string.static_diag_212, R.drawable.npc_portrait_corp_girl, 0, 0, 0);

		DIALOG_CATALOG[213] = new DialogModel(213, 62, R.string.static_diag_213, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		
		// The rows in groups 91 to 95, 105 and 109 to 120 use char_portrait_ck_f1. The blocks
		// before and after use char_portrait_ck_m1. Both sets pass the same 1, 0, 1 trailing
		// values.
		DIALOG_CATALOG[214] = new DialogModel(214, 63, R.string.static_diag_214, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);

		DIALOG_CATALOG[215] = new DialogModel(215, 64, R.string.static_diag_215, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[216] = new DialogModel(216, 64, R.string.static_diag_216, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[217] = new DialogModel(217, 64, R.string.static_diag_217, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[218] = new DialogModel(218, 64, R.string.static_diag_218, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[219] = new DialogModel(219, 64, R.string.static_diag_219, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		
		DIALOG_CATALOG[220] = new DialogModel(220, 65, R.string.static_diag_220, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[221] = new DialogModel(221, 65, R.string.static_diag_221, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[222] = new DialogModel(222, 65, R.string.static_diag_222, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[223] = new DialogModel(223, 65, R.string.static_diag_223, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[224] = new DialogModel(224, 65, R.string.static_diag_224, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[225] = new DialogModel(225, 65, R.string.static_diag_225, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[226] = new DialogModel(226, 65, R.string.static_diag_226, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		// Groups 65 to 71 follow each other with no blank lines. The breaks fall at 227, 230, 234,
		// 240, 244 and 251.
		DIALOG_CATALOG[227] = new DialogModel(227, 66, R.string.static_diag_227, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[228] = new DialogModel(228, 66, R.string.static_diag_228, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[229] = new DialogModel(229, 66, R.string.static_diag_229, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[230] = new DialogModel(230, 67, R.string.static_diag_230, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[231] = new DialogModel(231, 67, R.string.static_diag_231, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[232] = new DialogModel(232, 67, R.string.static_diag_232, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[233] = new DialogModel(233, 67, R.string.static_diag_233, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[234] = new DialogModel(234, 68, R.string.static_diag_234, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[235] = new DialogModel(235, 68, R.string.static_diag_235, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[236] = new DialogModel(236, 68, R.string.static_diag_236, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[237] = new DialogModel(237, 68, R.string.static_diag_237, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[238] = new DialogModel(238, 68, R.string.static_diag_238, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[239] = new DialogModel(239, 68, R.string.static_diag_239, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[240] = new DialogModel(240, 69, R.string.static_diag_240, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[241] = new DialogModel(241, 69, R.string.static_diag_241, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[242] = new DialogModel(242, 69, R.string.static_diag_242, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[243] = new DialogModel(243, 69, R.string.static_diag_243, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[244] = new DialogModel(244, 70, R.string.static_diag_244, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[245] = new DialogModel(245, 70, R.string.static_diag_245, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[246] = new DialogModel(246, 70, R.string.static_diag_246, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[247] = new DialogModel(247, 70, R.string.static_diag_247, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[248] = new DialogModel(248, 70, R.string.static_diag_248, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[249] = new DialogModel(249, 70, R.string.static_diag_249, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[250] = new DialogModel(250, 70, R.string.static_diag_250, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[251] = new DialogModel(251, 71, R.string.static_diag_251, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[252] = new DialogModel(252, 71, R.string.static_diag_252, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[253] = new DialogModel(253, 71, R.string.static_diag_253, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[254] = new DialogModel(254, 71, R.string.static_diag_254, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[255] = new DialogModel(255, 71, R.string.static_diag_255, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[256] = new DialogModel(256, 71, R.string.static_diag_256, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[257] = new DialogModel(257, 71, R.string.static_diag_257, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[258] = new DialogModel(258, 71, R.string.static_diag_258, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
			
		DIALOG_CATALOG[259] = new DialogModel(259, 72, R.string.static_diag_259, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[260] = new DialogModel(260, 72, R.string.static_diag_260, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[261] = new DialogModel(261, 72, R.string.static_diag_261, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[262] = new DialogModel(262, 72, R.string.static_diag_262, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[263] = new DialogModel(263, 72, R.string.static_diag_263, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
	
		DIALOG_CATALOG[264] = new DialogModel(264, 73, R.string.static_diag_264, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
	
		DIALOG_CATALOG[265] = new DialogModel(265, 74, R.string.static_diag_265, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		
		DIALOG_CATALOG[266] = new DialogModel(266, 75, R.string.static_diag_266, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[267] = new DialogModel(267, 75, R.string.static_diag_267, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);
		DIALOG_CATALOG[268] = new DialogModel(268, 75, R.string.static_diag_268, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[269] = new DialogModel(269, 75, R.string.static_diag_269, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);
		DIALOG_CATALOG[270] = new DialogModel(270, 75, R.string.static_diag_270, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[271] = new DialogModel(271, 75, R.string.static_diag_271, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);
		DIALOG_CATALOG[272] = new DialogModel(272, 75, R.string.static_diag_272, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[273] = new DialogModel(273, 75, R.string.static_diag_273, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);
		DIALOG_CATALOG[274] = new DialogModel(274, 75, R.string.static_diag_274, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);
		DIALOG_CATALOG[275] = new DialogModel(275, 75, R.string.static_diag_275, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);
		DIALOG_CATALOG[276] = new DialogModel(276, 75, R.string.static_diag_276, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);
		DIALOG_CATALOG[277] = new DialogModel(277, 75, R.string.static_diag_277, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[278] = new DialogModel(278, 75, R.string.static_diag_278, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);

		DIALOG_CATALOG[279] = new DialogModel(279, 76, R.string.static_diag_279, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[280] = new DialogModel(280, 76, R.string.static_diag_280, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
	
		DIALOG_CATALOG[281] = new DialogModel(281, 77, R.string.static_diag_281, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[282] = new DialogModel(282, 77, R.string.static_diag_282, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[283] = new DialogModel(283, 77, R.string.static_diag_283, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
	
		DIALOG_CATALOG[284] = new DialogModel(284, 78, R.string.static_diag_284, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[285] = new DialogModel(285, 78, R.string.static_diag_285, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);
		DIALOG_CATALOG[286] = new DialogModel(286, 78, R.string.static_diag_286, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[287] = new DialogModel(287, 78, R.string.static_diag_287, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);
		DIALOG_CATALOG[288] = new DialogModel(288, 78, R.string.static_diag_288, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[289] = new DialogModel(289, 78, R.string.static_diag_289, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);
		DIALOG_CATALOG[290] = new DialogModel(290, 78, R.string.static_diag_290, R.drawable.npc_portrait_corp_rep_scarred, 0, 0, 0);

		// Slots 291 to 295 are groups 79 to 83, one row each.
		DIALOG_CATALOG[291] = new DialogModel(291, 79, R.string.static_diag_291, R.drawable.npc_portrait_fixer_2, 0, 0, 0);

		DIALOG_CATALOG[292] = new DialogModel(292, 80, R.string.static_diag_292, R.drawable.npc_portrait_fixer_2, 0, 0, 0);

		DIALOG_CATALOG[293] = new DialogModel(293, 81, R.string.static_diag_293, R.drawable.npc_portrait_fixer_2, 0, 0, 0);

		DIALOG_CATALOG[294] = new DialogModel(294, 82, R.string.static_diag_294, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);

		DIALOG_CATALOG[295] = new DialogModel(295, 83, R.string.static_diag_295, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[296] = new DialogModel(296, 84, R.string.static_diag_296, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[297] = new DialogModel(297, 84, R.string.static_diag_297, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[298] = new DialogModel(298, 84, R.string.static_diag_298, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);

		DIALOG_CATALOG[299] = new DialogModel(299, 85, R.string.static_diag_299, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);

		DIALOG_CATALOG[300] = new DialogModel(300, 86, R.string.static_diag_300, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[301] = new DialogModel(301, 86, R.string.static_diag_301, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[302] = new DialogModel(302, 86, R.string.static_diag_302, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[303] = new DialogModel(303, 86, R.string.static_diag_303, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);

		DIALOG_CATALOG[304] = new DialogModel(304, 87, R.string.static_diag_304, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		
		// Slot 305 is group 88 alone. Group 89 spans 306 to 309.
		DIALOG_CATALOG[305] = new DialogModel(305, 88, R.string.static_diag_305, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[306] = new DialogModel(306, 89, R.string.static_diag_306, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
		DIALOG_CATALOG[307] = new DialogModel(307, 89, R.string.static_diag_307, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[308] = new DialogModel(308, 89, R.string.static_diag_308, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
		DIALOG_CATALOG[309] = new DialogModel(309, 89, R.string.static_diag_309, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);

		// Slots 310 and 311 are groups 90 and 91, one row each.
		DIALOG_CATALOG[310] = new DialogModel(310, 90, R.string.static_diag_310, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[311] = new DialogModel(311, 91, R.string.static_diag_311, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		
		DIALOG_CATALOG[312] = new DialogModel(312, 92, R.string.static_diag_312, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);
		DIALOG_CATALOG[313] = new DialogModel(313, 92, R.string.static_diag_313, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);
		DIALOG_CATALOG[314] = new DialogModel(314, 92, R.string.static_diag_314, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[315] = new DialogModel(315, 92, R.string.static_diag_315, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);
		DIALOG_CATALOG[316] = new DialogModel(316, 92, R.string.static_diag_316, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[317] = new DialogModel(317, 92, R.string.static_diag_317, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);
		DIALOG_CATALOG[318] = new DialogModel(318, 92, R.string.static_diag_318, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);
		DIALOG_CATALOG[319] = new DialogModel(319, 92, R.string.static_diag_319, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);
	
		// Group 93 has only char_portrait_ck_f1 rows, 320 to 326.
		DIALOG_CATALOG[320] = new DialogModel(320, 93, R.string.static_diag_320, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[321] = new DialogModel(321, 93, R.string.static_diag_321, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[322] = new DialogModel(322, 93, R.string.static_diag_322, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[323] = new DialogModel(323, 93, R.string.static_diag_323, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[324] = new DialogModel(324, 93, R.string.static_diag_324, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[325] = new DialogModel(325, 93, R.string.static_diag_325, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[326] = new DialogModel(326, 93, R.string.static_diag_326, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		
		DIALOG_CATALOG[327] = new DialogModel(327, 94, R.string.static_diag_327, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[328] = new DialogModel(328, 94, R.string.static_diag_328, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[329] = new DialogModel(329, 94, R.string.static_diag_329, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[330] = new DialogModel(330, 94, R.string.static_diag_330, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[331] = new DialogModel(331, 94, R.string.static_diag_331, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[332] = new DialogModel(332, 94, R.string.static_diag_332, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		
		// Group 95 spans 333 to 355, which is 23 ids, with several different NPC drawables.
		DIALOG_CATALOG[333] = new DialogModel(333, 95, R.string.static_diag_333, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[334] = new DialogModel(334, 95, R.string.static_diag_334, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[335] = new DialogModel(335, 95, R.string.static_diag_335, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[336] = new DialogModel(336, 95, R.string.static_diag_336, R.drawable.char_portrait_ck_f1, 1, 0, 1);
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
		DIALOG_CATALOG[348] = new DialogModel(348, 95, R.string.static_diag_348, R.drawable.npc_portait_corp_bum, 0, 0, 0);
		DIALOG_CATALOG[349] = new DialogModel(349, 95, R.string.static_diag_349, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[350] = new DialogModel(350, 95, R.string.static_diag_350, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[351] = new DialogModel(351, 95, R.string.static_diag_351, R.drawable.npc_fem_1, 0, 0, 0);
		DIALOG_CATALOG[352] = new DialogModel(352, 95, R.string.static_diag_352, R.drawable.civ_portrait_yakuza_enforcer, 0, 0, 0);
		DIALOG_CATALOG[353] = new DialogModel(353, 95, R.string.static_diag_353, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[354] = new DialogModel(354, 95, R.string.static_diag_354, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[355] = new DialogModel(355, 95, R.string.static_diag_355, R.drawable.char_portrait_ck_f1, 1, 0, 1);

		// The first row of group 96. The other 41 rows of group 96 come much later in the array.
		DIALOG_CATALOG[356] = new DialogModel(356, 96, R.string.static_diag_356, R.drawable.civ_portrait_matrix, 0, 0, 0);
				
		// Slot 357 opens group 97, which continues at 577. Slots 358 and 359 are groups 98 and 99,
		// one row each.
		DIALOG_CATALOG[357] = new DialogModel(357, 97, R.string.static_diag_357, R.drawable.npc_fem_tattoo, 0, 0, 0);
		DIALOG_CATALOG[358] = new DialogModel(358, 98, R.string.static_diag_358, R.drawable.npc_fem_tattoo, 0, 0, 0);
		DIALOG_CATALOG[359] = new DialogModel(359, 99, R.string.static_diag_359, R.drawable.npc_fem_tattoo, 0, 0, 0);
		
		// Slots 360 and 361 start groups 100 and 101 with one row each. Both are extended later,
		// at 564 and 950.
		DIALOG_CATALOG[360] = new DialogModel(360, 100, R.string.static_diag_360, R.drawable.npc_portrait_fixer_2, 0, 0, 0);
		DIALOG_CATALOG[361] = new DialogModel(361, 101, R.string.static_diag_361, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// The first row of group 102. The group continues from 625 on.
		DIALOG_CATALOG[362] = new DialogModel(362, 102, R.string.static_diag_362, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		
		DIALOG_CATALOG[363] = new DialogModel(363, 103, R.string.static_diag_363, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Slot 364 is group 104 alone, and slot 368 is group 106 alone.
		DIALOG_CATALOG[364] = new DialogModel(364, 104, R.string.static_diag_364, R.drawable.npc_fem_tattoo, 0, 0, 0);

		DIALOG_CATALOG[365] = new DialogModel(365, 105, R.string.static_diag_365, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[366] = new DialogModel(366, 105, R.string.static_diag_366, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[367] = new DialogModel(367, 105, R.string.static_diag_367, R.drawable.npc_portrait_gang_2, 0, 0, 0);

		DIALOG_CATALOG[368] = new DialogModel(368, 106, R.string.static_diag_368, R.drawable.npc_portrait_gang_2, 0, 0, 0);

		DIALOG_CATALOG[369] = new DialogModel(369, 107, R.string.static_diag_369, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[370] = new DialogModel(370, 107, R.string.static_diag_370, R.drawable.npc_portrait_gang_2, 0, 0, 0);

		DIALOG_CATALOG[371] = new DialogModel(371, 108, R.string.static_diag_371, R.drawable.npc_portrait_gang_2, 0, 0, 0);

		DIALOG_CATALOG[372] = new DialogModel(372, 109, R.string.static_diag_372, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[373] = new DialogModel(373, 109, R.string.static_diag_373, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[374] = new DialogModel(374, 109, R.string.static_diag_374, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[375] = new DialogModel(375, 109, R.string.static_diag_375, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[376] = new DialogModel(376, 109, R.string.static_diag_376, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		
		DIALOG_CATALOG[377] = new DialogModel(377, 110, R.string.static_diag_377, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[378] = new DialogModel(378, 110, R.string.static_diag_378, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[379] = new DialogModel(379, 110, R.string.static_diag_379, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[380] = new DialogModel(380, 110, R.string.static_diag_380, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[381] = new DialogModel(381, 110, R.string.static_diag_381, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[382] = new DialogModel(382, 110, R.string.static_diag_382, R.drawable.char_portrait_ck_f1, 1, 0, 1);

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
				
		DIALOG_CATALOG[397] = new DialogModel(397, 112, R.string.static_diag_397, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[398] = new DialogModel(398, 112, R.string.static_diag_398, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[399] = new DialogModel(399, 112, R.string.static_diag_399, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[400] = new DialogModel(400, 112, R.string.static_diag_400, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[401] = new DialogModel(401, 112, R.string.static_diag_401, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[402] = new DialogModel(402, 112, R.string.static_diag_402, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[403] = new DialogModel(403, 112, R.string.static_diag_403, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[404] = new DialogModel(404, 112, R.string.static_diag_404, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[405] = new DialogModel(405, 112, R.string.static_diag_405, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		
		// Slots 406 and 407 remain in group 112 after the blank line. Group 112 spans 397 to 407,
		// which is 11 ids.
		DIALOG_CATALOG[406] = new DialogModel(406, 112, R.string.static_diag_406, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[407] = new DialogModel(407, 112, R.string.static_diag_407, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		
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

		DIALOG_CATALOG[420] = new DialogModel(420, 114, R.string.static_diag_420, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[421] = new DialogModel(421, 114, R.string.static_diag_421, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[422] = new DialogModel(422, 114, R.string.static_diag_422, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[423] = new DialogModel(423, 114, R.string.static_diag_423, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[424] = new DialogModel(424, 114, R.string.static_diag_424, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[425] = new DialogModel(425, 114, R.string.static_diag_425, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[426] = new DialogModel(426, 114, R.string.static_diag_426, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[427] = new DialogModel(427, 114, R.string.static_diag_427, R.drawable.npc_portrait_gang_2, 0, 0, 0);
		DIALOG_CATALOG[428] = new DialogModel(428, 114, R.string.static_diag_428, R.drawable.char_portrait_ck_f1, 1, 0, 1);

		DIALOG_CATALOG[429] = new DialogModel(429, 115, R.string.static_diag_429, R.drawable.npc_fem_1, 0, 0, 0);
		DIALOG_CATALOG[430] = new DialogModel(430, 115, R.string.static_diag_430, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[431] = new DialogModel(431, 115, R.string.static_diag_431, R.drawable.npc_fem_1, 0, 0, 0);
		DIALOG_CATALOG[432] = new DialogModel(432, 115, R.string.static_diag_432, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[433] = new DialogModel(433, 115, R.string.static_diag_433, R.drawable.npc_fem_1, 0, 0, 0);
		
		DIALOG_CATALOG[434] = new DialogModel(434, 116, R.string.static_diag_434, R.drawable.npc_fem_1, 0, 0, 0);
		DIALOG_CATALOG[435] = new DialogModel(435, 116, R.string.static_diag_435, R.drawable.npc_fem_1, 0, 0, 0);
		
		DIALOG_CATALOG[436] = new DialogModel(436, 117, R.string.static_diag_436, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[437] = new DialogModel(437, 117, R.string.static_diag_437, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[438] = new DialogModel(438, 117, R.string.static_diag_438, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[439] = new DialogModel(439, 117, R.string.static_diag_439, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[440] = new DialogModel(440, 117, R.string.static_diag_440, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[441] = new DialogModel(441, 117, R.string.static_diag_441, R.drawable.npc_portrait_gang_1, 0, 0, 0);
	
		DIALOG_CATALOG[442] = new DialogModel(442, 118, R.string.static_diag_442, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[443] = new DialogModel(443, 118, R.string.static_diag_443, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		
		DIALOG_CATALOG[444] = new DialogModel(444, 119, R.string.static_diag_444, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[445] = new DialogModel(445, 119, R.string.static_diag_445, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[446] = new DialogModel(446, 119, R.string.static_diag_446, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[447] = new DialogModel(447, 119, R.string.static_diag_447, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[448] = new DialogModel(448, 119, R.string.static_diag_448, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[449] = new DialogModel(449, 119, R.string.static_diag_449, R.drawable.npc_portrait_gang_1, 0, 0, 0);

		DIALOG_CATALOG[450] = new DialogModel(450, 120, R.string.static_diag_450, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[451] = new DialogModel(451, 120, R.string.static_diag_451, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[452] = new DialogModel(452, 120, R.string.static_diag_452, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[453] = new DialogModel(453, 120, R.string.static_diag_453, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[454] = new DialogModel(454, 120, R.string.static_diag_454, R.drawable.npc_portrait_gang_1, 0, 0, 0);
		DIALOG_CATALOG[455] = new DialogModel(455, 120, R.string.static_diag_455, R.drawable.char_portrait_ck_f1, 1, 0, 1);
		DIALOG_CATALOG[456] = new DialogModel(456, 120, R.string.static_diag_456, R.drawable.npc_portrait_gang_1, 0, 0, 0);

		// Slot 457 is group 121 alone.
		DIALOG_CATALOG[457] = new DialogModel(457, 121, R.string.static_diag_457, R.drawable.npc_portrait_corp_armored, 0, 0, 0);

		// Slots 458 to 464 are groups 122 to 128 in order, one row each. The group number rises by
		// one with each slot.
		DIALOG_CATALOG[458] = new DialogModel(458, 122, R.string.static_diag_458, R.drawable.civ_kh_m_portrait, 0, 0, 0);
		DIALOG_CATALOG[459] = new DialogModel(459, 123, R.string.static_diag_459, R.drawable.civ_kh_m_portrait, 0, 0, 0);
		DIALOG_CATALOG[460] = new DialogModel(460, 124, R.string.static_diag_460, R.drawable.civ_kh_m_portrait, 0, 0, 0);
		DIALOG_CATALOG[461] = new DialogModel(461, 125, R.string.static_diag_461, R.drawable.civ_kh_m_portrait, 0, 0, 0);
		DIALOG_CATALOG[462] = new DialogModel(462, 126, R.string.static_diag_462, R.drawable.civ_kh_m_portrait, 0, 0, 0);
		DIALOG_CATALOG[463] = new DialogModel(463, 127, R.string.static_diag_463, R.drawable.civ_kh_m_portrait, 0, 0, 0);

		DIALOG_CATALOG[464] = new DialogModel(464, 128, R.string.static_diag_464, R.drawable.civ_kh_m_portrait, 0, 0, 0);
		
		// Slot 465 is group 129 alone.
		DIALOG_CATALOG[465] = new DialogModel(465, 129, R.string.static_diag_465, R.drawable.npc_portrait_corp_rep, 0, 0, 0);

		DIALOG_CATALOG[466] = new DialogModel(466, 130, R.string.static_diag_466, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		// Rows 467 and 470 pass 1, 0, 1 with a civ_portrait_bravestar_enforcer drawable. Outside
		// the char_portrait_ck rows, only these two and slot 610 do this. The neighbouring rows
		// with the same drawable pass 0, 0, 0.
		DIALOG_CATALOG[467] = new DialogModel(467, 130, R.string.static_diag_467, R.drawable.civ_portrait_bravestar_enforcer, 1, 0, 1);
		DIALOG_CATALOG[468] = new DialogModel(468, 130, R.string.static_diag_468, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		
		DIALOG_CATALOG[469] = new DialogModel(469, 131, R.string.static_diag_469, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		DIALOG_CATALOG[470] = new DialogModel(470, 131, R.string.static_diag_470, R.drawable.civ_portrait_bravestar_enforcer, 1, 0, 1);
		DIALOG_CATALOG[471] = new DialogModel(471, 131, R.string.static_diag_471, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);	

		// Slots 472 and 473 are groups 132 and 133, one row each.
		DIALOG_CATALOG[472] = new DialogModel(472, 132, R.string.static_diag_472, R.drawable.npc_fem_tattoo, 0, 0, 0);

		DIALOG_CATALOG[473] = new DialogModel(473, 133, R.string.static_diag_473, R.drawable.npc_fem_tattoo, 0, 0, 0);
		
		// Slots 474 to 483 are groups 134 to 143, one row each. Group number minus slot index is
		// -340 throughout this run.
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
		
		// Slots 484 to 489 are groups 144 to 149, one row each.
		DIALOG_CATALOG[484] = new DialogModel(484, 144, R.string.static_diag_484, R.drawable.npc_fem_tattoo, 0, 0, 0);
		
		DIALOG_CATALOG[485] = new DialogModel(485, 145, R.string.static_diag_485, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		
		DIALOG_CATALOG[486] = new DialogModel(486, 146, R.string.static_diag_486, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);
		
		DIALOG_CATALOG[487] = new DialogModel(487, 147, R.string.static_diag_487, R.drawable.npc_fem_tattoo, 0, 0, 0);

		DIALOG_CATALOG[488] = new DialogModel(488, 148, R.string.static_diag_488, R.drawable.npc_fem_tattoo, 0, 0, 0);
		
		DIALOG_CATALOG[489] = new DialogModel(489, 149, R.string.static_diag_489, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

		// Slots 490 to 499 are groups 150 to 159, one row each. Group number minus slot index is
		// -340 here too, continuing on to slot 500 as group 160.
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

		DIALOG_CATALOG[500] = new DialogModel(500, 160, R.string.static_diag_500, R.drawable.civ_portrait_bravestar_enforcer, 0, 0, 0);

		// In group 161, every second row from 502 to 514 has a seventh argument of 1, even on NPC
		// drawables. Rows 501 to 515 alternate 0, 1, 0, 1 in the seventh argument. Editing the
		// drawable of one row does not carry that value along to it.
		DIALOG_CATALOG[501] = new DialogModel(501, 161, R.string.static_diag_501, R.drawable.civ_portrait_matrix, 0, 0, 0);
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
		DIALOG_CATALOG[513] = new DialogModel(513, 161, R.string.static_diag_513, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[514] = new DialogModel(514, 161, R.string.static_diag_514, R.drawable.npc_data_hound, 0, 0, 1);
		DIALOG_CATALOG[515] = new DialogModel(515, 161, R.string.static_diag_515, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);

		DIALOG_CATALOG[516] = new DialogModel(516, 162, R.string.static_diag_516, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		DIALOG_CATALOG[517] = new DialogModel(517, 162, R.string.static_diag_517, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[518] = new DialogModel(518, 162, R.string.static_diag_518, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);
		DIALOG_CATALOG[519] = new DialogModel(519, 162, R.string.static_diag_519, R.drawable.npc_portrait_corp_secretary, 0, 0, 0);

		// Slots 520 to 522 are groups 163 to 165. Group 163 gains slot 532 later.
		DIALOG_CATALOG[520] = new DialogModel(520, 163, R.string.static_diag_520, R.drawable.npc_portrait_corp_girl, 0, 0, 0);

		DIALOG_CATALOG[521] = new DialogModel(521, 164, R.string.static_diag_521, R.drawable.npc_portrait_corp_girl, 0, 0, 0);

		DIALOG_CATALOG[522] = new DialogModel(522, 165, R.string.static_diag_522, R.drawable.npc_portrait_corp_girl, 0, 0, 0);
		DIALOG_CATALOG[523] = new DialogModel(523, 166, R.string.static_diag_523, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[524] = new DialogModel(524, 166, R.string.static_diag_524, R.drawable.npc_portrait_corp_girl, 0, 0, 0);
		DIALOG_CATALOG[525] = new DialogModel(525, 166, R.string.static_diag_525, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[526] = new DialogModel(526, 166, R.string.static_diag_526, R.drawable.npc_portrait_corp_girl, 0, 0, 0);
		
		DIALOG_CATALOG[527] = new DialogModel(527, 167, R.string.static_diag_527, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[528] = new DialogModel(528, 167, R.string.static_diag_528, R.drawable.npc_portrait_corp_girl, 0, 0, 0);
		DIALOG_CATALOG[529] = new DialogModel(529, 167, R.string.static_diag_529, R.drawable.npc_portrait_corp_girl, 0, 0, 0);
		DIALOG_CATALOG[530] = new DialogModel(530, 167, R.string.static_diag_530, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Slot 531 is group 168 alone.
		DIALOG_CATALOG[531] = new DialogModel(531, 168, R.string.static_diag_531, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Slot 532 goes back to group 163 after groups 164 to 168. Group 163 therefore spans slots
		// 520 and 532, and its list is [520, 532]. Moving this line elsewhere does not change that
		// list, because the order comes from slot numbers.
		DIALOG_CATALOG[532] = new DialogModel(532, 163, R.string.static_diag_532, R.drawable.npc_portrait_corp_girl, 0, 0, 0);

		// Group 169 follows group 161 row for row, with 15 rows each at offsets 0 to 14. Offsets 8
		// and 12 use char_portrait_ck_f1 instead of civ_portrait_matrix and char_portrait_ck_m1.
		// Offset 10 uses civ_portrait_hide instead of civ_portrait_matrix. At offset 8 the fifth
		// argument is 1 here, where 509 has 0. At offset 12 the seventh argument is 0 here, where
		// 513 has 1. A change meant for both blocks has to be made in both.
		DIALOG_CATALOG[533] = new DialogModel(533, 169, R.string.static_diag_533, R.drawable.civ_portrait_matrix, 0, 0, 0);
		DIALOG_CATALOG[534] = new DialogModel(534, 169, R.string.static_diag_534, R.drawable.npc_portrait_civilian_2, 0, 0, 1);
		DIALOG_CATALOG[535] = new DialogModel(535, 169, R.string.static_diag_535, R.drawable.npc_portrait_monk, 0, 0, 0);
		DIALOG_CATALOG[536] = new DialogModel(536, 169, R.string.static_diag_536, R.drawable.npc_portrait_corp_researcher, 0, 0, 1);
		DIALOG_CATALOG[537] = new DialogModel(537, 169, R.string.static_diag_537, R.drawable.civ_portrait_corp_m_enforcer, 0, 0, 0);
		DIALOG_CATALOG[538] = new DialogModel(538, 169, R.string.static_diag_538, R.drawable.npc_fem_tattoo, 0, 0, 1);
		DIALOG_CATALOG[539] = new DialogModel(539, 169, R.string.static_diag_539, R.drawable.npc_portrait_corp_armored_skelie, 0, 0, 0);
		DIALOG_CATALOG[540] = new DialogModel(540, 169, R.string.static_diag_540, R.drawable.npc_portrait_corp_armored, 0, 0, 1);
		// Slots 541 and 545 use char_portrait_ck_f1 with 1, 0, 0. All other char_portrait_ck_f1
		// rows here, from 311 to 455, pass 1, 0, 1.
		DIALOG_CATALOG[541] = new DialogModel(541, 169, R.string.static_diag_541, R.drawable.char_portrait_ck_f1, 1, 0, 0);
		DIALOG_CATALOG[542] = new DialogModel(542, 169, R.string.static_diag_542, R.drawable.npc_data_hound, 0, 0, 1);
		DIALOG_CATALOG[543] = new DialogModel(543, 169, R.string.static_diag_543, R.drawable.civ_portrait_hide, 0, 0, 0);
		DIALOG_CATALOG[544] = new DialogModel(544, 169, R.string.static_diag_544, R.drawable.npc_portrait_corp_rep_cyber_2, 0, 0, 1);
		DIALOG_CATALOG[545] = new DialogModel(545, 169, R.string.static_diag_545, R.drawable.char_portrait_ck_f1, 1, 0, 0);
		DIALOG_CATALOG[546] = new DialogModel(546, 169, R.string.static_diag_546, R.drawable.npc_data_hound, 0, 0, 1);
		DIALOG_CATALOG[547] = new DialogModel(547, 169, R.string.static_diag_547, R.drawable.npc_portrait_corp_armored_gray, 0, 0, 0);
		
		// Group 96 continues here, 192 slots after its single earlier row at 356. It resumes again
		// at 595. Its list is 356, then 548 to 561, then 595 to 621, in slot order.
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

		// Group 5 resumes here, far from its block at 13 to 27. These two ids are added after 27
		// in the group's list.
		DIALOG_CATALOG[562] = new DialogModel(562, 5, R.string.static_diag_562, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[563] = new DialogModel(563, 5, R.string.static_diag_563, R.drawable.npc_portrait_sonic_the_dwarf, 0, 0, 0);
		
		// Group 100 resumes here after its lone row at 360. The list is 360, then 564 to 576.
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

		// Group 97 resumes here after its lone row at 357. The list is 357, then 577 to 589.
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

		DIALOG_CATALOG[590] = new DialogModel(590, 170, R.string.static_diag_590, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[591] = new DialogModel(591, 170, R.string.static_diag_591, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[592] = new DialogModel(592, 170, R.string.static_diag_592, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[593] = new DialogModel(593, 170, R.string.static_diag_593, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[594] = new DialogModel(594, 170, R.string.static_diag_594, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// This is the second later block of group 96, after 548 to 561. With it, group 96 reaches
		// 1 + 14 + 27 = 42 rows.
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
		// Slot 610 pairs civ_portrait_hide with 1, 0, 1, the trailing values that player rows use.
		// Slot 543 uses the same drawable with 0, 0, 0. Keying an edit on the drawable alone would
		// treat these two rows alike.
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

		DIALOG_CATALOG[621] = new DialogModel(621, 96, R.string.static_diag_621, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 4 resumes here after slots 11 and 12. Its list is [11, 12, 622, 623, 624].
		DIALOG_CATALOG[622] = new DialogModel(622, 4, R.string.static_diag_622, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[623] = new DialogModel(623, 4, R.string.static_diag_623, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[624] = new DialogModel(624, 4, R.string.static_diag_624, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		
		// Group 102 resumes here after its lone row at 362, and runs through 642 across the blank
		// line. The list is 362, then 625 to 642, which is 19 ids in all.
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

		DIALOG_CATALOG[642] = new DialogModel(642, 102, R.string.static_diag_642, R.drawable.npc_portrait_fixer_2, 0, 0, 0);

		// Group 170 resumes here after 590 to 594. Its list is 590 to 594, then 643 and 644.
		DIALOG_CATALOG[643] = new DialogModel(643, 170, R.string.static_diag_643, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[644] = new DialogModel(644, 170, R.string.static_diag_644, R.drawable.char_portrait_ck_m1, 1, 0, 1);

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

		// Slot 664 still belongs to group 171, the last of its 20 rows, 645 to 664.
		DIALOG_CATALOG[664] = new DialogModel(664, 171, R.string.static_diag_664, R.drawable.npc_luka_v2, 0, 0, 0);

		// Group 172 spans 665 to 668 across a blank line. Group 173 is 669 and 670.
		DIALOG_CATALOG[665] = new DialogModel(665, 172, R.string.static_diag_665, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[666] = new DialogModel(666, 172, R.string.static_diag_666, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		
		DIALOG_CATALOG[667] = new DialogModel(667, 172, R.string.static_diag_667, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[668] = new DialogModel(668, 172, R.string.static_diag_668, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[669] = new DialogModel(669, 173, R.string.static_diag_669, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[670] = new DialogModel(670, 173, R.string.static_diag_670, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[671] = new DialogModel(671, 174, R.string.static_diag_671, R.drawable.npc_portrait_corp_rep, 0, 0, 0);
		DIALOG_CATALOG[672] = new DialogModel(672, 174, R.string.static_diag_672, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[673] = new DialogModel(673, 174, R.string.static_diag_673, R.drawable.npc_portrait_corp_rep, 0, 0, 0);
		DIALOG_CATALOG[674] = new DialogModel(674, 174, R.string.static_diag_674, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[675] = new DialogModel(675, 174, R.string.static_diag_675, R.drawable.npc_portrait_corp_rep, 0, 0, 0);
		DIALOG_CATALOG[676] = new DialogModel(676, 174, R.string.static_diag_676, R.drawable.npc_portrait_corp_rep, 0, 0, 0);
		
		// Slots 677 to 679 stay in group 174 across the blank lines. Group 174 spans 671 to 679.
		DIALOG_CATALOG[677] = new DialogModel(677, 174, R.string.static_diag_677, R.drawable.npc_portrait_corp_rep, 0, 0, 0);

		DIALOG_CATALOG[678] = new DialogModel(678, 174, R.string.static_diag_678, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[679] = new DialogModel(679, 174, R.string.static_diag_679, R.drawable.npc_portrait_corp_rep, 0, 0, 0);

		// Group 175 spans 680 to 682, all player rows.
		DIALOG_CATALOG[680] = new DialogModel(680, 175, R.string.static_diag_680, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[681] = new DialogModel(681, 175, R.string.static_diag_681, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[682] = new DialogModel(682, 175, R.string.static_diag_682, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 176 spans 683 to 693, which is 11 ids.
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
		
		// Groups 184 and 183 come before 177 to 182 in slot order. The map does not care about
		// this ordering, but the slot numbers decide each list's order.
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
		
		DIALOG_CATALOG[707] = new DialogModel(707, 184, R.string.static_diag_707, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[708] = new DialogModel(708, 184, R.string.static_diag_708, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[709] = new DialogModel(709, 184, R.string.static_diag_709, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[710] = new DialogModel(710, 184, R.string.static_diag_710, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 183 holds 711 and 712 only.
		DIALOG_CATALOG[711] = new DialogModel(711, 183, R.string.static_diag_711, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[712] = new DialogModel(712, 183, R.string.static_diag_712, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		
		DIALOG_CATALOG[713] = new DialogModel(713, 177, R.string.static_diag_713, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[714] = new DialogModel(714, 177, R.string.static_diag_714, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[715] = new DialogModel(715, 177, R.string.static_diag_715, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[716] = new DialogModel(716, 177, R.string.static_diag_716, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[717] = new DialogModel(717, 177, R.string.static_diag_717, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[718] = new DialogModel(718, 177, R.string.static_diag_718, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[719] = new DialogModel(719, 177, R.string.static_diag_719, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
	
		DIALOG_CATALOG[720] = new DialogModel(720, 178, R.string.static_diag_720, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[721] = new DialogModel(721, 178, R.string.static_diag_721, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[722] = new DialogModel(722, 178, R.string.static_diag_722, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[723] = new DialogModel(723, 178, R.string.static_diag_723, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[724] = new DialogModel(724, 178, R.string.static_diag_724, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[725] = new DialogModel(725, 178, R.string.static_diag_725, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[726] = new DialogModel(726, 178, R.string.static_diag_726, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[727] = new DialogModel(727, 178, R.string.static_diag_727, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[728] = new DialogModel(728, 178, R.string.static_diag_728, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);

		DIALOG_CATALOG[729] = new DialogModel(729, 179, R.string.static_diag_729, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[730] = new DialogModel(730, 179, R.string.static_diag_730, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[731] = new DialogModel(731, 179, R.string.static_diag_731, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[732] = new DialogModel(732, 179, R.string.static_diag_732, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[733] = new DialogModel(733, 179, R.string.static_diag_733, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[734] = new DialogModel(734, 179, R.string.static_diag_734, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
	
		// Groups 179 and 180 interleave here. Slot 735 is group 180, slots 736 and 737 are group
		// 179, and 738 onward is group 180 again. The results are 179 = [729..734, 736, 737] and
		// 180 = [735, 738..748].
		DIALOG_CATALOG[735] = new DialogModel(735, 180, R.string.static_diag_735, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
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

		// Group 181 spans 749 to 751, and group 182 spans 752 to 754.
		DIALOG_CATALOG[749] = new DialogModel(749, 181, R.string.static_diag_749, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[750] = new DialogModel(750, 181, R.string.static_diag_750, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[751] = new DialogModel(751, 181, R.string.static_diag_751, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);

		DIALOG_CATALOG[752] = new DialogModel(752, 182, R.string.static_diag_752, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[753] = new DialogModel(753, 182, R.string.static_diag_753, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		DIALOG_CATALOG[754] = new DialogModel(754, 182, R.string.static_diag_754, R.drawable.npc_portrait_blond_beauty, 0, 0, 0);
		
		// Group 185 spans 755 to 764, which is 10 ids.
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

		// Group 186 holds 765 and 766. Group 187 spans 767 to 769.
		DIALOG_CATALOG[765] = new DialogModel(765, 186, R.string.static_diag_765, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[766] = new DialogModel(766, 186, R.string.static_diag_766, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		
		DIALOG_CATALOG[767] = new DialogModel(767, 187, R.string.static_diag_767, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[768] = new DialogModel(768, 187, R.string.static_diag_768, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);
		DIALOG_CATALOG[769] = new DialogModel(769, 187, R.string.static_diag_769, R.drawable.civ_portrait_street_enforcer, 0, 0, 0);

		// Group 188 spans 770 to 796, which is 27 ids.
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

		// Group 2 resumes here after 4 to 6. Its list is 4, 5, 6, then 797 to 808, which is 15
		// ids.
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

		// Group 189 spans 809 to 817, and group 190 spans 818 to 837.
		DIALOG_CATALOG[809] = new DialogModel(809, 189, R.string.static_diag_809, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[810] = new DialogModel(810, 189, R.string.static_diag_810, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[811] = new DialogModel(811, 189, R.string.static_diag_811, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[812] = new DialogModel(812, 189, R.string.static_diag_812, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[813] = new DialogModel(813, 189, R.string.static_diag_813, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[814] = new DialogModel(814, 189, R.string.static_diag_814, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[815] = new DialogModel(815, 189, R.string.static_diag_815, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[816] = new DialogModel(816, 189, R.string.static_diag_816, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[817] = new DialogModel(817, 189, R.string.static_diag_817, R.drawable.char_portrait_ck_m1, 1, 0, 1);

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

		// Slots 860 and 861 still belong to group 191. Group 191 spans 838 to 861, which is 24
		// ids.
		DIALOG_CATALOG[860] = new DialogModel(860, 191, R.string.static_diag_860, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[861] = new DialogModel(861, 191, R.string.static_diag_861, R.drawable.char_portrait_ck_m1, 1, 0, 1);


		// Group 192 runs from 862 to 916 through many blank lines, for 55 ids. The blank lines do
		// not end the group.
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

		// Group 193 holds 917 and 918, and group 194 spans 919 to 923 across a blank line.
		DIALOG_CATALOG[917] = new DialogModel(917, 193, R.string.static_diag_917, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[918] = new DialogModel(918, 193, R.string.static_diag_918, R.drawable.npc_luka_v2, 0, 0, 0);

		DIALOG_CATALOG[919] = new DialogModel(919, 194, R.string.static_diag_919, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[920] = new DialogModel(920, 194, R.string.static_diag_920, R.drawable.npc_luka_v2, 0, 0, 0);

		DIALOG_CATALOG[921] = new DialogModel(921, 194, R.string.static_diag_921, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[922] = new DialogModel(922, 194, R.string.static_diag_922, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[923] = new DialogModel(923, 194, R.string.static_diag_923, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 195 spans 924 to 949, which is 26 ids.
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

		// Group 101 resumes here after its lone row at 361. The list is 361, then 950 to 957,
		// across the blank line.
		DIALOG_CATALOG[950] = new DialogModel(950, 101, R.string.static_diag_950, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[951] = new DialogModel(951, 101, R.string.static_diag_951, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[952] = new DialogModel(952, 101, R.string.static_diag_952, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[953] = new DialogModel(953, 101, R.string.static_diag_953, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[954] = new DialogModel(954, 101, R.string.static_diag_954, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[955] = new DialogModel(955, 101, R.string.static_diag_955, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[956] = new DialogModel(956, 101, R.string.static_diag_956, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[957] = new DialogModel(957, 101, R.string.static_diag_957, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Group 196 holds three player rows, 958 to 960.
		DIALOG_CATALOG[958] = new DialogModel(958, 196, R.string.static_diag_958, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[959] = new DialogModel(959, 196, R.string.static_diag_959, R.drawable.char_portrait_ck_m1, 1, 0, 1);
		DIALOG_CATALOG[960] = new DialogModel(960, 196, R.string.static_diag_960, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		// Slots 961 and 962 are groups 197 and 198, one row each.
		DIALOG_CATALOG[961] = new DialogModel(961, 197, R.string.static_diag_961, R.drawable.npc_portrait_corp_girl, 0, 0, 0);
		DIALOG_CATALOG[962] = new DialogModel(962, 198, R.string.static_diag_962, R.drawable.npc_portrait_corp_girl, 0, 0, 0);
		
		// Group 199 spans 963 to 973, which is 11 ids.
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
		// Group 200 starts at 974 with no blank line before it. The second argument is the only
		// thing that marks where group 199 ends.
		DIALOG_CATALOG[974] = new DialogModel(974, 200, R.string.static_diag_974, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[975] = new DialogModel(975, 200, R.string.static_diag_975, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[976] = new DialogModel(976, 200, R.string.static_diag_976, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[977] = new DialogModel(977, 200, R.string.static_diag_977, R.drawable.npc_luka_v2, 0, 0, 0);
		DIALOG_CATALOG[978] = new DialogModel(978, 200, R.string.static_diag_978, R.drawable.npc_luka_v2, 0, 0, 0);

		// Group 201 spans 979 to 990, which is 12 ids, despite the blank lines between rows.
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

		// Group 202 holds 991 and 992. Group 203 then runs from 993 to 1001, the last slot this
		// method writes.
		DIALOG_CATALOG[991] = new DialogModel(991, 202, R.string.static_diag_991, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		DIALOG_CATALOG[992] = new DialogModel(992, 202, R.string.static_diag_992, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		DIALOG_CATALOG[993] = new DialogModel(993, 203, R.string.static_diag_993, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		DIALOG_CATALOG[994] = new DialogModel(994, 203, R.string.static_diag_994, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		DIALOG_CATALOG[995] = new DialogModel(995, 203, R.string.static_diag_995, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[996] = new DialogModel(996, 203, R.string.static_diag_996, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		DIALOG_CATALOG[997] = new DialogModel(997, 203, R.string.static_diag_997, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[998] = new DialogModel(998, 203, R.string.static_diag_998, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		DIALOG_CATALOG[999] = new DialogModel(999, 203, R.string.static_diag_999, R.drawable.char_portrait_ck_m1, 1, 0, 1);

		DIALOG_CATALOG[1000] = new DialogModel(1000, 203, R.string.static_diag_1000, R.drawable.npc_portrait_male_baldshady, 0, 0, 0);

		DIALOG_CATALOG[1001] = new DialogModel(1001, 203, R.string.static_diag_1001, R.drawable.char_portrait_ck_m1, 1, 0, 1);
	}
}
