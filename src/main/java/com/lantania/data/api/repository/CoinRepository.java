/*
 * Contract for the remote coin, purchase and donation operations implemented by
 * CoinRemoteRepository. Each method returns an Rx Observable and takes a LifecycleTransformer,
 * which is handed to ObservableHelper.call with the API request.
 */
package com.lantania.data.api.repository;

import com.lantania.data.api.post.CoinPurchaseRequest;
import com.lantania.data.api.post.DonateBody;
import com.lantania.data.api.response.CoinResponse;
import com.lantania.data.api.response.DonateResponse;
import com.lantania.data.api.response.HistoryResponse;
import com.lantania.data.api.response.PurchaseResponse;
import com.lantania.data.api.response.TransactionResponse;
import com.lantania.data.model.PaginationResponse;
import com.lantania.data.model.PurchaseItem;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import rx.Observable;

interface CoinRepository {
	Observable<CoinResponse> buyCoin(CoinPurchaseRequest body, LifecycleTransformer lifecycle);
	/**
	 * count is also the amount added to the locally cached balance on success.
	 */
	Observable<Void> earnCoin(String action, int count, LifecycleTransformer lifecycle);
	Observable<List<PurchaseItem>> getPriceTiers(LifecycleTransformer lifecycle);
	Observable<CoinResponse> getCoinBalance(LifecycleTransformer lifecycle);
	Observable<HistoryResponse> getCoinHistory(LifecycleTransformer lifecycle);
	Observable<TransactionResponse> getCoinTransactions(long historyId, LifecycleTransformer lifecycle);
	/**
	 * checkInPurchase and cancelPurchase both take the same kind of checkin id.
	 */
	Observable<PurchaseResponse> checkInPurchase(long checkinId, LifecycleTransformer lifecycle);
	Observable<Void> cancelPurchase(long checkinId, LifecycleTransformer lifecycle);
	Observable<DonateResponse> getCreatorDonateData(long seriesId, LifecycleTransformer lifecycle);
	Observable<DonateResponse> donateCoins(long seriesId, DonateBody body, LifecycleTransformer lifecycle);
	Observable<DonateResponse> getUserTippedData(long seriesId, LifecycleTransformer lifecycle);
	/**
	 * Paging is driven by the caller: nextPage and pageSize are forwarded unchanged, and reverse
	 * travels as a string.
	 */
	Observable<PaginationResponse> getTipperList(long seriesId, String reverse, long nextPage, int pageSize, LifecycleTransformer lifecycle);
}
