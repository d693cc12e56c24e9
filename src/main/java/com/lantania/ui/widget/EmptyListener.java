package com.lantania.ui.widget;

/**
 * Type with no methods; CampaignClickListener casts it to InboxViewModel2 before use.
 */
public interface EmptyListener {
}
