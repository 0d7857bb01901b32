package com.syderia.games.cyberknights.catalog;

import com.syderia.games.cyberknights.R;
import com.syderia.games.storyteller.model.CitizenModel;

/**
 * Every citizen by id; slot 0 is null. Citizen s (1 to 563) is the front of shop s, its first
 * block the ShopEvent block 2000 + s (BlockCatalog); the citizens that contacts name (NPCS) only
 * talk (random dialog group 1), so the front of such a shop is citizen 563 + its place in NPCS.
 * The region maps place the fronts by the same rule.
 */
public class CitizenCatalog {

	// citizens named by ContactCatalog's OfferNPC
	private static final int[] NPCS = { 430, 433, 444, 446, 449, 453, 482, 483, 484, 485, 486, 487, 488, 489, 490,
			491, 492, 497, 500, 503, 512, 536, 546 };

	/**
	 * Slots 1 to 563 hold the shop fronts and slots 564 onward the fronts of the NPCS shops, one
	 * per entry.
	 */
	public final CitizenModel[] WORLD_CITIZENS = new CitizenModel[564 + NPCS.length];

	public CitizenCatalog() {
		ShopCatalog sc = new ShopCatalog();
		// Runs over ids 1 to 563, one citizen per shop; ShopCatalog's slot 0 is null and skipped.
		for (int s = 1; s < sc.GAME_SHOPS.length; s++) {
			WORLD_CITIZENS[s] = new CitizenModel(s, sc.GAME_SHOPS[s].NameRes, 0, 2000 + s, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		}
		// Must run after the first loop: it overwrites citizen s. For example, NPCS[0] = 430 gets
		// front 564 with block 2430, and 430 becomes a talker with block 0.
		for (int i = 0; i < NPCS.length; i++) {
			int s = NPCS[i], front = 564 + i;
			WORLD_CITIZENS[front] = new CitizenModel(front, sc.GAME_SHOPS[s].NameRes, 0, 2000 + s, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
			WORLD_CITIZENS[s] = new CitizenModel(s, R.string.citizen, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		}
	}
}
