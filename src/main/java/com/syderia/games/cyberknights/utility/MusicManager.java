/*
 * Plays looping background tracks and short sound effects through static state shared by every
 * caller. initSounds must run before any effect plays, because it creates the sound pool, fetches
 * the audio manager and loads each effect into a map from SOUND_* ids to pool ids. start switches
 * between the menu, game and battle tracks, caching one MediaPlayer per track and resuming cached
 * ones. pause fades out and pauses the players and records the last track, so MUSIC_PREVIOUS can
 * return to it. release frees the players, the pool and the audio manager, after which initSounds
 * and start build them anew.
 */
package com.syderia.games.cyberknights.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.preference.PreferenceManager;

import com.syderia.games.cyberknights.R;
import com.syderia.games.storyteller.utility.GameLogger;

import java.util.Collection;
import java.util.HashMap;

public class MusicManager {
    
    /**
     * Track ids for start. MUSIC_PREVIOUS also marks that no track is current, and start resolves
     * it to the last recorded track.
     */
    public static final int MUSIC_PREVIOUS = -1;
    public static final int MUSIC_MENU = 0;
    public static final int MUSIC_GAME = 1;
    public static final int MUSIC_BATTLE = 2;
    
    /**
     * Effect ids, used as keys of soundPoolMap and accepted by explode(int).
     */
    public static final int SOUND_ALARM = 1;
    public static final int SOUND_EXPLO_1 = 2;
    public static final int SOUND_EXPLO_2 = 3;
    public static final int SOUND_EXPLO_3 = 4;
    public static final int SOUND_EXPLO_4 = 5;
    public static final int SOUND_LASER_1 = 6;
    public static final int SOUND_LASER_2 = 7;
    public static final int SOUND_RELOAD1 = 8;
    
    
    private static SoundPool soundPool;
    /**
     * Maps each SOUND_* id to the id that SoundPool.load returned; an empty map means the effects
     * are not loaded.
     */
    private static HashMap<Integer, Integer> soundPoolMap = new HashMap<Integer, Integer>();
    /**
     * Holds one player per track id, kept after pause so that start can resume it.
     */
    private static HashMap<Integer, MediaPlayer> players = new HashMap<Integer, MediaPlayer>();
    /**
     * currentMusic is the track playing now, or MUSIC_PREVIOUS if none. previousMusic receives the
     * old value each time the current track is paused or replaced.
     */
    private static int currentMusic = MUSIC_PREVIOUS;
    private static int previousMusic = MUSIC_PREVIOUS;
    private static AudioManager  mgr=null;
    
    /**
     * These flags are refreshed from the default shared preferences on each start call; explode
     * checks only mute_battle_sfx.
     */
    private static boolean mute_music;
    private static boolean mute_battle_music;
    private static boolean mute_sfx;
    private static boolean mute_battle_sfx;
    
    public static void initSounds(Context context) {
        
        if (soundPool == null) {
            // Allows up to three effects at once on the music stream; the last argument is the
            // sample-rate converter quality.
            soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 100);
        }
        
        if(mgr==null) {
            mgr=(AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
            
        }
       
        // The map is cleared in release together with the pool, so a later call makes a new pool
        // and loads the sounds into it.
        if (soundPoolMap.size() == 0) {
            
            soundPoolMap.put(SOUND_ALARM, soundPool.load(context, R.raw.sound_alarm22, 1));
            soundPoolMap.put(SOUND_EXPLO_1, soundPool.load(context, R.raw.sound_explosion21, 1));
            soundPoolMap.put(SOUND_EXPLO_2, soundPool.load(context, R.raw.sound_explosion23, 1));
            soundPoolMap.put(SOUND_EXPLO_3, soundPool.load(context, R.raw.sound_explosion24, 1));
            soundPoolMap.put(SOUND_EXPLO_4, soundPool.load(context, R.raw.sound_explosion25, 1));
            soundPoolMap.put(SOUND_LASER_1, soundPool.load(context, R.raw.sound_laser31, 1));
            soundPoolMap.put(SOUND_LASER_2, soundPool.load(context, R.raw.sound_laser34, 1));
            soundPoolMap.put(SOUND_RELOAD1, soundPool.load(context, R.raw.sound_reload, 1));
        }
        
    }
    
    
    /**
     * Needs initSounds to have run since the last release, because mgr and soundPool are null
     * otherwise, and sound must be a key of soundPoolMap. Effect volume follows the music stream's
     * volume setting: at 7 of 15, both channels play at about 0.47. The sound plays once (loop 0)
     * at normal rate with priority 1.
     */
    private static void playSound(int sound) {
       
        float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
        float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float volume = streamVolumeCurrent / streamVolumeMax; 
            
        soundPool.play(soundPoolMap.get(sound), volume, volume, 1, 0, 1f);
    }
    
