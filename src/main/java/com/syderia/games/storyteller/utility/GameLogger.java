/*
 * Static logging helpers plus an MD5-based key builder. The plain, verbose and per-log methods
 * have empty bodies, so only the two error variants reach Android's Log, under a fixed tag. md5
 * returns the digest as hex text, and genLogKey feeds it a combined string.
 */
package com.syderia.games.storyteller.utility;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GameLogger {

	public static void PerformPerLog(String Logtxt) {
	}
	
	public static void PerformVerboseLog(String Logtxt) {
	}
	
	public static void PerformLog(String Logtxt) {
	}
	
	public static void PerformErrorLog(String Logtxt) {
		Log.e("com.syderia.games.storyteller",Logtxt);
	}
	
	public static void PerformErrorLog(String Logtxt, Throwable ex) {
		Log.e("com.syderia.games.storyteller",Logtxt, ex);
	}
	
	 public static String md5(String s) {
	        String resultString = "";
	        // If MD5 is unavailable, the stack trace is printed and the empty initial string is
	        // returned.
	        try {
	            MessageDigest digest = MessageDigest.getInstance("MD5");
	            digest.update(s.getBytes());
	            byte messageDigest[] = digest.digest();

	            // Create Hex String
	            StringBuffer hexString = new StringBuffer();
	            for (int i=0; i<messageDigest.length; i++) {
	                // Masking with 0xFF turns the signed byte into 0..255 before hex conversion,
	                // so a byte of -1 gives "ff" rather than a sign-extended value.
	                hexString.append(Integer.toHexString(0xFF & messageDigest[i]));
	            }
	            resultString =  hexString.toString();

	        } catch (NoSuchAlgorithmException e) {
	            e.printStackTrace();
	        }
	        return resultString;
	    }
	
	  public static String genLogKey(String logId, String eventId) {
		  String salt = "ASDF";
		  
		  // The digest covers logId, the fixed salt and eventId joined in that order, so swapping
		  // the two ids gives a different key.
		  String key = md5(logId+salt+eventId);
	  
		  return key;
	  }
}
