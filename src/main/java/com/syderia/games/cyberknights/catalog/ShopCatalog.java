package com.syderia.games.cyberknights.catalog;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.model.ShopModel;

/**
 * Every shop by id; slot 0 is null. Shop s stands in region (s - 1) % 51 + 1, belongs to that
 * region's empire and has its front citizen on that region's map (CitizenCatalog, BlockCatalog);
 * its place among the region's shops, (s - 1) / 51, is its trade (TRADES). Each instance builds
 * its own entries, because callers overwrite fields of them.
 */
public class ShopCatalog {

	// trade by place in the region: hotel, two matrix comms (net, paid phone), guns, armor, gear,
	// implants, clinic, pawn, bar (tip of random dialog group 1, talking citizen 430), club (a
	// backroom of contact action type 1 to 3), boss (the last two shops: boss screen, hund breeder)
	private static final int[] TRADES = { R.string.shop_hotel, R.string.shop_matrix, R.string.shop_matrix, R.string.shop_guns,
			R.string.shop_armor, R.string.shop_gear, R.string.shop_implants, R.string.shop_clinic, R.string.shop_pawn,
			R.string.shop_bar, R.string.shop_club, R.string.shop_boss };

	// shops whose safehouse the keys of ItemCatalog open
	private static final int[] SAFEHOUSES = {
		1, 6, 10, 26, 27, 51, 130, 144, 152, 169, 186, 187, 221, 224, 228, 233, 239, 245, 249, 260, 269, 270, 287,
		290, 304, 319, 327, 331, 332, 334, 335, 342, 343, 344, 349, 355, 356, 357, 359, 363, 368, 372, 376, 506, 511 };

	// the item sale type of each region's gear shop: every type of ItemCatalog once at least, a
	// lease type (6-9, 30) in a region where one of its safehouses stands
	private static final int[] GEAR = {
		1, 2, 3, 4, 7, 6, 5, 10, 11, 12, 13, 14, 15, 8, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26,
		27, 28, 29, 31, 32, 33, 34, 35, 1, 2, 3, 9, 4, 5, 10, 11, 12, 13, 14, 15, 16, 30, 17, 18, 19, 20 };

	// shops where the jobs of JobCatalog start (job hub 1)
	private static final int[] JOB_SHOPS = {
		4, 13, 20, 22, 28, 33, 42, 46, 53, 54, 55, 59, 64, 75, 79, 81, 84, 93, 103, 104, 107, 116, 118, 119, 136,
		151, 163, 165, 173, 181, 193, 197, 208, 209, 211, 218, 220, 226, 235, 241, 251, 255, 258, 263, 273, 280,
		284, 292, 293, 300, 308, 313, 316, 317, 318, 330, 339, 352, 369, 374, 379 };

	/**
	 * 51 regions times 11 trades (hotel to club) make 561 shops, and ids 562 and 563 are the two
	 * boss shops (trade 11). The size 564 also fixes the citizen count in CitizenCatalog.
	 */
	public final ShopModel[] GAME_SHOPS = new ShopModel[564];

	public ShopCatalog() {
		RegionCatalog rc = new RegionCatalog();
		for (int id = 1; id < GAME_SHOPS.length; id++) {
			// For example, id 100 gives region 49 and trade 1 (a matrix comm). Id 562 gives region
			// 1 and trade 11, and id 563 gives region 2.
			int region = (id - 1) % 51 + 1, t = (id - 1) / 51, zone = rc.GAME_REGIONS[region].mZone;
			boolean matrix = t == 1 || t == 2;
			// weapon types 1-24, armor types 1-16 (none is 11) and implant types 1-13 in turn by region
			int guns = (region - 1) % 24 + 1, armor = (region - 1) % 15 + 1, cyber = (region - 1) % 13 + 1;
			// The region cycle gives 1 to 15. Raising 11 to 15 by one yields 12 to 16, so type 11
			// is never sold.
			if (armor > 10) {
				armor++;
			}
			// the matrix comm is the first host of the region's empire (MatrixHostCatalog)
			GAME_SHOPS[id] = new ShopModel(id, TRADES[t], R.string.shop_owner, region, zone, R.drawable.civ_portrait_empty,
					R.string.shop_prompt, t == 0 ? 1 : 0, t == 3 ? guns : 0, t == 4 ? armor : 0, t == 5 ? GEAR[region - 1] : 0, t == 6 ? cyber : 0,
					matrix ? (zone - 1) * 6 + 1 : 0, matrix ? t : 0, has(JOB_SHOPS, id), 0, t == 9 ? 1 : 0, t == 9 ? 430 : 0, t == 11 ? id - 561 : 0,
					t == 10 ? (region - 1) % 3 + 1 : 0, t == 9 ? 1 : 0, t == 8 ? 1 : 0, t == 7 ? 1 : 0, has(SAFEHOUSES, id), 0, 1, 1);
		}
	}

	/**
	 * Returns 1 or 0 rather than a boolean, because ShopModel takes these flags as ints. A linear
	 * scan is enough, since it runs once per shop.
	 */
	private static int has(int[] ids, int id) {
		for (int i : ids) {
			if (i == id) {
				return 1;
			}
		}
		return 0;
	}

	/**
	 * No bounds check: id 0 returns null, and ids outside 0 to 563 throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public ShopModel getShopModel(int shopId) {
		return GAME_SHOPS[shopId];
	}
}
