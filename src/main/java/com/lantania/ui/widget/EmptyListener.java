package com.lantania.ui.widget;

/**
 * Type with no methods; CampaignClickListener casts it to InboxDetailViewModel before use.
 */
public interface EmptyListener {
}
