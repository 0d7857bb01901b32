/*
 * Holds one item's catalog data: sale type, action, rating, stacking, cost and resource ids, with
 * the elite flag decoded from an int.
 */
package com.syderia.games.cyberknights.model;

public class ItemModel {

	public int ID;
	public int SaleType;
	public int Action;
	public int Rating;
	public int Stacking;
	public int Cost;
	public int Res;
	public int Name;
	public int Desc1Res;
	public int Desc2Res;

	public boolean EliteOnly = false;
	
	public int DbKey;

	/**
	 * eliteonly comes between cost and res, unlike the field order; only 1 makes EliteOnly true,
	 * and DbKey is left 0.
	 */
	public ItemModel(int id, int saletype, int action, int rating, int stack,
			int cost, int eliteonly, int res, int nameRes, int desc1res, int desc2res) {
		ID = id;
		SaleType = saletype;
		Action = action;
		Rating = rating;
		Stacking = stack;
		Cost = cost;
		Res = res;
		EliteOnly = eliteonly == 1 ? true : false;
		Name = nameRes;
		Desc1Res = desc1res;
		Desc2Res = desc2res;
	}
}
