/*
 * Holds a fixed table of game item definitions and builds two views over it: the items of one sale
 * type ordered from cheapest to most expensive, and a map from each sale type to the IDs of its
 * items. Both views walk the whole GAME_ITEMS array in slot order and skip its null first slot.
 * itemCatalogByPrice builds a fresh list on every call and sorts it with the private
 * CostComparator. indexItems instead fills the shared IDX_GROUP map in place, so IDX_GROUP stays
 * empty until indexItems has run, and readers must call it first.
 */
package com.syderia.games.cyberknights.catalog;

import static com.syderia.games.cyberknights.R.drawable.*;
import static com.syderia.games.cyberknights.R.string.*;

import com.syderia.games.cyberknights.model.ItemModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Each instance builds its own item table and its own empty index when constructed. No member is
 * static, so two catalogs never share state. Both fields are public, so callers read them directly
 * rather than through accessors.
 */
public class ItemCatalog {
	
    /**
     * Maps a SaleType value to the IDs of every item with that SaleType, listed in the order the
     * items appear in GAME_ITEMS. Only indexItems fills it, so before that call every get returns
     * null. The reference is final, but the map and its lists are mutable and handed out as they
     * are. A caller that adds to or removes from a list therefore changes what every other reader
     * of the index sees.
     */
    public final HashMap<Integer, ArrayList<Integer>> IDX_GROUP = new HashMap<>();

