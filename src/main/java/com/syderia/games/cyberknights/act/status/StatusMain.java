/*
 * Builds the character status screen. It fills two text blocks with region, game date, implant,
 * exhaustion, profession, difficulty, experience, level and money. It also draws two ten-box
 * meters, one for HP and one for MP, using bitmaps from mImageManager.
 */
package com.syderia.games.cyberknights.act.status;

import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.utility.DateUtil;

public class StatusMain extends StatusBase   {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature is requested before setContentView, as Android requires for window
        // features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.status_main);
        connectGame();

        populateData();
        bindPortrait();
    }


	private void populateData() {

        String strExhaustion;

		String[] strings = calculateGameDateLong();

		TextView txt_left = (TextView) findViewById(R.id.txt_character_status);
		TextView txt_right = (TextView) findViewById(R.id.txt_character_status2);

		String[] strExhaustedList = this.getResources().getStringArray(
				R.array.exhausted_levels);

		// The exhaustion label is looked up by the index that mWorldState derives from the current
		// turn.
		strExhaustion = strExhaustedList[mWorldState.formatExhaustionTitle(mGame.Turn)];

		// The game date pieces are passed in the order strings[1], then strings[0].
		txt_left.setText(getString(R.string.status_main_left, getString(rCat.GAME_REGIONS[mGame.RegionId].mNameRes), strings[1], strings[0], mCharacter
				.formatImplantDvTitle(), strExhaustion, mCharacter.ImplantDV,getResources().getStringArray(R.array.professions_list)[mCharacter.ProfessionId]));

		txt_right.setText(getString(R.string.status_main_right,
                DateUtil.calculateGameDateSocial(mGame.Turn),
                getResources().getStringArray(R.array.game_difficulty_list)[mGame.Difficulty],
                mCharacter.Exp,
                mCharacter.Level,
                Integer.toString(mGame.Money)));

		populateTitle();

		ImageView img;

		LinearLayout lin = (LinearLayout) findViewById(R.id.phy_mon);
		LinearLayout mindlin = (LinearLayout) findViewById(R.id.mind_mon);

		// Draws exactly ten boxes: the first HP are health boxes and the rest are gray, so HP
		// above 10 still shows ten.
		for (int j = 0; j < 10; j++) {
			if (j < mCharacter.HP) {
				img = new ImageView(this);
				img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_health));
				lin.addView(img);

			} else {
				img = new ImageView(this);
				img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_gray));
				lin.addView(img);
			}
		}

		// MP above 10 turns the first boxes blue. MP 13 gives 3 blue and 7 mind boxes, while MP 7
		// gives boostMind -3, so 7 mind boxes and 3 gray.
		int boostMind = mCharacter.MP - 10;

		for (int j = 0; j < 10; j++) {
			if (j < boostMind) {
				img = new ImageView(this);
				img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_blue));
				mindlin.addView(img);
			} else if (j < mCharacter.MP) {
				img = new ImageView(this);
				img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_mind));

				mindlin.addView(img);
			} else {
				img = new ImageView(this);
				img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_gray));
				mindlin.addView(img);
			}
		}

	}
}
