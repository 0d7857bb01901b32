/*
 * Builds an in-memory table of weapon definitions and hands out filtered, cost-ordered views of
 * it. The constructor appends 207 WeaponModel objects to GAME_WEAPONS, each made from literal
 * numbers, an Android drawable ID, two string resource IDs and two pieces of text. The first
 * argument runs from 0 to 206 in the order of the add calls, so each entry's first argument equals
 * its index in the list. weaponCatalogByPrice walks that list, keeps entries whose SaleType equals
 * the requested nonzero value, and sorts them by Cost with CostComparator. Nothing here is static,
 * so each WeaponCatalog instance builds and owns its own list.
 */
package com.syderia.games.cyberknights.catalog;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.model.WeaponModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Holds no static state, so the table exists only inside an instance. Two catalogs built
 * separately hold two separate sets of 207 WeaponModel objects, and a change made through one
 * catalog's entries is not seen through the other's.
 */
public class WeaponCatalog {
    /**
     * Runs after the field initializer at the bottom of the class. Java initializes instance
     * fields before the constructor body runs, so GAME_WEAPONS is already an empty ArrayList here
     * even though it is declared further down. If that initializer were removed, the first add
     * below would throw a NullPointerException. The body is a straight run of add calls with no
     * branches, so every constructed catalog ends up with the same entries in the same order.
     */
    public WeaponCatalog() {
        // Every entry passes 19 arguments in one fixed order: seven numbers, a drawable resource
        // ID, five numbers, two string resource IDs, two numbers, the description text and a
        // second text. This is the first add and its first argument is 0, so GAME_WEAPONS.get(0)
        // returns this object. The same match between first argument and list index holds for all
        // 207 entries, so a new entry keeps it only when appended at the end with the next number,
        // which is 207.
        GAME_WEAPONS.add(new WeaponModel(0, -2, 1, 3, 3, 1,
                100, R.drawable.weapon_heavy_gloves, 0, 2, 3, 1,
                3, R.string.weapon_name_0, R.string.weapon_name2_0, 1, 0,
                "Tough, durable and reliable. No Cyber Knight operates without a set of heavy street gloves.", ""));
        // The two string resource IDs carry the same number as the first argument, so
        // weapon_name_1 and weapon_name2_1 belong to entry 1. Keeping the id, both name resources
        // and the list position in step means any one of them locates the other three; renumbering
        // an entry means changing all three in the call.
        GAME_WEAPONS.add(new WeaponModel(1, 2, 2, 3, 4,
                3, 850, R.drawable.weapon_lightpistol, 8, 3, 2, 2,
                6, R.string.weapon_name_1, R.string.weapon_name2_1, 2, 0,
                "Made of composite materials it is small, lightweight, and extremely concealable. Featuring a full nano-ready integral magazine it cannot mount accessories. ", ""));
        // The description is a plain Java string held in the model, unlike the two name arguments,
        // which are resource IDs from R.string. Editing this text therefore changes the source
        // file, not the string resources, and it is not picked up by resource-based translation.
        GAME_WEAPONS.add(new WeaponModel(2, 4, 2, 6, 6,
                5, 3850, R.drawable.weapon_heavypistol, 5, 3, 2, 1,
                3, R.string.weapon_name_2, R.string.weapon_name2_2, 3, 0,
                "Sleek and deadly, the Raptor model is designed for ultimate reliability under the most adverse of conditions. Combining stopping power and a large ammo capacity, this weapon is favored by bounty hunters.", ""));
        // weapon_uzi_vii is reused by entries 3, 11, 19, 30, 34, 37, 42, 127 and 167, and the same
        // description text recurs in 37, 127 and 167. A drawable ID is a single resource, so
        // replacing that image changes the picture for all nine entries at once.
        GAME_WEAPONS.add(new WeaponModel(3, 2, 2, 3, 5,
                5, 1450, R.drawable.weapon_uzi_vii, 12, 5, 2, 4,
                2, R.string.weapon_name_3, R.string.weapon_name2_3, 3, 0,
                "Light, fast and deadly the compact SMG is a popular choice among street mercenaries. Capable of sustained high-speed fire, this weapon needs the larger magazine to be effective.", ""));
        // This description also appears verbatim in entries 12, 20, 50, 53, 157, 159 and 162. Java
        // interns identical string literals, so they share one String object at runtime, but each
        // is its own literal in the source: editing the text here changes only entry 4.
        GAME_WEAPONS.add(new WeaponModel(4, 2, 3, 4, 5,
                6, 1750, R.drawable.weapon_ak17, 16, 5, 4, 3,
                2, R.string.weapon_name_4, R.string.weapon_name2_4, 4, 0,
                "The full sized SMG provides extreme rate of fire with larger projectiles for maximum stopping power and crowd control.", ""));
        // weapon_panther_cannon is shared by entries 5, 13, 21, 38, 51, 93, 94, 95 and 118, so
        // this image shows for all of them.
        GAME_WEAPONS.add(new WeaponModel(5, 3, 4, 8, 10,
                9, 10500, R.drawable.weapon_panther_cannon, 5, 6, 5, 1,
                2, R.string.weapon_name_5, R.string.weapon_name2_5, 6, 1,
                "State-of-the-art sniper rifle with mounted sight and recoil-kick boosters.", ""));
        // weapon_lr15_bokmok is shared by entries 6, 14, 22 and 130.
        GAME_WEAPONS.add(new WeaponModel(6, 3, 4, 10, 10,
                8, 11500, R.drawable.weapon_lr15_bokmok, 3, 6, 5, 1,
                1, R.string.weapon_name_6, R.string.weapon_name2_6, 6, 1,
                "Top of the line anti-material weapon requiring expensive ammunition but making up for it in destructive power.", ""));
        // This description is repeated word for word in entries 15, 43 and 176. Entry 43 and entry
        // 176 also have identical numbers, differing only in their second argument.
        GAME_WEAPONS.add(new WeaponModel(7, 2, 1, 4, 5,
                1, 1800, R.drawable.weapon_chrome_knuckles, 0, 2, 3, 2,
                2, R.string.weapon_name_7, R.string.weapon_name2_7, 1, 0,
                "Composite materials and nano-boosters make these hand to hand weapons devastating when applied by a trained combatant.", ""));
        // Entries 165 and 181 repeat this entry's arguments apart from the id, the two name
        // resources and the second argument, and entry 52 reuses the same description text.
        GAME_WEAPONS.add(new WeaponModel(8, 4, 6, 4, 5,
                1, 2500, R.drawable.weapon_shock_gloves, 0, 3, 6, 4,
                2, R.string.weapon_name_8, R.string.weapon_name2_8, 1, 0,
                "Using a nano-battery these stun-gloves provide over 1 million discharges before exhaustion.", ""));
        // Entries 41 and 47 use this same description; entry 1 has a near-identical but separate
        // text that begins differently.
        GAME_WEAPONS.add(new WeaponModel(9, 5, 2, 4, 3,
                3, 400, R.drawable.weapon_lightpistol, 8, 3, 2, 1,
                4, R.string.weapon_name_9, R.string.weapon_name2_9, 2, 0,
                "Made of proprietary plasmetal materials, this small pistol is extremely concealable.  Featuring a full nano-ready integral magazine it cannot mount accessories. ", ""));
        // weapon_handcannon is shared by entries 10, 59 to 63, 160 and 195.
        GAME_WEAPONS.add(new WeaponModel(10, 5, 2, 5, 6,
                4, 1000, R.drawable.weapon_handcannon, 5, 3, 2, 1,
                3, R.string.weapon_name_10, R.string.weapon_name2_10, 3, 0,
                "The heavy-duty components of this revolver allows it to apply maximum punishment to enemies at moderate range.  The built-in sight provides additional accuracy.", ""));
        // Two literals joined with + form a single compile-time constant, so the model receives
        // one string. The trailing space inside the first piece is what separates the two halves;
        // without it the words would run together. Entry 42 breaks the same sentence at a
        // different word, yet both concatenate to the same text.
        GAME_WEAPONS.add(new WeaponModel(11, 7, 2, 3, 4,
                5, 1200, R.drawable.weapon_uzi_vii, 12, 5, 2, 4,
                2, R.string.weapon_name_11, R.string.weapon_name2_11, 3, 0,
                "Built for extreme rapid fire, the HNK-447 model also features a wrist guard and a recoil-compensation system, " +
                        "allowing it to spray ammunition at nearly full-auto while still being held in a single hand.", ""));
        // Only the layout of a call changes from entry to entry; the position of each argument,
        // not the line it sits on, decides which constructor parameter receives it.
        GAME_WEAPONS.add(new WeaponModel(12, 7, 3, 4, 4,
                6, 1500, R.drawable.weapon_ak17, 20, 5, 4, 3,
                2, R.string.weapon_name_12, R.string.weapon_name2_12, 4, 0,
                "The full sized SMG provides extreme rate of fire with larger projectiles for maximum stopping power and crowd control.", ""));
        // Entries 38 and 51 use a closely related description, but the three texts differ in
        // wording, so they are separate strings.
        GAME_WEAPONS.add(new WeaponModel(13, 7, 4, 8, 9,
                8, 8800, R.drawable.weapon_panther_cannon, 4, 6, 5, 1,
                2, R.string.weapon_name_13, R.string.weapon_name2_13, 6, 1,
                "The sniper warrior of a versatile warrior, the Jaguar is built to withstand all elements and can be fired while underwater.", ""));
        // The seventh argument here is the largest in its neighbourhood; the literals are ordinary
        // Java number constants, so no value in this table approaches any overflow limit at
        // construction.
        GAME_WEAPONS.add(new WeaponModel(14, 8, 4, 8, 12,
                7, 10000, R.drawable.weapon_lr15_bokmok, 2, 6, 5, 1,
                2, R.string.weapon_name_14, R.string.weapon_name2_14, 6, 1,
                "An elite HMG from AzTek Global, this high-end anti-material weapon shreds hard and soft targets alike. ", ""));
        // Entries 43 and 176 repeat this description; their numbers differ from this entry's in
        // several places.
        GAME_WEAPONS.add(new WeaponModel(15, 6, 1, 5, 4,
                1, 3150, R.drawable.weapon_chrome_knuckles, 0, 2, 3, 2,
                2, R.string.weapon_name_15, R.string.weapon_name2_15, 1, 0,
                "Composite materials and nano-boosters make these hand to hand weapons devastating when applied by a trained combatant.", ""));
        // The description's two literals are joined with +, and the space at the end of the first
        // piece keeps the words apart in the resulting single string.
        GAME_WEAPONS.add(new WeaponModel(16, 7, 6, 5, 4,
                1, 3600, R.drawable.weapon_shock_gloves, 0, 3, 6, 4,
                2, R.string.weapon_name_16, R.string.weapon_name2_16, 1, 0,
                "Built of extremely light, strong composite materials, the AzTek Stunna is capable of delivering long series of " +
                        "rapid, disabling blows in the hands of a trained combatant.", ""));
        // The first argument is also what any reader of the list must use to find this object
        // again by position; entry 17 is the eighteenth element, at index 17.
        GAME_WEAPONS.add(new WeaponModel(17, 10, 2, 4, 4,
                3, 500, R.drawable.weapon_lightpistol, 8, 3, 2, 1,
                4, R.string.weapon_name_17, R.string.weapon_name2_17, 2, 0,
                "The Slimline combines a sleek form with extreme accuracy at short ranges and ranks as one of the most deadly-capable light pistols on the market.", ""));
        // The sixth argument sits alone on the next line. Line breaks inside the call don't shift
        // positions, so it is still the sixth of 19; entries 19 to 24 use the same split layout.
        GAME_WEAPONS.add(new WeaponModel(18, 10, 2, 5, 6,
                4,
                1050, R.drawable.weapon_heavypistol, 5, 3, 2, 1,
                3, R.string.weapon_name_18, R.string.weapon_name2_18, 2, 0,
                "The MT's large frame is designed both to be light and easy to tuck into a suit or coat, " +
                        "but also capable of delivery single, deadly shots at moderate range.  It's sleek, rounded design has made it popular amongst those looking to carry in style.", ""));
        // The description joins two literals with +; the doubled space at the end of the first
        // piece is carried into the stored text unchanged.
        GAME_WEAPONS.add(new WeaponModel(19, 10, 2, 3, 4,
                5,
                1300, R.drawable.weapon_uzi_vii, 12, 5, 2, 4,
                2, R.string.weapon_name_19, R.string.weapon_name2_19, 3, 0,
                "The MT brings a range of tactical advantages to the field of battle, capable of laying down a field of fire to pin down or destroy an enemy.  " +
                        "The Tactical Auto is preferred by security forces, due to its proprietary Red-Tap technology which sends its rounds punching through some of the stronger armor available.", ""));
        // Entry 159 repeats this call exactly apart from the id, the two name resources and the
        // second argument.
        GAME_WEAPONS.add(new WeaponModel(20, 11, 3, 4, 5,
                6,
                1700, R.drawable.weapon_ak17, 18, 5, 4, 3,
                2, R.string.weapon_name_20, R.string.weapon_name2_20, 4, 1,
                "The full sized SMG provides extreme rate of fire with larger projectiles for maximum stopping power and crowd control.", ""));
        // Like every entry, this object is created once, when the catalog is constructed, and the
        // same instance is returned by get(21) and placed into any list weaponCatalogByPrice
        // builds.
        GAME_WEAPONS.add(new WeaponModel(21, 11, 4, 8, 9,
                6, 7800, R.drawable.weapon_panther_cannon, 4, 6, 4, 1,
                5, R.string.weapon_name_21, R.string.weapon_name2_21, 6, 1,
                "Preferred by bounty hunters and security forces alike, the MT Hunting Rifle boasts that it is the most accurate long-range rifle available, still delivering its rounds with deadly power.", ""));
        // The three concatenated pieces of the description become one constant string when
        // compiled; the spacing between sentences is whatever the pieces themselves contain.
        GAME_WEAPONS.add(new WeaponModel(22, 12, 4, 11, 10,
                6,
                10500, R.drawable.weapon_lr15_bokmok, 2, 6, 4, 1,
                3, R.string.weapon_name_22, R.string.weapon_name2_22, 6, 1,
                "Yakashima's top of the line antipersonnel weapon, the MT is capable of non-stop destructive fire.  While it matches other anti-material weaponry on the market for rate of fire, " +
                        "Yakashima proudly boasts that the MT can sustain its rate of fire twice as long as its competitors before overheating.", ""));
        // The description is split over two literals; the trailing space after "deadly." is what
        // separates the two sentences.
        GAME_WEAPONS.add(new WeaponModel(23, 9, 1, 5, 5,
                1,
                2400, R.drawable.weapon_chrome_knuckles, 0, 2, 3, 2,
                2, R.string.weapon_name_23, R.string.weapon_name2_23, 1, 0,
                "Composite materials and nano-boosters make these powerfully reinforced combat gloves deadly. " +
                        "When wrapped around the hands of a trained combatant they are capable of shattering armor and cyber with equal ease.", ""));
        // The description is joined from two literals, and the result keeps the two spaces before
        // "Warning".
        GAME_WEAPONS.add(new WeaponModel(24, 9, 6, 5, 5,
                1,
                3350, R.drawable.weapon_shock_gloves, 0, 3, 6, 4,
                2, R.string.weapon_name_24, R.string.weapon_name2_24, 1, 0,
                "Lightweight, yet capable of delivering a 50,000 meta-amp charge to the target, the MT is the perfect weapon for a security force or bounty hunter wishing to subdue a target " +
                        "without lasting physical harm.  Warning: severe burns may occur near any contact points.", ""));
        // Entries 25, 26 and 27 share weapon_hand_blades and the same second argument, and differ
        // only in a few numeric arguments, the name resources and the description.
        GAME_WEAPONS.add(new WeaponModel(25, -1, 1, 4, 6,
                1, 100, R.drawable.weapon_hand_blades, 0, 3, 7, 2,
                2, R.string.weapon_name_25, R.string.weapon_name2_25, 1, 0,
                "Deadly implanted cybernetic blades, Hand Blades delivery a six inch, jagged-sharp blade which can cut or pierce a target.", ""));
        // Differs from entry 25 only in the fourth and thirteenth arguments, the name resources
        // and the description.
        GAME_WEAPONS.add(new WeaponModel(26, -1, 1, 5, 6,
                1, 100, R.drawable.weapon_hand_blades, 0, 3, 7, 2,
                3, R.string.weapon_name_26, R.string.weapon_name2_26, 1, 0,
                "As aggressive as they are stylish, hand blades are only partially hidden.  Their eight inch razor-sharp blades are capable of piercing through many body armors.", ""));
        // Differs from entry 26 in the fifth, tenth and thirteenth arguments as well as its names
        // and text.
        GAME_WEAPONS.add(new WeaponModel(27, -1, 1, 5, 7,
                1, 100, R.drawable.weapon_hand_blades, 0, 2, 7, 2,
                4, R.string.weapon_name_27, R.string.weapon_name2_27, 1, 0,
                "Combat Blades are the top of the line personal combat weapon, providing concealability, style, and deadly cutting and thrusting power. Fully neuro-integrated, using them becomes an instinct.", ""));

        // Blank lines between add calls only group the source. The list itself has no sections; an
        // entry's place is fixed only by the order of the add calls.
        GAME_WEAPONS.add(new WeaponModel(28, 14, 2, 4, 3, 3,
                280, R.drawable.weapon_lightpistol, 10, 3, 2, 1,
                1, R.string.weapon_name_28, R.string.weapon_name2_28, 2, 0,
                "Made of very basic materials it is small and extremely concealable. " +
                        "Featuring a built-in clip, this model cannot mount accessories. ", ""));
        // weapon_heavypistol is shared by entries 2, 18, 29, 33, 39, 48, 49, 144 and 152.
        GAME_WEAPONS.add(new WeaponModel(29, 14, 2, 4, 5,
                5,
                800, R.drawable.weapon_heavypistol, 6, 3, 2, 1,
                2, R.string.weapon_name_29, R.string.weapon_name2_29, 2, 0,
                "Made of very basic materials, the pistol is heavy, reliable and capable of providing a punch that hammers through armor and will stop most personnel.", ""));
        // Entries 34, 35 and 161 use the same fifth-to-thirteenth argument pattern in part, but
        // their other numbers and texts differ, so each is a separate weapon row.
        GAME_WEAPONS.add(new WeaponModel(30, 14, 2, 3, 4,
                4,
                755, R.drawable.weapon_uzi_vii, 14, 5, 2, 3,
                2, R.string.weapon_name_30, R.string.weapon_name2_30, 3, 0,
                "This heavier, stockier SMG provides a consistent and fast rate of fire and is popular among many criminal organizations.", ""));
        // The description is made of two literals joined with +, leaving two spaces between its
        // sentences.
        GAME_WEAPONS.add(new WeaponModel(31, 14, 3, 4, 4,
                4,
                980, R.drawable.weapon_ak17, 14, 5, 2, 3,
                2, R.string.weapon_name_31, R.string.weapon_name2_31, 4, 0,
                "The heavier, full-barreled SMG is extremely reliable, easy to repair in the case of damage or malfunction and can deliver a deadly rain of fire.  " +
                        "Its reliability has won it a place amongst many street gangs and criminal organizations.", ""));
        // Entry 46 repeats this call exactly apart from the id, the two name resources and the
        // second argument; entry 143 differs in one more numeric argument.
        GAME_WEAPONS.add(new WeaponModel(32, 13, 2, 3, 4, 3,
                300, R.drawable.weapon_lightpistol, 10, 3, 2, 1,
                1, R.string.weapon_name_32, R.string.weapon_name2_32, 2, 0,
                "Built from generic materials, the pistol is welded together, promising a reliable rate of fire if not pin-point accuracy or punch-through power.", ""));
        // Entry 144 reuses this description, but its second, seventh and ninth arguments differ
        // from this entry's.
        GAME_WEAPONS.add(new WeaponModel(33, 13, 2, 3, 5, 5,
                650, R.drawable.weapon_heavypistol, 6, 3, 2, 1,
                2, R.string.weapon_name_33, R.string.weapon_name2_33, 2, 0,
                "Made from plasmetal, the heavy pistol is more concealable than its corporate-made counterparts and packs a deadly punch.", ""));
        GAME_WEAPONS.add(new WeaponModel(34, 13, 2, 2, 4, 4,
                600, R.drawable.weapon_uzi_vii, 14, 5, 2, 3,
                2, R.string.weapon_name_34, R.string.weapon_name2_34, 3, 0,
                "A small machine gun frame made from generic composites and a mix of plasmetal, the SMG boasts and extremely large clip and a capability to release rapid bursts of fire.", ""));
        // Entry 161 reuses this description with a different second and seventh argument; the
        // trailing spaces at the end of the text are kept in both.
        GAME_WEAPONS.add(new WeaponModel(35, 13, 3, 3, 4, 4,
                750, R.drawable.weapon_ak17, 14, 5, 2, 3,
                2, R.string.weapon_name_35, R.string.weapon_name2_35, 3, 0,
                "With a shortened barrel and a rounded stock, the Autogun is meant to be held in the crook of the elbow and is perfect for letting off short bursts of fire while on the move.  ", ""));
        // Entry 147 reuses this description text with its own numbers.
        GAME_WEAPONS.add(new WeaponModel(36, 13, 1, 4, 3, 1,
                980, R.drawable.weapon_chrome_knuckles, 0, 2, 3, 1,
                3, R.string.weapon_name_36, R.string.weapon_name2_36, 1, 0,
                "Hardened combat gloves, these chromers features composite reinforcements and chromed knuckles for bone-breaking hits.", ""));
        GAME_WEAPONS.add(new WeaponModel(37, 15, 2, 3, 4, 5,
                1250, R.drawable.weapon_uzi_vii, 12, 5, 2, 4,
                2, R.string.weapon_name_37, R.string.weapon_name2_37, 3, 0,
                "Light, fast and deadly the compact SMG is a popular choice among street mercenaries. Capable of sustained high-speed fire, this weapon needs the larger magazine to be effective.", ""));
        // The description is a single string split over no literals but the call is split over
        // lines; the seventeenth argument still comes right before the description.
        GAME_WEAPONS.add(new WeaponModel(38, 17, 4, 8, 12,
                8,
                11500, R.drawable.weapon_panther_cannon, 4, 6, 5, 1,
                2, R.string.weapon_name_38, R.string.weapon_name2_38, 7, 1,
                "The sniper weapon of a versatile warrior, the Jaguar is built to withstand all elements.  The XEP is designed and proven to penetrate even the toughest armors and surfaces.", ""));
        GAME_WEAPONS.add(new WeaponModel(39, 5, 2, 5, 7,
                4,
                1100, R.drawable.weapon_heavypistol, 6, 3, 2, 1,
                2, R.string.weapon_name_39, R.string.weapon_name2_39, 2, 0,
                "A heavy, modern pistol built with a power-eject clip, the AutoMag is perfect for rapid combats in which multiple clips or extreme piercing power may be needed.", ""));
        // The description joins two literals with +; the trailing space after "extensions,"
        // separates them.
        GAME_WEAPONS.add(new WeaponModel(40, 3, 1, 5, 4,
                1,
                2600, R.drawable.weapon_chrome_knuckles, 0, 2, 3, 2,
                3, R.string.weapon_name_40, R.string.weapon_name2_40, 1, 0,
                "These reinforced combat gloves provides both security and safety to the warrior with wrist guards, bone-guards, and knuckle extensions, " +
                        "but also promise additional damage to the target as the contact surface compacts to reveal sharpened knuckle-hooks.", ""));
        // Entry 47 matches this entry apart from the id, the name resources, the second argument
        // and the seventeenth argument.
        GAME_WEAPONS.add(new WeaponModel(41, 6, 2, 4, 4,
                3,
                500, R.drawable.weapon_lightpistol, 8, 3, 2, 1,
                4, R.string.weapon_name_41, R.string.weapon_name2_41, 2, 0,
                "Made of proprietary plasmetal materials, this small pistol is extremely concealable.  Featuring a full nano-ready integral magazine it cannot mount accessories. ", ""));
        // Produces the same description string as entry 11, split at a different word; the numbers
        // differ from entry 11 in the second, fifth and seventh arguments.
        GAME_WEAPONS.add(new WeaponModel(42, 5, 2, 3, 4, 5,
                1450, R.drawable.weapon_uzi_vii, 12, 5, 2, 4,
                2, R.string.weapon_name_42, R.string.weapon_name2_42, 3, 0,
                "Built for extreme rapid fire, the HNK-447 model also features a wrist guard and a recoil-compensation system, allowing " +
                        "it to spray ammunition at nearly full-auto while still being held in a single hand.", ""));
        // Entry 176 repeats this call exactly apart from the id, the two name resources and the
        // second argument.
        GAME_WEAPONS.add(new WeaponModel(43, 15, 1, 4, 4,
                1,
                1500, R.drawable.weapon_chrome_knuckles, 0, 2, 3, 2,
                2, R.string.weapon_name_43, R.string.weapon_name2_43, 1, 0,
                "Composite materials and nano-boosters make these hand to hand weapons devastating when applied by a trained combatant.", ""));
        GAME_WEAPONS.add(new WeaponModel(44, 9, 1, 4, 5,
                1,
                1800, R.drawable.weapon_chrome_knuckles, 0, 2, 3, 2,
                3, R.string.weapon_name_44, R.string.weapon_name2_44, 1, 0,
                "Composite materials and mecha-boosters make these powerfully reinforced combat gloves deadly. " +
                        "When wrapped around the hands of a trained combatant they are capable of either stunning or killing an enemy.", ""));
        // Entries 177 and 180 repeat this call apart from the id, name resources and second
        // argument. Entry 177 writes the description as a single literal that equals this two-part
        // concatenation.
        GAME_WEAPONS.add(new WeaponModel(45, 15, 1, 5, 5,
                1,
                3250, R.drawable.weapon_chrome_knuckles, 0, 2, 3, 2,
                3, R.string.weapon_name_45, R.string.weapon_name2_45, 1, 0,
                "These reinforced combat gloves provide both security and safety to the warrior with wrist guards, bone-guards, and knuckle extensions, " +
                        "but also promise additional damage to the target as the contact surface compacts to reveal sharpened knuckle-hooks.", ""));

        GAME_WEAPONS.add(new WeaponModel(46, 16, 2, 3, 4,
                3,
                300, R.drawable.weapon_lightpistol, 10, 3, 2, 1,
                1, R.string.weapon_name_46, R.string.weapon_name2_46, 2, 0,
                "Built from generic materials, the pistol is welded together, promising a reliable rate of fire if not pin-point accuracy or punch-through power.", ""));
        // Stays on three lines with the fifth and sixth arguments on the first line; only the
        // order of arguments matters to the constructor.
        GAME_WEAPONS.add(new WeaponModel(47, 8, 2, 4, 4, 3,
                500, R.drawable.weapon_lightpistol, 8, 3, 2, 1,
                4, R.string.weapon_name_47, R.string.weapon_name2_47, 2, 1,
                "Made of proprietary plasmetal materials, this small pistol is extremely concealable.  Featuring a full nano-ready integral magazine it cannot mount accessories. ", ""));
        GAME_WEAPONS.add(new WeaponModel(48, 16, 2, 5, 5, 4,
                900, R.drawable.weapon_heavypistol, 5, 3, 2, 1,
                3, R.string.weapon_name_48, R.string.weapon_name2_48, 2, 0,
                "The MT's large frame is designed both to be light and easy to tuck into a suit or coat, " +
                        "but also capable of delivery single, deadly shots at moderate range.  It's sleek, rounded design has made it popular amongst those looking to carry in style.", ""));
        // Writes the first seven arguments on one line with no space before the seventh; the
        // compiler ignores the spacing.
        GAME_WEAPONS.add(new WeaponModel(49, 8, 2, 6, 6, 4,2890, R.drawable.weapon_heavypistol, 6, 3, 2, 1,
                2, R.string.weapon_name_49, R.string.weapon_name2_49, 2, 0,
                "A heavy, modern pistol built with a power-eject clip, the AutoMag is perfect for rapid combats in which multiple clips or extreme piercing power may be needed.", ""));
        // Entry 162 repeats this call exactly apart from the id, the two name resources and the
        // second argument.
        GAME_WEAPONS.add(new WeaponModel(50, 16, 3, 4, 5, 6,1700, R.drawable.weapon_ak17, 18, 5, 4, 3,
                2, R.string.weapon_name_50, R.string.weapon_name2_50, 2, 1,
                "The full sized SMG provides extreme rate of fire with larger projectiles for maximum stopping power and crowd control.", ""));
        GAME_WEAPONS.add(new WeaponModel(51, 17, 4, 8, 9, 8,9425, R.drawable.weapon_panther_cannon, 4, 6, 5, 1,
                2, R.string.weapon_name_51, R.string.weapon_name2_51, 7, 1,
                "The sniper weapon of a versatile warrior, the Jaguar is built to withstand all elements and can be fired while underwater.", ""));

        // Reuses entry 8's description and drawable with different numbers, including a negative
        // second argument.
        GAME_WEAPONS.add(new WeaponModel(52, -2, 6, 4, 4, 1,
                1050, R.drawable.weapon_shock_gloves, 0, 3, 6, 4,
                2, R.string.weapon_name_52, R.string.weapon_name2_52, 1, 0,
                "Using a nano-battery these stun-gloves provide over 1 million discharges before exhaustion.", ""));
        GAME_WEAPONS.add(new WeaponModel(53, 4, 3, 4, 5, 6,
                1800, R.drawable.weapon_ak17, 16, 5, 4, 3,
                2, R.string.weapon_name_53, R.string.weapon_name2_53, 4, 0,
                "The full sized SMG provides extreme rate of fire with larger projectiles for maximum stopping power and crowd control.", ""));
        // weapon_machine_pistol is shared by entries 54 to 58, 169, 172 and 175. Entry 169 repeats
        // this call apart from the id, the name resources and the second argument.
        GAME_WEAPONS.add(new WeaponModel(54, 4, 2, 3, 4, 3,
                1400, R.drawable.weapon_machine_pistol, 8, 3, 2, 4,
                4, R.string.weapon_name_54, R.string.weapon_name2_54, 2, 1,
                "Designed as a sidearm for mercenaries and professional soldiers, the H3 Retaliation features integral recoil and targeting systems. Small package, big punch!", ""));
        GAME_WEAPONS.add(new WeaponModel(55, 4, 2, 3, 3, 3,
                1100, R.drawable.weapon_machine_pistol, 10, 3, 2, 4,
                3, R.string.weapon_name_55, R.string.weapon_name2_55, 2, 0,
                "Designed as a sidearm for light duty security, the Rapidfire features low weight and easy to use targeting systems. Small price, big punch!", ""));
        GAME_WEAPONS.add(new WeaponModel(56, 1, 2, 2, 3, 3,
                650, R.drawable.weapon_machine_pistol, 10, 3, 2, 4,
                2, R.string.weapon_name_56, R.string.weapon_name2_56, 2, 0,
                "Built from generic materials, the machine pistol is welded together, promising a high rate of fire but low accuracy.", ""));
        GAME_WEAPONS.add(new WeaponModel(57, 6, 2, 3, 5, 3,
                1650, R.drawable.weapon_machine_pistol, 8, 3, 2, 4,
                4, R.string.weapon_name_57, R.string.weapon_name2_57, 2, 1,
                "Mass-produced machine pistol built with a standard design and manual eject clip, the AutoMag Cobra is perfect for security work where high rate of fire is critical.", ""));

        // Entry 172 matches this call apart from the id, the name resources, the second argument
        // and the seventh argument.
        GAME_WEAPONS.add(new WeaponModel(58, 10, 2, 3, 4, 3,
                1800, R.drawable.weapon_machine_pistol, 9, 3, 2, 4,
                4, R.string.weapon_name_58, R.string.weapon_name2_58, 2, 1,
                "The MT's small frame is designed both to be light and easy to tuck into a suit or coat, " +
                        "but also capable of delivering rapid bursts and high rate of fire for the size.", ""));
        // The description's two literals join into one string; the space after "deadly." separates
        // the two sentences.
        GAME_WEAPONS.add(new WeaponModel(59, 4, 2, 5, 10, 4,
                1300, R.drawable.weapon_handcannon, 4, 4, 2, 1,
                1, R.string.weapon_name_59, R.string.weapon_name2_59, 1, 1,
                "Made from fused-plasteel, the K37 is oversized, obvious and completely deadly. " +
                        "What the weapon lacks in accuracy it makes up for in power.", ""));
        // Three literals are concatenated into a single description; each piece ends in a space so
        // the words stay apart.
        GAME_WEAPONS.add(new WeaponModel(60, 2, 2, 5, 12, 3,
                1200, R.drawable.weapon_handcannon, 3, 4, 2, 1,
                3, R.string.weapon_name_60, R.string.weapon_name2_60, 1, 1,
                "The Raptor III is the ultimate in hand-held high-velocity weaponry. No other pistol on the market today provides the unparalleled stopping power " +
                        "of the Raptor series and the Raptor III is the most technologically sophisticated " +
                        "handgun produced by Mars Inc for public sale.", ""));
        // Entry 160 repeats this call exactly apart from the id, the two name resources and the
        // second argument.
        GAME_WEAPONS.add(new WeaponModel(61, 15, 2, 5, 9, 3,
                800, R.drawable.weapon_handcannon, 4, 4, 2, 1,
                1, R.string.weapon_name_61, R.string.weapon_name2_61, 1, 0,
                "Built from generic materials, the pistol is plasma-fused promises a stable firing platform with incredible punch-through power.", ""));
        GAME_WEAPONS.add(new WeaponModel(62, 7, 2, 6, 10, 3,
                2800, R.drawable.weapon_handcannon, 4, 4, 2, 1,
                2, R.string.weapon_name_62, R.string.weapon_name2_62, 1, 0,
                "Mass-produced hand cannon built with a standard design and manual revolver load, the Protector is perfect for hard targets.", ""));
        GAME_WEAPONS.add(new WeaponModel(63, 8, 2, 7, 9, 3,
                3200, R.drawable.weapon_handcannon, 3, 4, 2, 1,
                1, R.string.weapon_name_63, R.string.weapon_name2_63, 1, 0,
                "Hand-constructed with a state-of-the-art design and automatic clip system, the Guard Knight is the elite heavy pistol for security critical positions.", ""));

        // weapon_stub_smg is shared by entries 64 to 68, 164, 166, 168, 200, 201 and 204. Entry
        // 164 matches this entry apart from the second and seventh arguments and the names.
        GAME_WEAPONS.add(new WeaponModel(64, 4, 3, 5, 5, 5,
                2400, R.drawable.weapon_stub_smg, 12, 5, 2, 4,
                1, R.string.weapon_name_64, R.string.weapon_name2_64, 3, 0,
                "Built for easy repair and high rates of fire the Blaze IV is marketed to street mercenaries and corporate security. " +
                        "Designed as an upgrade to the venerable AK-17 the Blaze IV is a commodity SMG with a focus on range and lethality.", ""));
        GAME_WEAPONS.add(new WeaponModel(65, 19, 3, 4, 7, 4,
                2600, R.drawable.weapon_stub_smg, 10, 5, 2, 4,
                4, R.string.weapon_name_65, R.string.weapon_name2_65, 3, 1,
                "Built for extended service and high rates of fire the AK-MiG IV is marketed to professional mercenaries and corporate armies. " +
                        "Designed as an upgrade to the venerable AK-MiG III the MiG IV is an advanced combat SMG with balanced accuracy, range and lethality.", ""));
        // Entry 166 matches this call apart from the id, the name resources, the second argument
        // and the seventh argument.
        GAME_WEAPONS.add(new WeaponModel(66, 12, 3, 5, 5, 5,
                2200, R.drawable.weapon_stub_smg, 14, 4, 2, 3,
                2, R.string.weapon_name_66, R.string.weapon_name2_66, 3, 1,
                "Designed as a compact SMG the Steel Wave II provides a high rate of fire with balanced accuracy and stopping power. " +
                        "Marketed to corporate mercenaries it provides a balance of ammo capacity and recoil control.", ""));
        GAME_WEAPONS.add(new WeaponModel(67, 8, 3, 5, 6, 5,
                3000, R.drawable.weapon_stub_smg, 16, 5, 2, 4,
                2, R.string.weapon_name_67, R.string.weapon_name2_67, 3, 1,
                "The 12-inch heavy-profile, chromium-crystal barrel and A2 Recoil Suppressor is built to withstand high rates of fire " +
                        "while maintaining accuracy. The AutoFire Liquid is a quality tactical sub-compact.", ""));
        // Entry 168 matches this call apart from the id, the name resources, the second argument
        // and the seventh argument.
        GAME_WEAPONS.add(new WeaponModel(68, 15, 3, 4, 4, 4,
                1400, R.drawable.weapon_stub_smg, 12, 5, 2, 4,
                2, R.string.weapon_name_68, R.string.weapon_name2_68, 3, 1,
                "The Stub SMG is more or less a clone of the popular Blaze-II. This mass-produced " +
                        "automatic rifle is a standard with gangers and street security forces.", ""));

        // weapon_saadr_assualt is the resource name as spelled in R.drawable, so it must be
        // written that way for the reference to compile; entries 69 to 73, 171 and 199 share it.
        GAME_WEAPONS.add(new WeaponModel(69, 4, 3, 6, 6, 6,
                5000, R.drawable.weapon_saadr_assualt, 24, 5, 2, 4,
                3, R.string.weapon_name_69, R.string.weapon_name2_69, 5, 1,
                "The M21 is configured with a compact chrome-moly nano-steel triple rifled barrel with a built in recoil compensator. " +
                        "Designed as a tactical carbine for personal defense and law enforcement.", ""));
        GAME_WEAPONS.add(new WeaponModel(70, 19, 3, 5, 9, 5,
                4200, R.drawable.weapon_saadr_assualt, 14, 6, 2, 4,
                4, R.string.weapon_name_70, R.string.weapon_name2_70, 4, 1,
                "Constructed from cutting-edge composites and synthetic materials the HPX 59 is arguably one of the most advanced " +
                        "assault rifles on the market today. Designed to provide overwhelming power, rate-of-fire and range -- this gun has it all!", ""));
        // Entry 171 matches this call apart from the id, the name resources, the second argument
        // and the seventh argument, and writes the description as one literal with the same text.
        GAME_WEAPONS.add(new WeaponModel(71, 7, 3, 5, 4, 6,
                2400, R.drawable.weapon_saadr_assualt, 18, 6, 2, 4,
                4, R.string.weapon_name_71, R.string.weapon_name2_71, 4, 1,
                "The Saadr Assault Rifle was custom designed for AzTek Global's internal security teams. A simplified version, the D, is " +
                        "available for public and private purchase direct from AzTek.", ""));
        GAME_WEAPONS.add(new WeaponModel(72, 11, 3, 5, 6, 5,
                2800, R.drawable.weapon_saadr_assualt, 22, 6, 2, 4,
                5,  R.string.weapon_name_72, R.string.weapon_name2_72, 4, 1,
                "The MX Defender provides extreme stopping power and accuracy at long range. " +
                        "Best-in-class ammo capacity and recoil-reduction ensure effective operation at all ranges.", ""));
        GAME_WEAPONS.add(new WeaponModel(73, 14, 3, 5, 4, 5,
                1900, R.drawable.weapon_saadr_assualt, 16, 5, 2, 3,
                4, R.string.weapon_name_73, R.string.weapon_name2_73, 3, 0,
                "The full size assault rifle is extremely powerful, cost effective and provides a balance of range and stopping power.  " +
                        "Its easy-availability has won it a place amongst many street gangs and criminal organizations.", ""));
        // weapon_hunter_rifle is the most reused drawable here, shared by entries 74 to 78, 103 to
        // 111, 117, 153, 154, 170, 197 and 198.
        GAME_WEAPONS.add(new WeaponModel(74, 18, 8, 7, 7, 7,
                9200, R.drawable.weapon_hunter_rifle, 4, 4, 2, 2,
                2, R.string.weapon_name_74, R.string.weapon_name2_74, 5, 1,
                "The HS's wide appeal, superior accuracy at range, and reputation for killing power has won it a cult of followers amongst the sniper community.  " +
                        "This model does not look like an official model and was most likely created in an illegal factory.", ""));
        GAME_WEAPONS.add(new WeaponModel(75, 18, 8, 3, 6, 6,
                1000, R.drawable.weapon_hunter_rifle, 4, 3, 2, 1,
                5, R.string.weapon_name_75, R.string.weapon_name2_75, 4, 0,
                "Light-weight carbine built for rugged urban warfare and long mid-distance shooting.", ""));
        GAME_WEAPONS.add(new WeaponModel(76, 18, 8, 4, 6, 8,
                1100, R.drawable.weapon_hunter_rifle, 7, 4, 2, 1,
                2, R.string.weapon_name_76, R.string.weapon_name2_76, 6, 0,
                "Built with punching power to shred through armor, the Street Hunter is the ultimate weapon for killing in single, " +
                        "deadly shots from a distance.  Clearly modified with an extended clip.", ""));
        GAME_WEAPONS.add(new WeaponModel(77, 18, 8, 6, 6,6,
                8000, R.drawable.weapon_hunter_rifle, 4, 4, 2, 2,
                5, R.string.weapon_name_77, R.string.weapon_name2_77, 4, 1,
                "A favorite choice of bounty hunters in 2217, the Mk251 brings both a large clip and higher rate of fire to the carbine class.  " +
                        "Something seems strange about this model's clip.", ""));
        // The last argument is non-empty here; entries 78, 118 and 145 are the only ones in the
        // table that pass text there, and every other entry passes "".
        GAME_WEAPONS.add(new WeaponModel(78, 18, 8, 5, 5,6,
                1400, R.drawable.weapon_hunter_rifle, 6, 4, 2, 1,
                6, R.string.weapon_name_78, R.string.weapon_name2_78, 5, 1,
                "Crafted with AzTek chrome-bored proprietary barrel, the X2 boasts an unrivaled level of precision and accuracy at range.", "Highest accuracy rifle available."));

        // weapon_shotgun_plugger is shared by entries 79 to 83, 97 to 99, 158 and 196.
        GAME_WEAPONS.add(new WeaponModel(79, 3, 5, 6, 6,
                3,
                4800, R.drawable.weapon_shotgun_plugger, 5, 3, 2, 2,
                2, R.string.weapon_name_79, R.string.weapon_name2_79, 2, 1,
                "The Security Defender is optimal for holding doorways or other short-range, close-quarters " +
                        "territory and is capable of delivering a double-tap of firepower.", ""));
        // Entries 99 and 158 reuse this description. Entry 158 matches this call apart from the
        // id, name resources and second argument; entry 99 also changes the seventh argument.
        GAME_WEAPONS.add(new WeaponModel(80, 14, 5, 4, 4,
                2,
                1300, R.drawable.weapon_shotgun_plugger, 5, 3, 2, 2,
                2, R.string.weapon_name_80, R.string.weapon_name2_80, 2, 0,
                "Sawed-off half-way up the barrel, this plugger delivers a short-ranged, double-blast of deadly metal.  ", ""));
        GAME_WEAPONS.add(new WeaponModel(81, 13, 5, 4, 4,
                3,
                800, R.drawable.weapon_shotgun_plugger, 5, 3, 2, 2,
                2, R.string.weapon_name_81, R.string.weapon_name2_81, 2, 0,
                "Built of heavy duty composite components, this short barrel plugger promises " +
                        "reliable firepower at a short range.  The loading chamber accepts two shells at once and allows a burst-fire from its muzzle.", ""));
        // Entry 97 matches this entry apart from the second and seventh arguments and uses nearly
        // the same description with different punctuation, so the two texts are separate strings.
        GAME_WEAPONS.add(new WeaponModel(82, 5, 5, 5, 5,3,
                1400, R.drawable.weapon_shotgun_plugger, 5, 3, 2, 2,
                2, R.string.weapon_name_82, R.string.weapon_name2_82, 2, 1,
                "The snub-nosed SR 17 includes the proprietary Fast-Load technology, capable of double-loading the shot to deliver a burst of fire at short ranges.", ""));
        // Entry 98 repeats this description exactly and differs in the second, seventh and ninth
        // arguments.
        GAME_WEAPONS.add(new WeaponModel(83, 7, 5, 6, 6, 2,
                2800, R.drawable.weapon_shotgun_plugger, 5, 3, 2, 2,
                2, R.string.weapon_name_83, R.string.weapon_name2_83, 2, 1,
                "The short-barreled SR Destroyer outclasses its cousin the SR 17, promises the most powerful close-quarters firepower amongst its class.", ""));

        // weapon_combat_shotgun is shared by entries 84 to 87, 96 and 128.
        GAME_WEAPONS.add(new WeaponModel(84, 3, 5, 8, 7,
                2,
                3000, R.drawable.weapon_combat_shotgun, 3, 4, 2, 1,
                4, R.string.weapon_name_84, R.string.weapon_name2_84, 1, 1,
                "Top of the line combat shotgun, the Fallaugh Loader is built of the highest quality composite parts and is light and maneuverable for its size, allowing easy fire on the run.  " +
                        "Including its recoil compensation jets, it is capable of delivering absolutely deadly blows.", ""));
        GAME_WEAPONS.add(new WeaponModel(85, 4, 5, 6, 6, 3,
                1850, R.drawable.weapon_combat_shotgun, 5, 4, 2, 1,
                4, R.string.weapon_name_85, R.string.weapon_name2_85, 2, 1,
                "The modified Iron Warrior is based upon the famous Fallaugh Loader, and includes " +
                        "an extended muzzle and additional recoil compensation to allow it to be fired at the longest range within its class.", ""));
        GAME_WEAPONS.add(new WeaponModel(86, 17, 5, 7, 7, 2,
                1450, R.drawable.weapon_combat_shotgun, 5, 4, 2, 1,
                3, R.string.weapon_name_86, R.string.weapon_name2_86, 2, 0,
                "The Coso is mold-formed from proprietary plasmetal materials, creating a light weapon whose frame " +
                        "is a single, stable block.  The firing power from this stable platform can provide additional power compared to other combat shotguns in the class.", ""));
        // Entry 96 repeats this call exactly apart from the id, the two name resources and the
        // second argument, with the same two-part description.
        GAME_WEAPONS.add(new WeaponModel(87, 14, 5, 5, 5, 2,
                1250, R.drawable.weapon_combat_shotgun, 5, 3, 2, 1,
                3, R.string.weapon_name_87, R.string.weapon_name2_87, 1, 0,
                "Made of heavy composite parts, the shotgun combines a long barrel, a pump-action reload and a sturdy stock that fits into the shoulder.  " +
                        "It is ideal for firing at close range in order to direct the full blast into the target's core.", ""));

        // weapon_wrist_blade is shared only by entries 88 to 92.
        GAME_WEAPONS.add(new WeaponModel(88, 4, 1, 3, 3,
                1,
                1405, R.drawable.weapon_wrist_blade, 0, 3, 2, 3,
                4, R.string.weapon_name_88, R.string.weapon_name2_88, 1, 1,
                "This reinforced combat glove blade provides penetration and speed to the warrior.  Designed with wrist guards, retract switch, " +
                        "and knuckle protection the Steel Warrior keeps the nano-sharp blade from harming the user.", ""));
        GAME_WEAPONS.add(new WeaponModel(89, 0, 1, 5, 5,
                1,
                3270, R.drawable.weapon_wrist_blade, 0, 3, 2, 3,
                3, R.string.weapon_name_89, R.string.weapon_name2_89, 1, 1,
                "text here", ""));
        GAME_WEAPONS.add(new WeaponModel(90, 9, 1, 5, 4,
                1,
                2110, R.drawable.weapon_wrist_blade, 0, 3, 2, 2,
                3, R.string.weapon_name_90, R.string.weapon_name2_90, 1, 0,
                "The MT Chrome Claw is marketed internally to Yakashima security forces as a backup weapon for close quarters combat against " +
                        "cybernetically enhanced animals. Balanced damage and armor penetration ensure they are effective against almost all targets.", ""));
        GAME_WEAPONS.add(new WeaponModel(91, 0, 1, 4, 5, 1, 1640, R.drawable.weapon_wrist_blade, 0, 3, 2, 2, 4, R.string.weapon_name_91, R.string.weapon_name2_91, 1, 0, "text here", ""));
        GAME_WEAPONS.add(new WeaponModel(92, 0, 1, 7, 7, 1, 1780, R.drawable.weapon_wrist_blade, 0, 3, 2, 1, 2, R.string.weapon_name_92, R.string.weapon_name2_92, 1, 1, "text here", ""));

        // Entries 93, 94 and 95 pass identical arguments apart from the id and the two name
        // resources, so they hold equal values but are three distinct objects.
        GAME_WEAPONS.add(new WeaponModel(93, 0, 4, 1, 1, 1, 50, R.drawable.weapon_panther_cannon, 5, 3, 2, 2, 2, R.string.weapon_name_93, R.string.weapon_name2_93, 2, 1, "text here", ""));
        GAME_WEAPONS.add(new WeaponModel(94, 0, 4, 1, 1, 1, 50, R.drawable.weapon_panther_cannon, 5, 3, 2, 2, 2, R.string.weapon_name_94, R.string.weapon_name2_94, 2, 1, "text here", ""));
        GAME_WEAPONS.add(new WeaponModel(95, 0, 4, 1, 1, 1, 50, R.drawable.weapon_panther_cannon, 5, 3, 2, 2, 2, R.string.weapon_name_95, R.string.weapon_name2_95, 2, 1, "text here", ""));

        GAME_WEAPONS.add(new WeaponModel(96, 16, 5, 5, 5,2,
                1250, R.drawable.weapon_combat_shotgun, 5, 3, 2, 1,
                3, R.string.weapon_name_96, R.string.weapon_name2_96, 1, 0,
                "Made of heavy composite parts, the shotgun combines a long barrel, a pump-action reload and a sturdy stock that fits into the shoulder.  " +
                        "It is ideal for firing at close range in order to direct the full blast into the target's core.", ""));
        GAME_WEAPONS.add(new WeaponModel(97, 6, 5, 5, 5,3,
                1300, R.drawable.weapon_shotgun_plugger, 5, 3, 2, 2,
                2, R.string.weapon_name_97, R.string.weapon_name2_97, 2, 1,
                "The snub-nosed SR 17 includes the proprietary Fast-Load technology capable of double loading the shot to deliver a burst fire at short ranges.", ""));
        GAME_WEAPONS.add(new WeaponModel(98, 8, 5, 6, 6,2, 2600, R.drawable.weapon_shotgun_plugger, 4, 3,2,2,2,
                R.string.weapon_name_98, R.string.weapon_name2_98, 2, 1,
                "The short-barreled SR Destroyer outclasses its cousin the SR 17, promises the most powerful close-quarters firepower amongst its class.", ""));
        GAME_WEAPONS.add(new WeaponModel(99, 1, 5, 4, 4, 2, 1400, R.drawable.weapon_shotgun_plugger, 5, 3, 2, 2,
                2, R.string.weapon_name_99, R.string.weapon_name2_99, 2, 0,
                "Sawed-off half-way up the barrel, this plugger delivers a short-ranged, double-blast of deadly metal.  ", ""));

        // Entries 100, 101, 102, 112, 126 and 149 are the only ones with -3 as second argument,
        // and all carry the description "do not sell or use."; 148 also has -3 but an empty
        // description.
        GAME_WEAPONS.add(new WeaponModel(100, -3, 5, 5, 5, 6, 1000, R.drawable.icon, 5, 5, 2, 1, 4, R.string.weapon_name_100, R.string.weapon_name2_100, 5, 0,"do not sell or use.", ""));
        GAME_WEAPONS.add(new WeaponModel(101, -3, 6, 2, 3, 1, 0, R.drawable.icon, 0, 2, 6, 3, 2, R.string.weapon_name_101, R.string.weapon_name2_101, 1, 0,"do not sell or use.", ""));
        GAME_WEAPONS.add(new WeaponModel(102, -3, 5, 2, 3, 6, 0, R.drawable.icon, 5, 5, 2, 3, 4, R.string.weapon_name_102, R.string.weapon_name2_102, 5, 0,"do not sell or use.", ""));
        // Entry 170 repeats this call exactly apart from the id, the two name resources and the
        // second argument; entry 110 also differs in the seventh argument.
        GAME_WEAPONS.add(new WeaponModel(103, 18, 8, 4, 6, 6, 2420, R.drawable.weapon_hunter_rifle, 5, 3, 2, 2, 4, R.string.weapon_name_103, R.string.weapon_name2_103, 4, 0, "Of imported design, the M2's origin is now lost to history, but it is manufactured in the slum-facs of the NBZ for the street's urban snipers and sentry men.", ""));
        GAME_WEAPONS.add(new WeaponModel(104, 19, 8, 5, 5, 6, 2000, R.drawable.weapon_hunter_rifle, 5, 4, 2, 2, 4, R.string.weapon_name_104, R.string.weapon_name2_104, 5, 1, "The Twitch brings both range and rate of fire together into a deadly combination, allowing a single soldier to take out multiple enemies at a distance.", ""));
        GAME_WEAPONS.add(new WeaponModel(105, 3, 8, 7, 7, 7, 10000, R.drawable.weapon_hunter_rifle, 6, 4, 2, 2, 2, R.string.weapon_name_105, R.string.weapon_name2_105, 5, 1, "The HS's wide appeal, superior accuracy at range, and reputation for killing power has won it a cult of followers amongst the sniper community.", ""));
        GAME_WEAPONS.add(new WeaponModel(106, 1, 8, 4, 4, 6, 750, R.drawable.weapon_hunter_rifle, 6, 3, 2, 1, 5, R.string.weapon_name_106, R.string.weapon_name2_106, 4, 0, "Light-weight carbine built for rugged urban warfare and long mid-distance shooting and designed to be effective against lightly armored foes.", ""));
        // Reuses entry 76's description without its final sentence, with different second, seventh
        // and ninth arguments.
        GAME_WEAPONS.add(new WeaponModel(107, 11, 8, 4, 6, 8, 1000, R.drawable.weapon_hunter_rifle, 4, 4, 2, 1, 2, R.string.weapon_name_107, R.string.weapon_name2_107, 6, 0, "Built with punching power to shred through armor, the Street Hunter is the ultimate weapon for killing in single, deadly shots from a distance.", ""));
        GAME_WEAPONS.add(new WeaponModel(108, 11, 8, 6, 6, 6, 8100, R.drawable.weapon_hunter_rifle, 5, 4, 2, 2, 5, R.string.weapon_name_108, R.string.weapon_name2_108, 4, 1, "A favorite choice of bounty hunters in 2217, the Mk251 brings both a large clip and higher rate of fire to the carbine class.", ""));
        GAME_WEAPONS.add(new WeaponModel(109, 17, 8, 5, 6, 6, 1400, R.drawable.weapon_hunter_rifle, 4, 4, 2, 1, 6, R.string.weapon_name_109, R.string.weapon_name2_109, 5, 1, "Crafted with AzTek chrome-bored proprietary barrel, the X2 boasts an unrivaled level of precision and accuracy at range.", ""));
        GAME_WEAPONS.add(new WeaponModel(110, 16, 8, 4, 6, 6, 2500, R.drawable.weapon_hunter_rifle, 5, 3, 2, 2, 4, R.string.weapon_name_110, R.string.weapon_name2_110, 4, 0, "Of imported design, the M2's origin is now lost to history, but it is manufactured in the slum-facs of the NBZ for the street's urban snipers and sentry men.", ""));
        GAME_WEAPONS.add(new WeaponModel(111, 4, 8, 5, 5, 6, 2200, R.drawable.weapon_hunter_rifle, 6, 4, 2, 2, 4, R.string.weapon_name_111, R.string.weapon_name2_111, 5, 1, "The Twitch brings both range and rate of fire together into a deadly combination, allowing a single soldier to take out multiple enemies at a distance.", ""));

        GAME_WEAPONS.add(new WeaponModel(112, -3, 1, 3, 4, 1,
                0, R.drawable.icon, 10, 3, 3, 2,
                3, R.string.weapon_name_112, R.string.weapon_name2_112, 1, 0, "do not sell or use.", ""));
        GAME_WEAPONS.add(new WeaponModel(113, -2, 7, 3, 4, 1,
                0, R.drawable.weapon_spiked_club, 0, 2, 3, 1,
                3, R.string.weapon_name_113, R.string.weapon_name2_113, 1, 0, "Street club fashioned from building materials or dome bar and board. Simple and brutal.", ""));
        // The only entry whose fourth argument is 0; its fifth, sixth, seventh, ninth and
        // thirteenth arguments are 0 as well.
        GAME_WEAPONS.add(new WeaponModel(114, -2, 1, 0, 0, 0,
                0, R.drawable.weapon_heavy_gloves, 0, 1, 3, 1,
                0, R.string.weapon_name_114, R.string.weapon_name2_114, 1, 0, "Made of insulated cloth, these gloves are warm and protect the hands. Worthless in a fight due to the padded insulation.", ""));
        GAME_WEAPONS.add(new WeaponModel(115, -2, 2, 3, 3, 3,
                0, R.drawable.weapon_lightpistol, 10, 3, 2, 1,
                1, R.string.weapon_name_115, R.string.weapon_name2_115, 2, 0, "Built from generic materials, the pistol is welded together, promising a reliable rate of fire if not pin-point accuracy or punch-through power.", ""));
        GAME_WEAPONS.add(new WeaponModel(116, -2, 2, 3, 3, 3,
                0, R.drawable.weapon_lightpistol, 8, 3, 2, 2,
                4, R.string.weapon_name_116, R.string.weapon_name2_116, 2, 0, "Made of composite materials it is small, lightweight, and extremely concealable. Featuring a full nano-ready integral magazine it cannot mount accessories. ", ""));
        GAME_WEAPONS.add(new WeaponModel(117, -2, 8, 3, 4, 6,
                600, R.drawable.weapon_hunter_rifle, 5, 3, 2, 1,
                4, R.string.weapon_name_117, R.string.weapon_name2_117, 4, 0, "Light-weight carbine built for rugged urban warfare and long mid-distance shooting.  Constructed of lower quality Street parts, the Light CarboMag cannot boast high accuracy within its class.", ""));
        // Passes non-empty text as the last argument, one of the three entries in the table that
        // do so.
        GAME_WEAPONS.add(new WeaponModel(118, -2, 4, 8, 10, 9,
                3000, R.drawable.weapon_panther_cannon, 5, 6, 5, 1,
                3, R.string.weapon_name_118, R.string.weapon_name2_118, 6, 1, "State-of-the-art sniper rifle with recoil-kick boosters and a built-in ScopeTek long site scope.  ", "Increased accuracy above any other Panther Cannon in its class."));
        // Written without spaces between arguments; spacing has no effect and the 19 arguments
        // keep the same order as above.
        GAME_WEAPONS.add(new WeaponModel(119,1,7,4,4,1,550,R.drawable.weapon_spiked_club,0,2,3,1,1,R.string.weapon_name_119,R.string.weapon_name2_119,1,1,"Street club fashioned from building materials or dome bar and board. Simple and brutal.",""));
        // Shares weapon_spiked_club with entries 113, 119, 155, 179, 182 and 185. Entry 182
        // repeats entry 119's call apart from the id, the names and the second argument.
        GAME_WEAPONS.add(new WeaponModel(120,13,7,3,4,1,800,R.drawable.weapon_spiked_club,0,2,3,2,2,R.string.weapon_name_120,R.string.weapon_name2_120,1,1,"Street club fashioned from building materials or dome bar and board. Simple and brutal.",""));
        // Entries 183 and 202 repeat this call apart from the id, the two name resources and the
        // second argument.
        GAME_WEAPONS.add(new WeaponModel(121,14,7,4,4,1,800,R.drawable.weapon_club_blade,0,2,3,1,2,R.string.weapon_name_121,R.string.weapon_name2_121,1,1,"Heavy weapon designed for smashing and cutting. The sturdy frame and hammer head is built of wood, reinforced plastics, and steels.",""));
        GAME_WEAPONS.add(new WeaponModel(122,16,7,4,5,1,905,R.drawable.weapon_club_blade,0,2,3,1,2,R.string.weapon_name_122,R.string.weapon_name2_122,1,1,"Heavy weapon designed for smashing and cutting. The sturdy frame and hammer head is built of wood, reinforced plastics, and steels.",""));
        // Entries 184 and 203 repeat this call apart from the id, the two name resources and the
        // second argument.
        GAME_WEAPONS.add(new WeaponModel(123,13,9,4,4,1,1150,R.drawable.weapon_maul_shock_wooden,0,3,3,1,4,R.string.weapon_name_123,R.string.weapon_name2_123,1,1,"A sign of power on the streets, the Slam Dancer is designed to subdue targets through brutally powerful electro-shocks.  However, its massive size and crushing strength can also be fatal.",""));
        // Entries 178, 186 and 205 repeat this call apart from the id, the two name resources and
        // the second argument.
        GAME_WEAPONS.add(new WeaponModel(124,15,9,4,4,1,2200,R.drawable.weapon_maul_shock_wooden,0,2,3,2,3,R.string.weapon_name_124,R.string.weapon_name2_124,1,1,"The Shock Maul combines deadly crushing force with powerful electro-shock discharges run from an internal nano-battery.  ",""));
        // Entry 206 repeats this call apart from the id, the two name resources and the second
        // argument.
        GAME_WEAPONS.add(new WeaponModel(125,17,9,6,6,1,4500,R.drawable.weapon_maul_shock_wooden,0,3,3,1,3,R.string.weapon_name_125,R.string.weapon_name2_125,1,1,"The Doom Hammer's massive heavy haft and hammerhead make it the most deadly amongst its class, even as it delivers subduing electro-shock discharges with every hit.",""));
        GAME_WEAPONS.add(new WeaponModel(126,-3,6,3,4,1,0,R.drawable.icon,0,3,6,3,2,R.string.weapon_name_126,R.string.weapon_name2_126,1,0,"do not sell or use.", ""));
        GAME_WEAPONS.add(new WeaponModel(127,19,2,3,4,5,1000,R.drawable.weapon_uzi_vii,12,5,2,4,2,R.string.weapon_name_127,R.string.weapon_name2_127,3,0,"Light, fast and deadly the compact SMG is a popular choice among street mercenaries. Capable of sustained high-speed fire, this weapon needs the larger magazine to be effective.",""));
        GAME_WEAPONS.add(new WeaponModel(128,19,5,10,6,2,3500,R.drawable.weapon_combat_shotgun,3,4,2,1,4,R.string.weapon_name_128,R.string.weapon_name2_128,1,1,"A military-grade, modified combat shotgun, the Fallaugh Devastator is the next generation Mars weaponry for the urban warrior.  With  its new levels of recoil compensation jets, it packs a more powerful punch than any other available combat shotgun on the streets of the NBZ. ",""));
        // Entry 173 matches this entry's numbers apart from the second argument; its description
        // reads "with wrist guards" where this one reads "with its wrist guards".
        GAME_WEAPONS.add(new WeaponModel(129,19,1,5,5,1,2510,R.drawable.weapon_chrome_knuckles,0,2,3,2,2,R.string.weapon_name_129,R.string.weapon_name2_129,1,0,
                "These reinforced combat gloves provide both security and safety to the warrior with its wrist guards, bone-guards, and knuckle extensions, " +
                "but also promise additional damage to the target because the contact surface compacts to reveal sharpened knuckle-hooks.", ""));
        GAME_WEAPONS.add(new WeaponModel(130,-2,4,8,9,7,5000,R.drawable.weapon_lr15_bokmok,4,6,5,1,4,R.string.weapon_name_130,R.string.weapon_name2_130,6,1,
                "The military grade version of the elite HMG from AzTek Global.  The 85mm outclasses the lesser FN-PAR available on the streets of the NBZ " +
                "and boasts destructive power and accuracy only available in the highest grade anti-material weaponry. ",""));
        GAME_WEAPONS.add(new WeaponModel(131,1,7,3,7,1,480,R.drawable.weapon_club_blade,0,2,3,1,2,R.string.weapon_name_131,R.string.weapon_name2_131,1,1,"Heavy weapon designed for smashing and cutting. The sturdy frame and spike head is built of iron, reinforced plastics, and aluminum.",""));
        GAME_WEAPONS.add(new WeaponModel(132,16,9,4,4,1,2250,R.drawable.weapon_maul_shock_wooden,0,3,3,2,4,R.string.weapon_name_132,R.string.weapon_name2_132,1,1,"A sign of power on the streets, the Slam Dancer is designed to subdue targets through brutally powerful electro-shocks.  However, its massive size and crushing strength can also be fatal.",""));
        GAME_WEAPONS.add(new WeaponModel(133,14,9,6,6,1,2400,R.drawable.weapon_maul_shock_wooden,0,3,3,1,3,R.string.weapon_name_133,R.string.weapon_name2_133,1,1,"The Doom Hammer's massive heavy haft and hammerhead make it the most deadly amongst its class, even as it delivers subduing electro-shock discharges with every hit.",""));
        // The description is split over two literals; the trailing space after "deep" keeps the
        // joined text readable.
        GAME_WEAPONS.add(new WeaponModel(134,-2,9,6,7,1,8000,R.drawable.weapon_maul_shock_wooden,0,4,3,2,5,R.string.weapon_name_134,R.string.weapon_name2_134,1,0,
                "The Street-King boasts the Los V logo at its handle, clearly custom built by the workshop of engineers hidden deep " +
                        "within the bloody Street Empire.  The material is some unidentifiable composite, but the light weight and shocking power of the weapon speaks to its quality.", ""));
        // Entries 137 and 141 pass the same numbers as this entry apart from the second argument;
        // each has its own description.
        GAME_WEAPONS.add(new WeaponModel(135,5,2,4,1,2,600,R.drawable.weapon_taser,8,2,6,1,4,R.string.weapon_name_135,R.string.weapon_name2_135,2,0,"The A4 Defender is designed as a self-defense weapon for citizens of AzTek Global. A pistol grip makes the A4 easy to use.",""));
        // Entry 151 repeats this call exactly apart from the id, the two name resources and the
        // second argument.
        GAME_WEAPONS.add(new WeaponModel(136,6,2,6,2,3,999,R.drawable.weapon_heavy_blaster,5,3,2,1,3,R.string.weapon_name_136,R.string.weapon_name2_136,3,0,
                "The A9 Defender is designed for corporate security and protection forces in need of a non-lethal sidearm.",""));
        GAME_WEAPONS.add(new WeaponModel(137,2,2,4,1,2,600,R.drawable.weapon_taser,8,2,6,1,4,R.string.weapon_name_137,R.string.weapon_name2_137,2,0,
                "The Ares Delta II is an advanced personal defense weapon created by Mars Inc for use by company employees. " +
                        "The Delta II is an advanced version of the Ares Delta, originally introduced in 2215.",""));
        // Entry 163 repeats this call exactly apart from the id, the two name resources and the
        // second argument.
        GAME_WEAPONS.add(new WeaponModel(138,2,2,6,2,3,989,R.drawable.weapon_heavy_blaster,5,3,2,1,3,R.string.weapon_name_138,R.string.weapon_name2_138,3,1,
                "The Ares Gamma Mk3 is the number one best-selling non-lethal weapon in the world. " +
                        "The third revision of the Ares Gamma platform, the Mk3 is state-of-the-art in every possible way.",""));
        GAME_WEAPONS.add(new WeaponModel(139,9,2,4,1,2,2000,R.drawable.weapon_taser,0,3,6,1,3,R.string.weapon_name_139,R.string.weapon_name2_139,2,0,
                "The Executive line of personal weapons has expanded to include the ExecuTazer. " +
                        "No other personal defense weapon can match the technological accomplishments found in the Executive line. " +
                        "Powered by an internal nano-battery the Tazer never needs to be reloaded.",""));
        GAME_WEAPONS.add(new WeaponModel(140,9,2,7,2,3,1300,R.drawable.weapon_heavy_blaster,5,3,2,1,3,R.string.weapon_name_140,R.string.weapon_name2_140,3,1,
                "A favorite choice of bounty hunters in 2217, the Defensor MT is a powerful non-lethal weapon with stopping power to spare. " +
                        "The MT line has never disappointed its faithful fans and the Defensor is no different.",""));
        GAME_WEAPONS.add(new WeaponModel(141,13,2,4,1,2,600,R.drawable.weapon_taser,8,2,6,1,4,R.string.weapon_name_141,R.string.weapon_name2_141,2,0,"Built from generic materials, the Taser is spot welded tougher and powered by pistol rounds discharged in a nano-chamber.",""));
        GAME_WEAPONS.add(new WeaponModel(142,1,2,6,2,3,1200,R.drawable.weapon_heavy_blaster,5,3,2,1,3,R.string.weapon_name_142,R.string.weapon_name2_142,3,0,"Light-weight blaster built for urban defense and close range non-lethal combat.  Constructed of lower quality Street parts, the Blasta Gun cannot boast superior craftsmanship, but it gets the job done.",""));
        GAME_WEAPONS.add(new WeaponModel(143,1,2,3,4,3,300,R.drawable.weapon_lightpistol,8,3,2,1,1,R.string.weapon_name_143,R.string.weapon_name2_143,2,0,"Built from generic materials, the pistol is welded together, promising a reliable rate of fire if not pin-point accuracy or punch-through power.",""));
        GAME_WEAPONS.add(new WeaponModel(144,1,2,3,5,5,700,R.drawable.weapon_heavypistol,5,3,2,1,2,R.string.weapon_name_144,R.string.weapon_name2_144,2,0,"Made from plasmetal, the heavy pistol is more concealable than its corporate-made counterparts and packs a deadly punch.",""));
        // Passes non-empty text as the last argument, the third and final entry in the table that
        // does so.
        GAME_WEAPONS.add(new WeaponModel(145,-2,6,5,4,1,1050,R.drawable.weapon_shock_gloves,0,3,6,4,2,R.string.weapon_name_145,R.string.weapon_name2_145,1,0,"Using a isolon-battery these shock-gloves provide an undocumented electric charge to the target, capable of stunning the most resilient targets.","Prototype gear stolen from Mars factory."));
        GAME_WEAPONS.add(new WeaponModel(146,4,2,6,2,3,1450,R.drawable.weapon_heavy_blaster,5,3,2,1,5,R.string.weapon_name_146,R.string.weapon_name2_146,3,1,
                "The prototype revision of the Ares Gamma platform, the Mk4 sets a new bar for the non-lethal weapons market. " +
                        "Featuring an integrated SmartTARGET interface, the Mk4 makes target acquisition immediate and pin-point accurate.",""));
        GAME_WEAPONS.add(new WeaponModel(147,-2,1,4,4,1,849,R.drawable.weapon_chrome_knuckles,0,2,3,1,3,R.string.weapon_name_147,R.string.weapon_name2_147,1,0,"Hardened combat gloves, these chromers features composite reinforcements and chromed knuckles for bone-breaking hits.",""));
        // Both text arguments are empty strings here; it is the only entry whose description is
        // "".
        GAME_WEAPONS.add(new WeaponModel(148,-3,1,3,4,1,0,R.drawable.weapon_chrome_knuckles,0,3,3,1,2,R.string.weapon_name_148,R.string.weapon_name2_148,1,0,"",""));
        GAME_WEAPONS.add(new WeaponModel(149,-3,1,2,4,1,0,R.drawable.icon,10,3,3,1,2,R.string.weapon_name_149,R.string.weapon_name2_149,1,0,"do not sell or use.",""));
        GAME_WEAPONS.add(new WeaponModel(150,-2,2,2,4,3,200,R.drawable.weapon_lightpistol,10,3,2,1,1,R.string.weapon_name_150,R.string.weapon_name2_150,2,0,"Built from generic materials, the pistol is welded together, promising a reliable rate of fire if not pin-point accuracy or punch-through power.",""));
        GAME_WEAPONS.add(new WeaponModel(151,5,2,6,2,3,999,R.drawable.weapon_heavy_blaster,5,3,2,1,3,R.string.weapon_name_151,R.string.weapon_name2_151,3,0,
                "The A9 Defender is designed for corporate security and protection forces in need of a non-lethal sidearm.",""));
        GAME_WEAPONS.add(new WeaponModel(152,1,2,3,5,5,800,R.drawable.weapon_heavypistol,5,3,2,1,3,R.string.weapon_name_152,R.string.weapon_name2_152,2,1,"Made from plasmetal, the heavy pistol is more concealable than its corporate-made counterparts and packs a deadly punch.  The integrated scope welded along the barrel provides additional accuracy.",""));
        GAME_WEAPONS.add(new WeaponModel(153,3,8,6,4,6,4400,R.drawable.weapon_hunter_rifle,4,3,2,1,5,R.string.weapon_name_153,R.string.weapon_name2_153,5,0,"A smaller, ruggedized model of the Twitch Carbine, the S-Series is built for sniping in an urban warzone.  The S-Series is constructed on a shorter chassis and provides deadly accuracy and single-shot power but packs less punch against heavily armored targets.",""));
        GAME_WEAPONS.add(new WeaponModel(154,18,8,6,4,6,4200,R.drawable.weapon_hunter_rifle,4,3,2,1,5,R.string.weapon_name_154,R.string.weapon_name2_154,5,0,"The MT Street Scout is a lighter rifle which provides high accuracy and power in a single shot action.  Urban warriors have accused Yakashima of stealing the design from the Chicago S-Series.",""));
        // Entries 179 and 185 repeat this call apart from the id, the two name resources and the
        // second argument.
        GAME_WEAPONS.add(new WeaponModel(155,15,7,5,7,1,2500,R.drawable.weapon_spiked_club,0,3,3,2,2,R.string.weapon_name_155,R.string.weapon_name2_155,1,1,"The Skull Smash combines heavy internal reinforcement and reinforced street construction. Deadly in the hands of someone familiar with the weapon's odd weight, the Skull Smash is a common weapon with high-ranking Fennian enforcers.",""));
        GAME_WEAPONS.add(new WeaponModel(156,17,7,6,7,1,2000,R.drawable.weapon_club_blade,0,3,3,1,4,R.string.weapon_name_156,R.string.weapon_name2_156,1,1,"The Doom Tomb's embedded nano-blades and heavy dull cutting surface make it a feared and hated weapon. The Doom Tomb's signature howling sound makes it a favorite among gang bosses.",""));
        GAME_WEAPONS.add(new WeaponModel(157,20,3,4,5,6,1400,R.drawable.weapon_ak17,16,5,4,3,2,R.string.weapon_name_157,R.string.weapon_name2_157,4,0,"The full sized SMG provides extreme rate of fire with larger projectiles for maximum stopping power and crowd control.",""));
        GAME_WEAPONS.add(new WeaponModel(158,20,5,4,4,2,1300,R.drawable.weapon_shotgun_plugger,5,3,2,2,2,R.string.weapon_name_158,R.string.weapon_name2_158,2,0,
                "Sawed-off half-way up the barrel, this plugger delivers a short-ranged, double-blast of deadly metal.  ",""));
        GAME_WEAPONS.add(new WeaponModel(159,20,3,4,5,6,1700,R.drawable.weapon_ak17,18,5,4,3,2,R.string.weapon_name_159,R.string.weapon_name2_159,4,1,"The full sized SMG provides extreme rate of fire with larger projectiles for maximum stopping power and crowd control.",""));
        GAME_WEAPONS.add(new WeaponModel(160,20,2,5,9,3,800,R.drawable.weapon_handcannon,4,4,2,1,1,R.string.weapon_name_160,R.string.weapon_name2_160,1,0,"Built from generic materials, the pistol is plasma-fused promises a stable firing platform with incredible punch-through power.",""));
        GAME_WEAPONS.add(new WeaponModel(161,20,3,3,4,4,450,R.drawable.weapon_ak17,14,5,2,3,2,R.string.weapon_name_161,R.string.weapon_name2_161,3,0,"With a shortened barrel and a rounded stock, the Autogun is meant to be held in the crook of the elbow and is perfect for letting off short bursts of fire while on the move.  ",""));
        GAME_WEAPONS.add(new WeaponModel(162,0,3,4,5,6,1700,R.drawable.weapon_ak17,18,5,4,3,2,R.string.weapon_name_162,R.string.weapon_name2_162,2,1,"The full sized SMG provides extreme rate of fire with larger projectiles for maximum stopping power and crowd control.",""));
        GAME_WEAPONS.add(new WeaponModel(163,20,2,6,2,3,989,R.drawable.weapon_heavy_blaster,5,3,2,1,3,R.string.weapon_name_163,R.string.weapon_name2_163,3,1,
                "The Ares Gamma Mk3 is the number one best-selling non-lethal weapon in the world. " +
                        "The third revision of the Ares Gamma platform, the Mk3 is state-of-the-art in every possible way.",""));
        GAME_WEAPONS.add(new WeaponModel(164,20,3,5,5,5,2000,R.drawable.weapon_stub_smg,12,5,2,4,1,R.string.weapon_name_164,R.string.weapon_name2_164,3,0,
                "Built for easy repair and high rates of fire the Blaze IV is marketed to street mercenaries and corporate security. " +
                        "Designed as an upgrade to the venerable AK-17 the Blaze IV is a commodity SMG with a focus on range and lethality.",""));
        GAME_WEAPONS.add(new WeaponModel(165,20,6,4,5,1,2500,R.drawable.weapon_shock_gloves,0,3,6,4,2,R.string.weapon_name_165,R.string.weapon_name2_165,1,0,"Using a nano-battery these stun-gloves provide over 1 million discharges before exhaustion.",""));

        GAME_WEAPONS.add(new WeaponModel(166,20,3,5,5,5,1800,R.drawable.weapon_stub_smg,14,4,2,3,2,R.string.weapon_name_166,R.string.weapon_name2_166,3,1,
                "Designed as a compact SMG the Steel Wave II provides a high rate of fire with balanced accuracy and stopping power. " +
                        "Marketed to corporate mercenaries it provides a balance of ammo capacity and recoil control.",""));
        GAME_WEAPONS.add(new WeaponModel(167,20,2,3,5,5,1450,R.drawable.weapon_uzi_vii,12,5,2,4,2,R.string.weapon_name_167,R.string.weapon_name2_167,3,0,
                "Light, fast and deadly the compact SMG is a popular choice among street mercenaries. Capable of sustained high-speed fire, this weapon needs the larger magazine to be effective.",""));
        GAME_WEAPONS.add(new WeaponModel(168,20,3,4,4,4,1100,R.drawable.weapon_stub_smg,12,5,2,4,2,R.string.weapon_name_168,R.string.weapon_name2_168,3,1,
                "The Stub SMG is more or less a clone of the popular Blaze-II. This mass-produced " +
                        "automatic rifle is a standard with gangers and street security forces.",""));
        GAME_WEAPONS.add(new WeaponModel(169,20,2,3,4,3,1400,R.drawable.weapon_machine_pistol,8,3,2,4,4,R.string.weapon_name_169,R.string.weapon_name2_169,2,1,
                "Designed as a sidearm for mercenaries and professional soldiers, the H3 Retaliation features integral recoil and targeting systems. Small package, big punch!",""));
        GAME_WEAPONS.add(new WeaponModel(170,20,8,4,6,6,2420,R.drawable.weapon_hunter_rifle,5,3,2,2,4,R.string.weapon_name_170,R.string.weapon_name2_170,4,0,
                "Of imported design, the M2's origin is now lost to history, but it is manufactured in the slum-facs of the NBZ for the street's urban snipers and sentry men.",""));

        GAME_WEAPONS.add(new WeaponModel(171,20,3,5,4,6,2000,R.drawable.weapon_saadr_assualt,18,6,2,4,4,R.string.weapon_name_171,R.string.weapon_name2_171,4,1,
                "The Saadr Assault Rifle was custom designed for AzTek Global's internal security teams. A simplified version, the D, is available for public and private purchase direct from AzTek.",""));

        GAME_WEAPONS.add(new WeaponModel(172,20,2,3,4,3,1500,R.drawable.weapon_machine_pistol,9,3,2,4,4,R.string.weapon_name_172,R.string.weapon_name2_172,2,1,
                "The MT's small frame is designed both to be light and easy to tuck into a suit or coat, " +
                        "but also capable of delivering rapid bursts and high rate of fire for the size.",""));
        GAME_WEAPONS.add(new WeaponModel(173,20,1,5,5,1,2510,R.drawable.weapon_chrome_knuckles,0,2,3,2,2,R.string.weapon_name_173,R.string.weapon_name2_173,1,0,
                "These reinforced combat gloves provide both security and safety to the warrior with wrist guards, bone-guards, and knuckle extensions, " +
                        "but also promise additional damage to the target because the contact surface compacts to reveal sharpened knuckle-hooks.",""));
        GAME_WEAPONS.add(new WeaponModel(174,0,6,5,6,1,6000,R.drawable.weapon_shock_gloves,0,3,6,4,3,R.string.weapon_name_174,R.string.weapon_name2_174,1,0,
                "The prototype revision of the Shock Fist, the Lit-Fist provides a debilitating electrical charge to any target.  Unique targeting technology insures the charge will leap to the target even in the case of a near-miss swing.",""));
        // A single long literal; as elsewhere, only the argument order decides which constructor
        // parameter receives each value.
        GAME_WEAPONS.add(new WeaponModel(175,0,2,6,6,5,8000,R.drawable.weapon_machine_pistol,12,3,2,3,4,R.string.weapon_name_175,R.string.weapon_name2_175,3,0,"The MT Mongoose's compact and deadly design warns -- quietly -- that it packs a deadly punch. Capable of spraying multiple rounds of deadly fire at targets both near and far, the MT Mongoose Prototype is unmatched on the streets of the NBZ.",""));
        GAME_WEAPONS.add(new WeaponModel(176,21,1,4,4,1,1500,R.drawable.weapon_chrome_knuckles,0,2,3,2,2,R.string.weapon_name_176,R.string.weapon_name2_176,1,0,"Composite materials and nano-boosters make these hand to hand weapons devastating when applied by a trained combatant.",""));
        GAME_WEAPONS.add(new WeaponModel(177,21,1,5,5,1,3250,R.drawable.weapon_chrome_knuckles,0,2,3,2,3,R.string.weapon_name_177,R.string.weapon_name2_177,1,0,"These reinforced combat gloves provide both security and safety to the warrior with wrist guards, bone-guards, and knuckle extensions, but also promise additional damage to the target as the contact surface compacts to reveal sharpened knuckle-hooks.",""));
        GAME_WEAPONS.add(new WeaponModel(178,21,9,4,4,1,2200,R.drawable.weapon_maul_shock_wooden,0,2,3,2,3,R.string.weapon_name_178,R.string.weapon_name2_178,1,1,"The Shock Maul combines deadly crushing force with powerful electro-shock discharges run from an internal nano-battery.  ",""));
        GAME_WEAPONS.add(new WeaponModel(179,21,7,5,7,1,2500,R.drawable.weapon_spiked_club,0,3,3,2,2,R.string.weapon_name_179,R.string.weapon_name2_179,1,1,"The Skull Smash combines heavy internal reinforcement and reinforced street construction. Deadly in the hands of someone familiar with the weapon's odd weight, the Skull Smash is a common weapon with high-ranking Fennian enforcers.",""));
        GAME_WEAPONS.add(new WeaponModel(180,0,1,5,5,1,3250,R.drawable.weapon_chrome_knuckles,0,2,3,2,3,R.string.weapon_name_180,R.string.weapon_name2_180,1,0,"These reinforced combat gloves provide both security and safety to the warrior with wrist guards, bone-guards, and knuckle extensions, but also promise additional damage to the target as the contact surface compacts to reveal sharpened knuckle-hooks.",""));
        GAME_WEAPONS.add(new WeaponModel(181,21,6,4,5,1,2500,R.drawable.weapon_shock_gloves,0,3,6,4,2,R.string.weapon_name_181,R.string.weapon_name2_181,1,0,"Using a nano-battery these stun-gloves provide over 1 million discharges before exhaustion.",""));
        GAME_WEAPONS.add(new WeaponModel(182,22,7,4,4,1,550,R.drawable.weapon_spiked_club,0,2,3,1,1,R.string.weapon_name_182,R.string.weapon_name2_182,1,1,"Street club fashioned from building materials or dome bar and board. Simple and brutal.",""));
        GAME_WEAPONS.add(new WeaponModel(183,22,7,4,4,1,800,R.drawable.weapon_club_blade,0,2,3,1,2,R.string.weapon_name_183,R.string.weapon_name2_183,1,1,"Heavy weapon designed for smashing and cutting. The sturdy frame and hammer head is built of wood, reinforced plastics, and steels.",""));
        GAME_WEAPONS.add(new WeaponModel(184,22,9,4,4,1,1150,R.drawable.weapon_maul_shock_wooden,0,3,3,1,4,R.string.weapon_name_184,R.string.weapon_name2_184,1,1,"A sign of power on the streets, the Slam Dancer is designed to subdue targets through brutally powerful electro-shocks.  However, its massive size and crushing strength can also be fatal.",""));
        GAME_WEAPONS.add(new WeaponModel(185,22,7,5,7,1,2500,R.drawable.weapon_spiked_club,0,3,3,2,2,R.string.weapon_name_185,R.string.weapon_name2_185,1,1,"The Skull Smash combines heavy internal reinforcement and reinforced street construction. Deadly in the hands of someone familiar with the weapon's odd weight, the Skull Smash is a common weapon with high-ranking Fennian enforcers.",""));
        GAME_WEAPONS.add(new WeaponModel(186,22,9,4,4,1,2200,R.drawable.weapon_maul_shock_wooden,0,2,3,2,3,R.string.weapon_name_186,R.string.weapon_name2_186,1,1,"The Shock Maul combines deadly crushing force with powerful electro-shock discharges run from an internal nano-battery.  ",""));

        //Cyber Hunds
        GAME_WEAPONS.add(new WeaponModel(187,-2,10,4,3,1,100,R.drawable.weapon_hund_jaws,0,2,3,2,3,R.string.weapon_name_187,R.string.weapon_name2_187,1,0,"The teeth may not be sharp, but the immense power of the beast's jaw drives the bony fangs through armor, flesh and then crushes bone and muscle.",""));
        // Entries 187 to 194 are the only ones whose third argument is 10 or 11, and they use
        // drawables found nowhere else in the table.
        GAME_WEAPONS.add(new WeaponModel(188,23,10,6,3,1,900,R.drawable.weapon_hund_jaws_chrome,0,2,3,2,4,R.string.weapon_name_188,R.string.weapon_name2_188,1,0,"These needle sharp chrome caps are molded across the Hund's naturally dull teeth. When combined with the immense pressure the beast's jaw can impart, the chromers cause massive physical damage.",""));
        GAME_WEAPONS.add(new WeaponModel(189,23,10,5,5,1,900,R.drawable.weapon_hund_jaws_hydraulic,0,2,3,2,4,R.string.weapon_name_189,R.string.weapon_name2_189,1,0,"The Retaliation Jaw adds a simple but powerful exo-snout to the beast, providing both reinforcement plates as well as a hydraulic system to increase the already formidable force of the Hund's bite.",""));
        GAME_WEAPONS.add(new WeaponModel(190,23,10,4,4,1,1200,R.drawable.weapon_hund_jaws_chrome,0,2,3,3,5,R.string.weapon_name_190,R.string.weapon_name2_190,1,0,"Knashers are a famous street application of chrome capped teeth and external chemical injectors that fire when the beast starts biting. With combat stimulants pulsing in their blood, Hunds are 'Vokked' and a blur of fur and teeth.",""));
        // Entries 191 to 194 pass 0 as their seventh argument and use the cyber_hund_weapons_*
        // drawables.
        GAME_WEAPONS.add(new WeaponModel(191,-1,10,8,5,1,0,R.drawable.cyber_hund_weapons_hydro,0,3,3,1,4,R.string.weapon_name_191,R.string.weapon_name2_191,1,1,"Powerful reinforcements along the jawline and drilled into the shoulders enable the animal to sport a built-in hydraulic press. This heavy machinery triples the pressure the creature can impart with a single, deadly bite.",""));
        GAME_WEAPONS.add(new WeaponModel(192,-1,10,9,6,1,0,R.drawable.cyber_hund_weapons_hydro,0,3,3,1,5,R.string.weapon_name_192,R.string.weapon_name2_192,1,1,"Bone reinforcements along the jawline and support structure drilled into the shoulders, backbone and chest enable the animal to sport a top-tier internal hydraulic press. This heavy machinery quadruples the pressure the creature can impart with a single, deadly bite.",""));
        GAME_WEAPONS.add(new WeaponModel(193,-1,11,5,4,1,0,R.drawable.cyber_hund_weapons_shock,0,3,3,3,4,R.string.weapon_name_193,R.string.weapon_name2_193,1,1,"Built to allow Hunds to bring down targets in a non-lethal fashion, the Shock Maw deploys tazer contact points across the jaw line. The implant also blunts or covers the most deadly teeth, but even the best Shock Maw still imparts physical damage.",""));
        GAME_WEAPONS.add(new WeaponModel(194,-1,11,5,5,1,0,R.drawable.cyber_hund_weapons_shock,0,3,3,4,5,R.string.weapon_name_194,R.string.weapon_name2_194,1,1,"Built to allow Hunds to bring down targets in a non-lethal fashion, the Shock Maw deploys tazer contact points across the jaw line. The implant also blunts or covers the most deadly teeth, but even the best Shock Maw still imparts physical damage.",""));

        // Numbering continues from 194, so the entries after the Hund group keep the match between
        // first argument and list index.
        GAME_WEAPONS.add(new WeaponModel(195,8,2,9,9,3,6000,R.drawable.weapon_handcannon,6,4,2,1,3,R.string.weapon_name_195,R.string.weapon_name2_195,2,1,"Hand-constructed with a next-generation design and internal ammo loading components, the Grande Knight is the heaviest and most punishing hand-cannon used by defense forces across the NBZ.",""));
        GAME_WEAPONS.add(new WeaponModel(196,8,5,10,3,3,6200,R.drawable.weapon_shotgun_plugger,6,4,2,2,4,R.string.weapon_name_196,R.string.weapon_name2_196,2,1,"The short and opened barrel of the SR 19 focuses on short-range destruction of lightly armored targets. The spray of shrapnel-like bullets will devastate most enemies.",""));
        GAME_WEAPONS.add(new WeaponModel(197,12,4,6,6,6,12450,R.drawable.weapon_hunter_rifle,4,4,2,3,6,R.string.weapon_name_197,R.string.weapon_name2_197,4,0,"Built to compete with and outclass the AzTek X2 Precision, the X7 Rapid Fire delivers equivalent accuracy and a stunning rate of fire.",""));
        GAME_WEAPONS.add(new WeaponModel(198,12,4,7,8,7,13200,R.drawable.weapon_hunter_rifle,8,4,2,2,3,R.string.weapon_name_198,R.string.weapon_name2_198,5,1,"Built for urban warriors on long patrols, the PeneMag features an extended clip and extra punching power in case heavily armored targets are encountered.",""));
        GAME_WEAPONS.add(new WeaponModel(199,19,5,6,6,6,7600,R.drawable.weapon_saadr_assualt,24,5,2,4,3,R.string.weapon_name_199,R.string.weapon_name2_199,5,0,"Constructed from unidentified and proprietary composite materials the HPX 61 is in the running to be the best assault rifle available on the open market.  In the hands of a well-trained soldier, the 61 can provide an overwhelming rate of fire, power and penetration.",""));
        GAME_WEAPONS.add(new WeaponModel(200,19,3,6,6,5,4600,R.drawable.weapon_stub_smg,18,5,2,4,3,R.string.weapon_name_200,R.string.weapon_name2_200,3,1,"The next generation in the Blaze series, the VII is marketed to street mercenaries and corporate security. Designed as an upgrade to the venerable AK-17 the Blaze VII is a commodity SMG with a focus on increased accuracy and penetration.",""));
        // Entries 201 and 204 pass identical arguments apart from the id and the two name
        // resources.
        GAME_WEAPONS.add(new WeaponModel(201,-1,3,6,6,5,4600,R.drawable.weapon_stub_smg,18,5,2,4,3,R.string.weapon_name_201,R.string.weapon_name2_201,3,1,"NOT USED IN ANY SHOP, HAD TO BE ADDED.  REPLACE ME FOR NEXT WEAPON",""));
        GAME_WEAPONS.add(new WeaponModel(202,24,7,4,4,1,800,R.drawable.weapon_club_blade,0,2,3,1,2,R.string.weapon_name_202,R.string.weapon_name2_202,1,1,"Heavy weapon designed for smashing and cutting. The sturdy frame and hammer head is built of wood, reinforced plastics, and steels.",""));
        GAME_WEAPONS.add(new WeaponModel(203,24,9,4,4,1,1150,R.drawable.weapon_maul_shock_wooden,0,3,3,1,4,R.string.weapon_name_203,R.string.weapon_name2_203,1,1,"A sign of power on the streets, the Slam Dancer is designed to subdue targets through brutally powerful electro-shocks.  However, its massive size and crushing strength can also be fatal.",""));
        GAME_WEAPONS.add(new WeaponModel(204,-1,3,6,6,5,4600,R.drawable.weapon_stub_smg,18,5,2,4,3,R.string.weapon_name_204,R.string.weapon_name2_204,3,1,"NOT USED IN ANY SHOP, HAD TO BE ADDED.  REPLACE ME FOR NEXT WEAPON",""));
        GAME_WEAPONS.add(new WeaponModel(205,24,9,4,4,1,2200,R.drawable.weapon_maul_shock_wooden,0,2,3,2,3,R.string.weapon_name_205,R.string.weapon_name2_205,1,1,"The Shock Maul combines deadly crushing force with powerful electro-shock discharges run from an internal nano-battery.  ",""));
        GAME_WEAPONS.add(new WeaponModel(206,24,9,6,6,1,4500,R.drawable.weapon_maul_shock_wooden,0,3,3,1,3,R.string.weapon_name_206,R.string.weapon_name2_206,1,1,"The Doom Hammer's massive heavy haft and hammerhead make it the most deadly amongst its class, even as it delivers subduing electro-shock discharges with every hit.",""));

    }

