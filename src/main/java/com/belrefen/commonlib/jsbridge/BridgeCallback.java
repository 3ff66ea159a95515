/*
 * Routes ResponseCallback results to handleSuccess or handleFailure with an empty completion
 * string; both hooks do nothing unless overridden.
 */
package com.belrefen.commonlib.jsbridge;

public abstract class BridgeCallback implements ResponseCallback
{
	@Override
	public void onSuccess(String result) {
		handleSuccess(result,"");
	}

	@Override
	public void onFailure(String result) {
		this.handleFailure(result,"");
	}

	public void handleFailure(String data, String complete) {
		
	}
	
	public void handleSuccess(String data, String complete) {

	}
}
