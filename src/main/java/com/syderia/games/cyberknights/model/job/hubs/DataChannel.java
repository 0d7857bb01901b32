/*
 * DataHaven variant that keeps all of DataHaven's job rolling and conflict preferences, changing
 * only the hub type code and the three player-facing strings. Its init calls DataHaven's init
 * first, so JOB_HUB_DATACHANNEL replaces the JOB_HUB_DATA value set there.
 */
package com.syderia.games.cyberknights.model.job.hubs;

import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.storyteller.model.RegionModel;

public class DataChannel extends DataHaven {

	@Override
	public void init(DbGameAdapter mDbGameAdapter, RegionModel rm, boolean isElite) {
		super.init(mDbGameAdapter, rm, isElite);
		
        mHubType = Codes.JobHubTypes.JOB_HUB_DATACHANNEL;
	}

	@Override
	public String getHubName()
	{
		return "Data Channel";
	}
	
	@Override
	public String getHubDesc(String factionString) {
		return "I will be your Data Channel Connector for the " + factionString + " ... ";
	}

	@Override
	public String getHubButtonText() {
		return "Let's talk jobs, Connector. I can help you move your data flow.";
	}
}