    /**
     * final fixes only the reference: the ArrayList stays public and mutable, so code holding the
     * catalog can add, remove or reorder entries. Doing so would end the match between first
     * argument and list index that the constructor sets up, and could put null elements into the
     * list, which weaponCatalogByPrice skips.
     */
    public final ArrayList<WeaponModel> GAME_WEAPONS=new ArrayList<WeaponModel>();

    /**
     * Returns a new list holding the entries whose SaleType equals sType, ordered by ascending
     * Cost. Passing 0 always yields an empty list, and so does any value no entry carries. Each
     * call rescans all of GAME_WEAPONS and sorts again; nothing is cached between calls.
     */
    public ArrayList<WeaponModel> weaponCatalogByPrice(int sType){
        // A fresh list is made on each call, so the caller may add to, remove from or reorder the
        // result without touching GAME_WEAPONS.
        ArrayList<WeaponModel> wl=new ArrayList<WeaponModel>();
        for(WeaponModel wm:GAME_WEAPONS){
            // The null check skips null elements that code outside the constructor may have put in
            // the public list. When sType is nonzero the SaleType != 0 test always holds once the
            // equality holds; it only matters when sType is 0, where it turns the result into an
            // empty list.
            if(wm!=null && wm.SaleType == sType && wm.SaleType != 0)
                wl.add(wm);
        }
        // Collections.sort is stable, so entries with equal Cost keep their catalog order. For
        // example, matches with Costs 500, 200 and 500 in that order come back as 200, then the
        // first 500, then the second.
        Collections.sort(wl, new CostComparator());

        // The list is new but its elements are the same WeaponModel objects held in GAME_WEAPONS,
        // so changing a field through the result changes the catalog's entry too.
        return wl;
    }

    /**
     * Declared as a non-static inner class, so each instance carries a reference to the enclosing
     * WeaponCatalog; it is private and used only by weaponCatalogByPrice.
     */
    private class CostComparator implements Comparator<WeaponModel> {
        /**
         * Orders two models by Cost, lower first, returning -1, 1 or 0.
         */
        @Override
        public int compare(WeaponModel o1, WeaponModel o2) {
            // Compares with < and > instead of subtracting, so the result is only ever -1, 0 or 1
            // and never depends on the difference between two Cost values. Equal costs return 0,
            // which the stable sort leaves in catalog order.
            return o1.Cost < o2.Cost ? -1 : o1.Cost > o2.Cost ? 1 : 0;
        }
    }
}
