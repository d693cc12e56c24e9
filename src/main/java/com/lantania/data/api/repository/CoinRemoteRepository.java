/*
 * Implements the coin repository by forwarding each call to TapasApi through ObservableHelper.call
 * with the caller's lifecycle transformer. Three calls also keep the balance cached in
 * TapasSharedPreference in step: buying and fetching the balance store the server's current
 * balance, while earning adds the earned count locally. Purchase failures are also reported to
 * Crashlytics. The remaining methods pass requests and results through untouched.
 */
package com.lantania.data.api.repository;

import com.crashlytics.android.Crashlytics;
import com.lantania.data.api.TapasApi;
import com.lantania.data.api.post.CoinPurchaseRequest;
import com.lantania.data.api.post.DonateBody;
import com.lantania.data.api.response.CoinResponse;
import com.lantania.data.api.response.DonateResponse;
import com.lantania.data.api.response.HistoryResponse;
import com.lantania.data.api.response.PurchaseResponse;
import com.lantania.data.api.response.TransactionResponse;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.data.model.PaginationResponse;
import com.lantania.data.model.PurchaseItem;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CoinRemoteRepository implements CoinRepository {

	private final TapasApi api;
	private final TapasSharedPreference pref;

	@Inject
	public CoinRemoteRepository(
			TapasApi api,
			TapasSharedPreference pref) {
		this.api = api;
		this.pref = pref;
	}

	@Override
	public Observable<CoinResponse> buyCoin(CoinPurchaseRequest body, LifecycleTransformer lifecycle) {
		// The server-reported balance overwrites the cached one on each emitted response.
		// doOnError logs the failure to Crashlytics without consuming it, so subscribers still get
		// onError.
		return ObservableHelper.call(api.buyCoin(body), lifecycle)
				.doOnNext(response -> pref.setBalance(response.getCurrentBalance()))
				.doOnError(Crashlytics::logException);
	}

	@Override
	public Observable<Void> earnCoin(String action, int count, LifecycleTransformer lifecycle) {
		// The earn response carries no balance, so the cache is bumped by count: a cached 10 and a
		// count of 5 become 15. This runs only when an item is emitted, so a failed call leaves
		// the cache unchanged.
		return ObservableHelper.call(api.earn(action, count), lifecycle)
				.doOnNext(response -> pref.setBalance(pref.getBalance() + count));
	}

	@Override
	public Observable<List<PurchaseItem>> getPriceTiers(LifecycleTransformer lifecycle) {
		return ObservableHelper.call(api.getPriceTiers(), lifecycle);
	}

	@Override
	public Observable<CoinResponse> getCoinBalance(LifecycleTransformer lifecycle) {
		// Refreshes the cached balance from the server value, replacing whatever earnCoin added
		// locally.
		return ObservableHelper.call(api.getCoinBalance(), lifecycle)
				.doOnNext(response -> pref.setBalance(response.getCurrentBalance()));
	}

	@Override
	public Observable<HistoryResponse> getCoinHistory(LifecycleTransformer lifecycle) {
		return ObservableHelper.call(api.getCoinHistory(), lifecycle);
	}

	@Override
	public Observable<TransactionResponse> getCoinTransactions(long historyId, LifecycleTransformer lifecycle) {
		return ObservableHelper.call(api.getCoinTransactions(historyId), lifecycle);
	}

	@Override
	public Observable<PurchaseResponse> checkInPurchase(long checkinId, LifecycleTransformer lifecycle) {
		return ObservableHelper.call(api.checkInPurchase(checkinId), lifecycle);
	}

	@Override
	public Observable<Void> cancelPurchase(long checkinId, LifecycleTransformer lifecycle) {
		return ObservableHelper.call(api.cancelPurchase(checkinId), lifecycle);
	}

	@Override
	public Observable<DonateResponse> getCreatorDonateData(long seriesId, LifecycleTransformer lifecycle) {
		return ObservableHelper.call(api.getCreatorDonateData(seriesId), lifecycle);
	}

	@Override
	public Observable<DonateResponse> donateCoins(long seriesId, DonateBody body, LifecycleTransformer lifecycle) {
		return ObservableHelper.call(api.donateCoins(seriesId, body), lifecycle);
	}

	@Override
	public Observable<DonateResponse> getUserTippedData(long seriesId, LifecycleTransformer lifecycle) {
		return ObservableHelper.call(api.getUserTippedData(seriesId), lifecycle);
	}

	@Override
	public Observable<PaginationResponse> getTipperList(long seriesId, String reverse, long nextPage, int pageSize, LifecycleTransformer lifecycle) {
		return ObservableHelper.call(api.getTipperList(seriesId, reverse, nextPage, pageSize), lifecycle);
	}
}
