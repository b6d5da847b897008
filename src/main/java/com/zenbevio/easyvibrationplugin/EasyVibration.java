/*
 * Starts and stops a looping vibration on the Android device hosting a Unity player. The Unity
 * activity is found by reflection and cached, and StartVibrate and StopVibrate each get the
 * vibrator service from it.
 */
package com.zenbevio.easyvibrationplugin;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

public class EasyVibration{
    private Activity _unityActivity;
    Activity getActivity(){
        // The cache is only filled by a successful lookup, so a failed lookup is retried on the
        // next call.
        if(null == _unityActivity){
            try {
                Class<?> classtype;
                try {
                    classtype = Class.forName("com.unity3d.player.UnityPlayer");
                } catch (ClassNotFoundException e){
                    classtype = Class.forName("com.unity3d.player.UnityPlayerNativeActivity");
                }
                // currentActivity is read as a static field, so the object passed to get is
                // ignored.
                _unityActivity=(Activity)classtype.getDeclaredField("currentActivity").get(classtype);
            } catch (IllegalAccessException | NoSuchFieldException | ClassNotFoundException e) {
                // Unity activity not available; leave it null
            }
        }
        return _unityActivity;
    }
    public EasyVibration(){
    }
    public void StartVibrate(){
        System.out.println("StartVibrate!!!!");
        Vibrator vibrator = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        System.out.println("StartVibrate!!!!2");
        try {
            // Waits 10 ms, vibrates 100 ms, pauses 100 ms, then vibrates 1000 ms.
            long pattern[] = { 10, 100, 100, 1000 };
            // Repeat index 0 loops the whole pattern until StopVibrate calls cancel.
            vibrator.vibrate(pattern, 0);
        } catch (NullPointerException e) {
        }
        System.out.println("StartVibrate!!!!3");
    }
    public void StopVibrate(){
        System.out.println("StopVibrate!!!");
        Vibrator vibrator = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        try {
            // AndroidManifest.xmlに
            // <uses-permission android:name="android.permission.VIBRATE" />
            // の記述が要る
            vibrator.cancel();
        } catch (NullPointerException e) { }
    }
}
