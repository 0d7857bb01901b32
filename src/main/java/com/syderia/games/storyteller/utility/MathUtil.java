package com.syderia.games.storyteller.utility;

import com.syderia.games.storyteller.model.CoordModel;

import java.util.Random;

/**
 * Shared random source and the grid distances of the city and of the map cells.
 */
public class MathUtil {

	/**
	 * One shared Random is used by all callers instead of a new one per call.
	 */
	public static final Random RND = new Random();

	/**
	 * Steps between two regions of the 6x6 city grid. Region n (from 1) lies at row (n-1)/6 and
	 * column (n-1)%6, and regions link only north, east, south and west, so the steps are the row
	 * difference plus the column difference. For example, regions 1 and 36 are 10 steps apart.
	 */
	public static double calculate36grid(int regionIdA, int regionIdB) {
		// The mapping holds only for ids 1 to 36. Java's / and % round toward zero, so lower ids
		// land off the grid.
		int a = regionIdA - 1;
		int b = regionIdB - 1;
		// Example: regions 8 and 15 sit at (1,1) and (2,2), which puts them 2 steps apart.
		return Math.abs(a / 6 - b / 6) + Math.abs(a % 6 - b % 6);
	}

	/**
	 * Steps between two cells, counted as across plus down, the same diamond that the placement
	 * range selects.
	 */
	public static int distance(CoordModel a, CoordModel b) {
		// Example: (2,3) and (5,1) are 3 + 2 = 5 steps apart.
		return Math.abs(a.X - b.X) + Math.abs(a.Y - b.Y);
	}
}
