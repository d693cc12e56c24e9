/*
 * Holds one page of coin transactions together with the pagination data that describes that page.
 */
package com.lantania.data.api.response;

import com.lantania.data.model.CoinTransaction;
import com.lantania.data.model.Pagination;

import java.util.List;

import lombok.Data;

@Data
public class TransactionResponse{

    private Pagination pagination;
    private List<CoinTransaction> transactions;
    
}
