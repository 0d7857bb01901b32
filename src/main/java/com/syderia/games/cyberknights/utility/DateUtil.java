/*
 * Formats a count of game minutes as readable text such as "2 days, 3 hours", using minute-based
 * unit constants in which a year is 365 days.
 */
package com.syderia.games.cyberknights.utility;

public class DateUtil {
	
	public static final int ONE_YEAR  = 525600;
	public static final int ONE_DAY = 1440;
	public static final int ONE_HOUR = 60;
	public static final int ONE_MINUTE = 1;
	
	public static final int HOURS = 24;
	public static final int MINUTES = 60;
		
	public static String calculateGameDateSocial(int date) {
        StringBuffer res = new StringBuffer();        
        // Zero or negative input yields "0 minutes". Otherwise each unit, from largest to
        // smallest, takes its whole count off the remainder. A part is written only when nonzero,
        // gets a plural above one, and is followed by a comma only if minutes remain. For 1501: 1
        // day leaves 61, and 1 hour leaves 1, giving "1 day, 1 hour, 1 minute". For 120 the result
        // is "2 hours".
        if (date >= ONE_MINUTE) {
            int temp = date/ONE_YEAR;
            if (temp > 0) {
                date -= temp * ONE_YEAR;
                res.append(temp).append(" year").append(((temp>1) ? "s" : "")).append(((date>=1)? ", " : ""));
            }
            temp = date/ONE_DAY;
            if (temp > 0) {
                date-= temp * ONE_DAY;
                res.append(temp).append(" day").append(((temp>1) ? "s" : "")).append(((date>=1)? ", " : ""));
            }
            
            temp = date/ONE_HOUR;
            if (temp > 0) {
                date -= temp * ONE_HOUR;
                res.append(temp).append(" hour").append(((temp>1) ? "s" : "")).append(((date>=1)? ", " : ""));
            }
            
            temp = date/ONE_MINUTE;
            if (temp > 0) {
                date -= temp * ONE_MINUTE;
                res.append(temp).append(" minute").append(((temp>1)?"s" : ""));
            }
            
        } else {
            res.append("0 minutes");
        }
    
        return res.toString();
        
    }
}
