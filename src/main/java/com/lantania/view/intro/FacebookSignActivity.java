/*
 * Signs the user in with Facebook and exchanges the Facebook token for an app user token.
 * afterViews makes sure an active session exists. It then either feeds an already open session
 * straight to SessionStatusCallback or opens one for publishing, which reports back through the
 * same callback. Once the session is open, the callback fetches the Facebook user, builds a
 * UserConnection and hands it to requestSocialSign, whose success path ends in onLogInResult
 * returning the token with RESULT_OK. Facebook errors finish with result 60000 and the exception
 * under "e"; dismissed server or network dialogs finish with RESULT_CANCELED.
 */
package com.lantania.view.intro;

import android.content.Intent;

import org.androidannotations.api.BackgroundExecutor;

import com.facebook.Request;
import com.facebook.Request.GraphUserCallback;
import com.facebook.Session;
import com.facebook.Session.OpenRequest;
import com.facebook.Session.StatusCallback;
import com.facebook.SessionLoginBehavior;
import com.facebook.SessionState;
import com.facebook.model.GraphUser;
import com.lantania.custom.Logger;
import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.UserConnection;
import com.lantania.custom.model.UserToken;
import com.lantania.custom.view.AvailableContext;
import com.lantania.custom.view.BaseActivity;
import com.lantania.rest.AccountRestClient;

import java.util.Arrays;

public class FacebookSignActivity extends BaseActivity
{
	private static final String BACKGROUND_ID = "FacebookSignActivity";

	AccountRestClient accountRestClient;
	
	static class SessionStatusCallback implements StatusCallback
	{
		final FacebookSignActivity activity;
		SessionStatusCallback(FacebookSignActivity activity)
		{
			this.activity = activity;
		}
		
		@Override
		public void call(final Session session, SessionState state, Exception exception)
		{
			// An exception takes precedence even if the session is open; a session that has
			// neither failed nor opened, such as one still opening, makes this call do nothing.
			if (exception != null)
			{
				activity.setResult(60000, activity.getErrorIntent(exception));
				activity.finish();
			}
			
			else if (session.isOpened())
			{
				Request.newMeRequest(session, new GraphUserCallback()
				{
					@Override
					public void onCompleted(GraphUser user, com.facebook.Response response)
					{
						if (response.getError() != null)
						{
							activity.setResult(60000, activity.getErrorIntent(response.getError().getException()));
							activity.finish();
						}
						
						else if (user != null)
						{
							Logger.d("%s\n%s", user.toString(), response.toString());

							UserConnection userConnection = new UserConnection();
							userConnection.setAccessToken(session.getAccessToken());
							// getTime gives the expiry in milliseconds since the epoch.
							userConnection.setExpireTime(session.getExpirationDate().getTime());
							userConnection.setProviderId("facebook");
							userConnection.setProviderUserId(user.getId());

							activity.requestSocialSign(userConnection);
						}
					}			
				}).executeAsync();
			}				
		}
	}
	
	final Intent getErrorIntent(Exception exception)
	{
		Intent intent = new Intent();
		intent.putExtra("e", exception);
		return intent;
	}
	
	void afterViews()
	{
		Session session = Session.getActiveSession();
		// A missing or closed session is replaced by a new active one before its state is checked.
		if (session == null || session.getState().isClosed())
		{
			session = new Session.Builder(this).build();
			Session.setActiveSession(session);
		}
		
		if (session.isOpened())
		{
			// Already open: the callback is run directly with no exception, so it goes straight on
			// to the user request.
			Logger.d("Session opened!!");
			(new SessionStatusCallback(this)).call(session, session.getState(), null);
		}
		
		else if (!session.isOpened())
		{
			OpenRequest request = new OpenRequest(this);
			request.setLoginBehavior(SessionLoginBehavior.SSO_WITH_FALLBACK);
			request.setPermissions(Arrays.asList("email", "publish_actions", "user_friends"));
			request.setCallback(new SessionStatusCallback(this));

			session = new Session.Builder(this).build();
			Session.setActiveSession(session);
			session.openForPublish(request);
		}	
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		// Cancels background work queued under BACKGROUND_ID so a pending sign-in request does not
		// outlive the stopped screen.
		BackgroundExecutor.cancelAll(BACKGROUND_ID, true);
	}
	
	void requestSocialSign(final UserConnection userConnection)
	{
		new DefaultPandaRequestCallback()
		{
			@Override
			public Response onStart()
			{
				return accountRestClient.postSignSocial(userConnection);
			}

			@Override
			public void onSuccess(Response response)
			{
				UserToken userToken = response.getData().getUserToken();
				// The newbie flag comes from the response data rather than from the token, so it
				// is copied onto the token before the token is returned.
				userToken.setNewbie(response.getData().isNewbie());
				onLogInResult(userToken);
			}

			@Override
			protected void onServerAlertDialogCancelCallback(Response response, AvailableContext availableContext)
			{
				setResult(RESULT_CANCELED);
				finish();
			}	

			@Override
			protected void onServerAlertDialogRetryCallback(Response response)
			{
				// Retry sends the same UserConnection again through requestSocialSign.
				requestSocialSign(userConnection);
			}

			@Override
			protected void onNetworkAlertDialogCancelCallback()
			{
				setResult(RESULT_CANCELED);
				finish();
			}	

			@Override
			protected void onNetworkAlertDialogRetryCallback(Exception exception)
			{
				requestSocialSign(userConnection);
			}

		}.start(this);
	}
	
	// 64206 is the request code of the Facebook SDK's authorize activity
	void onFacebookAuthorizeResult(int resultCode, Intent data)
	{
		Session.getActiveSession().onActivityResult(this, 64206, resultCode, data);
	}
	
	void onLogInResult(UserToken userToken)
	{
		// The token is tagged with "Facebook" as the sign-in route and returned to the caller
		// under "userToken".
		userToken.setVia("Facebook");
		
		Intent intent = new Intent();
		intent.putExtra("userToken", userToken);
		setResult(RESULT_OK, intent);
		finish();
	}
	
}
