/*
 * Retry callback that, when run, asks its owner's fragment to request the series page stored in
 * the owner's pageNumber.
 */
package com.lantania.view.profile;

import com.lantania.custom.callback.PandaSimpleCallback;

class ProfileFragment$6$1 implements PandaSimpleCallback {

	final ProfileFragment$6 owner;

	ProfileFragment$6$1(ProfileFragment$6 request) {
		super();
		owner = request;
	}

	@Override
	public void callback() {
		owner.fragment.requestMoreSeriesList(owner.pageNumber);
	}

}
