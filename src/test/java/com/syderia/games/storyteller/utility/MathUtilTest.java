package com.syderia.games.storyteller.utility;

import static org.junit.Assert.assertEquals;

import com.syderia.games.storyteller.model.CoordModel;

import org.junit.Test;

public class MathUtilTest {

	@Test
	public void regionStepsFollowTheSixBySixRows() {
		// corner to corner: 5 rows down and 5 columns across
		assertEquals(10.0, MathUtil.calculate36grid(1, 36), 0);
		// region 8 is row 1 column 1, region 3 is row 0 column 2
		assertEquals(2.0, MathUtil.calculate36grid(8, 3), 0);
		// The distance is symmetric.
		assertEquals(MathUtil.calculate36grid(3, 8), MathUtil.calculate36grid(8, 3), 0);
		// 6 and 7 are neighbours by id but lie at opposite ends of two rows
		assertEquals(6.0, MathUtil.calculate36grid(6, 7), 0);
		// ids outside the grid (the start area 37, no region 0) still give a distance
		assertEquals(1.0, MathUtil.calculate36grid(37, 31), 0);
		// Region 0 only has to not throw.
		MathUtil.calculate36grid(0, 36);
	}

	@Test
	public void cellDistanceCountsStepsAcrossAndDown() {
		// |2-5| + |9-5| = 3 + 4.
		assertEquals(7, MathUtil.distance(new CoordModel(2, 9), new CoordModel(5, 5)));
	}
}
