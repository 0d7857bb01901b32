/*
 * Keeps five cinema dialog entries in an array whose slot index matches each entry's first
 * argument, plus a map from group number to the ids in that group. The map stays empty until
 * indexDialogs runs.
 */
package com.syderia.games.cyberknights.catalog;

import com.syderia.games.cyberknights.R;
import com.syderia.games.storyteller.model.CinemaDialogModel;

import java.util.ArrayList;
import java.util.HashMap;

public class CinemaDialogCatalog {

    public final HashMap<Integer, ArrayList<Integer>> IDX_GROUP = new HashMap<>();
    public final CinemaDialogModel[] CINEMA_DIALOGS = {

        null,

        new CinemaDialogModel(1,1,"DANIEL INTRO",R.string.ctext_1,R.drawable.azone_background,96,0),
        new CinemaDialogModel(2,2,"MALE SANDBOX INTRO",R.string.ctext_2,R.drawable.azone_background,161,0),
        new CinemaDialogModel(3,3,"FEMALE SANDBOX INTRO",R.string.ctext_3,R.drawable.azone_background,169,0),
        new CinemaDialogModel(4,4,"Male Tutorial Intro",R.string.ctext_4,R.drawable.grunge_background,230,0),
        new CinemaDialogModel(5,5,"Elize Krofter SANDBOX INTRO",R.string.ctext_5,R.drawable.grunge_background,431,0),
    };

    /**
     * Ids land in each group's list in array order. Calling this more than once appends every id
     * again, because existing lists are extended rather than rebuilt.
     */
    public void indexDialogs(){

        for (CinemaDialogModel lc: CINEMA_DIALOGS) {
            // Skips the null placeholder at slot zero.
            if(lc!=null) {
                if (IDX_GROUP.containsKey(lc.group)) {
                    ArrayList<Integer> dialogs = IDX_GROUP.get(lc.group);
                    dialogs.add(lc.id);
                } else {
                    ArrayList<Integer> dialogs = new ArrayList<>();
                    dialogs.add(lc.id);
                    IDX_GROUP.put(lc.group, dialogs);
                }
            }
        }
    }
}
