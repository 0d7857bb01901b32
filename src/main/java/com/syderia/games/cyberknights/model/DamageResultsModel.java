/*
 * Pairs the health and mind damage dealt by one hit.
 */
package com.syderia.games.cyberknights.model;

public class DamageResultsModel {
	public int HealthDamageDone;
	public int MindDamageDone;
	
	public DamageResultsModel(int healthDamageDone, int mindDamageDone) {
		super();
		HealthDamageDone = healthDamageDone;
		MindDamageDone = mindDamageDone;
	}
}
