/*
 * The Google API client is built in onCreate, after the engine's own setup, with this activity as
 * both callback listeners. getApiClient and the sign-in methods can be used only after that.
 * signIn starts connecting, and the result comes later through the no-argument onConnected or
 * onConnectionFailed, which subclasses implement. The connection hint and the failure result are
 * not passed on.
 */
package com.games.base;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's engine activity with its Play games client. The client's connection callbacks are
 * handed on to onConnected() and onConnectionFailed().
 */
public abstract class BaseGameActivity extends Cocos2dxActivity
		implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	private GoogleApiClient apiClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		apiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this).build();
	}

	public GoogleApiClient getApiClient() {
		return apiClient;
	}

	public boolean isSignedIn() {
		// Reports the live connection, so it is false while a connect is still pending.
		return apiClient.isConnected();
	}

	public void signIn() {
		apiClient.connect();
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		onConnected();
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		onConnectionFailed();
	}

	public abstract void onConnected();

	public abstract void onConnectionFailed();
}
