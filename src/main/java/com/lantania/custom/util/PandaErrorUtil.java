/*
 * Shows alert dialogs for network and server errors, and reports exceptions to Crashlytics only
 * when PandaUtil.shouldTracking() is true. Every dialog comes from one of two private builders:
 * one with a single ok button, or one with cancel and okay buttons. Each button runs its callback
 * if one was given. The public methods add the title and message for their error kind, then create
 * and show the dialog at once.
 */
package com.lantania.custom.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.a.a.Crashlytics;
import com.lantania.R;
import com.lantania.custom.callback.PandaSimpleCallback;

public class PandaErrorUtil {
	/**
	 * A null callback is skipped, so pressing that button just closes the dialog with no further
	 * action.
	 */
	private static AlertDialog.Builder getBaseAlertDialogBuilder(Context context, final PandaSimpleCallback confirm, final PandaSimpleCallback cancel) {
		return new AlertDialog.Builder(context).setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (cancel != null) {
					cancel.callback();
				}
			}
		}).setPositiveButton(context.getString(R.string.okay), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (confirm != null) {
					confirm.callback();
				}
			}
		});
	}

	/**
	 * The label uses R.string.ok, a different resource from the okay label in the two-button
	 * builder.
	 */
	private static AlertDialog.Builder getSingleButtonBaseAlertDialogBuilder(Context context, final PandaSimpleCallback okay) {
		return new AlertDialog.Builder(context).setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (okay != null) {
					okay.callback();
				}
			}
		});
	}

	/**
	 * When tracking is off the exception is dropped; nothing else in this method records it.
	 */
	public static void logException(Exception e) {
		if (PandaUtil.shouldTracking()) {
			Crashlytics.logException(e);
		}
	}

	/**
	 * Network error dialogs have a message but no title, unlike the server error ones.
	 */
	public static void showNetworkErrorDialog(Context context, PandaSimpleCallback callback) {
		getSingleButtonBaseAlertDialogBuilder(context, callback).setMessage(context.getString(R.string.network_unavailable)).create().show();
	}

	public static void showNetworkErrorDialog(Context context, PandaSimpleCallback confirm, PandaSimpleCallback cancel) {
		getBaseAlertDialogBuilder(context, confirm, cancel).setMessage(context.getString(R.string.network_unavailable)).create().show();
	}

	public static void showServerErrorDialog(Context context, PandaSimpleCallback callback) {
		getSingleButtonBaseAlertDialogBuilder(context, callback).setTitle(context.getString(R.string.server_error))
				.setMessage(context.getString(R.string.server_error_message)).create().show();
	}

	public static void showServerErrorDialog(Context context, PandaSimpleCallback confirm, PandaSimpleCallback cancel) {
		getBaseAlertDialogBuilder(context, confirm, cancel).setTitle(context.getString(R.string.server_error))
				.setMessage(context.getString(R.string.server_error_message)).create().show();
	}

	/**
	 * The caller's message replaces the standard server error text, while the server error title
	 * stays.
	 */
	public static void showServerErrorDialog(Context context, String message, PandaSimpleCallback callback) {
		getSingleButtonBaseAlertDialogBuilder(context, callback).setTitle(context.getString(R.string.server_error))
				.setMessage(message)
				.create().show();
	}
}
