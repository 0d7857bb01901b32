/*
 * Serializable record of one armor piece's stats and resource ids, filled once by its constructor.
 * Ballistic, dodge and impact are also copied into orig fields, and the elite flag is true only
 * when elite is 1.
 */
package com.syderia.games.cyberknights.model;

import java.io.Serializable;

/**
 * Model definition for armor
 * 
 */
public class ArmorModel implements Serializable {
	private static final long serialVersionUID = 1L;
    public int ID;
    public int DbKey;
    public int Type;
    public int ArmorType;
    public int Ballistic;
    public int Impact;
    public int Hardened;
    public int Dodge;
    public int Cost;
    public int Res;
    public int Repair;
    public int NameRes;
    public int NameRes2;
    public int Desc1Res;
    public int origBallistic;
    public int origDodge;
    public int origImpact;
    public boolean EliteOnly = false;
        
	public ArmorModel(int id, int type, int armor_type, int ballistic, int dodge, int impact, int hardened,
            int cost, int res, int repair, int name, int name2, int desc1, int elite) {
		// DbKey is not set by this constructor and stays 0.
		ID = id;
		Type = type;
		ArmorType = armor_type;
		Ballistic = ballistic;
		Dodge = dodge;
		Cost = cost;
		Res = res;
		Repair = repair;
		NameRes = name;
		NameRes2 = name2;
		Impact = impact;
        Hardened=hardened;
        Desc1Res = desc1;
        EliteOnly = (elite == 1);
        // Hold the constructor's values apart from Ballistic, Dodge and Impact, which are public
        // and can be changed.
        origBallistic = ballistic;
        origDodge = dodge;
        origImpact = impact;
	}    
}
