/*
 * Holds a fixed table of 57 armor models built from Android resource ids and hands out subsets of
 * it ordered by cost. Each catalog instance builds its own GAME_ARMORS array when it is
 * constructed. armorCatalogByPrice walks that array, keeps the entries whose Type matches the
 * requested value, and sorts them with the private CostComparator. The class never reassigns or
 * edits anything after construction, so calls can come in any order, and repeat calls with the
 * same argument give lists with equal contents. Each call returns a new list, but the model
 * objects in it are the same ones held in the array.
 */
package com.syderia.games.cyberknights.catalog;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.model.ArmorModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * There is no explicit constructor, so the default one runs the GAME_ARMORS initializer. Every new
 * ArmorCatalog therefore allocates all 57 models again, and two catalogs never share entries.
 */
public class ArmorCatalog {

    /**
     * Public final only fixes the array reference. Any caller can still replace the slots or
     * change the models in them, and such changes show up in later armorCatalogByPrice results.
     * The first constructor argument of every entry counts up from 0 to 56, in step with its array
     * position, so keeping that match means appending new entries at the end rather than inserting
     * them in the middle. The comment headings group the entries for readers only; the code never
     * uses the grouping. Several entries reuse the same drawable, so two catalog entries can share
     * artwork.
     */
    public final ArmorModel[] GAME_ARMORS = new ArmorModel[] {
            // ARMORS HUMAN

            // Lined Coats ( Essential Gear)

            // 0
            new ArmorModel(0, 0, 1, 2, 2, 1, 0, 150,   R.drawable.armor_lined_coat, 0,
                                R.string.armor_name_0,  R.string.armor_name2_0, R.string.armor_desc_1_0, 0),
            // Double-Lined Coat, 1
            new ArmorModel(1, 4, 1, 2, 0, 3, 0, 300,  R.drawable.armor_double_lined_coat, 0,
                                R.string.armor_name_1, R.string.armor_name2_1, R.string.armor_desc_1_1, 0),

            // Heavy Coat, 2
            new ArmorModel(2, 4, 1, 3, 0, 4, 0, 700,  R.drawable.armor_heavy_coat, 0,
                                R.string.armor_name_2,  R.string.armor_name2_2, R.string.armor_desc_1_2, 0),

            // Paired with Athletics
            // Double Lined Coat, 3
            new ArmorModel(3, 3, 1, 3, 0, 2, 0, 300,  R.drawable.armor_double_lined_coat, 0,
                                R.string.armor_name_3,  R.string.armor_name2_3, R.string.armor_desc_1_3, 0),

            // Kevlar, 4
            new ArmorModel(4, 6, 1, 4, -1, 4, 1, 4525,  R.drawable.armor_heavy_coat, 0,
                                R.string.armor_name_4, R.string.armor_name2_4, R.string.armor_desc_1_4, 0),

            // Punk
            // Double-Lined Coat, 5
            new ArmorModel(5, 2, 1, 3, 1, 3, 0, 625,  R.drawable.armor_double_lined_coat, 0,
                                R.string.armor_name_5,  R.string.armor_name2_5, R.string.armor_desc_1_5, 0),

            // Heavy Coat, 6
            new ArmorModel(6, 2, 1, 4, 0, 4, 0, 900,  R.drawable.armor_heavy_coat, 0,
                                R.string.armor_name_6,  R.string.armor_name2_6, R.string.armor_desc_1_6, 0),

            // Corporate
            // Vest, 7
            new ArmorModel(7, 1, 1, 3, 2, 2, 0, 550,    R.drawable.armor_vest, 0,
                                R.string.armor_name_7,  R.string.armor_name2_7, R.string.armor_desc_1_7, 0),

            // Reinforced Coat, 8
            new ArmorModel(8, 1, 1, 5, -1, 3, 0, 775,  R.drawable.armor_reinforced_coat, 0,
                                R.string.armor_name_8,  R.string.armor_name2_8, R.string.armor_desc_1_8, 0),

            // Military
            // Reinforced Coat, 9
            new ArmorModel(9, 7, 1, 7, -2, 5, 1, 6950,  R.drawable.armor_reinforced_coat, 0,
                                R.string.armor_name_9, R.string.armor_name2_9, R.string.armor_desc_1_9, 1),

            // Paired with Athletics
            // Reinforced Coat, 10
            new ArmorModel(10, 6, 1, 7, -1, 5, 1, 7325, R.drawable.armor_reinforced_coat, 0,
                                R.string.armor_name_10, R.string.armor_name2_10, R.string.armor_desc_1_10, 1),

            // Paired with Sneaking
            // Reinforced Coat, 11
            new ArmorModel(11, 5, 1, 7, -2, 4, 1, 6250, R.drawable.armor_reinforced_coat, 0,
                                R.string.armor_name_11, R.string.armor_name2_11, R.string.armor_desc_1_11, 1),

            // Drone
            // Jacket, 12
            new ArmorModel(12, 10, 1, 9, -5, 6, 1, 44425, R.drawable.armor_jacket, 1,
                                R.string.armor_name_12, R.string.armor_name2_12, R.string.armor_desc_1_12, 1),

            // Paired with Pilot
            // Jacket, 13
            new ArmorModel(13, 9, 1, 8, -5, 7, 1, 44425,  R.drawable.armor_jacket, 1,
                                R.string.armor_name_13, R.string.armor_name2_13, R.string.armor_desc_1_13, 1),

            // Paired with Athletics
            // Jacket, 14
            new ArmorModel(14, 8, 1, 10, -6, 6, 1, 46550, R.drawable.armor_jacket, 1,
                                R.string.armor_name_14, R.string.armor_name2_14, R.string.armor_desc_1_14, 1),

            // PUNK ARMOR

            // Vest, 15
            new ArmorModel(15, 3, 1, 4, 1, 2, 0, 625, R.drawable.armor_vest, 0,
                                R.string.armor_name_15, R.string.armor_name2_15, R.string.armor_desc_1_15, 0),
            // Athletics
            // Vest, 16
            new ArmorModel(16, 4, 1, 4, 1, 3, 0, 825, R.drawable.armor_vest, 0,
                                R.string.armor_name_16, R.string.armor_name2_16, R.string.armor_desc_1_16, 0),

            // Sneaking
            // Vest, 17
            new ArmorModel(17, 2, 1, 4, -1, 4, 0, 775, R.drawable.armor_vest, 0,
                                R.string.armor_name_17, R.string.armor_name2_17, R.string.armor_desc_1_17, 0),

            // Reinforced Coat, 18
            new ArmorModel(18, 5, 1, 5, 0, 3, 0, 900, R.drawable.armor_reinforced_coat, 0,
                                R.string.armor_name_18, R.string.armor_name2_18, R.string.armor_desc_1_18, 0),

            // Medatech
            // Reinforced Coat, 19
            new ArmorModel(19, 7, 1, 6, -1, 3, 0, 975, R.drawable.armor_reinforced_coat, 0,
                                R.string.armor_name_19, R.string.armor_name2_19, R.string.armor_desc_1_19, 0),

            // Fixer
            // Reinforced Coat
            new ArmorModel(20, 6, 1, 5, -2, 5, 0, 1050, R.drawable.armor_reinforced_coat, 0,
                                R.string.armor_name_20, R.string.armor_name2_20, R.string.armor_desc_1_20, 0),


            // Solo
            // Slickweave, 21
            new ArmorModel(21, 7, 1, 8, -3, 7, 1, 8675, R.drawable.armor_slickweave, 0,
                                R.string.armor_name_21, R.string.armor_name2_21, R.string.armor_desc_1_21, 1),

            // Solo: Iron Will
            // Slickweave, 22
            new ArmorModel(22, 9, 1, 8, -3, 7, 1, 8675, R.drawable.armor_slickweave, 0,
                                 R.string.armor_name_22, R.string.armor_name2_22, R.string.armor_desc_1_22, 1),

            // Solo: Amazon
            // Slickweave, 23
            new ArmorModel(23, 5, 1, 9, -3, 6, 1, 8675, R.drawable.armor_slickweave, 0,
                                R.string.armor_name_23, R.string.armor_name2_23, R.string.armor_desc_1_23, 1),

            // Rockers
            // Jacket, 24
            new ArmorModel(24, 10, 1, 9, -5, 6, 0, 27425, R.drawable.armor_jacket, 1,
                                 R.string.armor_name_24, R.string.armor_name2_24, R.string.armor_desc_1_24, 1),

            // Paired with Athletics
            // Jacket, 25
            new ArmorModel(25, 9, 1, 8, -5, 7, 0, 27425, R.drawable.armor_jacket, 1,
                                R.string.armor_name_25, R.string.armor_name2_25, R.string.armor_desc_1_25, 1),

            // Paired with Brawling
            // Jacket, 26
            new ArmorModel(26, 8, 1, 10, -6, 6, 0, 28900, R.drawable.armor_jacket, 1,
                                R.string.armor_name_26, R.string.armor_name2_26, R.string.armor_desc_1_26, 1),

            // AUTHORITY ARMOR

            // Heavy Coat, 27
            new ArmorModel(27, 1, 1, 5, 0, 3, 0, 900, R.drawable.armor_heavy_coat, 0,
                                R.string.armor_name_27, R.string.armor_name2_27, R.string.armor_desc_1_27, 0),

            // Long Coat, 28
            new ArmorModel(28, 3, 1, 4, -2, 3, 0, 450, R.drawable.armor_long_coat, 0,
                                R.string.armor_name_28, R.string.armor_name2_28, R.string.armor_desc_1_28, 0),

            // Cop - Paired with 12 Athletics
            // Long Coat, 29
            new ArmorModel(29, 2, 1, 5, -2, 4, 0, 850, R.drawable.armor_long_coat, 0,
                                 R.string.armor_name_29, R.string.armor_name2_29, R.string.armor_desc_1_29, 0),

            // Security - Paired with 12 Brawling
            // Long Coat, 30
            new ArmorModel(30, 13, 1, 4, -1, 4, 0, 775, R.drawable.armor_long_coat, 0,
                                 R.string.armor_name_30, R.string.armor_name2_30, R.string.armor_desc_1_30, 0),


            // Military
            // Mars Coat, 31
            new ArmorModel(31, 12, 1, 3, 2, 3, 0, 12950, R.drawable.armor_mars_coat, 1,
                                 R.string.armor_name_31, R.string.armor_name2_31, R.string.armor_desc_1_31, 1),

            // Paired with Athletics
            // Mars Coat, 32
            new ArmorModel(32, 12, 1, 3, 2, 4, 0, 15025, R.drawable.armor_mars_coat, 1,
                                 R.string.armor_name_32, R.string.armor_name2_32, R.string.armor_desc_1_32, 1),

            // Paired with Brawling
            // Slickweave, 33
            new ArmorModel(33, 12, 1, 4, 3, 4, 1, 30875, R.drawable.armor_slickweave, 1,
                                  R.string.armor_name_33, R.string.armor_name2_33, R.string.armor_desc_1_33, 1),

            // Infiltrator
            // Varies (Camo), 34
            new ArmorModel(34, 6, 1, 3, 4, 4, 1, 5700, R.drawable.armor_stealthcammo, 0,
                                R.string.armor_name_34, R.string.armor_name2_34, R.string.armor_desc_1_34, 0),

            // Assassin
            // Varies (Camo), 35
            new ArmorModel(35, 5, 1, 4, 4, 3, 1, 5700, R.drawable.armor_stealthcammo, 0,
                                R.string.armor_name_35, R.string.armor_name2_35, R.string.armor_desc_1_35, 0),

            // Cops - Pair of Sneaking Skill
            // Varies (Camo), 36
            new ArmorModel(36, 13, 1, 3, 4, 4, 0, 16225, R.drawable.armor_stealthcammo, 1,
                                 R.string.armor_name_36, R.string.armor_name2_36, R.string.armor_desc_1_36, 1),

            // Executive
            // Tough Coat, 37
            new ArmorModel(37, 3, 1, 4, 1, 3, 0, 825, R.drawable.armor_tough_coat, 0,
                                R.string.armor_name_37, R.string.armor_name2_37, R.string.armor_desc_1_37, 0),

            // Athletics
            // Tough Coat, 38
            new ArmorModel(38, 5, 1, 4, 1, 4, 0, 1025, R.drawable.armor_tough_coat, 0,
                                R.string.armor_name_38, R.string.armor_name2_38, R.string.armor_desc_1_38, 0),

            // Cops - Pair with Brawling
            // Tough Coat, 39
            new ArmorModel(39, 13, 1, 3, 2, 3, 0, 750,  R.drawable.armor_tough_coat, 0,
                                R.string.armor_name_39,  R.string.armor_name2_39, R.string.armor_desc_1_39, 0),

            // Special Forces
            // Paired with Athletics
            // Tough Coat, 40
            new ArmorModel(40, 1, 1, 4, 0, 1, 0, 300,  R.drawable.armor_tough_coat, 0,
                                 R.string.armor_name_40,  R.string.armor_name2_40, R.string.armor_desc_1_40, 0),

            // Militech Officer
            // Paired Brawling
            // Mars Coat, 41
            new ArmorModel(41, 14, 1, 3, 2, 3, 0, 11000,  R.drawable.armor_mars_coat, 1,
                                  R.string.armor_name_41,  R.string.armor_name2_41, R.string.armor_desc_1_41, 1),

            // Militech Officer
            // Paired Athletics
            // Mars Coat, 42
            new ArmorModel(42, 14, 1, 3, 2, 4, 0, 12500,  R.drawable.armor_mars_coat, 1,
                                 R.string.armor_name_42,  R.string.armor_name2_42, R.string.armor_desc_1_42, 1),

            // Special Forces
            // Paired Sneaking
            // Slickweave, 43
            new ArmorModel(43, 14, 1, 4, 3, 4, 1, 25000,  R.drawable.armor_slickweave, 1,
                                  R.string.armor_name_43,  R.string.armor_name2_43, R.string.armor_desc_1_43, 1),

            // Special Forces
            // Camo, 44
            new ArmorModel(44, 0, 1, 4, 5, 4, 1, 6200,  R.drawable.armor_stealthcammo, 0,
                                R.string.armor_name_44,  R.string.armor_name2_44, R.string.armor_desc_1_44, 0),

            // Militech Officer
            // Reinforced Coat, 45
            new ArmorModel(45, 0, 1, 5, 0, 4, 1, 5600,  R.drawable.armor_reinforced_coat, 0,
                                R.string.armor_name_45,  R.string.armor_name2_45, R.string.armor_desc_1_45, 0),

            // Security Chief
            // Reinforced Coat, 46
            new ArmorModel(46, 0, 1, 7, -1, 6, 1, 8025,  R.drawable.armor_reinforced_coat, 0,
                                R.string.armor_name_46,  R.string.armor_name2_46, R.string.armor_desc_1_46, 0),

            // Solos
            // Reinforced Coat, 47
            new ArmorModel(47, 0, 1, 4, -1, 7, 0, 1375,  R.drawable.armor_reinforced_coat, 0,
                                R.string.armor_name_47,  R.string.armor_name2_47, R.string.armor_desc_1_47, 0),


            // THE HUMANITY ARMOR

            // all-purpose Hund leather Pelt, 48
            new ArmorModel(48, 0, 2, 2, 0, 2, 0, 100,  R.drawable.armor_hund_natural, 0,
                                R.string.armor_name_48,  R.string.armor_name2_48, R.string.armor_desc_1_48, 0),

            // Hard Hund Leather, 49
            new ArmorModel(49, 15, 2, 3, 0, 3, 0, 500,  R.drawable.armor_hund_vest, 0,
                                R.string.armor_name_49,  R.string.armor_name2_49, R.string.armor_desc_1_49, 1),

            // Heavy Hund Leather Full Body armor, 50
            new ArmorModel(50, 15, 2, 6, 0, 6, 0, 1850,  R.drawable.armor_hund_vest, 0,
                                R.string.armor_name_50,  R.string.armor_name2_50, R.string.armor_desc_1_50, 1),

            // Heavy Hund Leather, 51
            new ArmorModel(51, 15, 2, 5, -1, 4, 0, 975,  R.drawable.armor_hund_vest, 0,
                                R.string.armor_name_51,  R.string.armor_name2_51, R.string.armor_desc_1_51, 1),

            // Body Weave, 52
            new ArmorModel(52, 16, 2, 7, 2, 4, 1, 7750,  R.drawable.armor_hund_vest, 0,
                                R.string.armor_name_52,  R.string.armor_name2_52, R.string.armor_desc_1_52, 1),

            // Body Weave, 53
            new ArmorModel(53, 16, 2, 4, 1, 6, 1, 6675,  R.drawable.armor_hund_vest, 0,
                                R.string.armor_name_53,  R.string.armor_name2_53, R.string.armor_desc_1_53, 1),

            // Heavy Hund Leather, 54
            new ArmorModel(54, 16, 2, 5, -1, 4, 0, 975,  R.drawable.armor_hund_vest, 0,
                                R.string.armor_name_54,  R.string.armor_name2_54, R.string.armor_desc_1_54, 1),

            // Advanced Body Weave, 55
            new ArmorModel(55, 16, 2, 7, 2, 4, 1, 12500,  R.drawable.armor_hund_vest, 1,
                                 R.string.armor_name_55,  R.string.armor_name2_55, R.string.armor_desc_1_55, 1),

            // ARMORS BASHCORP

            // Sludgy Skin Patches, 56
            new ArmorModel(56, 0, 3, 3, 0, 1, 0, 100,  R.drawable.armor_hund_natural, 0,
                                R.string.armor_name_56,  R.string.armor_name2_56, R.string.armor_desc_1_56, 0),

        };

