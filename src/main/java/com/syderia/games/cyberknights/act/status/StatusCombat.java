package com.syderia.games.cyberknights.act.status;

import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syderia.games.cyberknights.R;

/**
 * UI (Activity) for Combat status (physical and mental condition boxes)
 */
public class StatusCombat extends StatusBase {

	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView, or Android throws an
		// exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.status_main);

		connectGame();
		populateData();
		bindPortrait();
	}

	/**
	 * Populate the combat status UI, showing a filled box for every point in the character's HP and MP
	 * and a gray box for the rest.
	 * 
	 * 10 boxes are displayed for each measure.
	 */
	private void populateData() {

        // These containers are appended to and never cleared. populateData is only called once,
        // from onCreate.
        LinearLayout hpContainer = (LinearLayout)findViewById(R.id.phy_mon);
        LinearLayout mpContainer = (LinearLayout)findViewById(R.id.mind_mon);

		// Exactly 10 boxes are always drawn. An HP of 10 or more fills all of them, and an HP of 0
		// or less leaves all of them gray. For example, an HP of 4 gives 4 filled boxes and 6 gray
		// ones.
		for (int i=0; i< 10; i++){
			if (i < mCharacter.HP){
				ImageView img = new ImageView(this);
				img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_health));
				hpContainer.addView(img);
			} else {
				ImageView img = new ImageView(this);
				img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_gray));
				hpContainer.addView(img);				
			}
		}
		
		// MP follows the same rule as HP: the first MP boxes are filled, and the remaining boxes
		// up to 10 are gray.
		for (int i=0; i< 10; i++){
			if (i < mCharacter.MP){
				ImageView img = new ImageView(this);
				img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_mind));
				mpContainer.addView(img);
			} else {
				ImageView img = new ImageView(this);
				img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_gray));
				mpContainer.addView(img);				
			}
		}
	}	
}
