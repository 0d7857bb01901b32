/*
 * Holds one contact's fixed offer settings and resource ids from the constructor, plus per-player
 * state loaded later from a database row. The constructor sets the static definition, and
 * populateData fills in ID and the user-specific fields, so ID stays 0 until populateData runs.
 * getTitle derives a display title from the offer flags.
 */
package com.syderia.games.cyberknights.model;

import android.database.Cursor;

import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.JobFactory;

public class ContactModel {
	public int ID;
	public int TypeID;

	public int HasTaxi;
	public int OfferTeam;
	public int OfferJob;
	public int BuyData;
	public int OfferShop;
	public int OfferNPC;
	public int OfferTip;
	public int EmpireId;
	public int ReputationMaximum;
	public int ReputationMinimum;
	public int notWanted;
	public int maxHeat;
	public int rejectDialogId;
	public int BusyDialogId;
	public int CoolDownTurns;
	public int ContractActionType;

	public int HomeShopId;
	
	public int NameRes;
	public int PhoneRes;
	public int PromptRes;
	public int TitleRes;
	public int PortraitRes;
	
	// user specific data
	public int LastTurnUsed;
	public int Stock;
	public int Status;
	public int Status_Mod;

	/**
	 * The buyItems argument is stored in OfferShop. ID and the user-specific fields are left at 0
	 * here.
	 */
	public ContactModel(int typeId, int hasTaxi, int offerTeam, int offerJob,
			int buyData, int buyItems, int offerNPC, int offerTip, int empireId, 
			int repMax, int reputationMinimum, int notWanted, int maxHeat, int rejectDialogId,
			int BusyDialogId, int cooldownturns, int conAct, int shopId,
			int nameRes, int phoneRes, int promptRes, int titleRes, int imageRes) {
		TypeID = typeId;
		HasTaxi = hasTaxi;
		OfferTeam = offerTeam;
		OfferJob = offerJob;
		BuyData = buyData;
		OfferShop = buyItems;
		OfferNPC = offerNPC;
		OfferTip = offerTip;
		EmpireId = empireId;
		ReputationMaximum = repMax;
		ReputationMinimum = reputationMinimum;
		this.notWanted = notWanted;
		this.maxHeat = maxHeat;
		this.rejectDialogId = rejectDialogId;
		this.BusyDialogId = BusyDialogId;
		CoolDownTurns = cooldownturns;
		ContractActionType = conAct;
		HomeShopId = shopId;

		NameRes = nameRes;
		PhoneRes = phoneRes ;

		PromptRes = promptRes;

		TitleRes = titleRes;
		PortraitRes = imageRes;
	}

	/**
	 * Reads columns 0, 2, 3, 4 and 5 of the current row and skips column 1, so the query must keep
	 * that column order. The cursor must already be positioned on a row.
	 */
	public void populateData(Cursor c) {
		ID = c.getInt(0);
		Stock = c.getInt(2);
		Status = c.getInt(3);
		Status_Mod = c.getInt(4);
		LastTurnUsed = c.getInt(5);
	}

	/**
	 * Flags are checked in a fixed order (OfferTeam, then BuyData, then OfferJob), and the first
	 * positive one decides the title. For example, OfferTeam=0 and BuyData=3 gives "Data Hound
	 * (Mars)". The result is null when no flag is positive or when BuyData is above 10.
	 */
	public String getTitle() {
		String s = null;

		if (OfferTeam > 0)
			s = "Persona-Fix";
		else if (BuyData > 0) {
			switch (BuyData) {
			case 1:
				s = "Data Hound (Str)";
				break;
			case 2:
				s = "Data Hound (Az)";
				break;
			case 3:
				s = "Data Hound (Mars)";
				break;
			case 4:
				s = "Data Hound (Yka)";
				break;
			case 5:
				s = "Data Hound (KH)";
				break;
			case 6:
				s = "Data Hound (BS)";
				break;
			case 7:
				s = "Data Hound (Yku)";
				break;
			case 8:
				s = "Data Hound (LosV)";
				break;
			case 9:
				s = "Data Hound (Fen)";
				break;
			case 10:
				s = "Data Hound (BO)";
				break;
			}
		} else if (OfferJob > 0) {

			if (OfferJob == Codes.JobHubTypes.JOB_HUB_BYCATALOG)
				s = "Connector";
			else {
				// Any OfferJob other than the catalog hub type is resolved through JobFactory, and
				// the hub name is shown in brackets.
				AbstractJobHub ajh = JobFactory.getJobHub(OfferJob);

				s = "Connector [" + ajh.getHubName() + "]";
			}
		}

		return s;
	}

	@Override
	public String toString() {
		// The printed labels HasSpecialTaxi and HasMeet carry the values of OfferTeam and
		// OfferShop.
		return "ContactModel [ID=" + ID + ", TypeID=" + TypeID + ", HasTaxi="
				+ HasTaxi + ", HasSpecialTaxi=" + OfferTeam + ", OfferJob="
				+ OfferJob + ", BuyData=" + BuyData + ", HasMeet=" + OfferShop
				+ ", OfferNPC=" + OfferNPC + ", OfferTip=" + OfferTip
				+ ", EmpireId=" + EmpireId + ", repMax=" + ReputationMaximum
				+ ", ReputationMinimum=" + ReputationMinimum + ", notWanted="
				+ notWanted + ", maxHeat=" + maxHeat + ", rejectDialogId="
				+ rejectDialogId + ", CoolDownTurns=" + CoolDownTurns
				+ ", NameRes=" + NameRes
				+ ", PhoneRes=" + PhoneRes + ", PromptRes="
				+ PromptRes + ", TitleRes=" + TitleRes
				+ ", ImageRes=" + PortraitRes
				+ ", LastTurnUsed=" + LastTurnUsed + ", Stock="
				+ Stock + ", Status=" + Status + ", Status_Mod=" + Status_Mod
				+ "]";
	}

}
