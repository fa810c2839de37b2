/*
 * Keeps one shared SoundPool that preloads a fixed set of raw sound resources and plays them by
 * resource id. All state is static. initSounds must run first to create the pool, the id map and
 * the audio manager. loadSounds then fills the map, and only after that can playSound or stopSound
 * be used. The map translates a raw resource id into the sample id returned by SoundPool.load,
 * which play requires. destroySounds releases the pool and drops the static references, so
 * initSounds must run again before reuse.
 */
package com.valvotra.fet.gun.sound;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import java.util.HashMap;

public class SoundManager {
	private static final String tag = "SoundManager";

	// The key of SoundPool.play
	public static HashMap<Integer, Integer> mSoundPoolMap;
	// Context
	private static Context mContext;
	// SoundPool
	private static SoundPool mSoundPool;
	// Check if load soundPool is done
	public static boolean isLoad = false;
	// Stream id of SoundPool
	private static int streamId = 0;
	// Audio manager
	public static AudioManager mAudioManager;
	// SoundManager is singleton
	private static SoundManager instance;

	// Return instance
	public static SoundManager getInstance() {
		// The instance holds no state of its own, because every field is static and shared.
		if (instance == null) {
			instance = new SoundManager();
		}
		return instance;
	}

	/**
	 * Init sounds
	 * 
	 * @param theContext
	 */
	@SuppressLint("UseSparseArrays")
	public static void initSounds(Context theContext) {
		Log.i(tag, "Khoi tao sound pool");
		// The stored context is reused by loadSounds for each load call and is used below to reach
		// the audio service.
		mContext = theContext;
		// init sound pool
		mSoundPool = new SoundPool(30, AudioManager.STREAM_MUSIC, 0);
		// Key - Id sound, Value - the key to play sound
		mSoundPoolMap = new HashMap<Integer, Integer>();
		// Get audio manager
		mAudioManager = (AudioManager) mContext
				.getSystemService(Context.AUDIO_SERVICE);
	}

	/**
	 * Load sounds
	 */
	public static void loadSounds() {
		// Requires initSounds first, since it dereferences the pool, map and context set there.
		// Each SoundPool.load call queues an asynchronous decode at priority 1 and returns its
		// sample id at once.
		Log.i(tag, "Load sound");
		// Load sounds
		mSoundPoolMap.put(R.raw.ar18, mSoundPool.load(mContext, R.raw.ar18, 1));
		mSoundPoolMap.put(R.raw.aug, mSoundPool.load(mContext, R.raw.aug, 1));
		mSoundPoolMap.put(R.raw.beretta92,
				mSoundPool.load(mContext, R.raw.beretta92, 1));
		mSoundPoolMap.put(R.raw.china84, mSoundPool.load(mContext, R.raw.china84, 1));
		mSoundPoolMap.put(R.raw.colt, mSoundPool.load(mContext, R.raw.colt, 1));
		mSoundPoolMap.put(R.raw.colt1, mSoundPool.load(mContext, R.raw.colt1, 1));
		mSoundPoolMap.put(R.raw.colt380,
				mSoundPool.load(mContext, R.raw.colt380, 1));
		mSoundPoolMap.put(R.raw.cop, mSoundPool.load(mContext, R.raw.cop, 1));
		mSoundPoolMap.put(R.raw.cz75, mSoundPool.load(mContext, R.raw.cz75, 1));
		mSoundPoolMap.put(R.raw.famas, mSoundPool.load(mContext, R.raw.famas, 1));
		mSoundPoolMap.put(R.raw.g3a4, mSoundPool.load(mContext, R.raw.g3a4, 1));
		mSoundPoolMap.put(R.raw.glock17,
				mSoundPool.load(mContext, R.raw.glock17, 1));
		mSoundPoolMap.put(R.raw.hkusp, mSoundPool.load(mContext, R.raw.hkusp, 1));
		mSoundPoolMap.put(R.raw.hsc, mSoundPool.load(mContext, R.raw.hsc, 1));
		mSoundPoolMap.put(R.raw.kg9, mSoundPool.load(mContext, R.raw.kg9, 1));
		mSoundPoolMap
				.put(R.raw.l85a1, mSoundPool.load(mContext, R.raw.l85a1, 1));
		mSoundPoolMap.put(R.raw.m9, mSoundPool.load(mContext, R.raw.m9, 1));
		mSoundPoolMap.put(R.raw.m14, mSoundPool.load(mContext, R.raw.m14, 1));
		mSoundPoolMap.put(R.raw.m16a2, mSoundPool.load(mContext, R.raw.m16a2, 1));
		mSoundPoolMap.put(R.raw.m19, mSoundPool.load(mContext, R.raw.m19, 1));
		mSoundPoolMap.put(R.raw.m84, mSoundPool.load(mContext, R.raw.m84, 1));
		mSoundPoolMap.put(R.raw.m93r, mSoundPool.load(mContext, R.raw.m93r, 1));
		mSoundPoolMap.put(R.raw.m249, mSoundPool.load(mContext, R.raw.m249, 1));
		mSoundPoolMap.put(R.raw.m500, mSoundPool.load(mContext, R.raw.m500, 1));
		mSoundPoolMap.put(R.raw.m1911a1,
				mSoundPool.load(mContext, R.raw.m1911a1, 1));
		mSoundPoolMap.put(R.raw.m1917, mSoundPool.load(mContext, R.raw.m1917, 1));
		mSoundPoolMap.put(R.raw.mas, mSoundPool.load(mContext, R.raw.mas, 1));
		mSoundPoolMap.put(R.raw.mp5a5, mSoundPool.load(mContext, R.raw.mp5a5, 1));
		mSoundPoolMap.put(R.raw.p99, mSoundPool.load(mContext, R.raw.p99, 1));
		mSoundPoolMap.put(R.raw.p99_1, mSoundPool.load(mContext, R.raw.p99_1, 1));
		mSoundPoolMap.put(R.raw.p210, mSoundPool.load(mContext, R.raw.p210, 1));
		mSoundPoolMap.put(R.raw.p229, mSoundPool.load(mContext, R.raw.p229, 1));
		mSoundPoolMap.put(R.raw.pistol1,
				mSoundPool.load(mContext, R.raw.pistol1, 1));
		mSoundPoolMap.put(R.raw.pistol2,
				mSoundPool.load(mContext, R.raw.pistol2, 1));
		mSoundPoolMap.put(R.raw.pistol3,
				mSoundPool.load(mContext, R.raw.pistol3, 1));
		mSoundPoolMap.put(R.raw.pistol4,
				mSoundPool.load(mContext, R.raw.pistol4, 1));
		mSoundPoolMap.put(R.raw.qsw06, mSoundPool.load(mContext, R.raw.qsw06, 1));
		mSoundPoolMap.put(R.raw.reload1,
				mSoundPool.load(mContext, R.raw.reload1, 1));
		mSoundPoolMap.put(R.raw.reload2,
				mSoundPool.load(mContext, R.raw.reload2, 1));
		mSoundPoolMap.put(R.raw.reload3,
				mSoundPool.load(mContext, R.raw.reload3, 1));
		mSoundPoolMap.put(R.raw.reload4,
				mSoundPool.load(mContext, R.raw.reload4, 1));
		mSoundPoolMap.put(R.raw.reload5,
				mSoundPool.load(mContext, R.raw.reload5, 1));
		mSoundPoolMap.put(R.raw.reload6,
				mSoundPool.load(mContext, R.raw.reload6, 1));
		mSoundPoolMap.put(R.raw.reload8,
				mSoundPool.load(mContext, R.raw.reload8, 1));
		mSoundPoolMap.put(R.raw.rifle1, mSoundPool.load(mContext, R.raw.rifle1, 1));
		mSoundPoolMap.put(R.raw.rifle_reload7,
				mSoundPool.load(mContext, R.raw.rifle_reload7, 1));
		mSoundPoolMap.put(R.raw.sar, mSoundPool.load(mContext, R.raw.sar, 1));
		mSoundPoolMap.put(R.raw.scar, mSoundPool.load(mContext, R.raw.scar, 1));
		mSoundPoolMap.put(R.raw.silenced_gun,
				mSoundPool.load(mContext, R.raw.silenced_gun, 1));
		mSoundPoolMap.put(R.raw.svds, mSoundPool.load(mContext, R.raw.svds, 1));
		mSoundPoolMap.put(R.raw.uzi, mSoundPool.load(mContext, R.raw.uzi, 1));
		mSoundPoolMap.put(R.raw.uzi_pistol,
				mSoundPool.load(mContext, R.raw.uzi_pistol, 1));
		mSoundPoolMap.put(R.raw.xm8, mSoundPool.load(mContext, R.raw.xm8, 1));
		mSoundPoolMap.put(R.raw.xm1772e2,
				mSoundPool.load(mContext, R.raw.xm1772e2, 1));

		Log.i("end SoundManager" , "end Load sound");
		// isLoad is set once every load request has been issued, while the decoding itself may
		// still be running.
		isLoad = true;
	}

