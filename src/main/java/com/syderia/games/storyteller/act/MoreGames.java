/*
 * Builds a list of promoted games from six parallel static arrays and opens the matching store
 * link when a row is tapped. onCreate hides the title bar and sets the layout, then onResume calls
 * populateData, so the rows are rebuilt every time the activity comes back to the front. For each
 * index whose enabled flag is true, one row is inflated and filled from games, desc and res at
 * that same index. The row's click listener later reads urls or urlsAmazon at that index,
 * depending on isAmazon.
 */
package com.syderia.games.storyteller.act;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.storyteller.R;

public class MoreGames extends SuperActivity {

	/**
	 * games, desc, enabled, urls, urlsAmazon and res are parallel: entry n of each describes the
	 * same product. Adding, removing or reordering an entry in one array needs the same change in
	 * all six, or rows will show mismatched text, icons or links.
	 */
	public static String[] games = { "Templar Battleforce", "Templar Battleforce on Steam", "Star Traders 4X Empires", "Star Traders 4X Empires on Steam", "Heroes of Steel", "Heroes of Steel on Steam", "Heroes of Steel - Digital Comic", "Star Traders", "Age of Pirates", "Cyber Knights", "Templar Assault" };
	public static String[] desc = { "Lead your elite squad of Leviathan battle mechs in this epic turn-based strategy game against the xeno threat", "Lead your squad of Leviathan mechs on the big screen of your PC or Mac.", "The great Exodus is ending and you are leading a splinter segment of the Star Traders who have stopped short of the Quadrant as it is known in Star Traders RPG.  You must take command and help carve out a new Quadrant, and lead the refugees from near-extinction to prosperity in a turn-based empire building game.", "Lead the refugees of the Exodus on Steam. Defend your fledgling empire on the big screen of your PC or Mac.", "Lead four unlikely heroes in turn-based tactics through the underground, post-apocalyptic dungeon world of Steel. Customize your team of four with hundreds of Talents and items, and build a perfect group strategy. Explore, battle, and uncover the ancient secrets of a fallen world.", "Play Heroes of Steel on Steam.  Take the epic adventure to the big screen on your PC or Mac.", "Read the digital comic Whispers of Steel #1. As the threat to humanity closes in, roads and lines of communication in the west begin to falter. In this rising chaos, a haunted prophet travels bearing news. Plagued by cataclysmic dreams of both the future and the past, he must deliver his warning before it is too late.", "Command your officers and crew from the bridge of your star ship to travel, trade, and battle across the immense Star Traders Quadrant. Employ a wide variety of strategies as an Assassin, Bounty Hunter, Trader, Pirate or Smuggler.", "Sail your ship across the mighty seas of Laanbrakar, raiding, plundering and trading in search of riches, fame or infamy.  As a Captain, how will you manage your crew, ride the waves, and find your path among the warring nations?", "You are a Cyber Knight, the elite urban operative of 2217. You'll lead a deadly team of skilled cyber mercenaries, hackers, and agents to do the dirty work of the gangs, mega-corps and criminals in the shadows of the New Boston Zone.", "Bring the fight to the xeno and heretic in close-quarters combat on starships, planet surfaces and forgotten temples.  Fight corridor to corridor in the endless struggle to protect the Star Traders Quadrant from deadly threats." };
	/**
	 * The loop in populateData runs over this array's length and uses that index on the other
	 * arrays, so this array must not be longer than any of them. Setting an entry to false hides
	 * that row while keeping the later indices aligned.
	 */
	public static boolean[] enabled = { true, true, true, true, true, true, true, true, true, true, true };
	public static String[] urls = { "https://play.google.com/store/apps/details?id=com.syderia.games.battlefrontelite", "http://store.steampowered.com/app/370020", "https://play.google.com/store/apps/details?id=com.syderia.games.factionwarselite", "http://store.steampowered.com/app/334270", "https://play.google.com/store/apps/details?id=com.syderia.games.heroesofsteelelite", "http://store.steampowered.com/app/291190", "https://play.google.com/store/books/details?id=-v5LBgAAQBAJ", "https://play.google.com/store/apps/details?id=com.sampledev.games.startraderselite", "https://play.google.com/store/apps/details?id=com.syderia.games.ageofpiratesrpgelite", "https://play.google.com/store/apps/details?id=com.syderia.games.cyberknightselite", "https://play.google.com/store/apps/details?id=com.syderia.games.templarselite" };
	/**
	 * This link set is used in place of urls when isAmazon returns true. Index n must point to the
	 * same product as urls[n].
	 */
	public static String[] urlsAmazon = { "http://www.amazon.com/Trese-Brothers-Software-Templar-Battleforce/dp/B0177FKFLY/", "http://store.steampowered.com/app/370020", "http://www.amazon.com/gp/mas/dl/android?p=com.syderia.games.factionwarsamz", "http://store.steampowered.com/app/334270", "http://www.amazon.com/Heroes-of-Steel-RPG-Elite/dp/B00J0HVB7U", "http://store.steampowered.com/app/291190", "https://www.comixology.com/Heroes-of-Steel-1/digital-comic/161034", "http://www.amazon.com/Trese-Brothers-Software-Traders-Elite/dp/B004SCN2F6", "http://www.amazon.com/Age-of-Pirates-RPG-Elite/dp/B00DW5TI1C", "http://www.amazon.com/gp/mas/dl/android?p=com.syderia.games.cyberknightsamzelite", "http://www.amazon.com/Trese-Brothers-Software-Templar-Assault/dp/B006C5FWH8" };
	/**
	 * These are the drawable ids for the row icons, turned into bitmaps through
	 * mImageManager.getBitmap in populateData.
	 */
	public static int[] res = { R.drawable.game_icon_bf, R.drawable.game_icon_steam, R.drawable.game_icon_st4x, R.drawable.game_icon_steam, R.drawable.game_icon_hos, R.drawable.game_icon_steam, R.drawable.game_icon_hos, R.drawable.game_icon_st, R.drawable.game_icon_ap, R.drawable.game_icon_ck, R.drawable.game_icon_ta };

