/*
 * A Cocos2d-x activity that loads the native "game" library, creates a WJUtilsGoogle helper in
 * onCreate, starts its ad networks and in-app purchase registration, and forwards each lifecycle
 * callback to it. It also plays a title sound once: the player is prepared in onCreate and started
 * on the first onResume. Most WJUtilsInterface callbacks are empty or return fixed values.
 */
package com.meldanex.petspaceadventure;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsoluteLayout;

import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxActivity;

import wj.utils.WJUtils;
import wj.utils.WJUtilsGoogle;
import wj.utils.WJUtilsInterface;

public class PetSpaceAdventure extends Cocos2dxActivity implements WJUtilsInterface{
	
	private WJUtils utils;
	
	static {
        // Runs when the class loads, before onCreate, so the native methods the engine calls can
        // bind to the "game" library.
        System.loadLibrary("game");
    }
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // utils must be set here, because onStart, onResume and onDestroy use it without a null
        // check.
        utils = new WJUtilsGoogle();
        utils.start(this);
        utils.startChartBoost();
        utils.startApplovin();
        utils.startAdColony();
        utils.registerIap();
        // Must run before the first onResume, because playLibiiTitleEffect calls _mp.start() with
        // no null check.
        prepareLibiiTitleEffect();
    }
	
	
    public void onDestroy() {

        super.onDestroy();

        utils.unRegisterIap();
        _mp.release();
    } 
    

    protected void onStart() {
    	super.onStart();
    	utils.onStart();
    	
    	// Passes 30000 ms (1000 * 30) as the analytics agent's session-continue interval on each
    	// start.
    	MobclickAgent.setSessionContinueMillis(1000 * 30);
    }

    protected void onPause() {

    	utils.onPause();
        super.onPause();
   
    	MobclickAgent.onPause(this);
    }

    protected void onResume() {

    	// Hands the splash drawable's resource id to the helper on every resume.
    	utils.onResume(R.drawable.splash);
    	MobclickAgent.onResume(this);

    	// Because of the _isPlayEffect flag, the sound plays only on the first resume of this
    	// activity instance.
    	playLibiiTitleEffect();
        super.onResume();
    }

    protected void onStop() {
    	utils.onStop();
        super.onStop();
    }
    @Override
    public void iapSuccess(String productId)
    {
	}
    @Override
    public void moregameDialogOpened()
    {
    }
    @Override
    public void moregameAppClicked(String appName)
    {
    }
    
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	utils.onActivityResult(requestCode, resultCode, data);
    }
	@Override
    public void onBackPressed() 
    {
    	// When the helper returns "1", the back press is consumed. Any other value, including
    	// null, falls through to the default back handling.
    	if ("1".equals(WJUtils.onBackPressed())){
    		
    	}else{
    		super.onBackPressed();
    	}
    }
    
	@Override
	public Activity getActivity() {
		return this;
	}
	@Override
	public AbsoluteLayout getLayout() {
		return utils.getAbsLayout();
	}
	@Override
	public void unityCallback(int delay, String objectName, int functionName) {
	}
	@Override
	public boolean isUnity() {
		return false;
	}
	@Override
	public boolean onShowARCameraDialog(Uri selectedImageUri, String savePath) {
		return false;
	}
	@Override
	public boolean onBeforeHandleMessage(Message msg) {
		return false;
	}
	@Override
	public boolean onBeforeShowARDialogPrompt(String promptTitle) {
		return false;
	}
	/**
	 * Stops a second call from creating another MediaPlayer.
	 */
	private boolean _isPrepared = false;
	private MediaPlayer _mp;
	private void prepareLibiiTitleEffect(){
        if(_isPrepared == false){
        	_isPrepared = true;
	        _mp = MediaPlayer.create(this, R.raw.titlesound);
	        _mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
	        // Any exception from prepare or setLooping is printed and ignored, so _mp stays as
	        // create returned it.
	        try {
				_mp.prepare();
				_mp.setLooping(false);
	        } catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
    
	/**
	 * Set once per activity instance and never reset, so later resumes skip playback.
	 */
	private boolean _isPlayEffect = false;
    private void playLibiiTitleEffect(){
    	if(_isPlayEffect == false){
    		_isPlayEffect = true;
			_mp.start();
		}
    }
}
