/*
 * Holds one program's type, icon rating, memory needs and loaded flag. It is filled from values or
 * from a cursor row, and toString gives a field dump.
 */
package com.syderia.games.cyberknights.model;

import android.database.Cursor;

public class ComputerProgramModel {

	public int Id;
	public int ProgramTypeId;
	
	public int IconRating;
	public int ActiveMemory;
	public int StorageMemory;
	public int IsLoaded;

	
	public ComputerProgramModel(int id,int programTypeId,int iconRating,int activeMemory, int storageMemory,int isLoaded)
	{
		Id = id;
		ProgramTypeId = programTypeId;
		IconRating = iconRating;
		ActiveMemory = activeMemory;
		StorageMemory = storageMemory;
		IsLoaded = isLoaded;
	}
	
	/**
	 * Reads columns 0 to 5 in field order, so the query must select them in that order.
	 */
	public ComputerProgramModel(Cursor c)
	{
		Id = c.getInt(0);
		ProgramTypeId = c.getInt(1);
		IconRating = c.getInt(2);
		ActiveMemory = c.getInt(3);
		StorageMemory = c.getInt(4);
		// IsLoaded stays the int value read from the row, not a boolean.
		IsLoaded = c.getInt(5);
	}

	@Override
	public String toString() {
		return "ComputerProgramModel [Id=" + Id + ", ProgramTypeId="
				+ ProgramTypeId + ", IconRating=" + IconRating
				+ ", ActiveMemory=" + ActiveMemory + ", StorageMemory="
				+ StorageMemory + ", IsLoaded=" + IsLoaded + "]";
	}

}
