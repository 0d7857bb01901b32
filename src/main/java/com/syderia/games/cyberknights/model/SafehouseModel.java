/*
 * Tracks which upgrades one safehouse has as a single decimal number whose five digits each mark
 * one upgrade with a 1. The constructor decodes that number into boolean flags and a count. Each
 * add or remove method then shifts the number by its digit's place value while updating the flag
 * and the count, so all three stay in step.
 */
package com.syderia.games.cyberknights.model;

public class SafehouseModel {

	public int shopId;
	public boolean hasPhone = false;
	public boolean hasMatrix = false;
	public boolean hasDoctor = false;
	public boolean hasKennel = false;
	public boolean hasLuxuryPad = false;

	public int updateId;
	public int updateCount;

	public SafehouseModel(int ID, int UpdateId) {
		shopId = ID;

		updateId = UpdateId;

		if (updateId == 0) {
			updateCount = 0;
		} else {
			// updateId holds one digit per upgrade: luxury pad, doctor, matrix, phone, kennel
			String rawUpdateId = String.valueOf(updateId);
			// Left-pads with zeros so short values line up with the digit order; 110 becomes
			// 00110, which sets matrix and phone and gives updateCount 2. Only a digit of exactly
			// 1 sets a flag.
			while(rawUpdateId.length() < 5) {
				rawUpdateId = "0" + rawUpdateId;
			}

			if (rawUpdateId.substring(0, 1).equals("1")) {
				hasLuxuryPad = true;
				updateCount += 1;
			}
			rawUpdateId = rawUpdateId.substring(1);
			if (rawUpdateId.substring(0, 1).equals("1")) {
				hasDoctor = true;
				updateCount += 1;
			}
			rawUpdateId = rawUpdateId.substring(1);
			if (rawUpdateId.substring(0, 1).equals("1")) {
				hasMatrix = true;
				updateCount += 1;
			}
			rawUpdateId = rawUpdateId.substring(1);
			if (rawUpdateId.substring(0, 1).equals("1")) {
				hasPhone = true;
				updateCount += 1;
			}
			rawUpdateId = rawUpdateId.substring(1);
			if (rawUpdateId.substring(0, 1).equals("1")) {
				hasKennel = true;
				updateCount += 1;
			}
			rawUpdateId = rawUpdateId.substring(1);
			
		}
	}

	/**
	 * Adds and removes adjust their digit without checking the flag. Call addX only while its flag
	 * is false and removeX only while it is true, so every digit stays 0 or 1.
	 */
	public void removeLuxuryPad() {
		updateId -= 10000;
		updateCount -= 1;
		hasLuxuryPad = false;
	}
	
	public void addLuxuryPad() {
		updateId += 10000;
		updateCount += 1;
		hasLuxuryPad = true;
	}

	/**
	 * Place values follow the decode order: luxury pad 10000, doctor 1000, matrix 100, phone 10,
	 * kennel 1.
	 */
	public void removeMatrix() {
		updateId -= 100;
		updateCount -= 1;
		hasMatrix = false;
	}

	public void removePhone() {
		updateId -= 10;
		updateCount -= 1;
		hasPhone = false;
	}

	public void removeDoctor() {
		updateId -= 1000;
		updateCount -= 1;
		hasDoctor = false;
	}

	public void removeKennel() {
		updateId -= 1;
		updateCount -= 1;
		hasKennel = false;
	}

	public void addMatrix() {
		updateId += 100;
		updateCount += 1;
		hasMatrix = true;
	}

	public void addPhone() {
		updateId += 10;
		updateCount += 1;
		hasPhone = true;
	}

	public void addDoctor() {
		updateId += 1000;
		updateCount += 1;
		hasDoctor = true;
	}

	public void addKennel() {
		updateId += 1;
		updateCount += 1;
		hasKennel = true;
	}
}