    /**
     * Orders armor models from lowest to highest Cost. It is an inner class rather than a static
     * nested one, so each instance holds a link to the enclosing catalog, although compare never
     * uses it. A fresh instance is created on every armorCatalogByPrice call.
     */
    private class CostComparator implements Comparator<ArmorModel> {
        @Override
        public int compare(ArmorModel lhs, ArmorModel rhs) {
            // Returns -1, 1 or 0 by comparing the costs rather than subtracting them, so a very
            // large gap between two costs cannot wrap around and flip the sign. For example, lhs
            // at 150 and rhs at 300 give -1, which puts the cheaper model first. Swapping them
            // gives 1, and two models at 8675 give 0. Because equal costs give 0, the sort step
            // alone decides which of two equal-cost models comes first.
            return lhs.Cost < rhs.Cost ? -1 : (lhs.Cost > rhs.Cost) ? 1 : 0;
        }
    }

    /**
     * Returns a new list of the models whose Type equals type, cheapest first. The result is never
     * null: a type that no entry has yields an empty list. Passing 0 also always yields an empty
     * list, because the filter drops Type 0 entries even when 0 is the value requested. Negative
     * values are not rejected; they simply match whatever entries carry that Type.
     */
    public ArrayList<ArmorModel> armorCatalogByPrice(int type) {

        // Built fresh on each call, so callers can add to, remove from or reorder it without
        // touching GAME_ARMORS or any other caller's list. Only the model objects inside are
        // shared with the catalog.
        ArrayList<ArmorModel> models = new ArrayList<>();

        // Visits the array in index order. After the sort, that order decides which of several
        // equal-cost models comes first.
        for(ArmorModel a: GAME_ARMORS) {
            // Skips empty slots. Because the array is public, outside code could store null in it,
            // and reading Type on such a slot would throw a NullPointerException.
            if (a != null) {
                // Both tests must hold. The second one means a request for type 0 matches nothing,
                // even though the first test alone would accept Type 0 entries. For a request of
                // 2, an entry is kept when its Type is 2, and every other entry is passed over.
                if(a.Type == type && a.Type != 0) {
                    // Adds a reference rather than a copy. Changing a model taken from the result
                    // changes the same object inside GAME_ARMORS, and every later result that
                    // includes it.
                    models.add(a);
                }
            }
        }

        // Collections.sort is stable, so models with equal Cost keep the array order gathered
        // above. For two models that both cost 500, the one at the lower array index stays first.
        // The sort rearranges only this local list, never the catalog array, so calls with
        // different types do not disturb each other.
        Collections.sort(models, new CostComparator());
        // Hands back a mutable ArrayList that is already in cost order. Anything a caller adds
        // afterwards goes at the end and is not re-sorted into place.
        return models;
    }
}