    /**
     * Item table indexed by position. Slot 0 is null, and each later slot holds the entry whose
     * first constructor argument equals that slot number, from 1 up to 351, so an entry can be
     * fetched by that number. A new entry must be appended with the next number to keep that
     * match, and both methods below already skip the null slot. The last four arguments are
     * drawable and string resource constants from the static imports. Several entries reuse
     * another entry's name and description strings, so they show the same text while their numeric
     * fields differ. For example, entry 270 uses those of entry 193, and entries 349 to 351 use
     * those of 221 to 223.
     */
    public final ItemModel[] GAME_ITEMS = new ItemModel[] {
			null,
			new ItemModel(1,1,1,2,6,275,0,gear_medkit,item_name_1,item_desc_1_1,item_desc_2_1),
			new ItemModel(2,-1,2,5,22,8000,0,gear_maglock,item_name_2,item_desc_1_2,item_desc_2_2),
			new ItemModel(3,4,3,0,24,50,0,gear_stim_pax,item_name_3,item_desc_1_3,item_desc_2_3),
			new ItemModel(4,0,0,0,231,80,0,gear_delivery,item_name_4,item_desc_1_4,item_desc_2_4),
			new ItemModel(5,1,4,1,31,10,0,gear_bullets,item_name_5,item_desc_1_5,item_desc_2_5),
			new ItemModel(6,1,4,2,32,20,0,gear_ammo_box,item_name_6,item_desc_1_6,item_desc_2_6),
			new ItemModel(7,2,4,5,33,40,0,gear_ammo_crate,item_name_7,item_desc_1_7,item_desc_2_7),
			new ItemModel(8,2,4,10,35,60,0,gear_ammo_crate,item_name_8,item_desc_1_8,item_desc_2_8),
			new ItemModel(9,2,5,3,37,60,0,gear_bullets_auto,item_name_9,item_desc_1_9,item_desc_2_9),
			new ItemModel(10,5,5,5,38,100,0,gear_bullets_auto,item_name_10,item_desc_1_10,item_desc_2_10),
			new ItemModel(11,5,6,1,41,500,0,gear_bullets_heavy,item_name_11,item_desc_1_11,item_desc_2_11),
			new ItemModel(12,5,6,2,40,1000,0,gear_bullets_heavy,item_name_12,item_desc_1_12,item_desc_2_12),
			new ItemModel(13,2,7,2,52,9250,0,gear_computer_simple,item_name_13,item_desc_1_13,item_desc_2_13),
			new ItemModel(14,5,7,3,174,18250,0,gear_computer_simple,item_name_14,item_desc_1_14,item_desc_2_14),
			new ItemModel(15,5,7,4,54,30510,0,gear_computer_simple,item_name_15,item_desc_1_15,item_desc_2_15),
			new ItemModel(16,5,7,5,55,44250,0,gear_computer_simple,item_name_16,item_desc_1_16,item_desc_2_16),
			new ItemModel(17,0,8,1,56,300,0,gear_chips_v,item_name_17,item_desc_1_17,item_desc_2_17),
			new ItemModel(18,0,8,2,57,300,0,gear_chips_v,item_name_18,item_desc_1_18,item_desc_2_18),
			new ItemModel(19,0,9,10,58,1,0,gear_chips_purple,item_name_19,item_desc_1_19,item_desc_2_19),
			new ItemModel(20,3,4,5,33,50,0,gear_ammo_crate,item_name_20,item_desc_1_20,item_desc_2_20),
			new ItemModel(21,3,4,10,35,75,0,gear_ammo_crate,item_name_21,item_desc_1_21,item_desc_2_21),
			new ItemModel(22,3,5,3,37,75,0,gear_bullets_auto,item_name_22,item_desc_1_22,item_desc_2_22),
			new ItemModel(23,3,5,5,38,120,0,gear_bullets_auto,item_name_23,item_desc_1_23,item_desc_2_23),
			new ItemModel(24,3,6,2,40,900,0,gear_bullets_heavy,item_name_24,item_desc_1_24,item_desc_2_24),
			new ItemModel(25,4,1,0,5,100,0,gear_medkit,item_name_25,item_desc_1_25,item_desc_2_25),
			new ItemModel(26,0,9,1,59,6500,0,gear_chips_wired,item_name_26,item_desc_1_26,item_desc_2_26),
			new ItemModel(27,6,9,6,60,6500,0,gear_chips_wired,item_name_27,item_desc_1_27,item_desc_2_27),
			new ItemModel(28,6,9,26,61,13500,0,gear_chips_wired,item_name_28,item_desc_1_28,item_desc_2_28),
			new ItemModel(29,6,9,27,62,13250,0,gear_chips_wired,item_name_29,item_desc_1_29,item_desc_2_29),
			new ItemModel(30,0,9,51,63,8000,0,gear_chips_wired,item_name_30,item_desc_1_30,item_desc_2_30),
			new ItemModel(31,6,9,130,64,13750,0,gear_chips_wired,item_name_31,item_desc_1_31,item_desc_2_31),
			new ItemModel(32,6,9,144,65,16500,0,gear_chips_wired,item_name_32,item_desc_1_32,item_desc_2_32),
			new ItemModel(33,6,9,152,66,14000,0,gear_chips_wired,item_name_33,item_desc_1_33,item_desc_2_33),
			new ItemModel(34,7,9,169,67,13750,0,gear_chips_wired,item_name_34,item_desc_1_34,item_desc_2_34),
			new ItemModel(35,7,9,186,68,12750,0,gear_chips_wired,item_name_35,item_desc_1_35,item_desc_2_35),
			new ItemModel(36,7,9,187,69,13500,0,gear_chips_wired,item_name_36,item_desc_1_36,item_desc_2_36),
			new ItemModel(37,7,9,221,70,14000,0,gear_chips_wired,item_name_37,item_desc_1_37,item_desc_2_37),
			new ItemModel(38,0,9,224,71,14000,0,gear_chips_wired,item_name_38,item_desc_1_38,item_desc_2_38),
			new ItemModel(39,7,9,228,72,12750,0,gear_chips_wired,item_name_39,item_desc_1_39,item_desc_2_39),
			new ItemModel(40,7,9,233,73,13500,0,gear_chips_wired,item_name_40,item_desc_1_40,item_desc_2_40),
			new ItemModel(41,7,9,239,74,6250,0,gear_chips_wired,item_name_41,item_desc_1_41,item_desc_2_41),
			new ItemModel(42,7,9,245,75,7000,0,gear_chips_wired,item_name_42,item_desc_1_42,item_desc_2_42),
			new ItemModel(43,7,9,249,76,7000,0,gear_chips_wired,item_name_43,item_desc_1_43,item_desc_2_43),
			new ItemModel(44,7,9,260,77,14500,0,gear_chips_wired,item_name_44,item_desc_1_44,item_desc_2_44),
			new ItemModel(45,8,9,269,78,6750,0,gear_chips_wired,item_name_45,item_desc_1_45,item_desc_2_45),
			new ItemModel(46,8,9,270,79,6750,0,gear_chips_wired,item_name_46,item_desc_1_46,item_desc_2_46),
			new ItemModel(47,8,9,287,80,7500,0,gear_chips_wired,item_name_47,item_desc_1_47,item_desc_2_47),
			new ItemModel(48,8,9,290,81,6250,0,gear_chips_wired,item_name_48,item_desc_1_48,item_desc_2_48),
			new ItemModel(49,8,9,304,82,7000,0,gear_chips_wired,item_name_49,item_desc_1_49,item_desc_2_49),
			new ItemModel(50,0,9,319,83,6750,0,gear_chips_wired,item_name_50,item_desc_1_50,item_desc_2_50),
			new ItemModel(51,8,9,327,84,6500,0,gear_chips_wired,item_name_51,item_desc_1_51,item_desc_2_51),
			new ItemModel(52,8,9,331,85,6500,0,gear_chips_wired,item_name_52,item_desc_1_52,item_desc_2_52),
			new ItemModel(53,8,9,332,86,6750,0,gear_chips_wired,item_name_53,item_desc_1_53,item_desc_2_53),
			new ItemModel(54,8,9,334,87,7250,0,gear_chips_wired,item_name_54,item_desc_1_54,item_desc_2_54),
			new ItemModel(55,8,9,335,88,7250,0,gear_chips_wired,item_name_55,item_desc_1_55,item_desc_2_55),
			new ItemModel(56,9,9,342,89,6500,0,gear_chips_wired,item_name_56,item_desc_1_56,item_desc_2_56),
			new ItemModel(57,9,9,343,90,6500,0,gear_chips_wired,item_name_57,item_desc_1_57,item_desc_2_57),
			new ItemModel(58,9,9,344,91,6500,0,gear_chips_wired,item_name_58,item_desc_1_58,item_desc_2_58),
			new ItemModel(59,9,9,349,92,6750,0,gear_chips_wired,item_name_59,item_desc_1_59,item_desc_2_59),
			new ItemModel(60,9,9,355,93,7500,0,gear_chips_wired,item_name_60,item_desc_1_60,item_desc_2_60),
			new ItemModel(61,9,9,356,94,7250,0,gear_chips_wired,item_name_61,item_desc_1_61,item_desc_2_61),
			new ItemModel(62,9,9,357,95,7250,0,gear_chips_wired,item_name_62,item_desc_1_62,item_desc_2_62),
			new ItemModel(63,9,9,363,96,8750,0,gear_chips_wired,item_name_63,item_desc_1_63,item_desc_2_63),
			new ItemModel(64,9,9,368,97,15000,0,gear_chips_wired,item_name_64,item_desc_1_64,item_desc_2_64),
			new ItemModel(65,9,9,372,98,16500,0,gear_chips_wired,item_name_65,item_desc_1_65,item_desc_2_65),
			new ItemModel(66,9,9,376,99,14250,0,gear_chips_wired,item_name_66,item_desc_1_66,item_desc_2_66),
			new ItemModel(67,0,8,3,100,300,0,gear_chips_v,item_name_67,item_desc_1_67,item_desc_2_67),
			new ItemModel(68,0,8,4,101,300,0,gear_chips_v,item_name_68,item_desc_1_68,item_desc_2_68),
			new ItemModel(69,0,8,5,102,300,0,gear_chips_v,item_name_69,item_desc_1_69,item_desc_2_69),
			new ItemModel(70,0,8,6,103,300,0,gear_chips_v,item_name_70,item_desc_1_70,item_desc_2_70),
			new ItemModel(71,0,8,7,104,300,0,gear_chips_v,item_name_71,item_desc_1_71,item_desc_2_71),
			new ItemModel(72,0,8,8,105,300,0,gear_chips_v,item_name_72,item_desc_1_72,item_desc_2_72),
			new ItemModel(73,0,8,9,106,300,0,gear_chips_v,item_name_73,item_desc_1_73,item_desc_2_73),
			new ItemModel(74,0,8,10,107,300,0,gear_chips_v,item_name_74,item_desc_1_74,item_desc_2_74),
			new ItemModel(75,0,8,11,108,300,0,gear_chips_v,item_name_75,item_desc_1_75,item_desc_2_75),
			new ItemModel(76,0,8,12,109,300,0,gear_chips_v,item_name_76,item_desc_1_76,item_desc_2_76),
			new ItemModel(77,0,8,13,110,300,0,gear_chips_v,item_name_77,item_desc_1_77,item_desc_2_77),
			new ItemModel(78,0,8,14,111,300,0,gear_chips_v,item_name_78,item_desc_1_78,item_desc_2_78),
			new ItemModel(79,0,8,15,112,300,0,gear_chips_v,item_name_79,item_desc_1_79,item_desc_2_79),
			new ItemModel(80,0,8,16,113,300,0,gear_chips_v,item_name_80,item_desc_1_80,item_desc_2_80),
			new ItemModel(81,0,8,17,114,300,0,gear_chips_v,item_name_81,item_desc_1_81,item_desc_2_81),
			new ItemModel(82,0,8,18,115,300,0,gear_chips_v,item_name_82,item_desc_1_82,item_desc_2_82),
			new ItemModel(83,0,8,19,116,300,0,gear_chips_v,item_name_83,item_desc_1_83,item_desc_2_83),
			new ItemModel(84,0,8,20,117,300,0,gear_chips_v,item_name_84,item_desc_1_84,item_desc_2_84),
			new ItemModel(85,0,8,21,118,300,0,gear_chips_v,item_name_85,item_desc_1_85,item_desc_2_85),
			new ItemModel(86,0,8,22,119,300,0,gear_chips_v,item_name_86,item_desc_1_86,item_desc_2_86),
			new ItemModel(87,0,8,23,120,300,0,gear_chips_v,item_name_87,item_desc_1_87,item_desc_2_87),
			new ItemModel(88,0,8,24,121,300,0,gear_chips_v,item_name_88,item_desc_1_88,item_desc_2_88),
			new ItemModel(89,0,8,25,122,300,0,gear_chips_v,item_name_89,item_desc_1_89,item_desc_2_89),
			new ItemModel(90,0,8,26,123,300,0,gear_chips_v,item_name_90,item_desc_1_90,item_desc_2_90),
			new ItemModel(91,0,8,27,124,300,0,gear_chips_v,item_name_91,item_desc_1_91,item_desc_2_91),
			new ItemModel(92,0,8,28,125,300,0,gear_chips_v,item_name_92,item_desc_1_92,item_desc_2_92),
			new ItemModel(93,0,8,29,126,300,0,gear_chips_v,item_name_93,item_desc_1_93,item_desc_2_93),
			new ItemModel(94,0,8,30,127,300,0,gear_chips_v,item_name_94,item_desc_1_94,item_desc_2_94),
			new ItemModel(95,0,8,31,128,300,0,gear_chips_v,item_name_95,item_desc_1_95,item_desc_2_95),
			new ItemModel(96,0,8,32,129,300,0,gear_chips_v,item_name_96,item_desc_1_96,item_desc_2_96),
			new ItemModel(97,0,8,33,130,300,0,gear_chips_v,item_name_97,item_desc_1_97,item_desc_2_97),
			new ItemModel(98,0,8,34,131,300,0,gear_chips_v,item_name_98,item_desc_1_98,item_desc_2_98),
			new ItemModel(99,0,8,35,132,300,0,gear_chips_v,item_name_99,item_desc_1_99,item_desc_2_99),
			new ItemModel(100,0,8,36,133,300,0,gear_chips_v,item_name_100,item_desc_1_100,item_desc_2_100),
			new ItemModel(101,0,8,37,134,300,0,gear_chips_v,item_name_101,item_desc_1_101,item_desc_2_101),
			new ItemModel(102,0,8,38,135,300,0,gear_chips_v,item_name_102,item_desc_1_102,item_desc_2_102),
			new ItemModel(103,0,8,39,136,300,0,gear_chips_v,item_name_103,item_desc_1_103,item_desc_2_103),
			new ItemModel(104,0,8,40,137,300,0,gear_chips_v,item_name_104,item_desc_1_104,item_desc_2_104),
			new ItemModel(105,0,8,41,138,300,0,gear_chips_v,item_name_105,item_desc_1_105,item_desc_2_105),
			new ItemModel(106,0,8,42,139,300,0,gear_chips_v,item_name_106,item_desc_1_106,item_desc_2_106),
			new ItemModel(107,0,8,43,140,300,0,gear_chips_v,item_name_107,item_desc_1_107,item_desc_2_107),
			new ItemModel(108,0,8,44,141,300,0,gear_chips_v,item_name_108,item_desc_1_108,item_desc_2_108),
			new ItemModel(109,0,8,45,142,300,0,gear_chips_v,item_name_109,item_desc_1_109,item_desc_2_109),
			new ItemModel(110,0,8,46,143,300,0,gear_chips_v,item_name_110,item_desc_1_110,item_desc_2_110),
			new ItemModel(111,0,8,47,144,300,0,gear_chips_v,item_name_111,item_desc_1_111,item_desc_2_111),
			new ItemModel(112,0,8,48,145,300,0,gear_chips_v,item_name_112,item_desc_1_112,item_desc_2_112),
			new ItemModel(113,0,8,49,146,300,0,gear_chips_v,item_name_113,item_desc_1_113,item_desc_2_113),
			new ItemModel(114,0,8,50,147,300,0,gear_chips_v,item_name_114,item_desc_1_114,item_desc_2_114),
			new ItemModel(115,0,8,51,148,300,0,gear_chips_v,item_name_115,item_desc_1_115,item_desc_2_115),
			new ItemModel(116,0,8,52,149,300,0,gear_chips_v,item_name_116,item_desc_1_116,item_desc_2_116),
			new ItemModel(117,0,8,53,150,300,0,gear_chips_v,item_name_117,item_desc_1_117,item_desc_2_117),
			new ItemModel(118,0,8,54,151,300,0,gear_chips_v,item_name_118,item_desc_1_118,item_desc_2_118),
			new ItemModel(119,0,8,55,152,300,0,gear_chips_v,item_name_119,item_desc_1_119,item_desc_2_119),
			new ItemModel(120,0,8,56,153,300,0,gear_chips_v,item_name_120,item_desc_1_120,item_desc_2_120),
			new ItemModel(121,0,8,57,154,300,0,gear_chips_v,item_name_121,item_desc_1_121,item_desc_2_121),
			new ItemModel(122,14,10,2,43,0,0,gear_comp_files,item_name_122,item_desc_1_122,item_desc_2_122),
			new ItemModel(123,12,10,3,44,0,0,gear_comp_files,item_name_123,item_desc_1_123,item_desc_2_123),
			new ItemModel(124,13,10,4,45,0,0,gear_comp_files,item_name_124,item_desc_1_124,item_desc_2_124),
			new ItemModel(125,17,10,5,46,0,0,gear_comp_files,item_name_125,item_desc_1_125,item_desc_2_125),
			new ItemModel(126,15,10,6,47,0,0,gear_comp_files,item_name_126,item_desc_1_126,item_desc_2_126),
			new ItemModel(127,16,10,7,48,0,0,gear_comp_files,item_name_127,item_desc_1_127,item_desc_2_127),
			new ItemModel(128,11,3,0,24,40,0,gear_stim_pax,item_name_128,item_desc_1_128,item_desc_2_128),
			new ItemModel(129,10,1,1,1,200,0,gear_medkit,item_name_129,item_desc_1_129,item_desc_2_129),
			new ItemModel(130,10,0,0,232,250,0,gear_delivery,item_name_130,item_desc_1_130,item_desc_2_130),
			new ItemModel(131,10,4,1,31,10,0,gear_bullets,item_name_131,item_desc_1_131,item_desc_2_131),
			new ItemModel(132,10,3,0,24,50,0,gear_stim_pax,item_name_132,item_desc_1_132,item_desc_2_132),
			new ItemModel(133,5,11,0,155,25,0,gear_comp_files,item_name_133,item_desc_1_133,item_desc_2_133),
			new ItemModel(134,5,11,1,156,25,0,gear_comp_files,item_name_134,item_desc_1_134,item_desc_2_134),
			new ItemModel(135,14,11,2,157,25,0,gear_comp_files,item_name_135,item_desc_1_135,item_desc_2_135),
			new ItemModel(136,12,11,3,158,25,0,gear_comp_files,item_name_136,item_desc_1_136,item_desc_2_136),
			new ItemModel(137,13,11,4,159,25,0,gear_comp_files,item_name_137,item_desc_1_137,item_desc_2_137),
			new ItemModel(138,16,11,5,160,25,0,gear_comp_files,item_name_138,item_desc_1_138,item_desc_2_138),
			new ItemModel(139,15,11,6,161,25,0,gear_comp_files,item_name_139,item_desc_1_139,item_desc_2_139),
			new ItemModel(140,17,11,7,162,25,0,gear_comp_files,item_name_140,item_desc_1_140,item_desc_2_140),
			new ItemModel(141,10,11,8,163,25,0,gear_comp_files,item_name_141,item_desc_1_141,item_desc_2_141),
			new ItemModel(142,10,11,9,164,25,0,gear_comp_files,item_name_142,item_desc_1_142,item_desc_2_142),
			new ItemModel(143,5,11,10,165,25,0,gear_comp_files,item_name_143,item_desc_1_143,item_desc_2_143),
			new ItemModel(144,14,11,11,166,25,0,gear_comp_files,item_name_144,item_desc_1_144,item_desc_2_144),
			new ItemModel(145,12,11,12,167,25,0,gear_comp_files,item_name_145,item_desc_1_145,item_desc_2_145),
			new ItemModel(146,4,1,2,6,275,0,gear_medkit,item_name_146,item_desc_1_146,item_desc_2_146),
			new ItemModel(147,2,1,3,12,500,0,gear_medkit,item_name_147,item_desc_1_147,item_desc_2_147),
			new ItemModel(148,4,1,4,14,1000,0,gear_medkit,item_name_148,item_desc_1_148,item_desc_2_148),
			new ItemModel(149,5,1,5,16,1200,0,gear_medkit,item_name_149,item_desc_1_149,item_desc_2_149),
			new ItemModel(150,0,3,1,26,50,0,gear_pills_1,item_name_150,item_desc_1_150,item_desc_2_150),
			new ItemModel(151,10,3,1,26,50,0,gear_pills_1,item_name_151,item_desc_1_151,item_desc_2_151),
			new ItemModel(152,10,3,2,27,54,0,gear_pills_2,item_name_152,item_desc_1_152,item_desc_2_152),
			new ItemModel(153,10,3,4,29,52,0,gear_pills_3,item_name_153,item_desc_1_153,item_desc_2_153),
			new ItemModel(154,10,3,1,26,53,0,gear_pills_1,item_name_154,item_desc_1_154,item_desc_2_154),
			new ItemModel(155,10,3,2,27,54,0,gear_pills_2,item_name_155,item_desc_1_155,item_desc_2_155),
			new ItemModel(156,10,3,4,29,55,0,gear_pills_3,item_name_156,item_desc_1_156,item_desc_2_156),
			new ItemModel(157,0,8,58,168,300,0,gear_chips_v,item_name_157,item_desc_1_157,item_desc_2_157),
			new ItemModel(158,11,3,2,27,60,0,gear_pills_2,item_name_158,item_desc_1_158,item_desc_2_158),
			new ItemModel(159,11,3,4,29,75,0,gear_pills_2,item_name_159,item_desc_1_159,item_desc_2_159),
			new ItemModel(160,12,1,2,3,275,0,gear_medkit,item_name_160,item_desc_1_160,item_desc_2_160),
			new ItemModel(161,13,1,2,4,275,0,gear_medkit,item_name_161,item_desc_1_161,item_desc_2_161),
			new ItemModel(162,14,1,1,1,200,0,gear_medkit,item_name_162,item_desc_1_162,item_desc_2_162),
			new ItemModel(163,15,1,1,1,200,0,gear_medkit,item_name_163,item_desc_1_163,item_desc_2_163),
			new ItemModel(164,16,1,1,1,200,0,gear_medkit,item_name_164,item_desc_1_164,item_desc_2_164),
			new ItemModel(165,17,1,2,6,275,0,gear_medkit,item_name_165,item_desc_1_165,item_desc_2_165),
			new ItemModel(166,12,5,2,36,60,0,gear_bullets_auto,item_name_166,item_desc_1_166,item_desc_2_166),
			new ItemModel(167,13,5,2,36,60,0,gear_bullets_auto,item_name_167,item_desc_1_167,item_desc_2_167),
			new ItemModel(168,14,5,2,36,60,0,gear_bullets_auto,item_name_168,item_desc_1_168,item_desc_2_168),
			new ItemModel(169,15,4,1,31,10,0,gear_bullets,item_name_169,item_desc_1_169,item_desc_2_169),
			new ItemModel(170,16,4,1,31,10,0,gear_bullets,item_name_170,item_desc_1_170,item_desc_2_170),
			new ItemModel(171,17,4,1,31,10,0,gear_bullets,item_name_171,item_desc_1_171,item_desc_2_171),
			new ItemModel(172,12,3,0,25,175,0,gear_pills_1,item_name_172,item_desc_1_172,item_desc_2_172),
			new ItemModel(173,13,3,5,30,175,0,gear_pills_2,item_name_173,item_desc_1_173,item_desc_2_173),
			new ItemModel(174,14,3,3,28,175,0,gear_pills_3,item_name_174,item_desc_1_174,item_desc_2_174),
			new ItemModel(175,15,3,1,26,50,0,gear_pills_1,item_name_175,item_desc_1_175,item_desc_2_175),
			new ItemModel(176,16,3,2,27,50,0,gear_pills_2,item_name_176,item_desc_1_176,item_desc_2_176),
			new ItemModel(177,17,3,4,29,50,0,gear_pills_3,item_name_177,item_desc_1_177,item_desc_2_177),
			new ItemModel(178,0,8,59,169,300,0,gear_chips_v,item_name_178,item_desc_1_178,item_desc_2_178),
			new ItemModel(179,0,8,60,170,300,0,gear_chips_v,item_name_179,item_desc_1_179,item_desc_2_179),
			new ItemModel(180,18,11,15,171,100,0,gear_comp_files,item_name_180,item_desc_1_180,item_desc_2_180),
			new ItemModel(181,18,7,1,172,2900,0,gear_computer_simple,item_name_181,item_desc_1_181,item_desc_2_181),
			new ItemModel(182,18,7,2,52,9250,0,gear_computer_simple,item_name_182,item_desc_1_182,item_desc_2_182),
			new ItemModel(183,18,7,3,174,18250,0,gear_computer_simple,item_name_183,item_desc_1_183,item_desc_2_183),
			new ItemModel(184,18,7,4,175,30510,0,gear_computer_simple,item_name_184,item_desc_1_184,item_desc_2_184),
			new ItemModel(185,18,7,5,55,44250,0,gear_computer_simple,item_name_185,item_desc_1_185,item_desc_2_185),
			new ItemModel(186,18,7,6,177,60250,0,gear_computer_simple,item_name_186,item_desc_1_186,item_desc_2_186),
			new ItemModel(187,18,7,7,178,64400,0,gear_computer_simple,item_name_187,item_desc_1_187,item_desc_2_187),
			new ItemModel(188,18,7,8,179,81550,0,gear_computer_simple,item_name_188,item_desc_1_188,item_desc_2_188),
			new ItemModel(189,18,7,9,180,103700,0,gear_computer_simple,item_name_189,item_desc_1_189,item_desc_2_189),
			new ItemModel(190,18,7,10,181,110300,0,gear_computer_simple,item_name_190,item_desc_1_190,item_desc_2_190),
			new ItemModel(191,18,7,11,182,135950,0,gear_computer_simple,item_name_191,item_desc_1_191,item_desc_2_191),
			new ItemModel(192,18,7,12,183,166000,1,gear_computer,item_name_192,item_desc_1_192,item_desc_2_192),
			new ItemModel(193,19,7,13,184,203250,1,gear_computer,item_name_193,item_desc_1_193,item_desc_2_193),
			new ItemModel(194,19,7,14,185,240450,1,gear_computer,item_name_194,item_desc_1_194,item_desc_2_194),
			new ItemModel(195,19,7,15,186,278000,1,gear_computer,item_name_195,item_desc_1_195,item_desc_2_195),
			new ItemModel(196,19,7,16,187,364000,1,gear_computer,item_name_196,item_desc_1_196,item_desc_2_196),
			new ItemModel(197,19,7,17,188,375250,1,gear_computer,item_name_197,item_desc_1_197,item_desc_2_197),
			new ItemModel(198,19,7,18,189,362400,1,gear_computer,item_name_198,item_desc_1_198,item_desc_2_198),
			new ItemModel(199,20,7,19,190,404740,1,gear_computer,item_name_199,item_desc_1_199,item_desc_2_199),
			new ItemModel(200,20,7,20,191,409900,1,gear_computer,item_name_200,item_desc_1_200,item_desc_2_200),
			new ItemModel(201,5,7,21,192,3575,0,gear_computer_simple,item_name_201,item_desc_1_201,item_desc_2_201),
			new ItemModel(202,5,7,22,193,7375,0,gear_computer_simple,item_name_202,item_desc_1_202,item_desc_2_202),
			new ItemModel(203,18,7,23,194,8465,0,gear_computer_simple,item_name_203,item_desc_1_203,item_desc_2_203),
			new ItemModel(204,19,7,24,195,11792,0,gear_computer,item_name_204,item_desc_1_204,item_desc_2_204),
			new ItemModel(205,19,7,25,196,12450,0,gear_computer,item_name_205,item_desc_1_205,item_desc_2_205),
			new ItemModel(206,-1,2,1,18,1000,0,gear_maglock,item_name_206,item_desc_1_206,item_desc_2_206),
			new ItemModel(207,-1,2,2,19,2000,0,gear_maglock,item_name_207,item_desc_1_207,item_desc_2_207),
			new ItemModel(208,-1,2,3,20,3000,0,gear_maglock,item_name_208,item_desc_1_208,item_desc_2_208),
			new ItemModel(209,-1,2,4,21,4000,0,gear_maglock,item_name_209,item_desc_1_209,item_desc_2_209),
			new ItemModel(210,-1,2,6,23,10000,0,gear_maglock,item_name_210,item_desc_1_210,item_desc_2_210),
			new ItemModel(211,10,10,8,49,0,0,gear_comp_files,item_name_211,item_desc_1_211,item_desc_2_211),
			new ItemModel(212,10,10,9,50,0,0,gear_comp_files,item_name_212,item_desc_1_212,item_desc_2_212),
			new ItemModel(213,14,10,10,51,0,0,gear_comp_files,item_name_213,item_desc_1_213,item_desc_2_213),
			new ItemModel(214,5,11,15,171,10,0,gear_comp_files,item_name_214,item_desc_1_214,item_desc_2_214),
			new ItemModel(215,0,14,1,198,1,0,gear_comp_files,item_name_215,item_desc_1_215,item_desc_2_215),
			new ItemModel(216,21,3,4,29,50,0,gear_pills_3,item_name_216,item_desc_1_216,item_desc_2_216),
			new ItemModel(217,21,1,2,6,275,0,gear_medkit,item_name_217,item_desc_1_217,item_desc_2_217),
			new ItemModel(218,21,1,1,1,200,0,gear_medkit,item_name_218,item_desc_1_218,item_desc_2_218),
			new ItemModel(219,14,11,13,199,20,0,gear_comp_files,item_name_219,item_desc_1_219,item_desc_2_219),
			new ItemModel(220,0,11,16,200,10,0,gear_comp_files,item_name_220,item_desc_1_220,item_desc_2_220),
			new ItemModel(221,22,4,5,33,20,0,gear_ammo_crate,item_name_221,item_desc_1_221,item_desc_2_221),
			new ItemModel(222,22,5,3,37,40,0,gear_bullets_auto,item_name_222,item_desc_1_222,item_desc_2_222),
			new ItemModel(223,22,6,2,40,650,0,gear_bullets_heavy,item_name_223,item_desc_1_223,item_desc_2_223),
			new ItemModel(224,0,14,1,201,1,0,gear_comp_files,item_name_224,item_desc_1_224,item_desc_2_224),
			new ItemModel(225,0,14,1,202,1,0,gear_comp_files,item_name_225,item_desc_1_225,item_desc_2_225),
			new ItemModel(226,23,5,5,38,50,0,gear_bullets_auto,item_name_226,item_desc_1_226,item_desc_2_226),
			new ItemModel(227,23,4,10,35,40,0,gear_ammo_crate,item_name_227,item_desc_1_227,item_desc_2_227),
			new ItemModel(228,23,6,2,40,500,0,gear_bullets_heavy,item_name_228,item_desc_1_228,item_desc_2_228),
			new ItemModel(229,0,14,1,203,1000,0,gear_pass,item_name_229,item_desc_1_229,item_desc_2_229),
			new ItemModel(230,0,13,45,204,5600,0,gear_delivery_blue,item_name_230,item_desc_1_230,item_desc_2_230),
			new ItemModel(231,0,12,174,205,5000,0,gear_delivery_blue,item_name_231,item_desc_1_231,item_desc_2_231),
			new ItemModel(232,0,12,130,206,2000,0,gear_delivery_blue,item_name_232,item_desc_1_232,item_desc_2_232),
			new ItemModel(233,24,1,2,2,150,0,gear_medkit,item_name_233,item_desc_1_233,item_desc_2_233),
			new ItemModel(234,24,1,3,12,250,0,gear_medkit,item_name_234,item_desc_1_234,item_desc_2_234),
			new ItemModel(235,24,1,4,14,600,0,gear_medkit,item_name_235,item_desc_1_235,item_desc_2_235),
			new ItemModel(236,24,1,5,16,900,0,gear_medkit,item_name_236,item_desc_1_236,item_desc_2_236),
			new ItemModel(237,0,14,1,207,1,0,gear_pass,item_name_237,item_desc_1_237,item_desc_2_237),
			new ItemModel(238,0,14,1,208,500,0,gear_pass,item_name_238,item_desc_1_238,item_desc_2_238),
			new ItemModel(239,25,4,5,33,80,0,gear_ammo_crate,item_name_239,item_desc_1_239,item_desc_2_239),
			new ItemModel(240,25,4,10,35,120,0,gear_ammo_crate,item_name_240,item_desc_1_240,item_desc_2_240),
			new ItemModel(241,25,5,3,37,120,0,gear_bullets_auto,item_name_241,item_desc_1_241,item_desc_2_241),
			new ItemModel(242,0,8,61,209,300,0,gear_chips_gold,item_name_242,item_desc_1_242,item_desc_2_242),
			new ItemModel(243,0,11,17,210,0,0,gear_comp_files,item_name_243,item_desc_1_243,item_desc_2_243),
			new ItemModel(244,26,3,4,29,75,0,gear_pills_3,item_name_244,item_desc_1_244,item_desc_2_244),
			new ItemModel(245,0,8,210,211,300,0,gear_chips_v,item_name_245,item_desc_1_245,item_desc_2_245),
			new ItemModel(246,0,12,118,212,2500,0,gear_delivery_blue,item_name_246,item_desc_1_246,item_desc_2_246),
			new ItemModel(247,0,8,211,213,300,0,gear_chips_v,item_name_247,item_desc_1_247,item_desc_2_247),
			new ItemModel(248,14,11,18,214,0,0,gear_comp_files,item_name_248,item_desc_1_248,item_desc_2_248),
			new ItemModel(249,0,8,62,215,300,0,gear_chips_v,item_name_249,item_desc_1_249,item_desc_2_249),
			new ItemModel(250,14,11,14,216,20,0,gear_comp_files,item_name_250,item_desc_1_250,item_desc_2_250),
			new ItemModel(251,0,8,63,217,300,0,gear_chips_v,item_name_251,item_desc_1_251,item_desc_2_251),
			new ItemModel(252,0,8,64,218,300,0,gear_chips_v,item_name_252,item_desc_1_252,item_desc_2_252),
			new ItemModel(253,0,8,65,219,300,0,gear_chips_v,item_name_253,item_desc_1_253,item_desc_2_253),
			new ItemModel(254,0,8,66,220,300,0,gear_chips_v,item_name_254,item_desc_1_254,item_desc_2_254),
			new ItemModel(255,0,8,67,221,300,0,gear_chips_v,item_name_255,item_desc_1_255,item_desc_2_255),
			new ItemModel(256,0,8,68,222,300,0,gear_chips_v,item_name_256,item_desc_1_256,item_desc_2_256),
			new ItemModel(257,0,8,69,223,300,0,gear_chips_v,item_name_257,item_desc_1_257,item_desc_2_257),
			new ItemModel(258,0,8,70,224,300,0,gear_chips_v,item_name_258,item_desc_1_258,item_desc_2_258),
			new ItemModel(259,0,14,1,225,1,0,gear_comp_files,item_name_259,item_desc_1_259,item_desc_2_259),
			new ItemModel(260,0,14,1,226,1,0,gear_comp_files,item_name_260,item_desc_1_260,item_desc_2_260),
			new ItemModel(261,27,5,5,38,45,0,gear_bullets_auto,item_name_261,item_desc_1_261,item_desc_2_261),
			new ItemModel(262,27,4,10,35,75,0,gear_ammo_crate,item_name_262,item_desc_1_262,item_desc_2_262),
			new ItemModel(263,27,6,2,40,750,0,gear_bullets_heavy,item_name_263,item_desc_1_263,item_desc_2_263),
			new ItemModel(264,10,11,19,227,0,0,gear_comp_files,item_name_264,item_desc_1_264,item_desc_2_264),
			new ItemModel(265,15,11,19,227,0,0,gear_comp_files,item_name_265,item_desc_1_265,item_desc_2_265),
			new ItemModel(266,14,11,19,227,0,0,gear_comp_files,item_name_266,item_desc_1_266,item_desc_2_266),
			new ItemModel(267,12,11,20,230,0,0,gear_electronics_chip2,item_name_267,item_desc_1_267,item_desc_2_267),
			new ItemModel(268,13,11,20,230,0,0,gear_electronics_chip2,item_name_268,item_desc_1_268,item_desc_2_268),
			new ItemModel(269,15,11,20,230,0,0,gear_electronics_chip2,item_name_269,item_desc_1_269,item_desc_2_269),
			new ItemModel(270,26,7,13,184,180500,0,gear_computer,item_name_193,item_desc_1_193,item_desc_2_193),
			new ItemModel(271,26,7,14,185,220500,0,gear_computer,item_name_194,item_desc_1_194,item_desc_2_194),
			new ItemModel(272,26,7,15,186,250600,0,gear_computer,item_name_195,item_desc_1_195,item_desc_2_195),
			new ItemModel(273,26,7,18,189,342560,0,gear_computer,item_name_198,item_desc_1_198,item_desc_2_198),
			new ItemModel(274,26,7,24,195,10540,0,gear_computer,item_name_204,item_desc_1_204,item_desc_2_204),
			new ItemModel(275,26,7,25,196,10680,0,gear_computer,item_name_205,item_desc_1_205,item_desc_2_205),
			new ItemModel(276,27,3,0,24,30,0,gear_stim_pax,item_name_128,item_desc_1_128,item_desc_2_128),
			new ItemModel(277,27,3,2,27,45,0,gear_pills_2,item_name_158,item_desc_1_158,item_desc_2_158),
			new ItemModel(278,27,3,4,29,55,0,gear_pills_2,item_name_159,item_desc_1_159,item_desc_2_159),
			new ItemModel(279,27,3,5,30,120,0,gear_pills_2,item_name_279,item_desc_1_279,item_desc_2_279),
			new ItemModel(280,27,3,6,233,90,0,gear_drug_injection,item_name_280,item_desc_1_280,item_desc_2_280),
			new ItemModel(281,0,8,280,234,300,0,gear_chips_v,item_name_281,item_desc_1_281,item_desc_2_281),
			new ItemModel(282,0,8,281,235,300,0,gear_chips_v,item_name_282,item_desc_1_282,item_desc_2_282),
			new ItemModel(283,0,9,359,236,7250,0,gear_chips_wired,item_name_283,item_desc_1_283,item_desc_2_283),
			new ItemModel(284,0,12,134,237,8000,0,gear_delivery_blue,item_name_284,item_desc_1_284,item_desc_2_284),
			new ItemModel(285,0,8,282,238,300,0,gear_chips_v,item_name_285,item_desc_1_285,item_desc_2_285),
			new ItemModel(286,0,0,0,239,0,0,gear_pass,item_name_286,item_desc_1_286,item_desc_2_286),
			new ItemModel(287,0,13,1,240,250,0,gear_delivery_blue,item_name_287,item_desc_1_287,item_desc_2_287),
			new ItemModel(288,0,8,283,241,300,0,gear_chips_v,item_name_288,item_desc_1_288,item_desc_2_288),
			new ItemModel(289,0,15,0,242,0,0,gear_delivery,item_name_289,item_desc_1_289,item_desc_2_289),
			new ItemModel(290,0,12,145,243,1200,0,gear_delivery_blue,item_name_290,item_desc_1_290,item_desc_2_290),
			new ItemModel(291,0,13,46,244,900,0,gear_delivery_blue,item_name_291,item_desc_1_291,item_desc_2_291),
			new ItemModel(292,0,8,284,245,300,0,gear_chips_v,item_name_292,item_desc_1_292,item_desc_2_292),
			new ItemModel(293,0,13,8,246,0,0,gear_delivery_blue,item_name_293,item_desc_1_293,item_desc_2_293),
			new ItemModel(294,28,3,4,29,50,0,gear_pills_3,item_name_294,item_desc_1_294,item_desc_2_294),
			new ItemModel(295,28,1,2,6,275,0,gear_medkit,item_name_295,item_desc_1_295,item_desc_2_295),
			new ItemModel(296,28,1,1,1,200,0,gear_medkit,item_name_296,item_desc_1_296,item_desc_2_296),
			new ItemModel(297,28,3,0,24,50,0,gear_stim_pax,item_name_297,item_desc_1_297,item_desc_2_297),
			new ItemModel(298,0,9,511,247,13750,0,gear_chips_gold,item_name_298,item_desc_1_298,item_desc_2_298),
			new ItemModel(299,0,16,3,248,250,0,gear_pass,item_name_299,item_desc_1_299,item_desc_2_299),
			new ItemModel(300,0,11,21,249,0,0,gear_comp_files,item_name_300,item_desc_1_300,item_desc_2_300),
			new ItemModel(301,0,15,1,250,0,0,gear_comp_files,item_name_301,item_desc_1_301,item_desc_2_301),
			new ItemModel(302,29,5,3,37,60,0,gear_bullets_auto,item_name_302,item_desc_1_302,item_desc_2_302),
			new ItemModel(303,29,5,5,38,100,0,gear_bullets_auto,item_name_303,item_desc_1_303,item_desc_2_303),
			new ItemModel(304,29,6,1,41,500,0,gear_bullets_heavy,item_name_304,item_desc_1_304,item_desc_2_304),
			new ItemModel(305,29,6,2,40,1000,0,gear_bullets_heavy,item_name_305,item_desc_1_305,item_desc_2_305),
			new ItemModel(306,30,9,506,251,750,0,gear_chips_wired,item_name_306,item_desc_1_306,item_desc_2_306),
			new ItemModel(307,18,1,5,16,1300,0,gear_medkit,item_name_307,item_desc_1_307,item_desc_2_307),
			new ItemModel(308,13,37,1,253,300,0,gear_chips_c,item_name_308,item_desc_1_308,item_desc_2_308),
			new ItemModel(309,19,37,2,254,1200,0,gear_chips_c,item_name_309,item_desc_1_309,item_desc_2_309),
			new ItemModel(310,20,37,3,255,2700,0,gear_chips_c,item_name_310,item_desc_1_310,item_desc_2_310),
			new ItemModel(311,27,37,4,256,7200,0,gear_chips_c,item_name_311,item_desc_1_311,item_desc_2_311),
			new ItemModel(312,26,37,5,257,11250,0,gear_chips_c,item_name_312,item_desc_1_312,item_desc_2_312),
			new ItemModel(313,12,5,5,38,45,0,gear_bullets_auto,item_name_313,item_desc_1_313,item_desc_2_313),
			new ItemModel(314,13,4,10,35,75,0,gear_ammo_crate,item_name_314,item_desc_1_314,item_desc_2_314),
			new ItemModel(315,14,6,2,40,750,0,gear_bullets_heavy,item_name_315,item_desc_1_315,item_desc_2_315),
			new ItemModel(316,15,5,5,38,45,0,gear_bullets_auto,item_name_316,item_desc_1_316,item_desc_2_316),
			new ItemModel(317,16,4,10,35,75,0,gear_ammo_crate,item_name_317,item_desc_1_317,item_desc_2_317),
			new ItemModel(318,17,6,2,40,750,0,gear_bullets_heavy,item_name_318,item_desc_1_318,item_desc_2_318),
			new ItemModel(319,14,5,5,38,45,0,gear_bullets_auto,item_name_319,item_desc_1_319,item_desc_2_319),
			new ItemModel(320,13,4,10,35,75,0,gear_ammo_crate,item_name_320,item_desc_1_320,item_desc_2_320),
			new ItemModel(321,12,6,2,40,750,0,gear_bullets_heavy,item_name_321,item_desc_1_321,item_desc_2_321),
			new ItemModel(322,31,3,4,29,50,0,gear_pills_3,item_name_322,item_desc_1_322,item_desc_2_322),
			new ItemModel(323,31,1,2,6,275,0,gear_medkit,item_name_323,item_desc_1_323,item_desc_2_323),
			new ItemModel(324,31,1,1,1,200,0,gear_medkit,item_name_324,item_desc_1_324,item_desc_2_324),
			new ItemModel(325,31,3,0,24,50,0,gear_stim_pax,item_name_325,item_desc_1_325,item_desc_2_325),
			new ItemModel(326,-1,38,0,258,150,0,gear_electronics_box1,item_name_326,item_desc_1_326,item_desc_2_326),
			new ItemModel(327,-1,38,0,259,375,0,gear_electronics_scope,item_name_327,item_desc_1_327,item_desc_2_327),
			new ItemModel(328,-1,38,0,260,600,0,gear_electronics_chip2,item_name_328,item_desc_1_328,item_desc_2_328),
			new ItemModel(329,-1,38,0,261,900,0,gear_electronics_chip2,item_name_329,item_desc_1_329,item_desc_2_329),
			new ItemModel(330,32,3,0,24,40,0,gear_stim_pax,item_name_128,item_desc_1_128,item_desc_2_128),
			new ItemModel(331,32,3,2,27,60,0,gear_pills_2,item_name_158,item_desc_1_158,item_desc_2_158),
			new ItemModel(332,32,3,4,29,75,0,gear_pills_2,item_name_159,item_desc_1_159,item_desc_2_159),
			new ItemModel(333,32,3,1,26,50,0,gear_pills_1,item_name_333,item_desc_1_333,item_desc_2_333),
			new ItemModel(334,0,13,44,204,6000,0,gear_delivery_blue,item_name_334,item_desc_1_334,item_desc_2_334),
			new ItemModel(335,0,0,0,262,4000,0,gear_pass,item_name_335,item_desc_1_335,item_desc_2_335),
			new ItemModel(336,0,12,175,263,8000,0,gear_delivery_blue,item_name_336,item_desc_1_336,item_desc_2_336),
			new ItemModel(337,0,13,47,264,2000,0,gear_delivery_blue,item_name_337,item_desc_1_337,item_desc_2_337),
			new ItemModel(338,33,39,1,265,600,0,gear_electronics_chip3,item_name_338,item_desc_1_338,item_desc_2_338),
			new ItemModel(339,33,39,2,266,1600,1,gear_electronics_chip3,item_name_339,item_desc_1_339,item_desc_2_339),
			new ItemModel(340,33,39,3,267,4200,1,gear_electronics_chip3,item_name_340,item_desc_1_340,item_desc_2_340),
			new ItemModel(341,33,40,1,268,450,0,gear_electronics_scope,item_name_341,item_desc_1_341,item_desc_2_341),
			new ItemModel(342,33,40,2,269,1200,1,gear_electronics_scope,item_name_342,item_desc_1_342,item_desc_2_342),
			new ItemModel(343,33,40,3,270,3800,1,gear_electronics_scope2,item_name_343,item_desc_1_343,item_desc_2_343),
			new ItemModel(344,0,41,0,271,800,0,gear_delivery,item_name_344,item_desc_1_344,item_desc_2_344),
			new ItemModel(345,34,3,7,272,80,1,gear_pills_2,item_name_345,item_desc_1_345,item_desc_2_345),
			new ItemModel(346,34,3,8,273,120,1,gear_drug_injection,item_name_346,item_desc_1_346,item_desc_2_346),
			new ItemModel(347,34,3,9,274,155,1,gear_pills_1,item_name_347,item_desc_1_347,item_desc_2_347),
			new ItemModel(348,4,3,10,275,80,0,gear_pills_2,item_name_348,item_desc_1_348,item_desc_2_348),
			new ItemModel(349,35,4,5,33,30,0,gear_ammo_crate,item_name_221,item_desc_1_221,item_desc_2_221),
			new ItemModel(350,35,5,3,37,50,0,gear_bullets_auto,item_name_222,item_desc_1_222,item_desc_2_222),
			new ItemModel(351,35,6,2,40,850,0,gear_bullets_heavy,item_name_223,item_desc_1_223,item_desc_2_223)
	};

