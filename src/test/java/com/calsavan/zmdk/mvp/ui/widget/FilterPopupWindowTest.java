/*
 * Checks the filter popup on its own, on a bare activity whose content is a row holding one text
 * view. The popup gets a two-row adapter and an inflated list and is shown at the text view. A
 * click on the second row must call onSelected with the type string given to show and that row's
 * code. It must also write the row's name into the tab text.
 */
package com.calsavan.zmdk.mvp.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.http.entity.PupBean;
import com.calsavan.zmdk.mvp.ui.adapter.PupAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.SearchAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterPopupWindowTest {

    @Test
    public void pickedRowReportsItsCodeWithTheTabsTypeAndNamesTheTab() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout tab = new LinearLayout(activity);
        TextView tabText = new TextView(activity);
        tab.addView(tabText);
        activity.setContentView(tab);
        List<String> picked = new ArrayList<>();
        FilterPopupWindow popup = FilterPopupWindow.create(activity, new FilterPopupWindow.FilterSelectListener() {
            @Override
            public void onSelected(String code, String type) {
                picked.add(type + ":" + code);
            }

            @Override
            public void onBindView(PupAdapter adapter, View view) {
            }
        });
        popup.setNameKey("name");
        popup.setCodeKey("code");
        SearchAdapter adapter = new SearchAdapter(activity);
        // Rows are built as code then name, so row 1 has code 001 and name 1千～3千.
        adapter.setItems(Arrays.asList(new PupBean("000", "不限"), new PupBean("001", "1千～3千")));
        View list = LayoutInflater.from(activity).inflate(R.layout.pup_select_list, null);

        // The string argument given here comes back as the type in onSelected; tabText is the view
        // whose text the pick replaces.
        popup.show(tabText, 720, 1280, adapter, list, null, tab, tabText, "cyry.eddm", false);
        ListView listView = list.findViewById(R.id.list_popup);
        // Clicks row 1 by position, with no row view and id 1.
        listView.performItemClick(null, 1, 1);

        // Exactly one pick is reported, recorded as type:code.
        assertEquals(Arrays.asList("cyry.eddm:001"), picked);
        assertEquals("1千～3千", tabText.getText().toString());
    }
}
