/*
 * Holds twenty-five computer entries in an array built per instance, with a null at slot zero so
 * that each entry's first argument equals its index. Entries 1 to 20 form one run whose second and
 * third arguments never decrease, from 1 and 0 up to 16 and 8. Entries 21 to 25 start a second run
 * that goes back to 1 and 0. The fourth argument does not rise with the index, for example 1318 at
 * entry 19 then 1015 at entry 20, so code must not assume later entries carry larger values.
 */
package com.syderia.games.cyberknights.catalog;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.model.ComputerModel;

public class ComputerCatalog {

    /**
     * Valid indices are 1 to 25; index 0 yields null, and 26 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public final ComputerModel[] GAME_COMPUTERS = {

            null,

            new ComputerModel(1,1,0,10,50,100,1,R.string.computer_1),
            new ComputerModel(2,2,1,15,100,200,1,R.string.computer_2),
            new ComputerModel(3,3,1,25,250,500,2,R.string.computer_3),
            new ComputerModel(4,4,2,35,352,800,2,R.string.computer_4),
            new ComputerModel(5,5,2,50,500,1000,3,R.string.computer_5),
            new ComputerModel(6,6,2,75,750,1250,3,R.string.computer_6),
            new ComputerModel(7,6,3,90,1000,1500,3,R.string.computer_7),
            new ComputerModel(8,7,3,105,1000,1750,3,R.string.computer_8),
            new ComputerModel(9,8,3,130,1100,2300,4,R.string.computer_9),
            new ComputerModel(10,8,4,180,1500,3000,4,R.string.computer_10),
            new ComputerModel(11,9,4,250,2000,3400,4,R.string.computer_11),
            new ComputerModel(12,10,4,315,2450,4200,5,R.string.computer_12),
            new ComputerModel(13,11,5,400,3000,6000,5,R.string.computer_13),
            new ComputerModel(14,12,5,515,3500,7600,5,R.string.computer_14),
            new ComputerModel(15,13,5,625,4000,8500,5,R.string.computer_15),
            new ComputerModel(16,14,6,800,4200,24000,6,R.string.computer_16),
            new ComputerModel(17,15,6,1000,4800,14000,6,R.string.computer_17),
            new ComputerModel(18,15,6,1115,5000,9000,6,R.string.computer_18),
            new ComputerModel(19,16,7,1318,4112,10000,7,R.string.computer_19),
            new ComputerModel(20,16,8,1015,3850,12500,7,R.string.computer_20),

            new ComputerModel(21,1,0,5,25,50,2,R.string.computer_21),
            new ComputerModel(22,2,0,10,25,50,2,R.string.computer_22),
            new ComputerModel(23,2,0,10,25,80,3,R.string.computer_23),
            new ComputerModel(24,2,1,12,30,148,4,R.string.computer_24),
            new ComputerModel(25,2,1,20,36,164,4,R.string.computer_25),

    };

}
