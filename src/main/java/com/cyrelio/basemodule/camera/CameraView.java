package com.cyrelio.basemodule.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.camera.CameraManager;
import app.camera.CaptureListener;
import app.util.DebugLog;

/**
 * SurfaceView that drives a CameraManager through the surface lifecycle. The camera gets the
 * holder when the surface is created and is released when it is destroyed.
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback{
	
	public SurfaceHolder holder;
	public CameraManager cameraManager;
	
	public CameraView(Context context) {
		super(context);
		initCamera(context);
	}
	
	public CameraView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initCamera(context);
	}
	
	public void startPreview() {
		cameraManager.setSurfaceHolder(holder);
	}
	
	/**
	 * Final because both constructors call it, so a subclass cannot override it during
	 * construction.
	 */
	public final void initCamera(Context context) {
		cameraManager = new CameraManager(context);
		holder = getHolder();
		// Ignored from API 11 on, where the type is set automatically; older versions need it for
		// a camera preview.
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		holder.addCallback(this);
	}
	
	public void setCameraCallback(CaptureListener callback) {
		cameraManager.takePicture(callback);
	}
	
	/**
	 * After a failed capture: reopens the camera on the current holder so another picture can be
	 * taken.
	 */
	public void reset() {
		startPreview();
	}
	
	public void stopPreview() {
		cameraManager.releaseCamera();
	}
	
	public int getDegree() {
		return cameraManager.getCameraOrientation();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		// Only the initial press triggers a focus; move and up events do not refocus.
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			cameraManager.autoFocus();
		}
		// The event still goes to the default handling after focusing.
		return super.onTouchEvent(event);
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2,
			int arg3) {
		DebugLog.debugLog("surfaceChanged");
	}

	@Override
	public void surfaceCreated(SurfaceHolder arg0) {
		DebugLog.debugLog("surfaceCreated");
		cameraManager.setSurfaceHolder(arg0);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder arg0) {
		DebugLog.debugLog("surfaceDestroyed");
		cameraManager.releaseCamera();
	}

}
