package com.game.ads;

/**
 * One network's load state. The load methods set 0 before a request; FAILED is the state whose
 * retries pause cancels and resume reschedules.
 */
final class AdState
{
	static final int LOADING = 1;
	static final int LOADED = 2;
	static final int FAILED = 3;
	private int state = 0;

	final int getState()
	{
		return this.state;
	}

	final void setState(int state)
	{
		this.state = state;
	}

	final boolean isLoaded()
	{
		return this.state == LOADED;
	}

	final boolean needsReload()
	{
		return this.state == FAILED;
	}
}
