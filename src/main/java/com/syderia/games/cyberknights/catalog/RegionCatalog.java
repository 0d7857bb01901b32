/*
 * Holds the game's fixed region table as two parallel arrays that each instance builds for itself:
 * GAME_REGIONS of RegionModel and REGION_METADATA of RegionMetadataModel. Both arrays hold null at
 * index 0 and one entry per region at indices 1 to 51. A region id is therefore also its index in
 * either array, and the entries at the same index describe the same region. Callers using the
 * IRegionCatalog interface reach regions through getRegionModel, which reads GAME_REGIONS
 * directly. REGION_METADATA has no accessor here and is read through its public field.
 */
package com.syderia.games.cyberknights.catalog;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.model.RegionMetadataModel;
import com.syderia.games.storyteller.catalog.IRegionCatalog;
import com.syderia.games.storyteller.model.CoordModel;
import com.syderia.games.storyteller.model.RegionModel;

/**
 * In GAME_REGIONS, the first argument of each RegionModel repeats its array index, which
 * getRegionModel depends on. For regions 1 to 36, the four ints after the drawable follow a grid
 * six wide: for region n they are n−6, n+1, n+6 and n−1, with −1 wherever that step would leave
 * the 36-region block. So region 8 holds 2, 9, 14, 7, and corner region 6 holds −1, −1, 12, 5.
 * Regions 41–42 and 43–44 link only to each other, in the second and fourth slots. Regions 37–40
 * and 45–51 hold −1 in all four slots. Only region 51 puts nonzero values (1133, 1134, 1137) in
 * the trailing ints.
 */
