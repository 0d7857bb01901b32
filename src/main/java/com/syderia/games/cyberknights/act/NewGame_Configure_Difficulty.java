/*
 * Difficulty picker that returns the chosen level, 0 to 6, to the calling activity as the gd extra
 * with RESULT_OK, then closes.
 */
package com.syderia.games.cyberknights.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.BaseActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.toast.Toaster;

public class NewGame_Configure_Difficulty extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_newgame_configure_diff);

    }

    /**
     * Each button handler maps to one fixed level code.
     */
    public void click_0(View v)
    {
        saveAndFinish(0);
    }

    public void click_1(View v)
    {
        saveAndFinish(1);
    }

    public void click_2(View v)
    {
        saveAndFinish(2);
    }

    public void click_3(View v)
    {
        saveAndFinish(3);
    }

    public void click_4(View v)
    {
        saveAndFinish(4);
    }

    public void click_5(View v)
    {
        saveAndFinish(5);
    }

    /**
     * Level 6 is returned only for elite players; others get a toast and the screen stays open.
     */
    public void click_6(View v)
    {
        if (isElite())
        {
            saveAndFinish(6);
        }
        else
        {
            Toaster.showBasicToast(this, "Elite Edition Only.", mPrefs);
        }
    }

    /**
     * Every choice ends here, and the caller reads the code from the gd extra of the result
     * intent.
     */
    private void saveAndFinish(int code)
    {
        Bundle bundle = new Bundle();
        Intent mIntent = new Intent();

        mIntent.putExtras(bundle);
        mIntent.putExtra("gd", code);
        setResult(RESULT_OK, mIntent);
        NewGame_Configure_Difficulty.this.finish();
        KeepMusicOn = true;
    }
}