    /**
     * Returns a new list of the items whose SaleType equals sType, ordered by ascending Cost.
     * Passing 0 always returns an empty list, because the filter also rejects SaleType 0. A value
     * that no item carries likewise gives an empty list, never null. The list holds the same
     * ItemModel objects as GAME_ITEMS, so changing an item through it changes the table. Example:
     * three matching items costing 300, 50 and 120 come back as 50, 120, 300.
     */
    public ArrayList<ItemModel> itemCatalogByPrice (int sType) {
        // A fresh list is made on each call, so callers may sort, trim or extend it without
        // affecting later calls or the table.
        ArrayList<ItemModel> items = new ArrayList<>();
        // Visits every slot in array order. This order also decides which of two equal-cost items
        // comes first after the sort below.
        for (ItemModel item: GAME_ITEMS) {
            // The null check skips slot 0. The second test matters only when sType is 0. In that
            // case it rejects every item, including those whose SaleType really is 0, so such
            // items are never returned here even though indexItems still groups them.
            if (item != null && item.SaleType == sType
                    && (item.SaleType != 0)) {
                // Only a reference is added, so the same ItemModel object now sits in both the
                // table and the returned list.
                items.add(item);
            }
        }

        // Collections.sort is a stable sort, so items with equal Cost keep the slot order built by
        // the loop above. For example, two matching entries that both cost 300 stay in ascending
        // slot order. The list never contains null, so the comparator never receives one.
        Collections.sort(items, new CostComparator());
        // The caller owns the returned list; nothing in this class keeps a reference to it.
        return items;
    }