public class RegionCatalog implements IRegionCatalog {
	//@formatter:off
    public final RegionModel GAME_REGIONS[] = {
	null, new RegionModel(1, R.string.region_1, 6, R.raw.region_1,
			R.drawable.region_1, -1, 2, 7, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0 ), new RegionModel(2, R.string.region_2, 3, R.raw.region_2,
			R.drawable.region_2, -1, 3, 8, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0 ), new RegionModel(3, R.string.region_3, 10, R.raw.region_3,
			R.drawable.region_3, -1, 4, 9, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0 ), new RegionModel(4, R.string.region_4, 10, R.raw.region_4,
			R.drawable.region_4, -1, 5, 10, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0 ), new RegionModel(5, R.string.region_5, 10, R.raw.region_5,
			R.drawable.region_5, -1, 6, 11, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0 ), new RegionModel(6, R.string.region_6, 2, R.raw.region_6,
			R.drawable.region_6, -1, -1, 12, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0 ), new RegionModel(7, R.string.region_7, 3, R.raw.region_7,
			R.drawable.region_7, 1, 8, 13, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0 ), new RegionModel(8, R.string.region_8, 3, R.raw.region_8,
			R.drawable.region_8, 2, 9, 14, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0 ), new RegionModel(9, R.string.region_9, 3, R.raw.region_9,
			R.drawable.region_9, 3, 10, 15, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0 ), new RegionModel(10, R.string.region_10, 2, R.raw.region_10,
			R.drawable.region_10, 4, 11, 16, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0 ), new RegionModel(11, R.string.region_11, 2, R.raw.region_11,
			R.drawable.region_11, 5, 12, 17, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(12, R.string.region_12, 7, R.raw.region_12,
			R.drawable.region_12, 6, -1, 18, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(13, R.string.region_13, 5, R.raw.region_13,
			R.drawable.region_13, 7, 14, 19, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(14, R.string.region_14, 4, R.raw.region_14,
			R.drawable.region_14, 8, 15, 20, 13, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(15, R.string.region_15, 4, R.raw.region_15,
			R.drawable.region_15, 9, 16, 21, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(16, R.string.region_16, 6, R.raw.region_16,
			R.drawable.region_16, 10, 17, 22, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(17, R.string.region_17, 6, R.raw.region_17,
			R.drawable.region_17, 11, 18, 23, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(18, R.string.region_18, 5, R.raw.region_18,
			R.drawable.region_18, 12, -1, 24, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(19, R.string.region_19, 5, R.raw.region_19,
			R.drawable.region_19, 13, 20, 25, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(20, R.string.region_20, 7, R.raw.region_20,
			R.drawable.region_20, 14, 21, 26, 19, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(21, R.string.region_21, 4, R.raw.region_21,
			R.drawable.region_21, 15, 22, 27, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(22, R.string.region_22, 6, R.raw.region_22,
			R.drawable.region_22, 16, 23, 28, 21, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(23, R.string.region_23, 7, R.raw.region_23,
			R.drawable.region_23, 17, 24, 29, 22, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(24, R.string.region_24, 7, R.raw.region_24,
			R.drawable.region_24, 18, -1, 30, 23, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(25, R.string.region_25, 1, R.raw.region_25,
			R.drawable.region_25, 19, 26, 31, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(26, R.string.region_26, 8, R.raw.region_26,
			R.drawable.region_26, 20, 27, 32, 25, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(27, R.string.region_27, 6, R.raw.region_27,
			R.drawable.region_27, 21, 28, 33, 26, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(28, R.string.region_28, 1, R.raw.region_28,
			R.drawable.region_28, 22, 29, 34, 27, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(29, R.string.region_29, 9, R.raw.region_29,
			R.drawable.region_29, 23, 30, 35, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(30, R.string.region_30, 5, R.raw.region_30,
			R.drawable.region_30, 24, -1, 36, 29, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(31, R.string.region_31, 8, R.raw.region_31,
			R.drawable.region_31, 25, 32, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(32, R.string.region_32, 8, R.raw.region_32,
			R.drawable.region_32, 26, 33, -1, 31, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(33, R.string.region_33, 1, R.raw.region_33,
			R.drawable.region_33, 27, 34, -1, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(34, R.string.region_34, 1, R.raw.region_34,
			R.drawable.region_34, 28, 35, -1, 33, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(35, R.string.region_35, 9, R.raw.region_35,
			R.drawable.region_35, 29, 36, -1, 34, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(36, R.string.region_36, 9, R.raw.region_36,
			R.drawable.region_36, 30, -1, -1, 35, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(37, R.string.region_37, 8, R.raw.region_37,
			R.drawable.region_37, -1, -1, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(38, R.string.region_38, 3, R.raw.region_38,
			R.drawable.region_38, -1, -1, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(39, R.string.region_39, 4, R.raw.region_39,
			R.drawable.region_39, -1, -1, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(40, R.string.region_40, 2, R.raw.region_40,
			R.drawable.region_40, -1, -1, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(41, R.string.region_41, 2, R.raw.region_41,
			R.drawable.region_41, -1, 42, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(42, R.string.region_42, 2, R.raw.region_42,
			R.drawable.region_42, -1, -1, -1, 41, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(43, R.string.region_43, 8, R.raw.region_43,
			R.drawable.region_43, -1, 44, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(44, R.string.region_44, 9, R.raw.region_44,
			R.drawable.region_44, -1, -1, -1, 43, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(45, R.string.region_45, 2, R.raw.region_45,
			R.drawable.region_45, -1, -1, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(46, R.string.region_46, 9, R.raw.region_46,
			R.drawable.region_46, -1, -1, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(47, R.string.region_47, 9, R.raw.region_47,
			R.drawable.region_47, -1, -1, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(48, R.string.region_48, 8, R.raw.region_48,
			R.drawable.region_48, -1, -1, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(49, R.string.region_49, 1, R.raw.region_49,
			R.drawable.region_49, -1, -1, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(50, R.string.region_50, 9, R.raw.region_50,
			R.drawable.region_50, -1, -1, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0 ), new RegionModel(51, R.string.region_51, 10,
			R.raw.region_51, R.drawable.region_51, -1, -1, -1, -1, 1133, 1134,
			1137, 0, 0, 0, 0, 0, 0, 0, 0, 0 ) };
    
    /**
     * Each row takes eleven ints followed by eight CoordModel slots. In every row the
     * even-numbered coordinate slots are null, and each odd slot that is set sits on a fixed edge
     * value: slot one always has y 0, slot three x 59, slot five y 59 and slot seven x 0. A set
     * slot pairs with the link in the same position of the matching GAME_REGIONS row, and that
     * link is never −1. For example, region 1 links to 2 and 7 and sets slot three to (59, 13) and
     * slot five to (42, 59). From row 38 on, the eleventh int is −1; from row 40 on, the tenth int
     * is 0.
     */
    public final RegionMetadataModel REGION_METADATA[] = {
    	//spawn chance, table id, dist, undead, water, bug, spell caster, spawn x, spawn y
    	null,
    	// 1 - Villa بيت
    	new RegionMetadataModel(6,40, 13,19,17,1,1,40,15,1,3,null, null, new CoordModel(59, 13), null, new CoordModel(42,59),null, null, null),
    	// 2 - City مدينة
    	new RegionMetadataModel(13,65, 13,19,17,1,2,80,12,1,4,null, null, new CoordModel(59, 11), null, new CoordModel(18,59),null, new CoordModel(0, 13), null),
    	// 3 - Lizardpeople Camp مخيم سحلية الناس
    	new RegionMetadataModel(10,44, 4,37,30,1,3,80,10,1,2,null, null, null, null, null,null, null, null),
    	// 4 - Giant Spider Lair عرين العنكبوت العملاق
    	new RegionMetadataModel(20,35, 3,13,9,1,3,90,10,1,2,null, null, null, null, null,null, null, null),
    	// 5 - Worm Pit حفرة الدودة
    	new RegionMetadataModel(20,33, 3,13,9,1,3,100,10,1,2,null,null,null,null,null,null,null,null),
    	// 6 - Bandit Camp معسكر قطاع الطرق
    	new RegionMetadataModel(2,75, 4,37,30,1,2,70,14,1,4,null, null, null, null, new CoordModel(26,59),null, new CoordModel(0,22), null),
    	// 7 - Village قرية
    	new RegionMetadataModel(13,75, 13,19,17,1,2,80,12,1,4,new CoordModel(42, 0), null, new CoordModel(59,23), null,new CoordModel(19,59),null, null, null),
    	// 8 - Town بلدة
    	new RegionMetadataModel(3,72, 13,19,17,1,2,80,12,1,4,new CoordModel(18, 0), null, null, null, null,null, null, null),
    	// 9 - Giant Spider Nest عش العنكبوت العملاق
    	new RegionMetadataModel(3,80, 13,19,17,1,2,100,12,1,5,null, null, null, null, new CoordModel(11,59),null, new CoordModel(0,43), null),
    	// 10 - Lizardpeople Ruins أنقاض الناس سحلية
    	new RegionMetadataModel(2,80, 4,37,30,1,2,100,14,1,5,null, null, null, null, null,null, null, null),
    	// 11 - Rat Hole حفرة الفئران
    	new RegionMetadataModel(12,68, 4,37,30,1,2,70,14,1,4,null, null, null, null, null,null, null, null),
    	// 12 - Grain Fields حقول الحبوب
    	new RegionMetadataModel(7,40, 24,43,18,1,4,30,16,1,3,null, null, null, null, null,null, null, null),
    	// 13 - Farm المزرعة
    	new RegionMetadataModel(15,42, 30,42,27,1,5,40,17,1,2,new CoordModel(19, 0), null, new CoordModel(59,56), null, null,null, null, null),
    	// 14 - Hamlet قرية صغيرة
    	new RegionMetadataModel(14,68, 23,21,25,1,2,60,13,1,4,new CoordModel(27, 0), null, null, null, new CoordModel(27,59),null,null, null),
    	// 15 - Rat Warren حرين الفئران
    	new RegionMetadataModel(4,75, 23,21,25,1,2,100,13,1,5,new CoordModel(11, 0), null, null, null, new CoordModel(10,59),null, null, null),
    	// 16 - Ritual Altar مذبح الطقوس
    	new RegionMetadataModel(16,60, 28,55,51,1,5,55,15,1,3,null, null, null, null, new CoordModel(18,59),null, null, null),
    	// 17 - Sewer مجاري المياه
    	new RegionMetadataModel(6,60, 28,55,51,1,5,65,15,1,3,null, null, null, null, new CoordModel(51,59),null, null, null),
    	// 18 - Livestock Farm مزرعة للثروة الحيوانية
    	new RegionMetadataModel(22,35, 30,42,27,1,4,45,17,1,3,null, null, null, null, new CoordModel(22,59),null,null, null),
    	// 19 - Cornfields حقول الذرة
    	new RegionMetadataModel(5,45, 30,42,27,1,5,40,17,1,2,null, null, null, null, null,null, null, null),
    	// 20 - Forest غابة
    	new RegionMetadataModel(17,30, 24,43,18,1,4,80,10,1,2,null, null, null, null, null,null, null, null),
    	// 21 - Fort يصمد
    	new RegionMetadataModel(4,65, 23,21,25,1,2,60,13,1,4,null, null, null, null, null,null, null, null),
    	// 22 - Warehouse مستودع
    	new RegionMetadataModel(16,45, 28,55,51,1,5,75,15,1,3,new CoordModel(18, 0), null, null, null, new CoordModel(39,59),null,null, null),
    	// 23 - Alley, Dark زقاق ، إظلام
    	new RegionMetadataModel(7,35, 24,43,18,1,4,75,16,1,3,null, null, null, null, null,null, null, null),
    	// 24 - Stockpile مخزون
    	new RegionMetadataModel(17,44, 30,42,27,1,4,52,16,1,3,new CoordModel(22, 0), null, null, null, new CoordModel(28,59),null, null, null),
    	// 25 - Dungeon - Mage Prison سجن الزنزانة - ماج
    	new RegionMetadataModel(11,10, 34,55,51,1,6,40,10,1,1,null, null, null, null, null,null, null, null),
    	// 26 - Dungeon - Lord Chambers الزنزانة - اللورد تشمابيرس
    	new RegionMetadataModel(8,25, 32,3,34,1,6,35,10,1,1,null, null, null, null, null,null,null, null),
    	// 27 - Dungeon - Barracks سجن الزنزانة - الثكنات
    	new RegionMetadataModel(16,40, 34,55,51,1,5,50,15,1,3,null, null, null, null, null,null,null, null),
    	// 28 - Dungeon - Guard Station سجن الزنزانة - محطة حراسة
    	new RegionMetadataModel(11,15, 34,55,51,1,6,25,10,1,1,new CoordModel(39, 0), null, null, null, null,null, new CoordModel(0, 53), null),
    	// 29 - Dungeon - Assassin Lair الزنزانة - عرين القاتل
    	new RegionMetadataModel(9,22, 36,43,40,1,6,30,10,1,1,null, null, null, null, null,null,null, null),
    	// 30 - Fort Ruined يصمد ضائع
    	new RegionMetadataModel(15,35, 24,43,18,1,5,35,17,1,2,new CoordModel(28, 0), null, null, null, null,null,null, null),
    	// 31 - Dungeon - Tomb of Nethys الزنزانة - مقبرة نيثيس
    	new RegionMetadataModel(8,15, 34,55,51,1,6,15,10,1,1,null, null, null, null, null,null,null, null),
    	// 32 - Dungeon - Magical Energy Node - عقدة الطاقة السحرية
    	new RegionMetadataModel(18,25, 32,3,34,1,6,20,10,1,1,null, null, null, null, null,null,null, null),
    	// 33 - Dungeon - Dormitory السجن - غرفة مشتركة
    	new RegionMetadataModel(11,30, 34,55,51,1,6,20,10,1,1,null, null, null, null, null,null,null, null),
    	// 34 - Dungeon - Library الزنزانة - مكتبة
    	new RegionMetadataModel(1,33, 28,55,51,1,6,35,10,1,1,null, null, null, null, null,null,null, null),
    	// 35 - Dungeon - Dining Hall لزنزانة - قاعة طعام
    	new RegionMetadataModel(19,30, 36,43,40,1,6,35,10,1,1,null, null, new CoordModel(59,37), null, null,null, null, null),
    	// 36 - Dungeon - King Chambers الزنزانة - غرف الملك تشمابيرس
    	new RegionMetadataModel(19,20, 30,42,27,1,6,25,10,1,1,null, null, null, null, null,null,null,null),
    	// 37 - Dungeon - Castle Defense Chambers الزنزانة - غرف دفاع القلعة
    	new RegionMetadataModel(18,1, 37,36,44,1,0,1,10,1,1,null, null, null, null, null,null,null,null),
    	// Empty Region
    	new RegionMetadataModel(3,90, 5,35, 2, 1, 2, 100, 0, 1, -1, null,null, null, null, null,null, null, null),
    	// 39 - Necropolis جيب
    	new RegionMetadataModel(4,90, 5,35, 2, 1, 2, 100, 0, 1, -1,null, null, null, null, null,null, null, null),
    	// 40 - Temple of Mashiah معبد مسيح
    	new RegionMetadataModel(2,90, 5,35, 2, 1, 2, 100, 0, 0, -1, null,null, null, null, null,null, null, null),
    	// 41 - Bazaar سوق
    	new RegionMetadataModel(23,15, 41,31,29,1,6,15,14,0,-1,null,null, new CoordModel(59,5), null, null,null, null, null),	
    	// 42 - Alley زقاق
    	new RegionMetadataModel(23,30, 41,41,29,1,6,25,14,0,-1,null,null, null, null, null,null, new CoordModel(0,5), null),
    	// 43 - Guard Hall قاعة الحرس
    	new RegionMetadataModel(25,15, 44,3,55,1,8,90,10,0,-1,null,null, new CoordModel(59,17), null, null,null, null, null),
    	// 44 - Guard Tower برج الحراسة
    	new RegionMetadataModel(25,15, 44,3,55,2,0,91,11,0,-1,null,null, null, null, null,null, new CoordModel(0,17), null),
    	// 45 - Range ميضاف
    	new RegionMetadataModel(22,32,5,15,11,3,5,92,12,0,-1,null, null, null, null, null, null, null, null),
    	// 46 - Armory ترسانة
    	new RegionMetadataModel(0,0, 36,43,18,3,0,1,10,0,-1,null,null, null, null, null, null,null, null),
    	// 47 - Gardens حدائق
    	new RegionMetadataModel(0,0, 36,43,18,2,0,92,10,0,-1,null,null, null, null, null,null, null, null),
	// 48 - Gate Guards بوابة الحراس
	new RegionMetadataModel( 24, 90, 44, 3, 55, 2, 7, 91, 10, 0, -1, null, null, null, null, null, null, null, null ), 
    	// 49 - Gate ثالثاً
	new RegionMetadataModel( 25, 30, 44, 3, 55, 1, 0, 90, 10, 0, -1, null, null, null, null, null, null, null, null ), 
   	// 50 - Cultist Hideout جماعة مخابئ
	new RegionMetadataModel( 0, 30, 44, 3, 55, 1, 0, 15, 10, 0, -1, null, null, null, null, null, null, null, null ),  
	//51 - Citadel قلعة
	new RegionMetadataModel(20, 60, 2, 20, 10, 1, 9, 65, 14, 0, -1, null, null, null, null, null,null, null, null)
    };
	//@formatter:on
    
    public RegionCatalog() {
    }
    
    /**
     * Satisfies IRegionCatalog by using the id itself as the array index, with no search, so the
     * lookup takes constant time. It returns the very RegionModel object stored in GAME_REGIONS
     * rather than a new one, so every caller sharing this catalog receives the same instance for a
     * given id. The result is correct only while each entry's position matches its own id, so
     * inserting or reordering entries in GAME_REGIONS changes which region an id returns.
     */
    @Override
    public RegionModel getRegionModel( int id ) {
	// Valid ids run from 1 to 51. An id of 0 returns the null placeholder instead of a region, so
	// callers must not treat 0 as a real id. A negative id, or one above 51, throws
	// ArrayIndexOutOfBoundsException, since the read is not preceded by a range check. For
	// example, getRegionModel(51) returns the region whose trailing ints begin with 1133, and
	// getRegionModel(52) throws.
	return GAME_REGIONS[id];
    }
}
