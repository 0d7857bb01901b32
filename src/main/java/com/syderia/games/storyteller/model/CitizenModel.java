package com.syderia.games.storyteller.model;

/**
 * A map citizen: its name, the random dialog group used when none of its blocks runs, and the
 * blocks tried in order 1 to 14 when it is tapped (0 = empty slot).
 */
public class CitizenModel {

	public int Id;
	public int NameRes;
	public int RandomDialog;
	public int BlockId1;
	public int BlockId2;
	public int BlockId3;
	public int BlockId4;
	public int BlockId5;
	public int BlockId6;
	public int BlockId7;
	public int BlockId8;
	public int BlockId9;
	public int BlockId10;
	public int BlockId11;
	public int BlockId12;
	public int BlockId13;
	public int BlockId14;

	/**
	 * Arguments b1 to b14 fill BlockId1 to BlockId14 in order, so a block's position in the list
	 * sets when it is tried.
	 */
	public CitizenModel(int id, int nameRes, int randomDialog, int b1, int b2, int b3, int b4, int b5, int b6, int b7,
			int b8, int b9, int b10, int b11, int b12, int b13, int b14) {
		Id = id;
		NameRes = nameRes;
		RandomDialog = randomDialog;
		BlockId1 = b1;
		BlockId2 = b2;
		BlockId3 = b3;
		BlockId4 = b4;
		BlockId5 = b5;
		BlockId6 = b6;
		BlockId7 = b7;
		BlockId8 = b8;
		BlockId9 = b9;
		BlockId10 = b10;
		BlockId11 = b11;
		BlockId12 = b12;
		BlockId13 = b13;
		BlockId14 = b14;
	}

	@Override
	public String toString() {
		// Only the first block slot is printed.
		return "CitizenModel [Id=" + Id + ", NameRes=" + NameRes + ", RandomDialog=" + RandomDialog + ", BlockId1=" + BlockId1 + "]";
	}
}