    /**
     * Plays the first explosion effect unless battle effects were muted at the last start call.
     */
    public static void explode() {
        if (!mute_battle_sfx) {
            playSound(SOUND_EXPLO_1);
        }
    }
    
    /**
     * Accepts any SOUND_* id, not only the explosions.
     */
    public static void explode(int which) {
        if (!mute_battle_sfx) {
            playSound(which);
        }
    }
    
    public static void start(Context context, int count) {
        start(context, count, true);
    }
    
    /**
     * With force false, nothing changes while a track is already current.
     */
    public static void start(Context context, int count, boolean force) {
        
        SharedPreferences mSP = PreferenceManager.getDefaultSharedPreferences(context);
        mute_music = mSP.getBoolean("disable_music", false);
        mute_battle_music = mSP.getBoolean("disable_battle_music", false);
        mute_sfx = mSP.getBoolean("disable_general_sfx", false);
        mute_battle_sfx = mSP.getBoolean("disable_battle_sfx", false);
        
        // A playing track is paused first when its own category is now muted, so a settings change
        // takes effect on the next call even if a different track is requested.
        if (mute_music && ((currentMusic == MUSIC_GAME) || (currentMusic == MUSIC_MENU))) {
            GameLogger.PerformLog("Game music is MUTED while playing ["  + count + "]");
            MusicManager.pause();
        }
        
        if (mute_battle_music && (currentMusic == MUSIC_BATTLE)) {
            GameLogger.PerformLog("Battle music is MUTED while playing ["  + count + "]");
            MusicManager.pause();
        }

        // A request for a muted category stops here after pausing, which leaves currentMusic at
        // MUSIC_PREVIOUS.
        if (mute_music && ((count == MUSIC_GAME) || (count == MUSIC_MENU))) {
            GameLogger.PerformLog("Game is MUTED ["  + count + "]");
            MusicManager.pause();
            return;
        }
        
        if (mute_battle_music && (count == MUSIC_BATTLE)) {
            GameLogger.PerformLog("Battle music is MUTED ["  + count + "]");
            MusicManager.pause();
            return;
        }
        
        if (!force && (currentMusic > MUSIC_PREVIOUS)) {
            GameLogger.PerformLog("Not forced to play music ["  + count + "]");
            return;
        }
    
        MediaPlayer mp;
        
        // For example, after a pause during battle music previousMusic is 2, so start(ctx,
        // MUSIC_PREVIOUS) resumes the battle track.
        if (count == MUSIC_PREVIOUS) {
            GameLogger.PerformLog("Using previous music ["  + previousMusic + "]");
            count = previousMusic;
        }
        
        if (currentMusic == count) {
            //Don't bother with this
            GameLogger.PerformLog("Already playing music ["  + currentMusic + "]");
            return;
        }
        
        // pause also copies currentMusic into previousMusic and then resets currentMusic, so both
        // places record the same value.
        if (currentMusic != MUSIC_PREVIOUS) {
            previousMusic = currentMusic;
            GameLogger.PerformLog("Previous music was ["  + previousMusic + "]");
            MusicManager.pause();
        }
        
        currentMusic = count;
        GameLogger.PerformLog("Current music is now ["  + currentMusic + "]");
        
        mp = players.get(count);
    
        if (mp != null) {
            if(!mp.isPlaying()) {
            mp.start();
            // A cached player resumes with a fade-in of 18 steps that raise the volume by 0.05
            // each, up to 0.85, sleeping 5 ms per step, so the calling thread blocks about 90 ms.
            for (int i = 0; i < 18; i ++) {
                mp.setVolume((i * 0.05f), (i * 0.05f));
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        } else {
            
            // Without a cached player, one is created for the requested track; an unknown id
            // returns before anything is cached.
            if (count == MUSIC_MENU) {
                if (!mute_music) {
                    mp = MediaPlayer.create(context, R.raw.lunar_loop);
                }
            } else if (count == MUSIC_GAME) {
                if (!mute_music) {
                    mp = MediaPlayer.create(context, R.raw.departure);
                }
            } else if (count == MUSIC_BATTLE) {
                if (!mute_battle_music) {
                    mp = MediaPlayer.create(context, R.raw.flawless_loop);
                }
            } else {
                GameLogger.PerformLog("unsupported music number - " + count);
                return;
            }
            
            // The entry is stored even when creation returned null, so a later start for this id
            // takes this branch again.
            players.put(count, mp);
            
            if (mp == null) {
                GameLogger.PerformLog("player was not created successfully");
                } else {
                    // A new player loops and starts at its default volume; failures while starting
                    // are logged, not thrown.
                    try {
                mp.setLooping(true);
                mp.start();
            } catch (Exception e) {
                    GameLogger.PerformErrorLog(e.getMessage(), e);
            }
                }
        }
    }
    
    /**
     * Fades and pauses every playing player, not only the current one. The volume starts at 0.8
     * and is multiplied by 0.9 nineteen times, ending near 0.11, with a 5 ms sleep per step, so
     * each playing player blocks the caller about 95 ms. Paused players stay cached so that start
     * can resume them.
     */
    public static void pause() {
        
        Collection<MediaPlayer> mps = players.values();
        
        for (MediaPlayer p : mps) {
            if ((p != null) && (p.isPlaying())) {
                float vol = 0.8f;
                for (int i = 1; i < 20; i++) {
                    if (p != null) {
                        vol *= 0.9f;
                        p.setVolume(vol, vol);
                    }
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                p.pause();
            }
        }
        
        // Calling pause while nothing is current keeps the earlier previousMusic, so
        // MUSIC_PREVIOUS still returns to the last real track.
        if (currentMusic != MUSIC_PREVIOUS) {
            previousMusic = currentMusic;
            GameLogger.PerformLog("Previous music was ["  + previousMusic + "]");
        }
        
        currentMusic = MUSIC_PREVIOUS;
        GameLogger.PerformLog("Current music is now ["  + currentMusic + "]");
        
    }
    
    /**
     * After this, initSounds must be called again before any effect plays, because mgr is cleared
     * at the end.
     */
    public static void release() {
        
        GameLogger.PerformLog("Releasing media players");
        
        Collection<MediaPlayer> mps = players.values();
        
        for (MediaPlayer mp : mps) {
            if (mp != null) {
                try{
                    if (mp.isPlaying()) {
                        float vol = 0.8f;
                        for (int i = 1; i < 20; i++) {
                            if (mp != null) {
                                // Same effect as vol *= 0.8f: starting from 0.8, nineteen steps
                                // leave about 0.012 before the player stops.
                                vol = vol *= 0.8f;
                                mp.setVolume(vol, vol);
                            }
                            try {
                                Thread.sleep(5);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        mp.stop();
                }
                    // Each player is released whether or not it was playing; an exception from one
                    // player is logged and the loop moves on to the next.
                    mp.release();
                } catch (Exception e) {
                    GameLogger.PerformErrorLog(e.getMessage(), e);
                }
            }
            
        }
        
        // Clearing the values view empties the players map itself, so start recreates each player
        // afterwards.
        mps.clear();

        if (currentMusic != MUSIC_PREVIOUS) {
            previousMusic = currentMusic;
            GameLogger.PerformLog("Previous music was ["  + previousMusic + "]");
        }
        
        currentMusic = MUSIC_PREVIOUS;
        GameLogger.PerformLog("Current music is now ["  + currentMusic + "]");
        
        GameLogger.PerformLog("Releasing soundpool");
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
            soundPoolMap.clear();
        }
        
        mgr = null;
        
    }
    
}