    /**
     * Puts every non-null item's ID under its SaleType in IDX_GROUP, appending IDs in array order.
     * Every SaleType value gets its own key, including 0, which itemCatalogByPrice never lists.
     * The map is not cleared first, so a second call appends every ID again and each list then
     * holds it twice. A single call before IDX_GROUP is read gives one entry per item.
     */
    public void indexItems() {
        // Walks the array in slot order, which fixes the order of IDs inside each list.
        for (ItemModel item: GAME_ITEMS) {
            // This branch runs when the SaleType already has a list, and the ID goes onto the end
            // of that list. Testing for null before using item.SaleType keeps slot 0 from throwing
            // a NullPointerException. That slot then also fails the else-if below, so it is never
            // indexed.
            if (item != null && IDX_GROUP.containsKey(item.SaleType)) {
                // get returns the list stored in the map, so adding to it updates the index
                // directly, with no put needed.
                IDX_GROUP.get(item.SaleType).add(item.ID);
            } else if (item != null){
                // Reached for the first item of a SaleType not yet seen. A new one-element list is
                // stored under that key, so later items of the same type take the first branch and
                // extend this list.
                ArrayList<Integer> ids = new ArrayList<>();
                ids.add(item.ID);
                // The map keeps this list object itself. Later add calls in the first branch
                // modify this same list, which is why the ID can be added before or after the put.
                IDX_GROUP.put(item.SaleType, ids);

            }
        }
    }

    /**
     * Orders items by Cost alone, smallest first. Items with equal Cost compare as equal, which
     * lets the stable sort in itemCatalogByPrice keep them in array order. It is private, and
     * itemCatalogByPrice is its only user.
     */
    private class CostComparator implements Comparator<ItemModel> {

        @Override
        public int compare(ItemModel o1, ItemModel o2) {
            // Compares with < and > instead of returning o1.Cost - o2.Cost, so the result is
            // always -1, 0 or 1 and no subtraction overflow can flip the sign on large costs.
            // Example: costs 50 and 120 give -1, costs 120 and 50 give 1, and costs 300 and 300
            // give 0. A null argument would throw here, but itemCatalogByPrice filters out nulls
            // before sorting.
            return o1.Cost < o2.Cost ? -1 : o1.Cost > o2.Cost ? 1 : 0;
        }
    }
}
