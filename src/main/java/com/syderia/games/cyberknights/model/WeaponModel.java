/*
 * Holds one weapon's stats and resource references and can be serialized. A positional constructor
 * fills it, and match compares two weapons by combat stats alone.
 */
package com.syderia.games.cyberknights.model;

import java.io.Serializable;

public class WeaponModel implements Serializable{

	/**
	 * Fixed version id for Java serialization of this class.
	 */
	private static final long serialVersionUID = 1L;
	public int SaleType;
	public int ID;
	public int WeaponType;
	public int Damage;
	public int Range;
	public int Cost;
	public int Res;
	public int Clip;
	public int ActionPoints;
	public int NameRes;
	public int NameRes2;
	public int SoundFx;
	public boolean EliteOnly = false;
	/**
	 * Not set by the constructor, so it stays 0 until assigned directly.
	 */
	public int DbKey;
	public int Mass;
	public int Accurate;
	public int Speed;
	public String Desc1Res;
	public String Desc2Res;
	public int OptRange;
	
	/**
	 * Parameter order differs from field order: ar fills Accurate, name and name2 fill NameRes and
	 * NameRes2, and sound fills SoundFx.
	 */
	public WeaponModel(int iD, int sale_type, int weapon_type, int damage,
			int mass, int range, int cost, int res, int clip, int ap,
			int sound, int speed, int ar, int name, int name2, int optRange, int eliteOnly, 
			String descRes1, String descRes2) {
		super();
		ID = iD;
		SaleType = sale_type;
		WeaponType = weapon_type;
		Damage = damage;
		Mass = mass;
		Range = range;
		Cost = cost;
		Res = res;
		Clip = clip;
		ActionPoints = ap;
		NameRes = name;
		NameRes2 = name2;
		SoundFx = sound;
		Accurate = ar;
		Speed = speed;
		Desc1Res = descRes1;
		Desc2Res = descRes2;
		OptRange = optRange;
		// Only the value 1 marks a weapon elite-only; any other integer gives false.
		EliteOnly = (eliteOnly == 1) ? true : false; 
	}

	@Override
	public String toString() {
		return "WeaponModel [ID=" + ID + ", SaleType=" + SaleType
				+ ", WeaponType=" + WeaponType + ", Damage=" + Damage
				+ ", Range=" + Range + ", Cost=" + Cost + ", Res=" + Res
				+ ", Clip=" + Clip + ", ActionPoints=" + ActionPoints
				+ ", NameRes=" + NameRes + ", NameRes2=" + NameRes2
				+ ", DbKey=" + DbKey + ", Mass=" + Mass + "]";
	}
	
	/**
	 * Ignores ID, cost, sale type, names and descriptions. Two catalog entries with the same stats
	 * but different prices therefore match.
	 */
	public boolean match(WeaponModel wm){
		return wm.WeaponType == this.WeaponType
				&& wm.Damage == this.Damage
				&& wm.Range == this.Range
				&& wm.Mass == this.Mass
				&& wm.Clip == this.Clip
				&& wm.ActionPoints == this.ActionPoints
				&& wm.Accurate == this.Accurate
				&& wm.Speed == this.Speed
				&& wm.OptRange == this.OptRange;
	}
}