	/**
	 * Play sound
	 * 
	 * @param resId raw sound resource id
	 */
	public static void playSound(int resId) {
		// set volume
		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,12,0);
		// The music stream volume was just forced to index 12, and this divides two ints. The
		// ratio is therefore 0 unless the stream is at its maximum, where it is 1. With a maximum
		// of 15, for example, 12 / 15 gives 0.
		float streamVolumeCurrent = mAudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC)
				/ mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		// Play sound
		try {
			Log.i("f:",streamVolumeCurrent+"");
			// The ratio above is only logged and then replaced. Both channel volumes passed to
			// play become the stream's maximum index as a float, for example 15.0.
			streamVolumeCurrent = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			Log.i("f:",streamVolumeCurrent+"");

			// Plays the mapped sample once (loop 0) at rate 1 and priority 1. The returned stream
			// id overwrites the previous one, so stopSound can reach only the latest play.
			streamId = mSoundPool.play(mSoundPoolMap.get(resId), streamVolumeCurrent,
					streamVolumeCurrent, 1, 0, 1);

		} catch (NullPointerException ex) {
			// Reached when resId is not a key in mSoundPoolMap (unboxing null) or initSounds
			// has not run. The caller's thread then sleeps for one second.
			Log.e(tag, "error", ex);
			try {
				Thread.sleep(1000);
			} catch (Exception e) {
				Log.e(tag, "error", e);
			}
		}
	}

	/**
	 * stop sound
	 */
	public static void stopSound() {
		// Stops only the stream recorded by the most recent playSound call. Before any play,
		// streamId is still 0.
		mSoundPool.stop(streamId);
	}

	/**
	 * After this runs, the pool and map are null but the audio manager is kept. stopSound then
	 * throws, and playSound falls into its one-second sleep path until initSounds runs again.
	 */
	public void destroySounds() {
		Log.i(tag, "destroy sound");
		if (mSoundPool != null) {
			mSoundPool.release();
			mSoundPool = null;
		}
		if (mSoundPoolMap != null) {
			mSoundPoolMap.clear();
			mSoundPoolMap = null;
		}
		if (mAudioManager != null) {
			mAudioManager.unloadSoundEffects();
		}
		// Clearing the singleton lets the next getInstance call create a fresh one.
		instance = null;
	}
}
