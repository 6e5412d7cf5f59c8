package com.garmeza.android2.net;

import android.content.Context;
import android.widget.Toast;

import com.garmeza.android2.c.ToastUtil;

/**
 * A base result class holding the success state and error of a request
 */
public abstract class BaseResult implements Result {
	
    /**
     * Stays false with errorCode -1 until fail() or a handler sets them.
     */
    public boolean success;
    public int errorCode = -1;
    public String errorMessage = null;
    
	protected Context context;
	/**
	 * Set once an error toast has been shown; onFailure() shows nothing after that.
	 */
	private boolean cancelled = false;

	public BaseResult(Context context) {
		this.context = context.getApplicationContext();
	}

	@Override
	public final void fail(int errorCode) {
		success = false;
		this.errorCode = errorCode;
	}

	@Override
    public boolean needsToast() {
        return true;
    }

    @Override
	public final boolean isSuccess() {
		return success;
	}

	@Override
	public final void markFailed() {
		success = false;
	}


	@Override
	public boolean isEmpty() {
		return true;
	}

	@Override
	public final int getErrorCode() {
		return errorCode;
	}

	@Override
	public final Context getContext() {
		return context;
	}
	public final boolean isCancelled() {
		return cancelled;
	}

	@Override
	public final void cancel() {
		cancelled = true;
	}

	/**
	 * Shows the server's error message, unless the failure was already shown (and cancelled).
	 */
	public void onFailure() {
		if (!cancelled && errorMessage != null) {
			cancel();
			ToastUtil.showToast(context, errorMessage, Toast.LENGTH_LONG);
		}
	}
}
