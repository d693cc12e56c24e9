/*
 * Interface with no methods; TransactionClickListener casts values of this type to
 * InkShopViewModel.
 */
package com.lantania.ui.widget;

public interface Tag {
}
