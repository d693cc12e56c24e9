/*
 * Contract a profile screen implements beyond TapasView, covering its series list, header and page
 * refreshes, and detail display.
 */
package com.lantania.ui.profile;

import android.view.View;

import com.lantania.common.TapasView;
import com.lantania.data.model.Series;

import java.util.List;

public interface ProfileView extends TapasView {

    void setupSeries(List<Series> list);

    void initHeader();

    void updateHeader();

    void updateProfilePage();

    void showProfileDetail(View heightView);
}
