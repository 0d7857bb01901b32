/*
 * Holds a job offer or active job: start and end shop ids, empire ids, type, action, contact,
 * payment and progress values, plus display strings. It is built either from explicit values or
 * from a database cursor row. The two constructors fill different fields, so callers set the rest,
 * such as SectorName and EmpireName, afterwards.
 */
package com.syderia.games.cyberknights.model;

import android.database.Cursor;

import java.io.Serializable;

public class JobModel implements Serializable {

    private static final long serialVersionUID = 1111716765423639126L;

    /**
     * A public limit of 5; nothing in this class enforces it.
     */
    public static final int MAXIMUM_CHARACTER_JOBS = 5;

    public int Id;
    public int ShopId_Start;
    public int ShopId_End;
    public int ContactId;
    public int EmpireId = 0;
    public String EmpireName;
    public int JobType;
    public int JobAction;
    /**
     * Stays -1 unless the cursor constructor reads a stored counter; the explicit-value
     * constructor leaves it at -1 and LastTurn at 0.
     */
    public int Counter = -1;
    public int Payment;
    public int LastTurn;
    public String SectorName;
    public int HostileEmpireId = 0;
    public int ProfileRes;
    public int MinRep;
    public int currentConflictType;
    
    public boolean hasNeogiated = false;
    /**
     * These start as empty strings rather than null, so they can be appended to or shown without a
     * null check.
     */
    public String rumor_bonus = "";
    public String end_string = "";

    public JobModel() {
    }

    public JobModel(int id, int shopid_start, int shopid_end, int empire_id, int hostile_empire, int type, int action, int contactId, int payment, int minRep, int profileRes) {
	Id = id;
	ShopId_Start = shopid_start;
	ShopId_End = shopid_end;
	EmpireId = empire_id;
	HostileEmpireId = hostile_empire;
	JobType = type;
	JobAction = action;
	ContactId = contactId;
	Payment = payment;
	ProfileRes = profileRes;
	MinRep = minRep;
    }

    /**
     * Reads the cursor's current row by column name; getColumnIndexOrThrow throws
     * IllegalArgumentException if a named column is missing from the query. ProfileRes and MinRep
     * are not read here and stay 0.
     */
    public JobModel(Cursor c) {
	Id = c.getInt(c.getColumnIndexOrThrow("_id"));
	ShopId_Start = c.getInt(c.getColumnIndexOrThrow("shop_id_start"));
	ShopId_End = c.getInt(c.getColumnIndexOrThrow("shop_id_end"));
	EmpireId = c.getInt(c.getColumnIndexOrThrow("empire_id"));
	HostileEmpireId = c.getInt(c.getColumnIndexOrThrow("hostile_empire_id"));
	JobType = c.getInt(c.getColumnIndexOrThrow("type"));
	JobAction = c.getInt(c.getColumnIndexOrThrow("action"));
	Counter = c.getInt(c.getColumnIndexOrThrow("counter"));
	Payment = c.getInt(c.getColumnIndexOrThrow("payment"));
	LastTurn = c.getInt(c.getColumnIndexOrThrow("last_turn"));
	ContactId = c.getInt(c.getColumnIndexOrThrow("contact_id"));	
    }

    @Override
    public String toString() {
	return "JobModel [Id=" + Id + ", ShopId_Start=" + ShopId_Start
		+ ", ShopId_End=" + ShopId_End + ", ContactId=" + ContactId
		+ ", EmpireId=" + EmpireId + ", JobType=" + JobType
		+ ", JobAction=" + JobAction + ", Counter=" + Counter
		+ ", Payment=" + Payment + ", LastTurn=" + LastTurn
		+ ", SectorName=" + SectorName + ", HostileEmpireId="
		+ HostileEmpireId + ", EmpireName=" + EmpireName
		+ ", ProfileRes=" + ProfileRes + ", MinRep=" + MinRep + "]";
    }
}
