/*
 * Main menu built on MenuBase. Each resume calls AppRater.app_launched and, only when that returns
 * false, KickStarter.app_launched. Both buttons open the same store details page for the elite
 * package.
 */
package com.syderia.games.cyberknights.act;

import android.content.Intent;
import android.view.View;

import com.syderia.games.storyteller.utility.KickStarter;

public class Menu extends MenuBase {
	
	@Override
	protected void onResume(){
		super.onResume();
		
		// At most one of the two launch prompts is offered per resume.
		if(!AppRater.app_launched(this))
			KickStarter.app_launched(this);
	}
	
	public void btn_main_games_click(View v)
	{
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(android.net.Uri.parse("market://details?id=com.syderia.games.cyberknightselite"), null);
		startActivity(i);
	}
	
	public void btn_main_up_click(View v)
	{
		// Same target as btn_main_games_click.
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(android.net.Uri.parse("market://details?id=com.syderia.games.cyberknightselite"), null);
		startActivity(i);
	}
}
