package com.syderia.games.cyberknights.act;

import com.syderia.games.cyberknights.R;

/**
 * Tells the player that what was tapped needs the elite edition. It sells and unlocks nothing.
 */
public class HelpIAP extends Help {

	/**
	 * Runs before Help.onCreate reads textRes, so this text replaces the help text.
	 */
	public HelpIAP() {
		textRes = R.string.requires_the_elite_edition;
	}
}
