package com.syderia.games.storyteller.model;

import com.syderia.games.storyteller.utility.GameLogger;

/**
 * One region of the city: its name, owning zone, map and thumbnail resources, its neighbours
 * (region ids, -1 for none, in the order N, E, S, W) and its fixed blocks (0 for none).
 */
public class RegionModel {
	public int mId, mNameRes, mZone, mTmx, mThumbRes;
	public int mNorth, mEast, mSouth, mWest;
	public int block1, block2, block3, block4, block5, block6, block7, block8, block9, block10, block11, block12;

	/**
	 * Arguments follow the field order: the neighbours N, E, S, W, then blocks 1 to 12.
	 */
	public RegionModel(int id, int nameRes, int zone, int tmx, int thumbRes, int north, int east, int south, int west,
			int block1, int block2, int block3, int block4, int block5, int block6, int block7, int block8, int block9, int block10, int block11, int block12) {
		mId = id;
		mNameRes = nameRes;
		mZone = zone;
		mTmx = tmx;
		mThumbRes = thumbRes;
		mNorth = north;
		mEast = east;
		mSouth = south;
		mWest = west;
		this.block1 = block1;
		this.block2 = block2;
		this.block3 = block3;
		this.block4 = block4;
		this.block5 = block5;
		this.block6 = block6;
		this.block7 = block7;
		this.block8 = block8;
		this.block9 = block9;
		this.block10 = block10;
		this.block11 = block11;
		this.block12 = block12;
	}

	public void DEBUG() {
		GameLogger.PerformLog(toString());
	}

	@Override
	public String toString() {
		// This prints the neighbours in N, E, S, W order and all twelve block slots.
		return "RegionModel [mId=" + mId + ", mNameRes=" + mNameRes + ", mZone=" + mZone + ", mTmx=" + mTmx
				+ ", mThumbRes=" + mThumbRes + ", N=" + mNorth + ", E=" + mEast + ", S=" + mSouth + ", W=" + mWest
				+ ", blocks=" + block1 + "," + block2 + "," + block3 + "," + block4 + "," + block5 + "," + block6 + "," + block7 + "," + block8 + "," + block9 + "," + block10 + "," + block11 + "," + block12 + "]";
	}
}
