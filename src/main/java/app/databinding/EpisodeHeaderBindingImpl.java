/*
 * Keeps the episode menu header in step with four LiveData of the view model: series, page key,
 * episode and view settings. onFieldChange sets one dirtyFlags bit per changed value, and
 * invalidateAll sets bit 32 for a full refresh. executeBindings takes and clears the bits, works
 * out which view groups they touch, re-registers and reads only the LiveData those groups need,
 * and writes texts, drawables, visibility and the thumbnail. The auto-unlock switch and four
 * action texts depend on both page and settings data, which ties those groups together.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.resources20.BaseEpisodeViewModel;
import app.resources20.EpisodeViewState;
import app.resources20.StringResources;

import app.timestamps.ImageBinder;

import app.util.AppUtils;

import com.lantania.model.Image;
import com.lantania.model.series.Episode;
import com.lantania.model.series.Series;
import com.lantania.model.series.SeriesKey;
import com.lantania.ui.widget.TapasRoundedImageView;

import text.TextBinder;

import androidx.appcompat.content.res.AppCompatResources;

public final class EpisodeHeaderBindingImpl extends EpisodeHeaderBinding {
    public static final SparseIntArray VIEW_ID_KEYS = new SparseIntArray();
    /**
     * This is the bit set of pending changes: 1 series, 2 page, 4 episode, 8 settings and 32 full
     * invalidation, and bit 16 also appears in every group mask. It is guarded by this binding's
     * lock.
     */
    public long dirtyFlags;

    public EpisodeHeaderBindingImpl(DataBindingComponent component, View view, ConstraintLayout root, AppCompatTextView dateText, AppCompatTextView autoUnlockSwitch, AppCompatTextView infinityReadingText, AppCompatTextView privateReadingText, AppCompatTextView unlockText, AppCompatTextView nextText, AppCompatTextView subscribeText, AppCompatTextView episodeNumberText, TapasRoundedImageView thumbnailView, AppCompatTextView titleText) {
        super(component, view, root, dateText, autoUnlockSwitch, infinityReadingText, privateReadingText, unlockText, nextText, subscribeText, episodeNumberText, thumbnailView, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs, because bit 32 alone already falls inside every
            // group mask and so covers any older bits.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means at least one view group still needs a pass of
            // executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // series, 1 page, 2 episode, 3 settings. Any other slot is ignored and reports false.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelSeriesData((LiveData)object, fieldId);
            case 1:
                return this.onChangeViewModelPageData((LiveData)object, fieldId);
            case 2:
                return this.onChangeViewModelEpisodeData((LiveData)object, fieldId);
            case 3:
                return this.onChangeViewModelSettingsData((LiveData)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSeriesData(LiveData<Series> viewModelSeriesData, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets series bit 1, and other field ids
        // report false. The three handlers below follow the same pattern with bits 2, 4 and 8.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelPageData(LiveData<SeriesKey> viewModelPageData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelEpisodeData(LiveData<Episode> viewModelEpisodeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelSettingsData(LiveData<EpisodeViewState> viewModelSettingsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written then sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BaseEpisodeViewModel viewModel = this.viewModel;
        LiveData settingsData = null;
        Drawable subscribeImg;
        Drawable privateImg;
        String privateVal;
        boolean autoUnlock;
        EpisodeViewState settingsDataGetValue;
        boolean offline;
        String infinityLabel;
        String titleVal;
        Drawable infinityImg;
        String subscribeLabel;
        String fileUrl;
        String episodeNumLabel;
        boolean online;
        // Mask 63 covers bits 1 through 32. When none of them is set, every value stays null or
        // false and no view is written below.
        if ((63L & dirtyFlags) != 0L) {
            // In the series group, mask 49 is bits 1, 16 and 32, so a series change or a full
            // invalidation recomputes the thumbnail, subscribe and private-reading values.
            long seriesDirtyFlags = dirtyFlags & 49L;
            if (seriesDirtyFlags != 0L) {
                LiveData viewSeriesData;
                if (viewModel != null) {
                    viewSeriesData = viewModel.seriesData;
                } else {
                    viewSeriesData = null;
                }

                // Registering slot 0 on every pass keeps the observer tied to whatever seriesData
                // the current view model holds.
                this.updateLiveDataRegistration(0, viewSeriesData);
                Series seriesValue;
                if (viewSeriesData != null) {
                    seriesValue = (Series)viewSeriesData.getValue();
                } else {
                    seriesValue = null;
                }

                Image thumb;
                boolean bookmarked;
                boolean privateReading;
                // A missing series counts as neither bookmarked nor private. The sheet then shows
                // the subscribe text with the outline icon, the private_read_on text with the
                // eye-on icon, and no thumbnail URL.
                if (seriesValue != null) {
                    thumb = seriesValue.getThumb();
                    bookmarked = seriesValue.getBookmarked();
                    privateReading = seriesValue.getPrivateReading();
                } else {
                    privateReading = false;
                    bookmarked = false;
                    thumb = null;
                }

                if (seriesDirtyFlags != 0L) {
                    if (bookmarked) {
                        dirtyFlags |= 131200L;
                    } else {
                        dirtyFlags |= 65600L;
                    }
                }

                if ((dirtyFlags & 49L) != 0L) {
                    if (privateReading) {
                        dirtyFlags |= 2560L;
                    } else {
                        dirtyFlags |= 1280L;
                    }
                }

                if (thumb != null) {
                    fileUrl = thumb.getFileUrl();
                } else {
                    fileUrl = null;
                }

                // The subscribe text and icon flip with bookmarked. A bookmarked series gets the
                // remove icon with the unsubscribe string, and any other gets the outline icon
                // with subscribe.
                if (bookmarked) {
                    subscribeImg = AppCompatResources.getDrawable(this.subscribeText.getContext(), com.lantania.R.drawable.ico_subscribe_remove);
                } else {
                    subscribeImg = AppCompatResources.getDrawable(this.subscribeText.getContext(), com.lantania.R.drawable.ico_subscribe_outline);
                }

                Resources subscribeResources;
                int subscribeRes;
                if (bookmarked) {
                    subscribeResources = this.subscribeText.getResources();
                    subscribeRes = StringResources.unsubscribe;
                } else {
                    subscribeResources = this.subscribeText.getResources();
                    subscribeRes = StringResources.subscribe;
                }

                subscribeLabel = subscribeResources.getString(subscribeRes);
                // Private reading flips the same way. When it is on, the eye-off icon and
                // private_read_off text are used, otherwise eye-on and private_read_on.
                privateImg = AppCompatResources.getDrawable(this.privateReadingText.getContext(), privateReading ? com.lantania.R.drawable.ico_eye_off : com.lantania.R.drawable.ico_eye_on);
                Resources privateResources;
                int privateRes;
                if (privateReading) {
                    privateResources = this.privateReadingText.getResources();
                    privateRes = StringResources.private_read_off;
                } else {
                    privateResources = this.privateReadingText.getResources();
                    privateRes = StringResources.private_read_on;
                }

                privateVal = privateResources.getString(privateRes);
            } else {
                subscribeImg = null;
                fileUrl = null;
                privateVal = null;
                subscribeLabel = null;
                privateImg = null;
            }

            // In the page group, mask 58 is bits 2, 8, 16 and 32. A settings change therefore also
            // re-reads autoUnlock, because the switch's visibility depends on both.
            long pageDirtyFlags = dirtyFlags & 58L;
            if (pageDirtyFlags != 0L) {
                LiveData pageData;
                if (viewModel != null) {
                    pageData = viewModel.pageData;
                } else {
                    pageData = null;
                }

                this.updateLiveDataRegistration(1, pageData);
                SeriesKey seriesKey;
                if (pageData != null) {
                    seriesKey = (SeriesKey)pageData.getValue();
                } else {
                    seriesKey = null;
                }

                if (seriesKey != null) {
                    autoUnlock = seriesKey.getAutoUnlock();
                } else {
                    autoUnlock = false;
                }

                if (pageDirtyFlags != 0L) {
                    // Bit 32768 records that autoUnlock is on. That bit triggers the extra
                    // settings read after this block, which decides whether the switch may be
                    // shown.
                    if (autoUnlock) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
            } else {
                // Without a page pass, autoUnlock stays false and the switch visibility is left
                // untouched below.
                autoUnlock = false;
            }

            if ((dirtyFlags & 52L) != 0L) {
                LiveData episodeData;
                if (viewModel != null) {
                    episodeData = viewModel.episodeData;
                } else {
                    episodeData = null;
                }

                this.updateLiveDataRegistration(2, episodeData);
                Episode episode;
                if (episodeData != null) {
                    episode = (Episode)episodeData.getValue();
                } else {
                    episode = null;
                }

                int scene;
                if (episode != null) {
                    scene = episode.getScene();
                    titleVal = episode.getTitle();
                } else {
                    titleVal = null;
                    scene = 0;
                }

                // format_ep_num is filled with the scene number. A missing episode formats scene 0
                // and leaves the title null.
                episodeNumLabel = this.episodeNumberText.getResources().getString(StringResources.format_ep_num, Integer.valueOf(scene));
            } else {
                episodeNumLabel = null;
                titleVal = null;
            }

            // In the settings group, mask 56 is bits 8, 16 and 32.
            long settingsDirtyFlags = dirtyFlags & 56L;
            if (settingsDirtyFlags != 0L) {
                if (viewModel != null) {
                    settingsData = viewModel.settingsData;
                } else {
                    settingsData = null;
                }

                this.updateLiveDataRegistration(3, settingsData);
                settingsDataGetValue = settingsData != null ? (EpisodeViewState)settingsData.getValue() : null;
                boolean infinityReading;
                if (settingsDataGetValue != null) {
                    // A missing settings value counts as online and not in infinity reading, so
                    // the action texts stay visible.
                    offline = settingsDataGetValue.getOffline();
                    infinityReading = settingsDataGetValue.getInfinityReading();
                } else {
                    infinityReading = false;
                    offline = false;
                }

                if (settingsDirtyFlags != 0L) {
                    if (infinityReading) {
                        dirtyFlags |= 532480L;
                    } else {
                        dirtyFlags |= 266240L;
                    }
                }

                // online drives the visibility of the infinity, private, unlock and subscribe
                // texts below.
                online = !offline;
                // When infinity reading is on, the off icon and the infinity_reading_off text are
                // used, otherwise the on pair.
                if (infinityReading) {
                    infinityImg = AppCompatResources.getDrawable(this.infinityReadingText.getContext(), com.lantania.R.drawable.ico_infinity_reading_off);
                } else {
                    infinityImg = AppCompatResources.getDrawable(this.infinityReadingText.getContext(), com.lantania.R.drawable.ico_infinity_reading_on);
                }

                if (infinityReading) {
                    infinityLabel = this.infinityReadingText.getResources().getString(StringResources.infinity_reading_off);
                } else {
                    infinityLabel = this.infinityReadingText.getResources().getString(StringResources.infinity_reading_on);
                }
            } else {
                infinityImg = null;
                infinityLabel = null;
                settingsDataGetValue = null;
                offline = false;
                online = false;
            }
        } else {
            titleVal = null;
            subscribeImg = null;
            episodeNumLabel = null;
            privateVal = null;
            fileUrl = null;
            privateImg = null;
            infinityImg = null;
            subscribeLabel = null;
            infinityLabel = null;
            settingsDataGetValue = null;
            online = false;
            offline = false;
            autoUnlock = false;
        }

        // This runs when the page pass found autoUnlock on. Slot 3 is registered again and the
        // settings value re-read, so online is right even when only page data changed and the
        // settings block was skipped. If the value is null, the earlier offline value is used.
        // That value is false in every such case, so online becomes true.
        if ((dirtyFlags & 32768L) != 0L) {
            LiveData autoUnlockSettingsData;
            if (viewModel != null) {
                autoUnlockSettingsData = viewModel.settingsData;
            } else {
                autoUnlockSettingsData = settingsData;
            }

            this.updateLiveDataRegistration(3, autoUnlockSettingsData);
            if (autoUnlockSettingsData != null) {
                settingsDataGetValue = (EpisodeViewState)autoUnlockSettingsData.getValue();
            }

            online = !(settingsDataGetValue != null ? settingsDataGetValue.getOffline() : offline);
        }

        long pageDirtyFlags = dirtyFlags & 58L;
        // The switch is shown only when page data was processed, autoUnlock is on and the settings
        // are not offline. For example, autoUnlock true with offline true gives online false and
        // hides the switch.
        boolean showAutoUnlock = pageDirtyFlags != 0L ? autoUnlock ? online : false : false;
        if (pageDirtyFlags != 0L) {
            AppUtils.setVisibleOrGone(this.autoUnlockSwitch, showAutoUnlock);
        }

        // The four action texts are shown or gone together from online, so going offline hides
        // them all in one pass.
        if ((dirtyFlags & 56L) != 0L) {
            TextBinder.bindDrawable(this.infinityReadingText, infinityImg);
            TextBinder.bindText(this.infinityReadingText, infinityLabel);
            AppUtils.setVisibleOrGone(this.infinityReadingText, online);
            AppUtils.setVisibleOrGone(this.privateReadingText, online);
            AppUtils.setVisibleOrGone(this.unlockText, online);
            AppUtils.setVisibleOrGone(this.subscribeText, online);
        }

        // The thumbnail is loaded from fileUrl, which is null when the series or its thumbnail is
        // missing.
        if ((dirtyFlags & 49L) != 0L) {
            TextBinder.bindDrawable(this.privateReadingText, privateImg);
            TextBinder.bindText(this.privateReadingText, privateVal);
            TextBinder.bindDrawable(this.subscribeText, subscribeImg);
            TextBinder.bindText(this.subscribeText, subscribeLabel);
            ImageBinder.INSTANCE.loadImage(this.thumbnailView, fileUrl);
        }

        // This runs only for bits 4, 16 or 32, so a series or settings change leaves the number
        // and title as they were.
        if ((dirtyFlags & 52L) != 0L) {
            TextBinder.bindText(this.episodeNumberText, episodeNumLabel);
            TextBinder.bindText(this.titleText, titleVal);
        }

    }

    static {
        VIEW_ID_KEYS.put(com.lantania.R.id.container, 9);
        VIEW_ID_KEYS.put(com.lantania.R.id.guide_menu_row, 10);
        VIEW_ID_KEYS.put(com.lantania.R.id.item_creator, 11);
        VIEW_ID_KEYS.put(com.lantania.R.id.item_share, 12);
    }
}