	/**
	 * It takes a View so it fits the click-handler signature. It only calls finish() and ignores
	 * the view.
	 */
	public void saveAndFinish(View v){
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	// requestWindowFeature must run before setContentView, because Android rejects window
    	// feature requests once content has been set.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.more_games);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Rebuilding here rather than in onCreate means the list is rebuilt on every return to the
		// activity, so changes made to enabled while away take effect.
		populateData();
	}
	
	/**
	 * The wrapper is cleared first so that repeated calls, one per onResume, don't stack duplicate
	 * rows.
	 */
	public void populateData()
	{				
		((LinearLayout) findViewById(R.id.ste_more_games_wrapper)).removeAllViews();
		LayoutInflater lif = getLayoutInflater();
		
		LinearLayout container = (LinearLayout) findViewById(R.id.ste_more_games_wrapper);
		int i = 0;
		for (boolean go : enabled) {
			if (go == true) {
				// The row is inflated with no parent and is attached to container at the end of
				// this iteration.
				LinearLayout ll = (LinearLayout) lif.inflate(R.layout.widget_more_games, null);
				((TextView) ll.findViewById(R.id.more_games_title)).setText(games[i]);
				((TextView) ll.findViewById(R.id.more_games_desc)).setText(desc[i]);
				((ImageView) ll.findViewById(R.id.more_games_icon)).setImageBitmap(mImageManager.getBitmap(this, res[i]));
				// The current counter is copied into a final local for the listener, because i
				// keeps advancing. Inside onClick, the name i refers to the new Intent instead.
				final int index = i;
				((LinearLayout) ll.findViewById(R.id.more_games_widget)).setOnClickListener(new View.OnClickListener() 
				{	
					@Override
					public void onClick(View v) 
					{
						// The Intent is built on each click, so isAmazon is checked at tap time.
						// The type is passed as null, so only the URI decides which activity
						// handles it.
						Intent i = new Intent(Intent.ACTION_VIEW);
						if (isAmazon()) {
							i.setDataAndType(Uri.parse(urlsAmazon[index]), null);
						} else {
							i.setDataAndType(Uri.parse(urls[index]), null);
						}
						
						startActivity(i);
					}
				});
				container.addView(ll);
			}
			// The counter advances for every slot, enabled or not, so the index stays aligned with
			// the other arrays when rows are skipped. Example: with enabled[1] false, the second
			// row shown uses index 2.
			i++;
		}
	}
	
	protected boolean isAmazon() {
		// It chooses the link set from the package name and returns true whenever the name
		// contains the substring "amz" anywhere.
		return getPackageName().contains("amz");
	}
}
