/*
 * A Function0 that returns a fresh list of image views taken from a SupporterGroupView's binding;
 * the int fixed at construction chooses which thumbnails. A new ArrayList is built on every
 * invoke, so callers can change the list without affecting later calls.
 */
package com.lantania.ui.widget;

import java.util.ArrayList;

import functions.Function0;

public final class ImageListSupplier implements Function0 {

    public final int type;
    public final SupporterGroupView view;


    public ImageListSupplier(SupporterGroupView supporterGroupView, int type) {
        this.type = type;
        this.view = supporterGroupView;
    }

    // region Inherit Methods
    @Override
    public final Object invoke() {
        // Type 0 yields three views, thumb3 to thumb5. Every other type yields two, thumb1 and
        // then thumb2.
        switch (this.type) {
            case 0: {
                SupporterGroupView groupView = this.view;
                int value = SupporterGroupView.DEFAULT_VALUE;
                ArrayList arrayList = new ArrayList();
                arrayList.add((TapasRoundedImageView) groupView.binding.thumb3);
                arrayList.add((TapasRoundedImageView) groupView.binding.thumb4);
                arrayList.add((TapasRoundedImageView) groupView.binding.thumb5);
                return arrayList;
            }
            default: {
                SupporterGroupView groupView = this.view;
                int value = SupporterGroupView.DEFAULT_VALUE;
                ArrayList arrayList = new ArrayList();
                arrayList.add((TapasRoundedImageView) groupView.binding.thumb1);
                arrayList.add((TapasRoundedImageView) groupView.binding.thumb2);
                return arrayList;
            }
        }
    }

    // endregion


}
