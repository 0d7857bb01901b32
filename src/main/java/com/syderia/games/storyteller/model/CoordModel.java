package com.syderia.games.storyteller.model;

/**
 * A map cell. Sorting orders by Distance, nearest first.
 */
public class CoordModel implements Comparable<CoordModel> {
	public int X;
	public int Y;
	/**
	 * The constructor does not set this. Callers fill it before sorting, or every cell compares
	 * equal at 0.
	 */
	public int Distance;

	public CoordModel(int x, int y) {
		X = x;
		Y = y;
	}

	@Override
	public int compareTo(CoordModel another) {
		// This compares instead of subtracting, so large distances cannot overflow into the wrong
		// sign.
		return Distance < another.Distance ? -1 : (Distance == another.Distance ? 0 : 1);
	}

}
