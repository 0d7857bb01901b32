/*
 * Picks one registered key at random, with odds in proportion to its weight. setOption adds a key
 * or replaces its weight, keeping mKeys and mWeights index-aligned while mMap tracks membership.
 * roll sums the weights, draws below the total, and walks a running sum to find the key.
 */
package com.syderia.games.storyteller.utility;

import java.util.ArrayList;
import java.util.HashMap;

public class WeightedRoller {
	private HashMap<Integer, Integer> mMap;
	private ArrayList<Integer> mKeys;
	private ArrayList<Integer> mWeights;
	
	public WeightedRoller() {
		
		mMap = new HashMap<Integer, Integer> ();
		mKeys = new ArrayList<Integer> ();
		mWeights = new ArrayList<Integer> ();
		
	}
	
	public void setOption(int key, int weight) {
		
		if (mMap.containsKey(key)) {
			
			int x;
			for (x = 0; x < mKeys.size(); ++x) {
				 if (mKeys.get(x)==key) {
					mWeights.set(x, weight);
				}
			}			
			
		} else {
		
			mMap.put(key, weight);
			mKeys.add(key);
			mWeights.add(weight);
		
		}
	}
	
	public int roll() {
		int x;
		int d;
		int t;
		
		// With no options registered, roll returns 0.
		if (mMap.size() == 0) {
			return 0;
		}
		
		t = 0;
		
		for (x = 0; x < mKeys.size(); ++x) {
		    t += mWeights.get(x);
		}
		
		// nextInt needs a positive total. Example: weights 1 and 3 give t=4, so d=0 returns the
		// first key and d from 1 to 3 returns the second.
		d = MathUtil.RND.nextInt(t);
		
		// walk the running total without changing the stored weights
		t = 0;
		for (x = 0; x < mKeys.size(); ++x) {
			t += mWeights.get(x);
			if (d < t) {
			    return mKeys.get(x);
			}
		}
		
		if (mMap.size() == 0) {
			return 0;
		} else {
		    return mKeys.get(0);
		}
	}

}
