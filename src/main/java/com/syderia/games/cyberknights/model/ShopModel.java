/*
 * Describes one shop: its region, its faction, its text resource ids and one integer per service.
 * totalServices adds twelve of these fields. compareTo turns nine of them into a weighted score,
 * so sorting a list puts the highest-scoring shops first.
 */
package com.syderia.games.cyberknights.model;

public class ShopModel implements Comparable<ShopModel> {
	
	public int ID;
	public int RegionId;
	public int FactionId;
	public int NameRes;
	public int OwnerNameRes;
	public int OwnerRes;
	public int PromptRes;
	public int SellHotel;
	public int SellGuns;
	public int SellArmor;
	public int SellEquip;
	public int SellCyber;
	public int DataComm;
	public int MatrixComm;
	public int OfferJob;
	public int OfferBigJob;
	public int OfferTip;
	public int OfferNPC;
	public int OfferBoss;
	public int OfferEntertain;
	public int OfferRefresh;
	public int OfferPawn;
	public int OfferClinic;
	public int OfferSafehouse;
	public int OfferDrop;
	public int Taxi;
	public int MiniMap;
	/**
	 * Not set by the constructor, so these start at 0 until assigned directly.
	 */
	public int linked_ID;
	public int linked_X;
	public int linked_Y;
	

	
	/**
	 * Argument order differs from field order: rid comes before fid and matrix before data, so
	 * positional calls must follow this signature.
	 */
	public ShopModel( int id, int nres, int onres, int rid, int fid, int ores, int pres, int hotel, int guns, int armor, 
			int equip, int cyber, int matrix, int data, int job, int bigjob, int tip, int npc, int boss, int entertain, int refresh, int pawn, int clinic, 
			int safehouse, int drop, int taxi, int map ) {
		ID = id;
		NameRes = nres;
		OwnerNameRes = onres;
		FactionId = fid;
		RegionId = rid;
		OwnerRes = ores;
		PromptRes = pres;
		SellHotel = hotel;
		SellGuns = guns;
		SellArmor = armor;
		SellEquip = equip;
		SellCyber = cyber;
		DataComm = data;
		MatrixComm = matrix;
		OfferJob = job;
		OfferBigJob = bigjob;
		OfferTip = tip;
		OfferNPC = npc;
		OfferBoss = boss;
		OfferEntertain = entertain;
		OfferRefresh = refresh;
		OfferPawn = pawn;
		OfferClinic = clinic;
		OfferSafehouse = safehouse;
		OfferDrop = drop;
		Taxi = taxi;
		MiniMap = map;
	}
	
	/**
	 * Adds raw values, so a field holding 2 counts twice. SellGuns, SellArmor, SellEquip,
	 * SellCyber, MatrixComm, DataComm, OfferBigJob and OfferSafehouse are not included.
	 */
	public int totalServices() {
		return SellHotel + OfferJob + OfferTip + OfferNPC + OfferBoss + OfferEntertain + OfferRefresh
				+ OfferPawn + OfferClinic + OfferDrop + Taxi + MiniMap;
	}

	// Shops with more weighted services sort first
	@Override
	public int compareTo(ShopModel another) {
		// MatrixComm counts 10, clinic 5, job 4, pawn 2 and boss 1 per unit. Hotel 8, equipment 2,
		// guns 2 and armor 1 apply once when the value is above 0. For example, MatrixComm 1 with
		// SellGuns 3 scores 12, and SellHotel 1 with OfferClinic 1 scores 13, so the second shop
		// sorts first.
		Integer thisWeight = (MatrixComm * 10) + ((SellHotel > 0 ? 1 : 0) * 8) + (OfferClinic * 5) +
				(OfferJob * 4)
				+ (OfferPawn * 2) + (OfferBoss) + (SellArmor > 0 ? 1 : 0) + ((SellEquip > 0 ? 1 : 0) * 2) + 
				((SellGuns > 0 ? 1 : 0) * 2);
		Integer thatWeight = (another.MatrixComm * 10) + ((another.SellHotel > 0 ? 1 : 0) * 8) + 
				(another.OfferClinic * 5) + (another.OfferJob * 4)
				+ (another.OfferPawn * 2) + (another.OfferBoss) + (another.SellArmor > 0 ? 1 : 0) + 
				((another.SellEquip > 0 ? 1 : 0) * 2) + ((another.SellGuns > 0 ? 1 : 0) * 2);
		// Comparing that weight against this one gives descending order. Equal weights return 0,
		// so a stable sort keeps those shops in their incoming order.
		return thatWeight.compareTo(thisWeight);
	}
	

}
