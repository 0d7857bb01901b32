/*
 * Holds one matrix host's fixed data, including four address parts, security ratings, payout and
 * empire id. It also holds per-session state: access flags, a styled text builder, a network pipe,
 * an online flag and an icon count. The constructor sets only the fixed data and online; the other
 * fields keep their initial values until other code changes them.
 */
package com.syderia.games.cyberknights.model;

import com.syderia.games.storyteller.utility.text.StyleableSpannableStringBuilder;

public class MatrixHostModel {

    public int ID;
    public int NameRes;
    public int DescRes;
    public int AddrA;
    public int AddrB;
    public int AddrC;
    public int AddrD;  // network
    public int IconDensity;
    public int SecRating;
    public int SecLevel;
    public int PayOut;
    public int EmpireId;

    /**
     * All four access flags start false for every new host.
     */
    public boolean hostAcess = false;
    public boolean hostAuthorized = false;
    public boolean hostAdmin = false;
    public boolean hostSleaze = false;

    /**
     * Each host gets its own builder instance, so text added for one host does not appear on
     * another.
     */
    public StyleableSpannableStringBuilder sssb = new StyleableSpannableStringBuilder();
    /**
     * Stays -1 until another value is assigned; iconCount likewise stays 0 after construction.
     */
    public int networkPipe = -1;
    /**
     * The default of 1 is always replaced, because the only constructor assigns the onl argument
     * here.
     */
    public int online = 1;
    public int iconCount;


    public MatrixHostModel(int id, int nameres, int descres, int addra,
            int addrb, int addrc, int addrd, int icondensity, int secrating,
            int seclevel, int payout, int onl, int empireid) {
        ID = id;
        NameRes = nameres;
        DescRes = descres;
        AddrA = addra;
        AddrB = addrb;
        AddrC = addrc;
        AddrD = addrd;
        IconDensity = icondensity;
        SecRating = secrating;
        SecLevel = seclevel;
        PayOut = payout;
        online = onl;
        EmpireId = empireid;
    }

    @Override
    public String toString() {
        return "MatrixHostModel [ID=" + ID + ", NameRes=" + NameRes
                + ", DescRes=" + DescRes + ", AddrA=" + AddrA + ", AddrB="
                + AddrB + ", AddrC=" + AddrC + ", AddrD=" + AddrD
                + ", IconDensity=" + IconDensity + ", SecRating=" + SecRating
                + ", SecLevel=" + SecLevel + ", PayOut=" + PayOut
                + ", EmpireId=" + EmpireId + ", hostAcess=" + hostAcess
                + ", hostAuthorized=" + hostAuthorized + ", hostAdmin="
                + hostAdmin + ", hostSleaze=" + hostSleaze + ", sssb=" + sssb
                + ", networkPipe=" + networkPipe + ", iconCount=" + iconCount
                + "]";
    }
}
