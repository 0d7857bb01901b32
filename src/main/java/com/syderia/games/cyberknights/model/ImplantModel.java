/*
 * Holds one implant's catalog data as resource ids and costs. The constructor sets that data, and
 * populateData later fills the row id and overwrites the implant cost from a database cursor.
 */
package com.syderia.games.cyberknights.model;

import android.database.Cursor;

import java.io.Serializable;

public class ImplantModel implements Serializable {

	private static final long serialVersionUID = 1L;

	public int ID;
	public int ImplantId;
	public int ImplantType;
	public int SaleType;
	public int Rating;
	public int BuyCost;
	public int ImplantCost;
	public int ImageRes;
	public int NameRes;
	public int Name2Res;
	public int Desc1Res;
	public int Desc2Res;
	public boolean EliteOnly = false;

	public ImplantModel(int id, int type, int saletype, int rating,
			int buyCost, int implantCost, int imageRes, int nameRes,
			int name2res, int desc1res, int desc2res, int eliteonly) {
		// The id argument goes to ImplantId; ID stays 0 until populateData runs.
		ImplantId = id;
		ImplantType = type;
		SaleType = saletype;
		Rating = rating;
		BuyCost = buyCost;
		ImplantCost = implantCost;
		ImageRes = imageRes;
		NameRes = nameRes;
		Name2Res = name2res;
		Desc1Res = desc1res;
		Desc2Res = desc2res;
		// Only exactly 1 sets the flag; 0, 2 or -1 all give false.
		EliteOnly = eliteonly == 1 ? true : false;
	}
	
	public void populateData(Cursor c) {
		// Reads columns by position from the cursor's current row, so the query must put the row
		// id first and the implant cost third; column 1 is not read.
		ID = c.getInt(0);
		ImplantCost = c.getInt(2);
	}

	@Override
	public String toString() {
		// The label ID shows ImplantId, not the ID field.
		return "ImplantModel [ID=" + ImplantId + ", ImplantType=" + ImplantType
				+ ", SaleType=" + SaleType + ", Rating=" + Rating
				+ ", BuyCost=" + BuyCost + ", ImplantCost=" + ImplantCost
				+ ", ImageRes=" + ImageRes + ", NameRes=" + NameRes
				+ ", Name2Res=" + Name2Res + "]";
	}

}
